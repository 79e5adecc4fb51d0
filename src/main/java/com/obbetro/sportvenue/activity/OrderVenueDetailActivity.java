/*
 * Shows one booked venue order and runs the status actions a venue can take on it. initView reads
 * the "state" and "id" extras, draws the header with showState and asks the presenter for the
 * detail. The presenter answers through success or failed, using the request code passed as each
 * call's first argument. Result codes pass the new state to changed, which redraws the header and
 * loads the detail again. The state field is read by showState, onViewClicked and success: it
 * decides which buttons show, what the confirm button does, and whether the QR code or refund card
 * appears. Extending takes two taps: picking an hour requests the fee, then the delay-confirm
 * button sends that hour.
 */
package com.obbetro.sportvenue.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.DateUtils;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.CouponConditionAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.callback.DialogCallbackContent;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.OrderOvertimePayInfoRes;
import com.obbetro.sportvenue.model.OrderVenueDetailRes;
import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Venue (booked) order detail. The "state" extra (reserveType) picks the status header and the
 * actions: 1 confirm or cancel with a reason, 3 complete or extend the end time, 9 refund of an
 * online payment. Every action reloads the detail and posts BusEvent("OrderVenueChange").
 */
public class OrderVenueDetailActivity extends BaseActivity {
    /**
     * Every view field below is set by ButterKnife.bind(this) in initView from the id in its
     * annotation, so all of them are null before that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.cv_qrcode)
    CardView cvQrcode;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_event)
    TextView tvEvent;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_discount_amount)
    RelativeLayout rlDiscountAmount;
    @BindView(R.id.tv_coupon_type)
    TextView tvCouponType;
    @BindView(R.id.tv_coupon_state)
    TextView tvCouponState;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_reall_amount)
    TextView tvReallAmount;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.cv_refund)
    CardView cvRefund;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_has_dis)
    TextView tvHasDis;
    @BindView(R.id.ll_delay)
    LinearLayout llDelay;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_overtime_money)
    TextView tvOvertimeMoney;
    @BindView(R.id.tv_delay_confirm)
    TextView tvDelayConfirm;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delay)
    TextView tvDelay;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * reserveType of the order: the detail has no status of its own, so an action that changes it
     * sets the new value here before the reload.
     */
    private String state;
    /**
     * Order id from the "id" extra, passed unchanged to every presenter call on this screen.
     */
    private String orderId;
    /**
     * The new end time picked for an extension, sent to overTimeMoney and then updateOrder.
     */
    private String delayEtime;
    /**
     * Last loaded detail, assigned only in success case 1; it stays null until the first load
     * returns, which is why the delay button checks it and why createQRCode runs only after it is
     * set.
     */
    private OrderVenueDetailRes.OrderVenueDetail detail;
    /**
     * Shows the subsidy conditions; it gets rows only when the loaded yhType is "subsidy".
     */
    private CouponConditionAdapter conditionAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before binding, because bind looks up every annotated id in it.
        setContentView(R.layout.activity_order_venue_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");

        state = getIntent().getStringExtra("state");
        orderId = getIntent().getStringExtra("id");
        // The header and buttons are drawn from the passed state before any data arrives; the
        // refund button for state "9" is added later, in success, once the payment fields are
        // known.
        showState();
        orderPresenter.orderVenueDetail(1, orderId);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItem.setLayoutManager(manager);
        // Starts with no rows; setList in success case 1 fills it.
        conditionAdapter = new CouponConditionAdapter(R.layout.item_coupon_condition, null);
        rvItem.setAdapter(conditionAdapter);
        // Only the iv_explain child is registered, so only taps on it reach the listener below;
        // every row opens the same explanation text whatever its position.
        conditionAdapter.addChildClickViewIds(R.id.iv_explain);
        conditionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtils.sureDialogNoCancelExplain(context, UIUtils.getString(R.string.hx_condition_explain),
                        "我知道了", false, new DialogCallback() {
                            // The dialog only informs, so its confirm callback has no work.
                            @Override
                            public void sure() {

                            }
                        });
            }
        });
    }

    /**
     * Status header and action buttons for the current state.
     */
    private void showState() {
        // Everything is hidden first because showState runs again after each action; each case
        // then turns on only what its state needs, so moving from "3" to "5" leaves the delay and
        // complete buttons hidden.
        llConfirm.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvDelay.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        llDelay.setVisibility(View.GONE);
        cvQrcode.setVisibility(View.GONE);
        cvRefund.setVisibility(View.GONE);
        tvPayTime.setVisibility(View.GONE);

        // The cancel image is the fallback for "6", "7", "9" and any unknown value; an unknown
        // value also leaves the text empty.
        int img = R.mipmap.order_venue_img_cancel;
        String stateText = "";
        switch (state) {
            case "0":
                img = R.mipmap.order_venue_img_pending_payment2;
                stateText = "待付款";
                break;
            case "1":
                img = R.mipmap.order_venue_img_waiting_for_collection;
                stateText = "待处理";
                llConfirm.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText("确认预约");
                break;
            case "2":
                img = R.mipmap.order_venue_img_reserve_success;
                stateText = "预订成功";
                cvQrcode.setVisibility(View.VISIBLE);
                break;
            case "3":
                img = R.mipmap.order_venue_img_using;
                stateText = "使用中";
                llConfirm.setVisibility(View.VISIBLE);
                tvDelay.setVisibility(View.VISIBLE);
                tvConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText("完成");
                break;
            case "4":
                img = R.mipmap.order_venue_img_completed;
                stateText = "待评价";
                tvPayTime.setVisibility(View.VISIBLE);
                break;
            case "5":
                img = R.mipmap.order_venue_img_completed;
                stateText = "已完成";
                tvPayTime.setVisibility(View.VISIBLE);
                break;
            case "6":
                stateText = "已取消";
                break;
            case "7":
                stateText = "已拒绝";
                break;
            // No button is shown here for "9"; success case 1 adds the refund button after
            // checking payMethod and onlineRefundStatus.
            case "9":
                stateText = "已过期";
                break;
        }
        // The image is set as the top compound drawable, so it sits above the status text.
        Drawable drawable = getResources().getDrawable(img);
        tvState.setText(stateText);
        tvState.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_delay, R.id.tv_confirm, R.id.tv_delay_confirm})
    public void onViewClicked(View view) {
        // A click for which ClickUtil.isFastClick() returns true is dropped, so nothing below runs
        // for it.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The reason comes back trimmed, so a blank or spaces-only entry shows the toast
                // and sends nothing; the dialog still closes, and the user has to tap cancel
                // again.
                reasonDialog(new DialogCallbackContent() {
                    @Override
                    public void sure(String content) {
                        if (StringUtils.isEmpty(content)) {
                            ToastUtil.showShort("请输入取消原因");
                            return;
                        }
                        // Request code 3; success moves the order to "7".
                        orderPresenter.orderCancel(3, orderId, content);
                    }
                });
                break;
            case R.id.tv_delay:
                // The hours offered follow the loaded end time.
                if (detail != null) {
                    onDelayPicker();
                }
                break;
            case R.id.tv_delay_confirm:
                // Sends the hour stored by the picker as the new end time (request code 6); this
                // button only becomes visible after the fee for that hour has loaded.
                orderPresenter.updateOrder(6, orderId, delayEtime);
                break;
            case R.id.tv_confirm:
                // The same button does a different action in each state; for "9" it is only
                // visible when success has shown it for a refundable online payment.
                switch (state) {
                    case "1":
                        orderPresenter.orderConfirm(2, orderId);
                        break;
                    case "3":
                        orderPresenter.orderComplete(4, orderId);
                        break;
                    case "9":
                        // The refund request is sent only after the user confirms this dialog.
                        DialogUtils.sureDialog(this, "是否发起退款，支付金额将退还至用户账户", "确定", false, new DialogCallback() {
                            @Override
                            public void sure() {
                                orderPresenter.venueOrderRefund(7, orderId);
                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * Request codes: 1 detail, 2 confirm, 3 cancel, 4 complete, 5 extension fee, 6 extension,
     * 7 refund.
     */
    @Override
    public void success(int what, Object o) {
        switch (what) {
            case 1:
                detail = (OrderVenueDetailRes.OrderVenueDetail) o;
                // Name and phone are joined first; only when both are empty is the text replaced
                // by the placeholder, so a missing one just leaves its half empty.
                tvName.setText(detail.getReserveName() + " " + detail.getReservePhone());
                if (StringUtils.isEmpty(detail.getReserveName()) && StringUtils.isEmpty(detail.getReservePhone())) {
                    tvName.setText("暂无用户信息");
                }
                tvOrderNum.setText(detail.getReserveNo());
                tvEvent.setText(detail.getVenueItemName());
                tvPlace.setText(detail.getFieldName());
                tvDate.setText(detail.getReserveDate() + " " + detail.getWeek());
                tvTime.setText(detail.getReserveStime() + "-" + detail.getReserveEtime());
                tvAmount.setText("¥" + detail.getAmount());
                tvDiscountAmount.setText("¥" + detail.getDiscountAmount());
                tvReallAmount.setText("¥" + detail.getReserveAmount());
                tvPayTime.setText("结算时间：" + detail.getSettlementTimes());
                tvCode.setText("核销码：" + detail.getReserveCode());
                // The QR code is built only for "2", the one state whose showState makes cvQrcode
                // visible, and only here because createQRCode reads the detail just assigned.
                if (state.equals("2")) {
                    createQRCode();
                }
                // The discount row depends on yhType: "subsidy" shows the coupon status and the
                // condition list, "coupon" shows the row alone, and any other value hides both.
                // For a subsidy, status 0 reads as failed, 1 as succeeded, and any other number as
                // not deducted.
                if ("subsidy".equals(detail.getYhType())) {
                    rlDiscountAmount.setVisibility(View.VISIBLE);
                    tvCouponType.setText("健身优惠券");
                    tvCouponState.setVisibility(View.VISIBLE);
                    if (detail.getSubsidyStatus() == 0) {
                        tvCouponState.setText("补贴失败");
                    } else if (detail.getSubsidyStatus() == 1) {
                        tvCouponState.setText("补贴成功");
                    } else {
                        tvCouponState.setText("优惠券补贴暂不抵扣");
                    }
                    llCondition.setVisibility(View.VISIBLE);
                    conditionAdapter.setList(detail.getEncapsulationSub());
                } else if ("coupon".equals(detail.getYhType())) {
                    rlDiscountAmount.setVisibility(View.VISIBLE);
                    tvCouponType.setText("场馆优惠券");
                    tvCouponState.setVisibility(View.GONE);
                    llCondition.setVisibility(View.GONE);
                } else {
                    rlDiscountAmount.setVisibility(View.GONE);
                    llCondition.setVisibility(View.GONE);
                }
                // An expired online payment can be refunded while onlineRefundStatus is 0; once
                // refunded (2) the refunded amount is shown.
                if (state.equals("9") && detail.getPayMethod() == 1) {
                    if (detail.getOnlineRefundStatus() == 0) {
                        llConfirm.setVisibility(View.VISIBLE);
                        tvConfirm.setVisibility(View.VISIBLE);
                        tvConfirm.setText("退款");
                    } else if (detail.getOnlineRefundStatus() == 2) {
                        cvRefund.setVisibility(View.VISIBLE);
                        tvRefundAmount.setText("¥" + detail.getReserveAmount());
                        // The note is replaced only when a coupon or subsidy was used; otherwise
                        // the layout's text stays.
                        if (!StringUtils.isEmpty(detail.getYhType())) {
                            tvHasDis.setText("退款金额退还至用户账户\n使用的优惠券返还至用户卡券");
                        }
                    }
                }
                break;
            case 2:
                ToastUtil.showShort("确认成功");
                // Each result passes the state the order moves to: confirm gives "2", cancel "7"
                // and complete "5".
                changed("2");
                break;
            case 3:
                // A pending order that the venue cancels becomes 已拒绝.
                ToastUtil.showShort("取消成功");
                changed("7");
                break;
            case 4:
                ToastUtil.showShort("订单已完成");
                changed("5");
                break;
            case 5:
                // The fee result does not call changed: it only shows the extension row with the
                // chosen hour and its cost, and the order changes only when tvDelayConfirm is
                // tapped.
                OrderOvertimePayInfoRes.OvertimePayInfo payInfo = (OrderOvertimePayInfoRes.OvertimePayInfo) o;
                tvEndTime.setText("延时至 " + delayEtime);
                tvOvertimeMoney.setText("延时费用：¥" + payInfo.getAmount());
                llDelay.setVisibility(View.VISIBLE);
                break;
            case 6:
                ToastUtil.showShort("延时成功");
                // The state is unchanged by an extension; changed is still called so showState
                // hides the extension row and the reload shows the new end time.
                changed(state);
                break;
            case 7:
                ToastUtil.showShort("退款金额将在5个工作日内退还至用户账户");
                changed(state);
                break;
        }
    }

    @Override
    public void failed(int what, String msg) {
        // A failed request only shows its message; state and detail keep their earlier values, so
        // the user can try again.
        ToastUtil.showShort(msg);
    }

    /**
     * After an action: the lists reload on the event, and this screen shows the new state and
     * reloads the detail.
     */
    private void changed(String newState) {
        // The lists are told first, then this screen stores the new state, redraws and reloads;
        // the reload uses request code 1, so success case 1 fills the fields again.
        EventBus.getDefault().post(new BusEvent("OrderVenueChange"));
        state = newState;
        showState();
        orderPresenter.orderVenueDetail(1, orderId);
    }

    /**
     * 取消原因
     */
    private void reasonDialog(final DialogCallbackContent callback) {
        final EditText etReason = new EditText(this);
        etReason.setHint("请输入取消原因");
        new AlertDialog.Builder(this)
                .setTitle("取消预约")
                .setView(etReason)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimming here makes a spaces-only reason reach the empty check in the
                        // cancel handler.
                        callback.sure(etReason.getText().toString().trim());
                    }
                })
                .show();
    }

    /**
     * 延时: the whole hours after the current end time, up to 24:00.
     */
    private void onDelayPicker() {
        // The hour is the part of the end time before the first colon. Example: "20:00" gives 20,
        // so the list is 21:00, 22:00, 23:00 and 24:00; "24:00" gives an empty list and the toast
        // below.
        int endHour = Integer.parseInt(detail.getReserveEtime().split(":")[0]);
        List<String> hours = new ArrayList<>();
        for (int i = endHour + 1; i <= 24; i++) {
            hours.add(DateUtils.fillZero(i) + ":00");
        }
        if (hours.size() == 0) {
            ToastUtil.showShort("已无可延长的时间");
            return;
        }
        SinglePicker<String> picker = new SinglePicker<>(this, hours);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        // The first entry, one hour after the current end, is preselected.
        picker.setSelectedIndex(0);
        // Wrapping is off, so the wheel stops at 24:00 instead of cycling back to the first hour.
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The pick is stored before the fee request, so success case 5 and the
                // delay-confirm button both use this value.
                delayEtime = item;
                orderPresenter.overTimeMoney(5, orderId, delayEtime);
            }
        });
        picker.show();
    }

    /**
     * 生成二维码
     */
    private void createQRCode() {
        // The QR bitmap, 130 dp converted to pixels, is encoded off the main thread; onPostExecute
        // runs on the main thread, so it can set the image or, when the encoder returns null, show
        // the failure toast.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode(
                        detail.getQrCodeParam(),
                        BGAQRCodeUtil.dp2px(context, 130));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(context, "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
}
