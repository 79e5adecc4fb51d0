/*
 * Shows the details of one goods order. initView reads a status code and an order id from the
 * launching Intent, draws the status header from the code, and requests the details with flag 1.
 * success then fills the text fields and the coupon section, and for code "9" the refund controls.
 * Cancelling (title-right button, flag 2) and refunding (confirm button, flag 3) each wait for a
 * confirmation dialog. Their replies post an "OrderGoodsChange" EventBus event; a cancel then
 * closes the page, and a refund reloads the details with flag 1.
 */
package com.obbetro.sportvenue.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.CouponConditionAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.OrderGoodsDetailRes;
import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情页面
 */

public class OrderGoodsDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.tv_reall_amount)
    TextView tvReallAmount;
    @BindView(R.id.cv_amount)
    CardView cvAmount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_coupon_state)
    TextView tvCouponState;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon; //优惠券信息的Layout
    @BindView(R.id.ll_condition)
    LinearLayout llCondition; //补贴条件
    @BindView(R.id.tv_coupon_type)
    TextView tvCouponType;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount; //退款金额
    @BindView(R.id.cv_refund)
    CardView cvRefund;//显示退款金额的卡片
    @BindView(R.id.tv_has_dis)
    TextView tvHasDis; //退款说明

    /**
     * Status code string taken from the "state" extra. It picks the header in initView and decides
     * in success whether the refund controls are set. The search screen passes item.getStatus() +
     * "", so status 9 arrives as "9".
     */
    private String state;

    /**
     * Header label chosen from state.
     */
    private String stateText;

    /**
     * Lists the subsidy conditions. It is created with no data and filled only by a reply whose
     * yhType is "subsidy".
     */
    private CouponConditionAdapter adapter;
    /**
     * Order id from the "id" extra, reused by the detail reload, the cancel request and the refund
     * request.
     */
    private String orderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_goods_detail);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just set; every @BindView field is null until this call.
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");

        state = getIntent().getStringExtra("state");
        orderId = getIntent().getStringExtra("id");
        // The first argument is the flag that success and failed switch on, so this reply lands in
        // case 1; the same call is repeated after a refund is acknowledged.
        orderGoodsPresenter.orderGoodsDetail(1, orderId);

        // Only the codes listed below get a header. Any other code leaves iconResId at 0 (no icon)
        // and stateText null.
        int iconResId = 0;
        switch (state) {
            case "0":
                stateText = "待付款";
                iconResId = R.mipmap.order_venue_img_pending_payment2;
                break;
            case "2":
                stateText = "预订成功";
                iconResId = R.mipmap.order_venue_img_reserve_success;
                // The cancel action in the title bar appears only for a successful booking ("2").
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText("取消预订");
                break;
            case "3":
                stateText = "使用中";
                iconResId = R.mipmap.order_venue_img_using;
                break;
            case "5":
                stateText = "已完成";
                iconResId = R.mipmap.order_venue_img_completed;
                // The settlement-time line is made visible only for completed orders, although
                // success sets its text for every state.
                tvPayTime.setVisibility(View.VISIBLE);
                break;
            case "6":
                stateText = "已取消";
                iconResId = R.mipmap.order_venue_img_cancel;
                break;
            case "9":
                stateText = "已过期";
                iconResId = R.mipmap.order_venue_img_cancel;
                break;
        }

        // With iconResId 0 the drawable is null, which leaves the top slot empty instead of
        // loading resource 0.
        Drawable drawable = iconResId == 0 ? null : getResources().getDrawable(iconResId);
        tvState.setText(stateText);
        // The icon goes in the top position, so it sits above the status label.
        tvState.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvItem.setLayoutManager(layoutManager);
        adapter = new CouponConditionAdapter(R.layout.item_coupon_condition, null);
        rvItem.setAdapter(adapter);
        // Only taps on the iv_explain child reach the listener below. The row position is not
        // used, so every row shows the same fixed explanation.
        adapter.addChildClickViewIds(R.id.iv_explain);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                boolean isNeedTwoButton = false;
                // The confirm callback is empty, so closing the dialog has no other effect.
                DialogUtils.sureDialogNoCancelExplain(context, "签到完成开始计算运动时长", "我知道了", isNeedTwoButton, new DialogCallback() {
                    @Override
                    public void sure() {

                    }
                });
            }
        });
    }

    @Override
    public void success(int flag, Object o) {
        switch (flag) {
            case 1:
                // The cast relies on flag 1 always carrying an OrderGoodsDetail.
                OrderGoodsDetailRes.OrderGoodsDetail goodsDetail = (OrderGoodsDetailRes.OrderGoodsDetail) o;
                tvName.setText(goodsDetail.getBuyName() + " " + goodsDetail.getBuyPhone());
                tvOrderNum.setText(goodsDetail.getBuyNo());
                tvGoodsName.setText(goodsDetail.getCourseName());
                tvTime.setText(goodsDetail.getEndDate());
                // Amounts are shown exactly as returned, behind a ¥ sign with no formatting.
                // Because this is string concatenation, a null value would appear as "¥null".
                tvAmount.setText("¥" + goodsDetail.getCourseDiscountPrice());
                tvDiscountAmount.setText("¥" + goodsDetail.getDiscountAmount());
                tvReallAmount.setText("¥" + goodsDetail.getPayMount());
                tvPayTime.setText("结算时间：" + goodsDetail.getSettlementTimes());

                // yhType chooses the coupon section. "subsidy" shows the fitness coupon with its
                // status and condition list, "coupon" shows only the venue coupon label, and any
                // other value hides the section.
                if (goodsDetail.getYhType().equals("subsidy")) {
                    rlCoupon.setVisibility(View.VISIBLE);
                    tvCouponType.setText("健身优惠券");
                    // subsidyStatus 0 is shown as failed and 1 as succeeded; any other value shows
                    // the not-yet-deducted text.
                    if (goodsDetail.getSubsidyStatus() == 0) {
                        tvCouponState.setVisibility(View.VISIBLE);
                        tvCouponState.setText("补贴失败");
                    } else if (goodsDetail.getSubsidyStatus() == 1) {
                        tvCouponState.setVisibility(View.VISIBLE);
                        tvCouponState.setText("补贴成功");
                    } else {
                        tvCouponState.setVisibility(View.VISIBLE);
                        tvCouponState.setText("优惠券补贴暂不抵扣");
                    }
                    llCondition.setVisibility(View.VISIBLE);
                    // setList replaces the rows, so the reload after a refund does not duplicate
                    // the conditions.
                    adapter.setList(goodsDetail.getEncapsulationSub());
                } else if (goodsDetail.getYhType().equals("coupon")) {
                    rlCoupon.setVisibility(View.VISIBLE);
                    tvCouponType.setText("场馆优惠券");
                } else {
                    rlCoupon.setVisibility(View.GONE);
                }

                // Refund controls are touched only for code "9"; for other codes tvConfirm and
                // cvRefund keep the visibility the layout gives them. With payMethod 1,
                // onlineRefundStatus 0 shows the refund button, 2 shows the refunded card, 1 hides
                // both, and any other value changes neither.
                if (state.equals("9")) {
                    if (goodsDetail.getPayMethod() == 1) {
                        if (goodsDetail.getOnlineRefundStatus() == 0) {
                            tvConfirm.setVisibility(View.VISIBLE);
                            cvRefund.setVisibility(View.GONE);
                        } else if (goodsDetail.getOnlineRefundStatus() == 2) {
                            tvConfirm.setVisibility(View.GONE);
                            cvRefund.setVisibility(View.VISIBLE);
                            // The refunded amount shown is the paid amount, payMount.
                            tvRefundAmount.setText("¥" + goodsDetail.getPayMount());
                            // The coupon-return note is written only when a yhType is present;
                            // otherwise tvHasDis keeps its layout text.
                            if (!StringUtils.isEmpty(goodsDetail.getYhType())) {
                                tvHasDis.setText("退款金额退还至用户账户\n使用的优惠券返还至用户卡券");
                            }
                        } else if (goodsDetail.getOnlineRefundStatus() == 1) {
                            tvConfirm.setVisibility(View.GONE);
                            cvRefund.setVisibility(View.GONE);
                        }
                    } else {
                        tvConfirm.setVisibility(View.GONE);
                        cvRefund.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                ToastUtil.showLong("取消成功");
                // Other screens listening for "OrderGoodsChange" are told before this page closes.
                EventBus.getDefault().post(new BusEvent("OrderGoodsChange"));
                finish();
                break;
            case 3:
                // Nothing happens until the dialog is confirmed. Then the change event is posted
                // and the details are requested again with flag 1, so the refund section is
                // redrawn from the new refund status.
                DialogUtils.sureDialogNoCancel(this, "退款金额将在5个工作日内退还至用户账户", "确认", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        EventBus.getDefault().post(new BusEvent("OrderGoodsChange"));
                        orderGoodsPresenter.orderGoodsDetail(1, orderId);
                    }
                });
                break;
        }
    }

    @Override
    public void failed(int flag, String msg) {
        ToastUtil.showLong(msg);
    }

    @OnClick({R.id.iv_back, R.id.tv_title_right, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Taps that ClickUtil reports as too fast are dropped before any dialog opens.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                DialogUtils.sureDialog(this, "确定取消该用户的预订？", "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        // The reply comes back to success case 2, which toasts, notifies and
                        // finishes.
                        orderGoodsPresenter.orderGoodsCancel(2, orderId);
                    }
                });
                break;
            case R.id.tv_confirm:
                DialogUtils.sureDialog(this, "是否发起退款，支付金额将退还至用户账户", "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        // The refund goes through orderPresenter rather than orderGoodsPresenter;
                        // flag 3 routes its reply to the acknowledgement dialog in success.
                        orderPresenter.goodsOrderRefund(3, orderId);
                    }
                });
                break;
        }
    }
}
