package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.util.SPUtils;

/**
 * Launcher: opens the main screen when an account is logged in, otherwise the login screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (SPUtils.getBoolean(this, "isLogin", false)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    @Override
    public void success(int requestCode, Object data) {
    }

    @Override
    public void failed(int requestCode, String msg) {
    }
}
