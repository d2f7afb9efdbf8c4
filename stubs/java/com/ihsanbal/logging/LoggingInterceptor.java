// Stand-in for the ihsanbal LoggingInterceptor: an OkHttp interceptor that adds fixed headers to
// every request and, when loggable, logs the request and the response through android.util.Log.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Copies the builder's headers once, sets them on each request, and when loggable logs one line
 * before and one after the call with its time in milliseconds.
 */
public class LoggingInterceptor implements Interceptor {

    private final boolean loggable;
    private final int priority;
    private final String requestTag;
    private final String responseTag;
    private final Map<String, String> headers;

    private LoggingInterceptor(Builder builder) {
        loggable = builder.loggable;
        priority = builder.priority;
        requestTag = builder.requestTag;
        responseTag = builder.responseTag;
        headers = new LinkedHashMap<>(builder.headers);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        if (!loggable) {
            return chain.proceed(request);
        }

        Log.println(priority, requestTag, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.println(priority, responseTag, "<-- HTTP FAILED " + request.url() + ": " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.println(priority, responseTag, "<-- " + response.code() + " " + response.message() + " "
                + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /**
         * BASIC, the only level, logs one line for the request and one for the response.
         */
        public Builder setLevel(Level level) {
            // The level stays in the builder and never reaches the interceptor, so every level
            // logs the same; in the library the level chooses how much is logged.
            this.level = level;
            return this;
        }

        /**
         * The android.util.Log priority, e.g. Log.INFO (4).
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        /**
         * Set on every request, replacing a header of the same name.
         */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
