/*
 * Order screen for a scanned venue coupon. initView reads the coupon, item code and item name from
 * the launching Intent and shows the coupon terms. A TextWatcher reprices the amount field on
 * every edit through toAmount and payAmount, and confirm runs the same calculation again. It then
 * sends both amounts to orderPresenter under request code 1. success and failed receive that
 * request's outcome.
 */
package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.VenueCouponInfo;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 场馆优惠券下单: the original amount, the payable amount after the scanned coupon, and a reason
 * (request 1). Coupon type "1" takes couponAmount off, type "2" charges couponDiscount tenths
 * (8.5 = 85%); either only from fullAmount up.
 */
public class CreatCouponVenueOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Required Intent extra; initView dereferences it at once, so starting this screen without
     * "couponInfo" ends in a NullPointerException.
     */
    private VenueCouponInfo couponInfo;
    /**
     * Item code and name from the Intent, passed through unchanged to the order request; the name
     * is also shown in tvType.
     */
    private String venueItem;
    private String venueItemName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_creat_coupon_venue_order);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("创建订单");

        couponInfo = (VenueCouponInfo) getIntent().getSerializableExtra("couponInfo");
        venueItem = getIntent().getStringExtra("venueItem");
        venueItemName = getIntent().getStringExtra("venueItemName");
        tvType.setText(venueItemName);
        // Only type "2" gets the discount wording; every other type, "1" included, is labelled as
        // a reduction. payAmount changes the price only for "1" and "2".
        if ("2".equals(couponInfo.getCoupontype())) {
            tvCoupon.setText("满" + couponInfo.getFullAmount() + "元打" + couponInfo.getCouponDiscount() + "折");
        } else {
            tvCoupon.setText("满" + couponInfo.getFullAmount() + "元减" + couponInfo.getCouponAmount() + "元");
        }

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text parses to 0, and every branch of payAmount then yields 0, so clearing
                // the field shows "¥0.00".
                tvPayAmount.setText("¥" + payAmount(toAmount(s.toString().trim())).toPlainString());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The original amount is sent as the trimmed text typed, while the payable amount
                // is recomputed here so it matches what tvPayAmount shows.
                String ymoney = etAmount.getText().toString().trim();
                if (StringUtils.isEmpty(ymoney)) {
                    ToastUtil.showShort("请输入金额");
                    return;
                }
                String money = payAmount(toAmount(ymoney)).toPlainString();
                String reason = etReason.getText().toString().trim();
                orderPresenter.creatCouponVenueOrder(1, couponInfo.getVenueCouponReceiveId(), venueItem, venueItemName,
                        ymoney, money, reason);
                break;
        }
    }

    /**
     * The amount to pay for the original amount, in yuan with two decimals.
     */
    private BigDecimal payAmount(BigDecimal ymoney) {
        // Below the threshold the amount is kept as it is. With fullAmount 100, typing 80 pays
        // 80.00 under either coupon type.
        BigDecimal pay = ymoney;
        if (ymoney.compareTo(toAmount(couponInfo.getFullAmount())) >= 0) {
            if ("1".equals(couponInfo.getCoupontype())) {
                // Type 1 with fullAmount 100 and couponAmount 20: 150 gives 130.00. max keeps the
                // result at zero or above, so a 20 reduction on 10 gives 0.00 rather than -10.00.
                pay = ymoney.subtract(toAmount(couponInfo.getCouponAmount())).max(BigDecimal.ZERO);
            } else if ("2".equals(couponInfo.getCoupontype())) {
                // Type 2 with couponDiscount 8.5: 200 × 8.5 = 1700, then ÷ 10 = 170.00. Dividing
                // by ten always terminates, so divide without a scale cannot throw here.
                pay = ymoney.multiply(toAmount(couponInfo.getCouponDiscount())).divide(BigDecimal.TEN);
            }
        }
        // HALF_UP to two places: 33.33 at 8.5 gives 28.3305, shown as 28.33.
        return pay.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Empty or unreadable text (such as a lone ".") counts as 0.
     */
    private BigDecimal toAmount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO;
        }
    }

    @Override
    public void success(int requestCode, Object data) {
        ToastUtil.showShort("提交成功");
        // Closing on success leaves no way to send the same order twice from this screen.
        finish();
    }

    @Override
    public void failed(int requestCode, String message) {
        ToastUtil.showShort(message);
    }
}
