/*
 * Binds each NoticeResponse to an item_notice row and shows only its subject in tv_title; the list
 * screen reads the id when a row is tapped.
 */
package com.brivavio.android.module.notice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavio.android.R;

public class NoticeAdapter extends BaseQuickAdapter<NoticeResponse, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeResponse item) {
        helper.setText(R.id.tv_title, item.getSubject());
    }
}
