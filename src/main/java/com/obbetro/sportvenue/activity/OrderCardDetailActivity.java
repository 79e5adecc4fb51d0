/*
 * initView reads the "type", "state" and "id" extras, shows the passed-in status at once and
 * requests the detail. Success for request 1 then replaces state with the server status, redraws
 * the header and decides which action buttons to show. Button taps go through onViewClicked, which
 * sends cancel, verify or refund requests under their own codes. Each of those successes calls
 * changed(), so the screen reloads the detail and the buttons follow the latest status.
 */
package com.obbetro.sportvenue.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.OrderCardDetailRes;
import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Card (年卡/期次卡) order detail. Opened from the card list ("type" "2") or from a scanned card
 * code ("type" "1"). By status: 2 待使用 verify a use or cancel, 3 使用中 verify a use, 9 已过期
 * refund while onlineRefundStatus is 0. Each action reloads and posts BusEvent("OrderCardChange").
 */
public class OrderCardDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reall_amount)
    TextView tvReallAmount;
    @BindView(R.id.cv_refund)
    CardView cvRefund;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Card status as a String: the extra at first, then the loaded detail's status.
     */
    private String state;
    /**
     * Order id from the "id" extra, sent with every request on this screen.
     */
    private String orderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_card_detail);
        ButterKnife.bind(this);
        // Type "1" titles the screen for a scanned-code write-off; any other or missing type gets
        // the order-detail title.
        tvTitle.setText("1".equals(getIntent().getStringExtra("type")) ? "卡核销" : "订单详情");

        // A "state" extra is required: showState switches on it right away, and a switch on a null
        // String throws NullPointerException.
        state = getIntent().getStringExtra("state");
        orderId = getIntent().getStringExtra("id");
        showState();
        orderCardPresenter.orderCardDetail(1, orderId);
    }

    private void showState() {
        // Hide every action first so a status change never leaves an old button visible; success
        // case 1 re-shows the ones the new status allows.
        tvTitleRight.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        cvRefund.setVisibility(View.GONE);

        // The cancel image is the default, used for 6, 9 and any unlisted status; an unlisted
        // status also gets empty text.
        int img = R.mipmap.order_venue_img_cancel;
        String stateText = "";
        switch (state) {
            case "2":
                img = R.mipmap.order_venue_img_reserve_success;
                stateText = "待使用";
                break;
            case "3":
                img = R.mipmap.order_venue_img_using;
                stateText = "使用中";
                break;
            case "5":
                img = R.mipmap.order_venue_img_completed;
                stateText = "已完成";
                break;
            case "6":
                stateText = "已取消";
                break;
            case "9":
                stateText = "已过期";
                break;
        }
        Drawable drawable = getResources().getDrawable(img);
        tvState.setText(stateText);
        // The icon sits above the text as a top compound drawable at its own size.
        tvState.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @OnClick({R.id.iv_back, R.id.tv_title_right, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before any dialog or request starts.
        if (ClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Cancel is sent only after the user confirms the dialog.
                DialogUtils.sureDialog(this, "确定取消该订单？", "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        orderCardPresenter.orderCardCancel(3, orderId);
                    }
                });
                break;
            case R.id.tv_confirm:
                // One button serves two actions: in status 9 it asks before refunding, otherwise
                // it verifies a use at once with no dialog.
                if (state.equals("9")) {
                    DialogUtils.sureDialog(this, "是否发起退款，支付金额将退还至用户账户", "确定", false, new DialogCallback() {
                        @Override
                        public void sure() {
                            orderCardPresenter.orderCardRefund(4, orderId);
                        }
                    });
                } else {
                    orderCardPresenter.orderCardVerify(2, orderId);
                }
                break;
        }
    }

    /**
     * Request codes: 1 detail, 2 verify, 3 cancel, 4 refund.
     */
    @Override
    public void success(int flag, Object o) {
        switch (flag) {
            case 1:
                OrderCardDetailRes.OrderCardDetail detail = (OrderCardDetailRes.OrderCardDetail) o;
                // The numeric status becomes a String, e.g. 3 becomes "3", so it matches the
                // switch cases and onViewClicked's check.
                state = detail.getStatus() + "";
                showState();
                tvName.setText(detail.getMemberName() + " " + detail.getMemberPhone());
                tvOrderNum.setText(detail.getBuyNo());
                tvCardName.setText(detail.getName());
                // Shows uses as used/total, e.g. 2 of 10 gives "2/10次".
                tvTimes.setText(detail.getUsedTimes() + "/" + detail.getTotalTimes() + "次");
                tvCreateTime.setText(detail.getCreateTime());
                tvTime.setText(detail.getEndDate());
                tvReallAmount.setText("¥" + detail.getPayMount());
                // Only statuses 2, 3 and 9 add actions; 5, 6 and any other value leave all buttons
                // hidden by showState.
                switch (state) {
                    case "2":
                        tvTitleRight.setVisibility(View.VISIBLE);
                        tvTitleRight.setText("取消");
                        tvConfirm.setVisibility(View.VISIBLE);
                        tvConfirm.setText("核销");
                        break;
                    case "3":
                        tvConfirm.setVisibility(View.VISIBLE);
                        tvConfirm.setText("核销");
                        break;
                    case "9":
                        // Refund status 0 offers a refund, and 2 shows the refund card with the
                        // full paid amount; any other value shows neither.
                        if (detail.getOnlineRefundStatus() == 0) {
                            tvConfirm.setVisibility(View.VISIBLE);
                            tvConfirm.setText("退款");
                        } else if (detail.getOnlineRefundStatus() == 2) {
                            cvRefund.setVisibility(View.VISIBLE);
                            tvRefundAmount.setText("¥" + detail.getPayMount());
                        }
                        break;
                }
                break;
            case 2:
                ToastUtil.showShort("核销成功");
                changed();
                break;
            case 3:
                ToastUtil.showShort("取消成功");
                changed();
                break;
            case 4:
                ToastUtil.showShort("退款金额将在5个工作日内退还至用户账户");
                changed();
                break;
        }
    }

    @Override
    public void failed(int flag, String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Posts the change event, then reloads the detail, whose success path resets the status and
     * buttons.
     */
    private void changed() {
        EventBus.getDefault().post(new BusEvent("OrderCardChange"));
        orderCardPresenter.orderCardDetail(1, orderId);
    }
}
