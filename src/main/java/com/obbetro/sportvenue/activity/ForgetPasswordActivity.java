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
 * 忘记密码: phone, SMS code and a new password; on success back to the login screen.
 */
public class ForgetPasswordActivity extends BaseActivity {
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
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        tvTitle.setText("忘记密码");
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        String strPhone = etPhone.getText().toString().trim();
        String strCode = etCode.getText().toString().trim();
        String strPassword = etPassword.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (StringUtils.checkPhoneNum(strPhone)) {
                    loginPresenter.getForgetCode(1, strPhone);
                } else {
                    ToastUtil.showShort(UIUtils.getString(R.string.bad_PhoneNum));
                }
                break;
            case R.id.tv_confirm:
                if (!StringUtils.checkPhoneNum(strPhone)) {
                    ToastUtil.showShort(UIUtils.getString(R.string.bad_PhoneNum));
                } else if (!StringUtils.checkCode(strCode)) {
                    ToastUtil.showShort("请输入6位验证码");
                } else if (!StringUtils.checkPassword(strPassword)) {
                    ToastUtil.showShort(UIUtils.getString(R.string.pwd_hint));
                } else {
                    loginPresenter.setPwd(2, strPhone, strCode, strPassword);
                }
                break;
        }
    }

    @Override
    public void success(int requestCode, Object o) {
        switch (requestCode) {
            case 1:
                CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(tvGetCode, "重新获取", 60, 1);
                countDownButtonHelper.start();
                break;
            case 2:
                ToastUtil.showShort("修改成功");
                finish();
                break;
        }
    }

    @Override
    public void failed(int requestCode, String msg) {
        ToastUtil.showShort(msg);
    }
}
