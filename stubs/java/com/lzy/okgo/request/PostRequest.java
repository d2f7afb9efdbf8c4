// Stand-in for OkGo's PostRequest: builds a POST from url and params and runs it asynchronously
// through OkGo's OkHttpClient, retrying failures and handing the body to the callback on the
// main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class PostRequest<T> {

    private static final String TAG = "OkGo";

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private boolean spliceUrl;

    public PostRequest(String url) {
        this.url = url;
    }

    /**
     * A later value for the same key replaces the earlier one. A null value is sent as "".
     */
    public PostRequest<T> params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return this;
    }

    /**
     * true puts the params into the URL's query, after the parameters already in it, and sends
     * an empty form body; false (the default) sends them as the form body.
     */
    public PostRequest<T> isSpliceUrl(boolean spliceUrl) {
        this.spliceUrl = spliceUrl;
        return this;
    }

    public void execute(final StringCallback callback) {
        Request request;
        try {
            request = buildRequest();
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "bad url " + url, e);
            return;
        }
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        int retryCount = OkGo.getInstance().getRetryCount();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        enqueue(client, request, callback, mainHandler, 0, retryCount);
    }

    private Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("not an http(s) url");
        }
        FormBody.Builder form = new FormBody.Builder();
        if (spliceUrl) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            httpUrl = urlBuilder.build();
        } else {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        return new Request.Builder()
                .url(httpUrl)
                .post(form.build())
                .build();
    }

    /**
     * attempt counts from 0; a failed attempt (I/O error or a non-2xx answer) is made again while
     * attempt is below retryCount.
     */
    private void enqueue(final OkHttpClient client, final Request request, final StringCallback callback,
                         final Handler mainHandler, final int attempt, final int retryCount) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                retryOrGiveUp(e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                final String body;
                try {
                    if (!response.isSuccessful()) {
                        retryOrGiveUp("HTTP " + response.code());
                        return;
                    }
                    ResponseBody responseBody = response.body();
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    retryOrGiveUp(e.toString());
                    return;
                } finally {
                    response.close();
                }
                mainHandler.post(() -> callback.onSuccess(new Response<>(body)));
            }

            private void retryOrGiveUp(String reason) {
                if (attempt < retryCount) {
                    Log.w(TAG, request.url() + " failed (" + reason + "), retry " + (attempt + 1));
                    enqueue(client, request, callback, mainHandler, attempt + 1, retryCount);
                } else {
                    Log.e(TAG, request.url() + " failed (" + reason + ") after " + (attempt + 1) + " attempt(s)");
                }
            }
        });
    }
}
