/*
 * Binds each goods list item into the item_goods row layout, filling the title and subtitle text
 * views with the item's name and spec and passing its picture address to the image widget.
 */
package com.brivavio.android.module.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavio.android.R;
import com.brivavio.android.widget.SimpleImageView;

public class GoodsAdapter extends BaseQuickAdapter<GoodsResponse.ItemsBean, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsResponse.ItemsBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_subtitle_title,item.getSpec());
        SimpleImageView siv = helper.getView(R.id.siv);
        siv.setUrl(item.getPic());
    }
}
