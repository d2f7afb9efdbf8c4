/*
 * Opens the goods detail screen with an id in the "parm1" extra and waits on the main looper until
 * the backend's answer fills the fields. The known id G101 must fill the name, unit and price and
 * load a WebView page built from the description. The unknown id G999 must close the screen with a
 * toast.
 */
package com.brivavio.android.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brivavio.android.AppTest;
import com.brivavio.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailActivityTest extends AppTest {

    private static GoodsDetailActivity detail(String id) {
        Intent intent = new Intent(app(), GoodsDetailActivity.class).putExtra("parm1", id);
        return launch(GoodsDetailActivity.class, intent);
    }

    @Test
    public void detailShowsTheGoodsAndAnUnknownIdCloses() {
        GoodsDetailActivity goods = detail("G101");
        // tv_goods_size is empty until the answer arrives, so any text there shows that loading is
        // done.
        idleUntil(() -> text(goods, R.id.tv_goods_size).length() > 0);
        assertEquals("星耀X1手机", text(goods, R.id.tv_goods_size));
        assertEquals("单位:台", text(goods, R.id.tv_goods_unit));
        assertEquals("价格: ¥1999", text(goods, R.id.tv_goods_price));
        String html = shadowOf((WebView) goods.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data;
        // The whole page is passed as the assertion message, so a failure prints what was actually
        // loaded.
        assertTrue(html, html.contains("width=device-width") && html.contains("<p>支持5G双卡双待。</p>"));

        GoodsDetailActivity unknown = detail("G999");
        idleUntil(unknown::isFinishing);
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }
}
