/*
 * Drives LoginActivity by filling the account and password fields, tapping login and waiting for
 * the backend's answer. The first test wraps OkGo's client with an interceptor that records each
 * request, and restores the original client in finally so later tests use the unwrapped one. The
 * other tests cover a blank field, which must send no request; a wrong password, which shows the
 * server's message; and the sample merchant link.
 */
package com.brivavio.android.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivavio.android.AppTest;
import com.brivavio.android.R;
import com.brivavio.android.app.Constant;
import com.brivavio.android.module.goods.StoreActivity;
import com.brivavio.android.module.user.User;
import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    private static LoginActivity typeAndTap(String account, String pwd) {
        // Each call launches a fresh LoginActivity before typing into it.
        LoginActivity login = launch(LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_account)).setText(account);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    /**
     * Returns the request unchanged, so the interceptor can record it and proceed in one
     * expression.
     */
    private static Request add(List<Request> sent, Request request) {
        sent.add(request);
        return request;
    }

    private static String storeUrl(Intent intent) {
        // Launches StoreActivity with the intent login started and returns the URL its WebView
        // loaded.
        StoreActivity store = launch(StoreActivity.class, intent);
        return shadowOf((WebView) store.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void knownAccountOpensItsStoreAndStaysLoggedIn() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // CopyOnWriteArrayList because the interceptor adds requests on OkHttp threads while the
        // test reads the list on its own thread.
        List<Request> sent = new CopyOnWriteArrayList<>();
        OkGo.getInstance().setOkHttpClient(client.newBuilder()
                .addInterceptor(chain -> chain.proceed(add(sent, chain.request()))).build());
        LoginActivity login;
        try {
            login = typeAndTap("lisi", "lisi2024");
            idleUntil(() -> User.getInstance().isLogin());
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
        // The password text must not appear in the first request's URL.
        assertFalse(sent.get(0).url().toString(), sent.get(0).url().toString().contains("lisi2024"));
        assertEquals("lisi", User.getInstance().getUserInfo().getUserName());
        assertTrue(login.isFinishing());
        // The store URL is BASE_HOST with "/r?" replaced by the user's store page.
        assertEquals(Constant.BASE_HOST.replace("/r?", "/store/lisi.html"), storeUrl(nextStarted()));
    }

    @Test
    public void emptyFieldAsksForAllAndWrongPasswordShowsTheServersMessage() {
        LoginActivity login = typeAndTap("lisi", "");
        assertEquals("请填写完整的信息", ShadowToast.getTextOfLatestToast());
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // A blank password stops before any call is made: no call is running or queued.
        assertEquals(0, calls.runningCallsCount() + calls.queuedCallsCount());

        ((TextView) login.findViewById(R.id.et_pwd)).setText("123456");
        // The same screen is retried with a password; the backend's rejection message must come
        // back as the toast, and the user must stay logged out.
        login.findViewById(R.id.tv_login).performClick();
        idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(User.getInstance().isLogin());
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void sampleMerchantLinkOpensTheIntroEvenWhenLoggedIn() {
        loggedInAs("zhangsan", "");
        LoginActivity login = launch(LoginActivity.class);
        // The account field is filled in from the user that was kept.
        assertEquals("zhangsan", ((TextView) login.findViewById(R.id.et_account)).getText().toString());
        login.findViewById(R.id.tv_djlj).performClick();
        // The intro link opens the store screen on a fixed URL even for a logged-in user.
        assertEquals("http://shop.example/intro.html", storeUrl(nextStarted()));
    }
}
