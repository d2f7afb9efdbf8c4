/*
 * Shows the detail page for one goods item. The static start method puts the goods id into the
 * intent under "parm1". initView reads it back and posts it as WF_OrUnid to the goods detail
 * endpoint, and the success callback parses the JSON body with Gson into GoodsDetailResponse. The
 * private initView overload then fills the image, name, unit and price views and, when a
 * description exists, renders it as HTML in the WebView.
 */
package com.brivavio.android.module.goods;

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
import com.brivavio.android.databinding.ActivityGoodsDetailBinding;
import com.brivavio.android.http.HttpUrls;
import com.brivavio.android.util.WebViewUtil;

//商品详情
public class GoodsDetailActivity extends BraBaseActivity<ActivityGoodsDetailBinding>{


    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context,GoodsDetailActivity.class);
        // The key "parm1" must match the one read in initView, or the id arrives there as null.
        intent.putExtra("parm1",goodsId);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        String goodsId = getIntent().getStringExtra("parm1");

        OkGo.<String>post(HttpUrls.goods_detail)
                .params("WF_OrUnid",goodsId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson returns null for an empty or null body, which the overload below
                        // handles by showing a tip and finishing the activity.
                        initView(new Gson().fromJson(response.body(),GoodsDetailResponse.class));
                    }
                });
    }

    private void initView(GoodsDetailResponse response) {
        if(response == null){
            showTip("数据异常");

            finish();
            return;
        }

        mBinding.siv.setUrl(response.getPic());
        mBinding.tvGoodsSize.setText(response.getName());
        mBinding.tvGoodsUnit.setText("单位:"+response.getUnit());
        mBinding.tvGoodsPrice.setText("价格: ¥"+response.getRecommendedPrice());
        if(!TextUtils.isEmpty(response.getDescription())){
            // A null base URL makes loadDataWithBaseURL treat the wrapped description as a page
            // with no origin.
            initWebView(WebViewUtil.getHtmlImageAdaption(response.getDescription()));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView(String html){
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        mBinding.wv.loadDataWithBaseURL(null,html,  "text/html",  "utf-8",null);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_goods_detail;
    }

}
