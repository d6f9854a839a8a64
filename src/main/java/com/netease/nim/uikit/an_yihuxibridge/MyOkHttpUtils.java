package com.netease.nim.uikit.an_yihuxibridge;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.RequestBuilder;

import okhttp3.MediaType;

public class MyOkHttpUtils {
    /**
     * A string POST whose content is sent as JSON.
     */
    public static RequestBuilder postString() {
        return OkHttpUtils.postString().mediaType(MediaType.parse("application/json; charset=utf-8"));
    }
}
