/*
 * Fills OrderNobookVenueDetailActivity's view fields from a root view in one constructor pass and
 * empties them again in unbind. Thirty-five fields are bound. Only three of them (the back icon,
 * the title's right text and the confirm text) carry a debounced listener and are also kept here,
 * so unbind can detach exactly those. Every id is required, so the layout must contain all of them
 * even if some are later hidden, and unbind may be called only once.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;
import com.obbetro.sportvenue.R;

/**
 * Binds the order detail views; back, confirm and the title's cancel go to onViewClicked.
 */
public class OrderNobookVenueDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is what makes a second unbind throw.
   */
  private OrderNobookVenueDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners; the other thirty-two views need no reference
   * here.
   */
  private View ivBackView;
  private View tvTitleRightView;
  private View tvConfirmView;

  @UiThread
  public OrderNobookVenueDetailActivity_ViewBinding(OrderNobookVenueDetailActivity target) {
    // Searches the activity's whole window, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNobookVenueDetailActivity_ViewBinding(final OrderNobookVenueDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException, using the string to name the field and
    // method, when the id is missing; castView fails the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops taps that arrive too soon after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are display-only, each found and cast in a single call; the order of
    // lookups decides which missing id is reported first.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvReallAmount = Utils.findRequiredViewAsType(source, R.id.tv_reall_amount, "field 'tvReallAmount'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvCashHint = Utils.findRequiredViewAsType(source, R.id.tv_cash_hint, "field 'tvCashHint'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    // Row containers are typed to the exact layout class, e.g. RelativeLayout here; changing the
    // XML to another layout type makes this cast throw.
    target.rlPayType = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    // The confirm text is the third and last clickable view; its listener also goes to
    // onViewClicked, which must switch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHasDis = Utils.findRequiredViewAsType(source, R.id.tv_has_dis, "field 'tvHasDis'", TextView.class);
    target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.rlPlace = Utils.findRequiredViewAsType(source, R.id.rl_place, "field 'rlPlace'", RelativeLayout.class);
    target.cvAmount = Utils.findRequiredViewAsType(source, R.id.cv_amount, "field 'cvAmount'", CardView.class);
    // Only found and cast here; this binding sets no adapter or layout manager.
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.rlDiscountAmount = Utils.findRequiredViewAsType(source, R.id.rl_discount_amount, "field 'rlDiscountAmount'", RelativeLayout.class);
    target.rlRealAmount = Utils.findRequiredViewAsType(source, R.id.rl_real_amount, "field 'rlRealAmount'", RelativeLayout.class);
    target.cvQrcode = Utils.findRequiredViewAsType(source, R.id.cv_qrcode, "field 'cvQrcode'", CardView.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    target.cvRefund = Utils.findRequiredViewAsType(source, R.id.cv_refund, "field 'cvRefund'", CardView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The id is countdownView while the field is countdownview; the message string uses the field
    // name, so a missing id is reported as field 'countdownview'.
    target.countdownview = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownview'", CountdownView.class);
    target.tvCouponState = Utils.findRequiredViewAsType(source, R.id.tv_coupon_state, "field 'tvCouponState'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    // Last lookup: if any earlier id is missing, the constructor throws before this line and the
    // later fields stay unset.
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderNobookVenueDetailActivity target = this.target;
    // The check comes before anything is cleared, so a repeat call changes nothing and only
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, leaving it with no references into the detached
    // view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.ivQrcode = null;
    target.tvPayTime = null;
    target.tvName = null;
    target.tvOrderNum = null;
    target.tvEvent = null;
    target.tvPlace = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.tvDiscountAmount = null;
    target.tvReallAmount = null;
    target.tvPayType = null;
    target.tvCashHint = null;
    target.tvRefundAmount = null;
    target.rlPayType = null;
    target.tvConfirm = null;
    target.tvHasDis = null;
    target.llCountdown = null;
    target.rlTime = null;
    target.rlPlace = null;
    target.cvAmount = null;
    target.rvItem = null;
    target.rlDiscountAmount = null;
    target.rlRealAmount = null;
    target.cvQrcode = null;
    target.llConfirm = null;
    target.cvRefund = null;
    target.tvState = null;
    target.countdownview = null;
    target.tvCouponState = null;
    target.tvCouponType = null;
    target.llCondition = null;

    // Removing the listeners needs the kept views, because the activity's own fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
