/*
 * Sets the title and closes on the back arrow. No request is made, so success and failed do
 * nothing.
 */
package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;

/**
 * 优惠券详情: the coupon's fixed sample details (the coupon list keeps its own data, no server call).
 */
public class CouponDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon_detail);
        ButterKnife.bind(this);
        tvTitle.setText("优惠券详情");
    }

    /**
     * Any click bound here closes the screen; only the back arrow is bound.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void success(int requestCode, Object o) {

    }

    @Override
    public void failed(int requestCode, String msg) {

    }
}
