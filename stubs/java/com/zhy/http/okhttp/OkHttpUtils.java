/*
 * Stand-in for com.zhy:okhttputils (not served): the members this app calls, handing each request
 * on to okhttp3 and delivering its answer on the main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpUtils instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    /** A form POST; with a file added it goes as multipart. */
    public static RequestBuilder post() {
        return new RequestBuilder(RequestBuilder.POST_FORM);
    }

    public static RequestBuilder get() {
        return new RequestBuilder(RequestBuilder.GET);
    }

    /** A POST whose body is the given content. */
    public static RequestBuilder postString() {
        return new RequestBuilder(RequestBuilder.POST_STRING);
    }

    OkHttpClient client() {
        return client;
    }

    void deliver(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
