/*
 * Builds the home screen from an auto-turning image banner, a flipping list of notice headlines
 * and a vertical list of goods groups, each filled by its own POST request. Every onResume sends
 * all three requests again, and each StringCallback parses the body with Gson into a typed list
 * for the view it feeds. The banner's turning follows the lifecycle: it starts in onStart, stops
 * in onPause and restarts whenever new banner data arrives. Taps on goods come back through
 * HomeAdapter into onItemClick, which opens the detail page only for a logged-in user.
 */
package com.brivavio.android.module.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.brivavio.android.R;
import com.brivavio.android.base.BraBaseFragment;
import com.brivavio.android.databinding.FragmentHomeBinding;
import com.brivavio.android.http.HttpUrls;
import com.brivavio.android.module.goods.GoodsDetailActivity;
import com.brivavio.android.module.goods.GoodsResponse;
import com.brivavio.android.module.login.LoginActivity;
import com.brivavio.android.module.notice.NoticeDetailActivity;
import com.brivavio.android.module.notice.NoticeListActivity;
import com.brivavio.android.module.notice.NoticeResponse;
import com.brivavio.android.module.user.User;
import com.brivavio.android.widget.ImageLoader;

import java.util.List;

public class HomeFragment extends BraBaseFragment<FragmentHomeBinding> implements HomeAdapter.IGoodsItemClick {

    /**
     * Created along with the fragment and given this fragment as its click listener, so it already
     * exists when initView attaches it to the list.
     */
    private HomeAdapter mAdapter = new HomeAdapter(this);

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rv.setAdapter(mAdapter);
        mBinding.tvMore.setOnClickListener(view -> NoticeListActivity.start(mContext));
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始自动翻页
        mBinding.convenientBanner.startTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than once in initView means every return to the screen refreshes the
        // banner, notices and goods. The three requests run independently and may finish in any
        // order.
        getSlideshow();
        getNotice();
        getGoods();
    }

    private void getSlideshow() {
        OkGo.<String>post(HttpUrls.slideshow)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The TypeToken subclass keeps the generic List<SlideshowResponse> type at
                        // runtime, so Gson builds SlideshowResponse objects rather than maps.
                        List<SlideshowResponse> responseList = new Gson().fromJson(response.body(), new TypeToken<List<SlideshowResponse>>() {
                        }.getType());
                        initConvenientBanner(responseList);
                    }
                });
    }

    private void getNotice() {
        OkGo.<String>post(HttpUrls.notice)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        List<NoticeResponse> responseList = new Gson().fromJson(response.body(), new TypeToken<List<NoticeResponse>>() {
                        }.getType());
                        initNotice(responseList);
                    }
                });
    }

    private void getGoods() {
        OkGo.<String>post(HttpUrls.goods)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        List<GoodsResponse> responseList = new Gson().fromJson(response.body(), new TypeToken<List<GoodsResponse>>() {
                        }.getType());
                        // Replaces the whole goods list, so repeated loads do not append
                        // duplicates.
                        mAdapter.setNewData(responseList);
                    }
                });
    }

    /**
     * LocalImageHolderView builds each page from the item_convenientbanner layout. Once the new
     * pages are set, the banner turns every 4000 ms.
     */
    private void initConvenientBanner(List<SlideshowResponse> list) {
        mBinding.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_convenientbanner;
            }
        }, list)
                //设置指示器的图片
                .setPageIndicator(new int[]{R.drawable.shape_indicator_unselected, R.drawable.shape_indicator_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> {
                })
                .startTurning(4000);
    }

    private void initNotice(List<NoticeResponse> list) {
        // Clearing the flipper first keeps each onResume from stacking another copy of every
        // notice.
        mBinding.vfMsg.removeAllViews();
        for (NoticeResponse notice : list) {
            // Each notice gets its own view, and tapping its text opens that notice's detail page
            // by WF_OrUnid.
            View noticeView = LayoutInflater.from(mContext).inflate(R.layout.item_home_notice, null, false);
            TextView textView = noticeView.findViewById(R.id.tv_msg);
            textView.setText(notice.getSubject());
            textView.setOnClickListener(v -> NoticeDetailActivity.start(mContext, notice.getWF_OrUnid()));
            mBinding.vfMsg.addView(noticeView);
        }
        mBinding.vfMsg.setAutoStart(true);
        // Shows each notice for 3000 ms before flipping to the next.
        mBinding.vfMsg.setFlipInterval(3000);
        mBinding.vfMsg.startFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        mBinding.convenientBanner.stopTurning();
    }

    @Override
    public void onItemClick(String WF_OrUnid) {
        // Without a login, the tap opens LoginActivity and the WF_OrUnid is dropped.
        if (User.getInstance().isLogin()) {
            GoodsDetailActivity.start(mContext, WF_OrUnid);
        } else {
            LoginActivity.start(mContext);
        }
    }

    /**
     * Banner page holder that looks up the ivPost image once in initView. It then loads each
     * SlideshowResponse's BannerPic into that image through ImageLoader.
     */
    public class LocalImageHolderView extends Holder<SlideshowResponse> {

        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(SlideshowResponse data) {
            ImageLoader.load(imageView, data.getBannerPic());
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_home;
    }
}
