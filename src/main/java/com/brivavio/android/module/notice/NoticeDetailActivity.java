/*
 * Shows a single notice. The id passed under the "parm1" extra is posted as WF_OrUnid to the
 * notice detail endpoint, and Gson parses the JSON reply. The title, creation time, author name
 * and HTML body then fill the views. The body goes through WebViewUtil to adapt its images and is
 * rendered in a WebView with JavaScript enabled.
 */
package com.brivavio.android.module.notice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.brivavio.android.R;
import com.brivavio.android.base.BraBaseActivity;
import com.brivavio.android.databinding.ActivityNoticeDetailBinding;
import com.brivavio.android.http.HttpUrls;
import com.brivavio.android.util.WebViewUtil;

/**
 * @des:通知详情
 */

public class NoticeDetailActivity extends BraBaseActivity<ActivityNoticeDetailBinding> {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("parm1", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("parm1");
        // Only onSuccess is overridden, so the views are filled only after a successful reply.
        OkGo.<String>post(HttpUrls.notice_detail).params("WF_OrUnid", id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                NoticeDetailResponse result = new Gson().fromJson(response.body(), NoticeDetailResponse.class);
                initView(result);
            }
        });

    }

    private void initView(NoticeDetailResponse response) {
        // A null parse result shows a tip and closes the screen instead of leaving the fields
        // blank.
        if (response == null) {
            showTip("数据异常");
            finish();
            return;
        }
        mBinding.tvTitle.setText(response.getSubject());
        mBinding.tvTime.setText(response.getWF_DocCreated());
        mBinding.tvName.setText(response.getWF_AddName_CN());
        // A null or empty body skips the WebView load entirely, so the title, time and name still
        // show.
        if (!TextUtils.isEmpty(response.getBody())) {
            String html = WebViewUtil.getHtmlImageAdaption(response.getBody());
            initWebView(html);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String body) {
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        // The HTML is loaded from a string with UTF-8 encoding and a null base URL, so it has no
        // page origin for relative links to resolve against.
        mBinding.wv.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
    }
}
