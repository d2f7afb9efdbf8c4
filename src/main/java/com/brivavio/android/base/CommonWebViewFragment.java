/*
 * Fragment counterpart of the WebView host. initView takes the view from provideWebView, applies
 * the client, chrome client and settings from the provide hooks, and routes the back key into page
 * history. initData then loads provideUrl, falling back to provideHTML when the URL is empty.
 * loadUrl and loadHTML reuse the same view afterwards and do nothing while it is null.
 */
package com.brivavio.android.base;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivavio.android.R;

import java.io.File;

public abstract class CommonWebViewFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements ICommonWebView {

    private WebView webView;
    private WebSettings webSettings;

    /**
     * 设置内容视图资源layoutId
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_common_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Assigned before the settings hook, because provideWebSettings reads this field for its
        // Context.
        webView = provideWebView();
        if (null == webView)
            throw new IllegalArgumentException("You should provide a WebView for this Activity:" + getClass());
        webView.setWebViewClient(provideWebViewClient());
        webView.setWebChromeClient(provideWebChromeClient());
        webSettings = webView.getSettings();
        webSettings = provideWebSettings(webSettings);
        // setLayoutMode exists only from API 18 (JELLY_BEAN_MR2), so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView.setLayoutMode(2);
        }
        // 返回键优先在网页历史中后退
        webView.setOnKeyListener((v, keyCode, event) -> {
            // Back is consumed on key-down only while the page can go back; otherwise false passes
            // the key on to the host.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        if(webView!=null) {
            String url = provideUrl();
            // isEmpty covers null and "", so a subclass that overrides neither provide method ends
            // up loading an empty HTML string.
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            } else {
                webView.loadDataWithBaseURL(null, provideHTML(), "text/html; charset=UTF-8", null, null);
            }
        }
    }

    @Override
    public WebView provideWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void loadHTML(String html) {
        if (webView != null) {
            // Here the MIME type and the encoding are passed separately, unlike initData, which
            // puts the charset inside the MIME type and leaves the encoding null.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @Override
    public WebSettings provideWebSettings(WebSettings webSettings) {
        //设置缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //允许DOM通过JS存储
        webSettings.setDomStorageEnabled(true);
        //设置数据库
        webSettings.setDatabaseEnabled(true);
        //设置缓存路径
        File cacheDir = webView.getContext().getExternalCacheDir();
        // The external cache directory may be null when that storage is unavailable; the internal
        // cache directory then serves as the fallback.
        webSettings.setAppCachePath((cacheDir != null ? cacheDir : webView.getContext().getCacheDir()).getPath());
        //允许缓存
        webSettings.setAppCacheEnabled(true);
        //允许文件访问
        webSettings.setAllowFileAccess(true);
        //启用JS
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);

        return webSettings;
    }

    @Override
    public WebViewClient provideWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps navigation inside this WebView rather than passing the
                // link to another app.
                return false;
            }
        };
    }

    @Override
    public WebChromeClient provideWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
    }

    @Override
    public String provideHTML() {
        return "";
    }

    @Override
    public String provideUrl() {
        return "";
    }
}
