/*
 * Covers the store screen built around a WebView. openStore logs in lisi, launches StoreActivity
 * and returns the AndroidAndJs object registered as "appTouch"; tests call it the way the page's
 * JavaScript would. Answers come back as the last URL loaded into the WebView, so most tests idle
 * the main looper until a javascript: URL appears. The fields store and web are set by openStore
 * and must exist before url() is called. The tests cover page loading, tel: links with and without
 * CALL_PHONE, Alipay and WeChat pay answers, logout, and the badge count.
 */
package com.brivavio.android.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.brivavio.android.AppTest;
import com.brivavio.android.R;
import com.brivavio.android.app.JPushReceiver;
import com.brivavio.android.base.CommonWebViewFragment;
import com.brivavio.android.databinding.FragmentCommonWebviewBinding;
import com.brivavio.android.module.login.LoginActivity;
import com.brivavio.android.module.pay.AndroidAndJs;
import com.brivavio.android.module.user.User;
import com.brivavio.android.widget.CustomProgressDialog;
import com.brivavio.android.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xfhl.jpush.JPushSetUtil;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class StoreActivityTest extends AppTest {

    /**
     * Order JSON with payway "wxpay"; the tests below show it makes appPayHandler start
     * WXPayEntryActivity.
     */
    private static final String WXPAY = "{\"payway\":\"wxpay\",\"appid\":\"wx1\",\"partnerid\":\"p1\","
            + "\"prepayid\":\"pp1\",\"noncestr\":\"n1\",\"timestamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s1\"}";
    private StoreActivity store;
    private WebView web;
    /**
     * Written inside awaitStart's condition, because each nextStarted() call consumes one intent;
     * calling it again would lose the one that was seen.
     */
    private Intent started;

    private AndroidAndJs openStore() {
        loggedInAs("lisi", "");
        store = launch(StoreActivity.class);
        web = store.findViewById(R.id.web_view);
        // Fetches the object the activity added to the WebView under the name "appTouch".
        return (AndroidAndJs) shadowOf(web).getJavascriptInterface("appTouch");
    }

    private String url() {
        return shadowOf(web).getLastLoadedUrl();
    }

    private Intent awaitStart() {
        idleUntil(() -> (started = nextStarted()) != null);
        return started;
    }

    @Test
    public void loadsTheUsersStoreAndShowsLoadingWhileAPageLoads() throws InterruptedException {
        openStore();
        // The URL comes from loggedInAs: the base host with "/r?" replaced by "/store/lisi.html".
        assertTrue(url(), url().endsWith("/store/lisi.html"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client's callbacks are called directly to mimic load events; a started load must
        // show a CustomProgressDialog.
        client.onPageStarted(web, url(), null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomProgressDialog);
        assertTrue(dialog.isShowing());
        client.onPageFinished(web, url());
        // The dialog does not close within onPageFinished itself, so the test waits for it to
        // close instead of asserting at once.
        idleUntil(() -> !dialog.isShowing());
        // The sequence start, finish, start must leave the dialog from the latest start showing,
        // even after a real one-second sleep and an idle give pending dismissals time to run.
        client.onPageStarted(web, url(), null);
        client.onPageFinished(web, url());
        client.onPageStarted(web, url(), null);
        Dialog next = ShadowDialog.getLatestDialog();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isShowing());
        // Ordinary http links are not intercepted and stay in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://example.com/a.html"));
    }

    /** A device whose external storage is not mounted. */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class NoExternalStorage extends ShadowContextImpl {
        @Implementation
        protected File getExternalCacheDir() {
            return null;
        }
    }

    /**
     * The smallest concrete subclass of the base fragment, so that its loadHTML can be tested;
     * provideWebView hands the base the WebView from the fragment's binding.
     */
    public static class PageFragment extends CommonWebViewFragment<FragmentCommonWebviewBinding> {
        @Override
        public WebView provideWebView() {
            return mBinding.webview;
        }
    }

    @Test
    @Config(shadows = NoExternalStorage.class)
    public void webScreensOpenWithoutExternalStorageAndShowHtmlAsWritten() {
        // The HTML contains % and #, and both must reach loadDataWithBaseURL unchanged.
        String html = "<p>满100减10%，详见#说明</p>";
        openStore();
        store.loadHTML(html);
        assertEquals(html, shadowOf(web).getLastLoadDataWithBaseURL().data);
        PageFragment page = new PageFragment();
        // commitNow runs the fragment's lifecycle at once, so its view and binding exist before
        // loadHTML is called.
        store.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        page.loadHTML(html);
        assertEquals(html, shadowOf(page.provideWebView()).getLastLoadDataWithBaseURL().data);
    }

    /**
     * A tel: link is intercepted and raises a confirmation dialog. Nothing starts until its right
     * button is tapped; the method then returns the first intent started after the tap.
     */
    private Intent callAfterAsking() {
        openStore();
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        TextView call = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right);
        assertEquals("拨打", call.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
        call.performClick();
        return awaitStart();
    }

    @Test
    public void telLinkAsksThenCallsWithThePermission() {
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent call = callAfterAsking();
        // With the permission granted, the tap places the call directly, using the same tel: URI.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
    }

    @Test
    public void telLinkDialsWhenThePermissionIsRefused() {
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        // With the permission refused, the tap starts the permission library's bridge activity,
        // which the test launches from that same intent.
        Intent ask = callAfterAsking();
        BridgeActivity bridge = launch(BridgeActivity.class, ask);
        // Drains every queued start, so that awaitStart below sees only what follows the
        // permission answer.
        while (nextStarted() != null) {
            // the system's permission screen
        }
        String[] asked = shadowOf(bridge).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CALL_PHONE, asked[0]);
        // Answers with the request code the bridge used and a denial for each asked permission.
        bridge.onRequestPermissionsResult(shadowOf(bridge).getLastRequestedPermission().requestCode,
                asked, new int[] {PackageManager.PERMISSION_DENIED});
        // After the refusal, the app falls back to the dialer with the same number.
        Intent dial = awaitStart();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    @Test
    public void alipayAnswerReachesThePage() {
        // With no test result set on PayTask, the Alipay answer carries 6001 and maps to
        // resultCode 2.
        openStore().appPayHandler("{\"payway\":\"alipay\",\"body\":\"order\"}");
        idleUntil(() -> url().startsWith("javascript:paycallback("));
        assertTrue(url(), url().startsWith("javascript:paycallback({\"resultCode\":2,"));
        assertTrue(url(), url().contains("6001") && url().endsWith("\"payWay\":\"alipay\"})"));
    }

    @Test
    public void wechatPayAnswerReachesThePage() {
        openStore().appPayHandler(WXPAY);
        Intent answer = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        Activity entry = launch(WXPayEntryActivity.class, answer);
        // Launched with the intent the pay call started, the entry activity closes at once, and
        // the page receives onCancel with resultCode 2.
        assertTrue(entry.isFinishing());
        idleUntil(() -> url().startsWith("javascript:"));
        assertEquals("javascript:paycallback({\"resultCode\":2,\"result\":\"onCancel\",\"payWay\":\"wxpay\"})", url());
    }

    @Test
    public void paidAlipayAnswerGivesResultCodeOne() {
        AndroidAndJs js = openStore();
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        // resultStatus 9000 maps to resultCode 1; the finally block clears the result so other
        // tests get the default answer again.
        PayTask.setResultForTest(paid);
        try {
            js.appPayHandler("{\"payway\":\"alipay\",\"body\":\"order\"}");
            idleUntil(() -> url().startsWith("javascript:paycallback("));
        } finally {
            PayTask.setResultForTest(null);
        }
        assertTrue(url(), url().startsWith("javascript:paycallback({\"resultCode\":1,"));
    }

    /**
     * Launches the entry activity with the response as extras, checks whether it closed, and
     * returns the URL the page last loaded after an idle.
     */
    private String wechatAnswers(BaseResp resp, boolean closes) {
        Activity entry = launch(WXPayEntryActivity.class,
                new Intent(app(), WXPayEntryActivity.class).putExtras(resp.toBundle()));
        assertEquals(closes, entry.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        return url();
    }

    @Test
    public void wechatOutcomesMapToResultCodes() {
        AndroidAndJs js = openStore();
        js.appPayHandler(WXPAY);
        // Consumes the intent started by the pay call so that it cannot be mistaken for a later
        // start.
        nextStarted();
        // A fresh pay response has errCode 0, which maps to resultCode 1 and "success".
        BaseResp resp = new BaseResp(ConstantsAPI.COMMAND_PAY_BY_WX);
        assertEquals("javascript:paycallback({\"resultCode\":1,\"result\":\"success\",\"payWay\":\"wxpay\"})",
                wechatAnswers(resp, true));
        // errCode -1 maps to resultCode 2, with errStr appended to "onCancel:".
        resp.errCode = -1;
        resp.errStr = "refused";
        js.appPayHandler(WXPAY);
        nextStarted();
        assertEquals("javascript:paycallback({\"resultCode\":2,\"result\":\"onCancel:refused\",\"payWay\":\"wxpay\"})",
                wechatAnswers(resp, true));
        // Loading about:blank first means an unchanged URL proves that a non-pay response sends
        // nothing to the page and leaves the activity open.
        web.loadUrl("about:blank");
        assertEquals("about:blank", wechatAnswers(new BaseResp(ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX), false));
    }

    @Test
    public void logoutTellsThePageOpensLoginAndClosesTheStore() {
        openStore().appLogoutHandler("");
        shadowOf(Looper.getMainLooper()).idle();
        // The page's logout function receives the JPush registration ID, which must not be empty.
        assertEquals("javascript:logout(\"" + JPushSetUtil.getInstance().getRegistrationID() + "\")", url());
        assertFalse(JPushSetUtil.getInstance().getRegistrationID().isEmpty());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(store.isFinishing());
        assertFalse(User.getInstance().isLogin());
    }

    @Test
    public void badgeGoesDownByOne() {
        AndroidAndJs js = openStore();
        // Lets start-up work run first, so it cannot overwrite count after it is set to 2.
        shadowOf(Looper.getMainLooper()).idle();
        JPushReceiver.count = 2;
        // One call lowers count by one, 2 to 1, and broadcasts that value together with the app's
        // package name.
        js.appChangeBadge();
        assertEquals(1, JPushReceiver.count);
        Intent badge = null;
        for (Intent i : shadowOf(app()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) {
                badge = i;
            }
        }
        assertEquals(1, badge.getIntExtra("badge_count", -1));
        assertEquals(app().getPackageName(), badge.getStringExtra("badge_count_package_name"));
    }
}
