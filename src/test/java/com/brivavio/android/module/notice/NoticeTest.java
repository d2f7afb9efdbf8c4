/*
 * Checks the notice list and detail screens against the app's test data of three notices, waiting
 * with idleUntil for each load before reading views. The list must pass a row's notice id to the
 * detail screen in extra parm1. The detail must show title, time, author and HTML body, or finish
 * with a toast for an unknown id.
 */
package com.brivavio.android.module.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivavio.android.AppTest;
import com.brivavio.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NoticeTest extends AppTest {

    private static NoticeDetailActivity detail(String id) {
        Intent intent = new Intent(app(), NoticeDetailActivity.class).putExtra("parm1", id);
        return launch(NoticeDetailActivity.class, intent);
    }

    @Test
    public void tappedRowOpensThatNoticesDetail() {
        NoticeListActivity list = launch(NoticeListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Rows arrive after the load, so the test waits for the adapter to hold all three.
        idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        // Robolectric runs no layout pass by itself; measuring and laying out at 1080x1920 creates
        // the view holders, without which findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Position 2 is the third notice, id N003.
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("系统升级维护公告", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        Intent next = nextStarted();
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N003", next.getStringExtra("parm1"));
    }

    @Test
    public void detailShowsTheNoticeAndAnUnknownIdCloses() {
        NoticeDetailActivity notice = detail("N001");
        idleUntil(() -> text(notice, R.id.tv_title).length() > 0);
        assertEquals("春季新品订货会通知", text(notice, R.id.tv_title));
        assertEquals("2024-03-01 09:00:00", text(notice, R.id.tv_time));
        assertEquals("管理员", text(notice, R.id.tv_name));
        // The body goes through loadDataWithBaseURL, so the shadow's last such call holds the page
        // with its viewport meta.
        String html = shadowOf((WebView) notice.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("width=device-width") && html.contains("<p>请于3月10日前报名。</p>"));

        NoticeDetailActivity unknown = detail("N999");
        idleUntil(unknown::isFinishing);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }
}
