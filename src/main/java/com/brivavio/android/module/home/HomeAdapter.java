/*
 * Binds each GoodsResponse to a row that shows its type as a title above a nested three-column
 * grid of its items. A tap on a grid item is passed to an IGoodsItemClick listener as that item's
 * WF_OrUnid.
 */
package com.brivavio.android.module.home;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavio.android.R;
import com.brivavio.android.module.goods.GoodsAdapter;
import com.brivavio.android.module.goods.GoodsResponse;
import com.brivavio.android.widget.SpaceItemDecoration;

public class HomeAdapter extends BaseQuickAdapter<GoodsResponse, BaseViewHolder> {

    private IGoodsItemClick mClick;

    public HomeAdapter(IGoodsItemClick click) {
        super(R.layout.item_home);
        mClick = click;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsResponse item) {
        helper.setText(R.id.tv_title, item.getType());
        // A new inner adapter and layout manager are set on every bind, so a recycled row drops
        // the previous group's items.
        GoodsAdapter adapter = new GoodsAdapter();
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(adapter);
        //复用时避免重复添加间距
        if (rv.getItemDecorationCount() <= 0) {
            rv.addItemDecoration(new SpaceItemDecoration(5));
        }
        adapter.setNewData(item.getItems());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The listener is optional; when it is null, taps are ignored.
            if (mClick != null) {
                mClick.onItemClick(adapter.getItem(position).getWF_OrUnid());
            }
        });
    }

    /**
     * HomeFragment implements this and shows the detail page only to logged-in users.
     */
    interface IGoodsItemClick {
        void onItemClick(String WF_OrUnid);
    }

}
