/*
 * Logs the user in with an account and password: it checks both fields, POSTs them with the push
 * registration id and handles the reply. On a "true" status it saves a new UserInfo, marks the
 * user logged in and moves to StoreActivity. The account field is prefilled from the stored user
 * name, and a link below the form opens StoreActivity on a fixed intro page.
 */
package com.brivavio.android.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.brivavio.android.R;
import com.brivavio.android.base.BraBaseActivity;
import com.brivavio.android.databinding.ActivityLoginBinding;
import com.brivavio.android.http.HttpUrls;
import com.brivavio.android.module.goods.StoreActivity;
import com.brivavio.android.module.user.User;
import com.brivavio.android.module.user.UserInfo;
import com.xfhl.jpush.JPushSetUtil;

public class LoginActivity extends BraBaseActivity<ActivityLoginBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar(R.color.transparent, true);
        mBinding.etAccount.setText(User.getInstance().getUserInfo().getUserName());
        mBinding.tvLogin.setOnClickListener(view -> {
            String account = mBinding.etAccount.getText().toString();
            String pwd = mBinding.etPwd.getText().toString();
            // Both fields must be non-empty; empty input stops here with a tip, and no request is
            // sent.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                showTip("请填写完整的信息");
                return;
            }
            login(account, pwd);
        });
        TextView tv_djlj = findViewById(R.id.tv_djlj);
        // Html.fromHtml gives the link two differently colored spans within a single TextView.
        tv_djlj.setText(Html.fromHtml("<font color=\"#FFFFFF\">点击了解</font><font color=\"#FF8C00\">示例商家</font>"));
        tv_djlj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, StoreActivity.class);
                intent.putExtra("myurl", "http://shop.example/intro.html");
                startActivity(intent);
            }
        });
    }

    /**
     * account is final because the callback reads it to store the user name.
     */
    private void login(final String account, String password) {
        OkGo.<String>post(HttpUrls.login)
                .params("Userid", account)
                .params("Password", password)
                .params("jgID", JPushSetUtil.getInstance().getRegistrationID())
                .isSpliceUrl(false)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LoginResponse loginResponse = new Gson().fromJson(response.body(), LoginResponse.class);
                        // Status is compared with the string "true"; any other value, including a
                        // missing one, shows the server's msg instead.
                        if ("true".equals(loginResponse.getStatus())) {
                            showTip("登录成功");
                            // The new UserInfo carries only the account name and the returned url
                            // before it is saved.
                            UserInfo userInfo = new UserInfo();
                            userInfo.setUserName(account);
                            userInfo.setLoginUrl(loginResponse.getUrl());
                            User.getInstance().updateUserInfo(userInfo);
                            User.getInstance().updateLoginState(true);
                            // The user state is saved before StoreActivity starts, and finish then
                            // closes the login screen.
                            StoreActivity.start(LoginActivity.this);
                            finish();
                        } else {
                            showTip(loginResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_login;
    }
}
