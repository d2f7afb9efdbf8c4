/*
 * Builds one shared OkHttpClient with a 20-second connect timeout, retry on connection failure and
 * a logging interceptor configured with two headers, then installs it as OkGo's client with
 * caching off and a retry count of three. getInstance returns the lazily created singleton, and
 * init must run before OkGo requests rely on this setup.
 */
package com.brivavio.android.http;

import android.util.Log;

import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Description:初始化OkHttpClient 配置 Log日志拦截器等
 */
public class ServiceCreator {
    private static ServiceCreator instance;
    private OkHttpClient okHttpClient;

    private ServiceCreator() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two threads from each creating one.
     */
    public static ServiceCreator getInstance() {
        if (instance == null) {
            synchronized (ServiceCreator.class) {
                if (instance == null) {
                    instance = new ServiceCreator();
                }
            }
        }

        return instance;
    }

    public void init() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .log(Log.INFO)
                        .request("http")
                        .response("http")
                        .addHeader("version", "1.1.1")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .build());
        okHttpClient = builder.build();
        // Runs after okHttpClient is assigned, since initOkGo hands that field to OkGo; each init
        // call builds a new client and replaces the one OkGo uses.
        initOkGo();
    }

    private void initOkGo() {
        OkGo.getInstance().setOkHttpClient(okHttpClient)
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)
                .setRetryCount(3);
    }
}
