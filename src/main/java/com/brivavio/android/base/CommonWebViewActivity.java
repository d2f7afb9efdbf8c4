/*
 * Base activity that hosts one WebView and drives it through the ICommonWebView hooks. initView
 * gets the view from provideWebView, installs the client, chrome client and settings that the
 * provide methods return, and makes the back key walk back through page history. initData then
 * loads provideUrl, or provideHTML when the URL is empty. Subclasses change behaviour by
 * overriding the provide methods, and loadUrl and loadHTML reuse the same view later. destroy
 * tears the view down and clears the field, after which every load call does nothing.
 */
package com.brivavio.android.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivavio.android.R;
import com.brivavio.android.widget.CustomProgressDialog;

import java.io.File;

public class CommonWebViewActivity<B extends ViewDataBinding> extends BaseActivity<B>
        implements ICommonWebView {
    /**
     * Set in initView and cleared by destroy; every load method checks it for null first.
     */
    private WebView webview;
    private WebSettings webSettings;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This field must be assigned before provideWebSettings runs, because that method reads it
        // for its Context.
        webview = provideWebView();
        if (null == webview)
            throw new IllegalArgumentException("You should provide a WebView for this Activity:" + getClass());
        webview.setWebViewClient(provideWebViewClient());
        webview.setWebChromeClient(provideWebChromeClient());
        webSettings = webview.getSettings();
        // The returned settings replace the object read just above, so an override may return a
        // different WebSettings instance.
        webSettings = provideWebSettings(webSettings);
        webview.setLayoutMode(2);
        // 返回键优先在网页历史中后退
        webview.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down event is consumed. When there is no history, false lets the
            // activity handle back as usual.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                    webview.goBack();
                    return true;
                }
            }
            return false;
        });
    }


    @Override
    protected void initData() {
        if(webview!=null) {
            String url = provideUrl();
            // TextUtils.isEmpty is true for both null and "", so with the default provide methods
            // the HTML branch loads an empty page.
            if (!TextUtils.isEmpty(url)) {
                webview.loadUrl(url);
            } else {
                webview.loadDataWithBaseURL(null, provideHTML(), "text/html; charset=UTF-8", null, null);
            }
        }
    }

    @Override
    public WebView provideWebView() {
        // Looks the view up by the webview id inside the bound layout's root.
        return mBinding.getRoot().findViewById(R.id.webview);
    }

    @Override
    public void loadUrl(String url) {
        if (webview != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void loadHTML(String html) {
        if (webview != null) {
            webview.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", null, null);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public WebSettings provideWebSettings(WebSettings webSettings) {
        //设置缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //允许DOM通过JS存储
        webSettings.setDomStorageEnabled(true);
        //设置数据库
        webSettings.setDatabaseEnabled(true);
        //设置缓存路径
        File cacheDir = webview.getContext().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the app's
        // internal cache directory is used instead.
        webSettings.setAppCachePath((cacheDir != null ? cacheDir : webview.getContext().getCacheDir()).getPath());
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
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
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
    public void destroy() {
        if (webview != null) {
            webview.stopLoading();
            // Loading stops and scripts are turned off before the view is destroyed. Nulling the
            // field afterwards turns later loadUrl and loadHTML calls into no-ops.
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearHistory();
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }

    @Override
    public Dialog provideProgressDialog() {
        return new CustomProgressDialog(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_common_webview;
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
