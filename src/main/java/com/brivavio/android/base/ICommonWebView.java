package com.brivavio.android.base;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Setup hooks for a WebView host.
 */
public interface ICommonWebView {

    WebView provideWebView();

    void loadUrl(String url);

    void loadHTML(String html);

    /**
     * 一般设置WebView的一些常用属性 {@link WebSettings}
     *
     * @param webSettings 待设置的WebSettings
     * @return WebSettings
     */
    WebSettings provideWebSettings(WebSettings webSettings);

    /**
     * 设置WebView可以处理渲染的事件及处理{@link WebViewClient}
     *
     * @return WebViewClient
     */
    WebViewClient provideWebViewClient();

    /**
     * 设置WebView可以响应的callback{@link WebChromeClient}
     *
     * @return WebChromeClient
     */
    WebChromeClient provideWebChromeClient();

    /**
     * Loaded only when provideUrl returns null or empty.
     */
    String provideHTML();

    String provideUrl();

}
