/*
 * Registration form that sends two requests. The code button checks the phone and asks for an SMS
 * code. Confirm checks the phone, the code and the password, in that order, before submitting.
 * success starts a countdown on the code button for request 1; for request 2 it toasts doneText
 * and finishes. getCode, submit and doneText are protected, so a subclass can reuse the form with
 * other requests.
 */
package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.obbetro.sportvenue.view.CountDownButtonHelper;

/**
 * 注册: phone, SMS code and password; on success back to the login screen. ForgetPasswordActivity
 * is the same form for a new password.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        tvTitle.setText("注册");
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // All three fields are read and trimmed on every click, back included.
        String strPhone = etPhone.getText().toString().trim();
        String strCode = etCode.getText().toString().trim();
        String strPassword = etPassword.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Only the phone is checked before asking for a code.
                if (StringUtils.checkPhoneNum(strPhone)) {
                    getCode(strPhone);
                } else {
                    ToastUtil.showShort(UIUtils.getString(R.string.bad_PhoneNum));
                }
                break;
            case R.id.tv_confirm:
                // The first failing check shows its message and nothing is sent; for example, a
                // bad phone hides any code or password error.
                if (!StringUtils.checkPhoneNum(strPhone)) {
                    ToastUtil.showShort(UIUtils.getString(R.string.bad_PhoneNum));
                } else if (!StringUtils.checkCode(strCode)) {
                    ToastUtil.showShort("请输入6位验证码");
                } else if (!StringUtils.checkPassword(strPassword)) {
                    ToastUtil.showShort(UIUtils.getString(R.string.pwd_hint));
                } else {
                    submit(strPhone, strCode, strPassword);
                }
                break;
        }
    }

    /** Asks for the phone's SMS code (request 1). */
    protected void getCode(String phone) {
        loginPresenter.getRegisterCode(1, phone);
    }

    /** Sends the form (request 2). */
    protected void submit(String phone, String code, String password) {
        loginPresenter.register(2, phone, code, password);
    }

    /** The toast of a successful submit. */
    protected String doneText() {
        return "注册成功";
    }

    @Override
    public void success(int requestCode, Object o) {
        switch (requestCode) {
            case 1:
                // The countdown starts only after request 1 succeeds; a failed request only shows
                // its message. Each success creates a new helper.
                CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(tvGetCode, "重新获取", 60, 1);
                countDownButtonHelper.start();
                break;
            case 2:
                ToastUtil.showShort(doneText());
                // Closes the form and returns to the previous screen.
                finish();
                break;
        }
    }

    @Override
    public void failed(int requestCode, String msg) {
        // Handles both requests; the fields keep their input for another try.
        ToastUtil.showShort(msg);
    }
}
