/*
 * Stand-in for com.zhy:okhttputils (not served): builds the okhttp3 request of a GET, a form POST
 * or a string POST.
 */
package com.zhy.http.okhttp;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {
    static final int GET = 0;
    static final int POST_FORM = 1;
    static final int POST_STRING = 2;

    private final int kind;
    private String url;
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Keyed by part name, so a second file added under the same name replaces the first, unlike
     * okhttputils, which keeps every file in a list.
     */
    private final Map<String, File> files = new LinkedHashMap<>();
    private final Map<String, String> fileNames = new LinkedHashMap<>();

    RequestBuilder(int kind) {
        this.kind = kind;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** A null value is left out. */
    public RequestBuilder addParams(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public RequestBuilder addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public RequestBuilder addFile(String name, String filename, File file) {
        files.put(name, file);
        fileNames.put(name, filename);
        return this;
    }

    public RequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public RequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (kind == GET) {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                httpUrl.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(httpUrl.build()).get();
        } else if (kind == POST_STRING) {
            builder.url(url).post(RequestBody.create(mediaType, content));
        } else if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            builder.url(url).post(form.build());
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                // Every file goes as application/octet-stream here, while okhttputils guesses the
                // type from the file name and falls back to that type only when none is known.
                multipart.addFormDataPart(file.getKey(), fileNames.get(file.getKey()),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file.getValue()));
            }
            builder.url(url).post(multipart.build());
        }
        return new RequestCall(builder.build());
    }
}
