package com.obbetro.sportvenue.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.obbetro.sportvenue.R;

/**
 * 忘记密码: the 注册 form with a new password; on success back to the login screen.
 */
public class ForgetPasswordActivity extends RegisterActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        tvTitle.setText("忘记密码");
    }

    @Override
    protected void getCode(String phone) {
        loginPresenter.getForgetCode(1, phone);
    }

    @Override
    protected void submit(String phone, String code, String password) {
        loginPresenter.setPwd(2, phone, code, password);
    }

    @Override
    protected String doneText() {
        return "修改成功";
    }
}
