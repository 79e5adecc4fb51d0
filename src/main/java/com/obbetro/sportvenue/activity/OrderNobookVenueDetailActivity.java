/*
 * Shows the detail of one venue order and adapts the screen to the order's state code. initView
 * reads state, id and filedId from the intent, sets the status icon and visible sections for that
 * state, and asks orderPresenter for the detail with request code 1. Results come back through
 * success or failed keyed by the same code. Code 1 fills the views, codes 2 (confirm) and 3
 * (cancel) post an "OrderVenueNobookPay" bus event and close the screen, and code 4 (refund) shows
 * a notice, then posts the event and reloads the detail. The confirm and title-right buttons
 * choose among confirm, refund and cancel requests based on the state.
 */
package com.obbetro.sportvenue.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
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
import cn.iwgang.countdownview.CountdownView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.CouponConditionAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.OrderVenueDetailNobookRes;
import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.EventBus;

public class OrderNobookVenueDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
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
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_reall_amount)
    TextView tvReallAmount;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_cash_hint)
    TextView tvCashHint;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rlPayType;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_has_dis)
    TextView tvHasDis;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.cv_amount)
    CardView cvAmount;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.rl_discount_amount)
    RelativeLayout rlDiscountAmount;
    @BindView(R.id.rl_real_amount)
    RelativeLayout rlRealAmount;
    @BindView(R.id.cv_qrcode)
    CardView cvQrcode;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.cv_refund)
    CardView cvRefund;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.countdownView)
    CountdownView countdownview;
    @BindView(R.id.tv_coupon_state)
    TextView tvCouponState;
    @BindView(R.id.tv_coupon_type)
    TextView tvCouponType;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    /**
     * Order state code taken from the intent. initView switches on it, and onViewClicked and
     * success call equals on it, so it must be non-null: a switch on a null String throws
     * NullPointerException.
     */
    private String state;
    private String stateText;
    private String orderId;
    /**
     * Only compared against "-888" and "-999", which hide the place and time rows.
     */
    private String filedId;
    private Activity activity;
    /**
     * Set by the code-1 response. createQRCode later reads it on a background thread, so it must
     * be assigned before that task starts.
     */
    private OrderVenueDetailNobookRes.OrderVenueNobookDetail detail;
    /**
     * Starts empty and receives data only when the order's discount type is "subsidy".
     */
    private CouponConditionAdapter conditionAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_nobook_venue_detail);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");

        activity = this;

        state = getIntent().getStringExtra("state");
        orderId = getIntent().getStringExtra("id");
        filedId = getIntent().getStringExtra("filedId");
        // Sent only after state and the other extras have been read, because the code-1 response
        // tests state to decide which sections to fill.
        orderPresenter.orderVenueDetailNobook(1, orderId);


        // A state value with no case here leaves img at 0, and the status shows no icon.
        int img = 0;
        switch (state) {
            case "1":
                img = R.mipmap.order_venue_img_waiting_for_collection;
                stateText = "待领取";
                cvQrcode.setVisibility(View.VISIBLE);
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText("取消预订");
                break;
            case "2":
                img = R.mipmap.order_venue_img_pending_payment2;
                stateText = "待付款";
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText("取消预订");
                llCountdown.setVisibility(View.VISIBLE);
                break;
            case "3":
                img = R.mipmap.order_venue_img_using;
                stateText = "使用中";
                rlRealAmount.setVisibility(View.VISIBLE);
                break;
            case "4":
                img = R.mipmap.order_venue_img_completed;
                stateText = "待评价";
                tvPayTime.setVisibility(View.VISIBLE);
                rlRealAmount.setVisibility(View.VISIBLE);
                break;
            case "41":
                img = R.mipmap.order_venue_img_completed;
                stateText = "已完成";
                tvPayTime.setVisibility(View.VISIBLE);
                rlRealAmount.setVisibility(View.VISIBLE);
                break;
            case "9":
                img = R.mipmap.order_venue_img_cancel;
                stateText = "已过期";
                rlRealAmount.setVisibility(View.VISIBLE);
                break;
            case "5":
                img = R.mipmap.order_venue_img_reserve_success;
                stateText = "预订成功";
                rlRealAmount.setVisibility(View.VISIBLE);
                break;
            case "6":
                img = R.mipmap.order_venue_img_cancel;
                stateText = "已取消";
                rlRealAmount.setVisibility(View.VISIBLE);
                break;
            case "7":
                img = R.mipmap.order_venue_img_cancel;
                stateText = "已拒绝";
                rlRealAmount.setVisibility(View.VISIBLE);
                break;
        }
        // Checked after the state switch, so these two filedId values hide the place and time rows
        // whatever the state.
        if ("-888".equals(filedId) || "-999".equals(filedId)) {
            rlPlace.setVisibility(View.GONE);
            rlTime.setVisibility(View.GONE);
        }
        // Guarded because 0 is not a valid resource id and getDrawable would throw
        // Resources.NotFoundException for it.
        Drawable drawable = img == 0 ? null : getResources().getDrawable(img);
        tvState.setText(stateText);
        // The drawable takes the top slot, so the icon sits above the status text.
        tvState.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItem.setLayoutManager(manager);
        // Created with no data. The condition list is supplied later by setList in the code-1
        // response.
        conditionAdapter = new CouponConditionAdapter(R.layout.item_coupon_condition, null);
        rvItem.setAdapter(conditionAdapter);
        // Only ids registered here trigger onItemChildClick, so each row's explain icon must be
        // listed to open the dialog.
        conditionAdapter.addChildClickViewIds(R.id.iv_explain);
        conditionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row shows the same explanation text because position is not used, and the
                // dialog's sure callback is empty.
                DialogUtils.sureDialogNoCancelExplain(context, UIUtils.getString(R.string.hx_condition_explain),
                        "我知道了", false, new DialogCallback() {
                            @Override
                            public void sure() {

                            }
                        });
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm,R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are dropped, so a double tap cannot send
        // the same confirm, refund or cancel request twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // In state "9", success(1) may have relabelled this button as a refund button.
                // Here it asks for confirmation and sends refund request code 4. In every other
                // state it sends confirm request code 2 without a dialog.
                if (state.equals("9")) {//退款
                    DialogUtils.sureDialog(this, "是否发起退款，支付金额将退还至用户账户", "确定", false, new DialogCallback() {
                        @Override
                        public void sure() {
                            orderPresenter.venueOrderRefund(4, orderId);
                        }
                    });
                } else {
                    orderPresenter.orderVenueNobookConfirm(2, orderId);
                }
                break;
            case R.id.tv_title_right:
                // Cancel is sent with request code 3, and only after the user agrees in the
                // confirmation dialog.
                DialogUtils.sureDialog(activity, "确定取消该订单？", "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        orderPresenter.orderVenueNobookCancel(3, orderId);
                    }
                });
                break;
        }
    }

    @Override
    public void success(int what, Object o) {
        switch (what) {
            case 1:
                // The cast assumes the presenter delivers this detail type for code 1, and any
                // other object throws ClassCastException.
                detail = (OrderVenueDetailNobookRes.OrderVenueNobookDetail) o;
                tvName.setText(detail.getReserveName() + " "+detail.getReservePhone());
                tvOrderNum.setText(detail.getReserveNo());
                tvEvent.setText(detail.getVenueItemName());
                tvPlace.setText(detail.getFieldName());
                tvDate.setText(detail.getReserveDate() + " "+ detail.getWeek());
                tvTime.setText(detail.getReserveStime() + "-" + detail.getReserveEtime());
                tvAmount.setText("¥"+detail.getAmount());
                tvDiscountAmount.setText("¥"+detail.getDiscountAmount());
                tvReallAmount.setText("¥" + detail.getReserveAmount());
                tvPayTime.setText("结算时间：" + detail.getSettlementTimes());
                // Checked after the name line is set, so the placeholder replaces it only when
                // both name and phone are empty.
                if( StringUtils.isEmpty(detail.getReserveName()) && StringUtils.isEmpty(detail.getReservePhone())){
                    tvName.setText("暂无用户信息");
                }
                //1-已下单（待领取） 2等待支付 3使用中 4待评价 41已完成 5预订成功 6已取消 7已拒绝 9已过期
                if (state.equals("1")){
                    createQRCode();
                }else if(state.equals("2")){
                    // In state "2", payment method "2" shows both the confirm bar and the payment
                    // type row. In the other branches it shows only the row.
                    if(detail.getPayMethod().equals("2")){
                        llConfirm.setVisibility(View.VISIBLE);
                        rlPayType.setVisibility(View.VISIBLE);
                    }else{
                        rlPayType.setVisibility(View.GONE);
                    }
                    // The wait time is scaled to milliseconds for the countdown, e.g. 900 becomes
                    // 900000 ms, or 15 minutes.
                    countdownview.start(detail.getWaitPayTime() * 1000L);
                    }
                else {
                    if(detail.getPayMethod().equals("2")){
                        rlPayType.setVisibility(View.VISIBLE);
                    }else{
                        rlPayType.setVisibility(View.GONE);
                    }
                }
                // A "subsidy" discount shows the subsidy status: 0 shows the failed text, 1 shows
                // the success text, and any other value shows a "not deducted for now" text. The
                // subsidy conditions also go into the list. A "coupon" discount shows only the
                // discount row and a venue coupon label.
                if(detail.getYhType().equals("subsidy")){
                    rlDiscountAmount.setVisibility(View.VISIBLE);

                    tvCouponType.setText("健身优惠券");
                    if(detail.getSubsidyStatus() == 0){
                        tvCouponState.setVisibility(View.VISIBLE);
                        tvCouponState.setText("补贴失败");
                    }else if(detail.getSubsidyStatus() == 1){
                        tvCouponState.setVisibility(View.VISIBLE);
                        tvCouponState.setText("补贴成功");
                    }else{
                        tvCouponState.setVisibility(View.VISIBLE);
                        tvCouponState.setText("优惠券补贴暂不抵扣");
                    }
                    llCondition.setVisibility(View.VISIBLE);
                    // setList replaces the adapter's data with the conditions carried by this
                    // detail.
                    conditionAdapter.setList(detail.getEncapsulationSub());

                }else if(detail.getYhType().equals("coupon")){
                    tvCouponType.setText("场馆优惠券");
                    rlDiscountAmount.setVisibility(View.VISIBLE);

                }
                // In state "9", refund controls depend on the online refund status, and only for
                // payment method "1". Status 0 shows a refund button, 2 shows the refunded card
                // with reserveAmount, and 1 hides both. Any other status leaves both views as they
                // were. Other payment methods hide both.
                if(state.equals("9")){
                    tvCashHint.setVisibility(View.GONE);
                    if(detail.getPayMethod().equals("1")){
                        if(detail.getOnlineRefundStatus() == 0){//可退款
                            llConfirm.setVisibility(View.VISIBLE);
                            tvConfirm.setText("退款");
                            cvRefund.setVisibility(View.GONE);
                        }else if(detail.getOnlineRefundStatus() == 2){//已退款
                            llConfirm.setVisibility(View.GONE);
                            cvRefund.setVisibility(View.VISIBLE);
                            tvRefundAmount.setText("¥" + detail.getReserveAmount());
                            // The coupon-return wording is set only when a discount type is
                            // present; otherwise tvHasDis keeps its layout text.
                            if(!StringUtils.isEmpty(detail.getYhType())){
                                tvHasDis.setText("退款金额退还至用户账户\n使用的优惠券返还至用户卡券");
                            }
                        }else if(detail.getOnlineRefundStatus() == 1){//退款中
                            llConfirm.setVisibility(View.GONE);
                            cvRefund.setVisibility(View.GONE);
                        }

                    }else{
                        llConfirm.setVisibility(View.GONE);
                        cvRefund.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                ToastUtil.showShort("提交成功");

                // Posted before finish so that subscribers to this event learn that the order
                // changed.
                EventBus.getDefault().post(new BusEvent("OrderVenueNobookPay"));

                finish();
                break;
            case 4:
                // The event and the reload run only after the user taps the dialog's button. The
                // reload goes back through case 1, so the refund rows are redrawn from the new
                // status.
                DialogUtils.sureDialogNoCancel(this, "退款金额将在5个工作日内退还至用户账户", "确认", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        EventBus.getDefault().post(new BusEvent("OrderVenueNobookPay"));
                        orderPresenter.orderVenueDetailNobook(1, orderId);
                    }
                });
                break;
            case 3:
                ToastUtil.showShort("取消成功");

                EventBus.getDefault().post(new BusEvent("OrderVenueNobookPay"));

                finish();
                break;
        }
    }

    @Override
    public void failed(int what, String msg) {
        // All request codes share this path: the message is shown and the screen stays as it is,
        // with no retry.
        ToastUtil.showShort(msg);
    }

    /**
     * 生成二维码
     */
    private void createQRCode() {
        // Encoding runs in doInBackground off the main thread, and the bitmap is applied in
        // onPostExecute on the main thread. The size is 130 dp converted to pixels, e.g. 390 px at
        // a density of 3.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                return QRCodeEncoder.syncEncodeQRCode(
                        detail.getQrCodeParam(),
                        BGAQRCodeUtil.dp2px(context, 130));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed, so a toast is shown and the image view
                // keeps whatever it showed before.
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(context, "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
}
