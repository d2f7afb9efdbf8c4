/*
 * Keeps the Application and sets up process-wide helpers in one call to init. Component setup
 * covers the OkGo HTTP client, the service creator, and the toast and shared-preference helpers.
 * JPush registration follows, and AutoSize screen adaptation comes last. Call init early, before
 * code that relies on these helpers, because they receive the application context here.
 */
package com.brivavio.android.app;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.brivavio.android.http.ServiceCreator;
import com.brivavio.android.module.main.MainActivity;
import com.brivavio.android.util.SPUtil;
import com.brivavio.android.util.ToastUtil;
import com.xfhl.jpush.JPushSetUtil;

import me.jessyan.autosize.AutoSizeConfig;

public class Initialization {

    private Application mContext;

    public Initialization(Application app) {
        this.mContext = app;
    }

    public void init() {
        initComponent();
        initJPush();
        initAutoSize();
    }

    /**
     * 组件
     */
    private void initComponent() {
        // okgo
        OkGo.getInstance().init(mContext);
        ServiceCreator.getInstance().init();
        ToastUtil.init(mContext);
        SPUtil.init(mContext);
    }

    /**
     * 极光推送
     */
    private void initJPush() {
        JPushSetUtil.getInstance().init(mContext);
    }

    private void initAutoSize() {
        // Turning this on makes AutoSize ignore the system font-size setting when it scales text.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }

    /**
     * 腾讯bugly更新
     */
    private void initBugly() {
        // MainActivity is registered before Bugly.init so that the upgrade prompt may appear over
        // that activity.
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Bugly.init(mContext, "****", false);
        Bugly.setIsDevelopmentDevice(mContext, false);
    }

}
