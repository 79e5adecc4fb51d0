/*
 * Signs a user in by phone number with either an SMS code or a password, and on success stores the
 * session and opens MainActivity. initView binds the views, pre-fills the last saved phone and
 * wires up the agreement checkbox and the policy link. onViewClicked validates the input and sends
 * numbered requests through loginPresenter. success and failed receive the replies keyed by the
 * same numbers: 1 for code login, 2 for password login and 3 for requesting a code.
 */
package com.obbetro.sportvenue.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.ResponseCode;
import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.SPUtils;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.obbetro.sportvenue.view.CountDownButtonHelper;
import com.obbetro.sportvenue.view.SomeMonitorEditText;

public class LoginActivity extends BaseActivity {


    /**
     * Bound fields are assigned directly by LoginActivity_ViewBinding, so they cannot be private,
     * and they stay null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    /**
     * Starts true, matching the title button's initial text, which offers switching to password
     * login; only the title-right click flips it, and the login branch reads it to choose request
     * 1 or 2.
     */
    public boolean isCodeLogin = true;//true是验证码登录，false是密码登录
    /**
     * Captured on every accepted click and saved by success, so the stored phone is the one read
     * at the last click, not what the field holds when the reply arrives.
     */
    private String strPhone;
    /**
     * Mirrors the agreement checkbox; login requests are only sent while this is true.
     */
    boolean isChecked = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks up each view by id
        // and throws if one is missing.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("密码登录");
        // Pre-fills the number that success stored under "phone"; nothing is set when none has
        // been saved.
        String phone = SPUtils.getString(LoginActivity.this, "phone", "");
        if (!StringUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        // The screen starts in code-login mode, so the helper is given the login button with the
        // phone and code fields; the title-right branch builds a new one when the mode changes.
        SomeMonitorEditText myMonitorEditText = new SomeMonitorEditText();
        myMonitorEditText.SetMonitorEditText(tvLogin, etPhone, etCode);
        // The listener's parameter shadows the field of the same name, hence the
        // LoginActivity.this qualifier.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    LoginActivity.this.isChecked = true;
                } else {
                    LoginActivity.this.isChecked = false;
                }
            }
        });
        setSpanStyle();
    }


    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_login, R.id.tv_register, R.id.tv_title_right, R.id.tv_forget_password, R.id.iv_open})
    public void onViewClicked(View view) {
        // Clicks that ClickUtil reports as too fast are dropped entirely; otherwise all three
        // inputs are read and trimmed whichever view was tapped.
        if (!ClickUtil.isFastClick()) {
            strPhone = etPhone.getText().toString().trim();
            String strPassword = etPassword.getText().toString().trim();
            String strCode = etCode.getText().toString().trim();
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_get_code:
                    // Request type 3; only its success starts the resend countdown, so an invalid
                    // number neither reaches the server nor locks the button.
                    if (StringUtils.checkPhoneNum(strPhone)) {
                        loginPresenter.getloginCode(3, strPhone);
                    } else {
                        ToastUtil.showShort(UIUtils.getString(R.string.bad_PhoneNum));
                    }
                    break;
                case R.id.tv_login:
                    // Checks run in order: phone format, then the agreement box, then the field of
                    // the active mode; the first failure shows its toast and nothing is sent.
                    if (!StringUtils.checkPhoneNum(strPhone)) {
                        ToastUtil.showShort(UIUtils.getString(R.string.bad_PhoneNum));
                    } else if (isChecked) {
                        if (isCodeLogin) {
                            if (StringUtils.checkCode(strCode)) {
                                // Types 1 and 2 share one success branch that stores the token.
                                loginPresenter.loginbyCode(1, strPhone, strCode);
                            } else {
                                ToastUtil.showShort(("请输入6位验证码"));
                            }

                        } else {
                            if (StringUtils.checkPassword(strPassword)) {
                                loginPresenter.login(2, strPhone, strPassword);
                            } else {
                                ToastUtil.showShort(UIUtils.getString(R.string.pwd_hint));
                            }

                        }
                    } else {
                        ToastUtil.showShort(("请先同意《场馆入驻隐私政策》"));
                    }

                    break;
                case R.id.tv_register:
                    startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                    break;
                case R.id.iv_open:
                    setPasswordType();
                    break;
                case R.id.tv_forget_password:
                    startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
                    break;
                case R.id.tv_title_right:
                    // Each tap flips the mode and swaps the visible row. The hidden input is
                    // cleared so it keeps no old text, and a new helper is given the field that is
                    // now visible.
                    isCodeLogin = !isCodeLogin;
                    if (isCodeLogin) {
                        tvType.setText("验证码登录");
                        tvTitleRight.setText("密码登录");
                        tvForgetPassword.setVisibility(View.GONE);
                        llPassword.setVisibility(View.GONE);
                        llCode.setVisibility(View.VISIBLE);
                        etPassword.setText("");
                        SomeMonitorEditText myMonitorEditText = new SomeMonitorEditText();
                        myMonitorEditText.SetMonitorEditText(tvLogin, etPhone, etCode);
                    } else {
                        tvType.setText("密码登录");
                        tvTitleRight.setText("验证码登录");
                        tvForgetPassword.setVisibility(View.VISIBLE);
                        llPassword.setVisibility(View.VISIBLE);
                        llCode.setVisibility(View.GONE);
                        etCode.setText("");
                        SomeMonitorEditText myMonitorEditText = new SomeMonitorEditText();
                        myMonitorEditText.SetMonitorEditText(tvLogin, etPhone, etPassword);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * For types 1 and 2, stores the login flag, the token and the phone, starts MainActivity, then
     * finishes every activity in MyApplication.activityList. For type 3, starts the get-code
     * countdown.
     */
    @Override
    public void success(int requestType, Object o) {
        switch (requestType) {
            case 1:
            case 2:
                // The cast assumes the replies for types 1 and 2 carry a ResponseCode whose
                // getData() is the token.
                ResponseCode responseCode = (ResponseCode) o;
                SPUtils.saveBoolean(LoginActivity.this, "isLogin", true);
                SPUtils.saveString(LoginActivity.this, "token", responseCode.getData());
                SPUtils.saveString(LoginActivity.this, "phone", strPhone);
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                for (Activity activity : MyApplication.activityList) {
                    activity.finish();
                }
                break;
            case 3:
                // Passes the get-code view, the label "重新获取", 60 and 1 to the helper; each
                // successful code request creates a new helper.
                CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(tvGetCode, "重新获取", 60, 1);
                countDownButtonHelper.start();
                break;
        }
    }

    /**
     * Every failure, whatever its type, only shows the message; no state set by onViewClicked is
     * reset.
     */
    @Override
    public void failed(int requestType, String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * ivOpen's selected state records whether the password is shown: selected means plain text,
     * unselected means masked. Each call flips the state and applies the matching transformation
     * method.
     */
    private void setPasswordType() {
        if (ivOpen.isSelected()) {
            ivOpen.setSelected(false);
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (etPassword.getText() != null || !etPassword.getText().toString().equals("")) {
                // Changing the transformation method moves the cursor, so it is put back at the
                // end; for "abc123" the selection goes to index 6.
                int index = etPassword.getText().toString().length();
                etPassword.setSelection(index);
            }
        } else {
            ivOpen.setSelected(true);
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (etPassword.getText() != null || !etPassword.getText().toString().equals("")) {
                int index = etPassword.getText().toString().length();
                etPassword.setSelection(index);
            }
        }
    }

    /**
     * 设置文字协议的点击事件
     */
    private void setSpanStyle() {


        // The bracketed title takes chars 7 to 16 of this 17-char string, so both spans from 7 to
        // 17 cover exactly "《场馆入驻隐私政策》", brackets included.
        SpannableString spannableString = new SpannableString("我已阅读并同意《场馆入驻隐私政策》");
        spannableString.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.theme)), 7, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens WebViewActivity with the page title and address passed as extras.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://www.venue-portal.example/loginsecretVenvu.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
            }
        };
        spannableString.setSpan(span, 7, 17, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvProtocol.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan; the
        // transparent highlight keeps a tap from leaving a colored background behind the title.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }

    /**
     * Logs the device's Build fields at error level under TAG.
     */
    private void getDeviceInfo() {
        Log.e(TAG, "Build.ID:" + Build.ID);// 修订版本列表
        Log.e(TAG, "Build.DISPLAY:" + Build.DISPLAY);// 显示屏参数
        Log.e(TAG, "Build.PRODUCT:" + Build.PRODUCT);// 手机产品名
        Log.e(TAG, "Build.DEVICE:" + Build.DEVICE);// 驱动名
        Log.e(TAG, "Build.BOARD:" + Build.BOARD);// 主板
        Log.e(TAG, "Build.MANUFACTURER:" + Build.MANUFACTURER);// 厂商
        Log.e(TAG, "Build.BRAND:" + Build.BRAND);// 品牌
        Log.e(TAG, "Build.MODEL:" + Build.MODEL);// 型号
        Log.e(TAG, "Build.BOOTLOADER:" + Build.BOOTLOADER);// 系统启动程序版本号
        Log.e(TAG, "Build.VERSION.INCREMENTAL:" + Build.VERSION.INCREMENTAL);// 系统版本
        Log.e(TAG, "Build.VERSION.RELEASE:" + Build.VERSION.RELEASE);// 系统版本
        Log.e(TAG, "Build.VERSION.SDK:" + Build.VERSION.SDK);// 系统版本
        Log.e(TAG, "Build.VERSION.SDK_INT:" + Build.VERSION.SDK_INT);// 系统版本
    }

}
