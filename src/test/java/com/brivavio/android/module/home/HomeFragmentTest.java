/*
 * Checks the home tab inside MainActivity against the backend's data. It expects three banner
 * pages, three notices in a ViewFlipper, and a goods list grouped by type, where each group row
 * holds its own inner RecyclerView. Taps are judged by the intent they start, with the "parm1" id
 * appended. A second test detaches and re-attaches the home fragment and expects ChannelManager to
 * still return that same instance for HomeFragment.
 */
package com.brivavio.android.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brivavio.android.AppTest;
import com.brivavio.android.R;
import com.brivavio.android.channel.ChannelManager;
import com.brivavio.android.module.goods.GoodsDetailActivity;
import com.brivavio.android.module.login.LoginActivity;
import com.brivavio.android.module.main.MainActivity;
import com.brivavio.android.module.notice.NoticeDetailActivity;
import com.brivavio.android.module.notice.NoticeListActivity;
import com.brivavio.android.module.user.User;

import org.junit.Test;

public class HomeFragmentTest extends AppTest {

    /**
     * A RecyclerView creates item views only during layout, so measuring and laying it out at an
     * exact 1080x1920 ensures the holder at position exists before it is looked up.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * E.g. tapping the second notice gives the NoticeDetailActivity class name plus " N002"; with
     * no parm1 extra, only the class name is returned.
     */
    private static String opened(View tapped) {
        tapped.performClick();
        Intent next = nextStarted();
        String id = next.getStringExtra("parm1");
        return next.getComponent().getClassName() + (id == null ? "" : " " + id);
    }

    @Test
    public void homeShowsBannerNoticesAndGoodsByTypeAndOpensThem() {
        loggedInAs("zhangsan", "1478");
        MainActivity main = launch(MainActivity.class);
        // Discards whatever MainActivity started on launch, so that opened() reads only the
        // intents started by taps.
        nextStarted();
        ViewGroup banner = main.findViewById(R.id.convenient_banner);
        ViewFlipper notices = main.findViewById(R.id.vf_msg);
        RecyclerView goods = main.findViewById(R.id.rv);
        // The banner, notices and goods arrive separately, so the test waits until all three are
        // filled.
        idleUntil(() -> notices.getChildCount() > 0 && goods.getAdapter().getItemCount() > 0
                && ((ViewPager) banner.getChildAt(0)).getAdapter() != null);

        // The banner's first child is its ViewPager, whose adapter holds one page per banner
        // image.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(3, notices.getChildCount());
        TextView second = notices.getChildAt(1).findViewById(R.id.tv_msg);
        assertEquals("五一假期物流安排", second.getText().toString());
        assertEquals(NoticeDetailActivity.class.getName() + " N002", opened(second));
        assertEquals(NoticeListActivity.class.getName(), opened(main.findViewById(R.id.tv_more)));

        assertEquals(2, goods.getAdapter().getItemCount());
        View accessories = row(goods, 1);
        assertEquals("手机", ((TextView) row(goods, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("配件", ((TextView) accessories.findViewById(R.id.tv_title)).getText().toString());
        // Position 1 in the inner list of the accessories row must be goods G202.
        View film = row(accessories.findViewById(R.id.rv), 1);
        assertEquals(GoodsDetailActivity.class.getName() + " G202", opened(film));
        User.getInstance().updateLoginState(false);
        // Once logged out, the same tap opens LoginActivity and carries no id.
        assertEquals(LoginActivity.class.getName(), opened(film));
    }

    @Test
    public void homeKeepsItsChannelWhenItsViewIsRebuilt() {
        FragmentManager fm = launch(MainActivity.class).getSupportFragmentManager();
        Fragment home = fm.getFragments().get(0);
        // Detaching and attaching rebuilds the fragment's view while keeping the same fragment
        // instance.
        fm.beginTransaction().detach(home).commitNow();
        fm.beginTransaction().attach(home).commitNow();
        assertSame(home, ChannelManager.key(HomeFragment.class));
    }
}
