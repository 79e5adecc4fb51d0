/*
 * Takes an amount and a reason and submits a subsidy-coupon order as request 1. The order joins
 * them with the subsidy id, coordinates and address from the couponQRInfo extra and the venue item
 * passed in. Success toasts and closes the screen. Failure toasts the message and keeps the form
 * for another try.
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
import com.obbetro.sportvenue.model.CouponQRCodeRes;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;

/**
 * 补贴券下单: the amount and reason of an order that uses the scanned subsidy coupon (request 1).
 */
public class CreatCouponOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Scanned coupon data from the intent. It supplies the subsidy id, longitude, latitude and
     * address of the order.
     */
    private CouponQRCodeRes.CouponQRInfo couponQRInfo;
    private String venueItem;
    private String venueItemName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_creat_coupon_order);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("创建订单");

        couponQRInfo = (CouponQRCodeRes.CouponQRInfo) getIntent().getSerializableExtra("couponQRInfo");
        venueItem = getIntent().getStringExtra("venueItem");
        venueItemName = getIntent().getStringExtra("venueItemName");
        // Only the item name is shown; the venueItem value goes into the order without being
        // displayed.
        tvType.setText(venueItemName);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                String money = etAmount.getText().toString().trim();
                // Only emptiness is checked; the amount is sent as the trimmed string.
                if (StringUtils.isEmpty(money)) {
                    ToastUtil.showShort("请输入金额");
                    return;
                }
                // The reason may be empty and is sent trimmed.
                String reason = etReason.getText().toString().trim();
                orderPresenter.creatCouponOrder(1, couponQRInfo.getSubsidyId(), couponQRInfo.getLongitude(),
                        couponQRInfo.getLatitude(), couponQRInfo.getAddress(), venueItem, venueItemName, money, reason);
                break;
        }
    }

    @Override
    public void success(int requestCode, Object data) {
        // Only request 1 is ever sent, so requestCode is not checked.
        ToastUtil.showShort("提交成功");
        finish();
    }

    @Override
    public void failed(int requestCode, String message) {
        ToastUtil.showShort(message);
    }
}
