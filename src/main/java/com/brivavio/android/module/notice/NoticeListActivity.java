/*
 * Lists notices. The adapter is attached to the RecyclerView in initView. initData posts to the
 * notice list endpoint and replaces the adapter's data with the list Gson parses. Tapping a row
 * opens NoticeDetailActivity with that row's WF_OrUnid.
 */
package com.brivavio.android.module.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.brivavio.android.R;
import com.brivavio.android.base.BraBaseActivity;
import com.brivavio.android.databinding.ActivityNoticeListBinding;
import com.brivavio.android.http.HttpUrls;
import com.brivavio.android.util.DensityUtils;
import com.brivavio.android.widget.CustomItemDecoration;

import java.util.List;

public class NoticeListActivity extends BraBaseActivity<ActivityNoticeListBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created in initView and used by both the click listener and the network callback.
     */
    private NoticeAdapter mAdapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new NoticeAdapter();
        // The 2 dp spacing is converted to pixels for the current screen density before it is
        // passed to the decoration.
        mBinding.rv.addItemDecoration(new CustomItemDecoration(this, DensityUtils.dp2px(this, 2)));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
        // The position indexes the adapter's current data, so it always refers to the latest list
        // set by initData.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                NoticeDetailActivity.start(this, mAdapter.getData().get(position).getWF_OrUnid()));
    }

    @Override
    protected void initData() {
        OkGo.<String>post(HttpUrls.notice).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A TypeToken supplies the full List<NoticeResponse> type, which a plain class
                // literal cannot carry because of generic erasure.
                List<NoticeResponse> result = new Gson().fromJson(response.body(), new TypeToken<List<NoticeResponse>>() {
                }.getType());
                mAdapter.setNewData(result);
            }
        });
    }
}
