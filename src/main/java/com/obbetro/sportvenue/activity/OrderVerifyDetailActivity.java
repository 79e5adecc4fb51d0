/*
 * Shows a scanned venue order handed over by the previous screen and sends its verification.
 * initView fills the fields once from the verifyInfo and qrStr extras; nothing is loaded here. The
 * confirm button sends the order id with the scanned text. On success, the order lists are
 * notified and this screen is replaced by the venue order detail.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.OrderVerifyRes;
import com.obbetro.sportvenue.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 场地订单核销: shows the scanned venue order and verifies it by its QR text (request 1).
 */
public class OrderVerifyDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_reall_amount)
    TextView tvReallAmount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Read from the "verifyInfo" extra; initView reads it at once, so the extra must be present.
     */
    private OrderVerifyRes.OrderVerifyInfo verifyInfo;
    /**
     * The scanned text, sent back unchanged with the verification request.
     */
    private String qrStr;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_verify_detail);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单核销");

        verifyInfo = (OrderVerifyRes.OrderVerifyInfo) getIntent().getSerializableExtra("verifyInfo");
        qrStr = getIntent().getStringExtra("qrStr");

        tvOrderNum.setText(verifyInfo.getReserveNo());
        tvName.setText(verifyInfo.getName() + " " + verifyInfo.getPhone());
        tvPlace.setText(verifyInfo.getVenueItemName() + " " + verifyInfo.getFieldName());
        tvTime.setText(verifyInfo.getDate() + " " + verifyInfo.getWeek() + " " + verifyInfo.getTime());
        tvAmount.setText("¥" + verifyInfo.getReserveAmount());
        tvDiscountAmount.setText("¥" + verifyInfo.getDiscountAmount());
        // The paid amount comes from getPayMount, while the order amount above comes from
        // getReserveAmount.
        tvReallAmount.setText("¥" + verifyInfo.getPayMount());
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Request code 1 is the only request this screen makes, so success needs no switch
                // on it.
                orderPresenter.orderVerifyScan(1, verifyInfo.getId(), qrStr);
                break;
        }
    }

    /**
     * A verified venue order becomes 待评价 ("4"), so its detail opens in that state.
     */
    @Override
    public void success(int requestCode, Object data) {
        ToastUtil.showShort("核销成功");
        EventBus.getDefault().post(new BusEvent("OrderVenueChange"));
        Intent intent = new Intent(this, OrderVenueDetailActivity.class);
        intent.putExtra("state", "4");
        intent.putExtra("id", verifyInfo.getId());
        startActivity(intent);
        // This screen finishes after the detail starts, so going back from the detail skips it.
        finish();
    }

    @Override
    public void failed(int requestCode, String message) {
        // On failure the screen stays open, so confirm can be tapped again.
        ToastUtil.showShort(message);
    }
}
