/*
 * Connects OrderVenueDetailActivity's view fields to the views in its layout and sends taps on
 * five of them to its onViewClicked. The constructor finds each id under the source view, casts it
 * to the field's type and stores it on the activity. For the clickable views it also keeps the
 * view in a private field, so unbind can detach the listener later. unbind clears every field on
 * the activity, then detaches and drops those listeners; a second call throws because target is
 * already null.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class OrderVenueDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the bindings as cleared.
   */
  private OrderVenueDetailActivity target;

  /**
   * The five views that carry a click listener, kept only so unbind can remove those listeners.
   */
  private View ivBackView;
  private View tvDelayConfirmView;
  private View tvCancelView;
  private View tvDelayView;
  private View tvConfirmView;

  public OrderVenueDetailActivity_ViewBinding(OrderVenueDetailActivity target) {
    // The window's decor view holds the whole content view, so any id in the activity's layout can
    // be found; the activity must have called setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderVenueDetailActivity_ViewBinding(final OrderVenueDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before the field is assigned.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click reaches doClick with the tapped view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.cvQrcode = Utils.findRequiredViewAsType(source, R.id.cv_qrcode, "field 'cvQrcode'", CardView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tv_event, "field 'tvEvent'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.rlDiscountAmount = Utils.findRequiredViewAsType(source, R.id.rl_discount_amount, "field 'rlDiscountAmount'", RelativeLayout.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvCouponState = Utils.findRequiredViewAsType(source, R.id.tv_coupon_state, "field 'tvCouponState'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvReallAmount = Utils.findRequiredViewAsType(source, R.id.tv_reall_amount, "field 'tvReallAmount'", TextView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.cvRefund = Utils.findRequiredViewAsType(source, R.id.cv_refund, "field 'cvRefund'", CardView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.tvHasDis = Utils.findRequiredViewAsType(source, R.id.tv_has_dis, "field 'tvHasDis'", TextView.class);
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'llDelay'", LinearLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvOvertimeMoney = Utils.findRequiredViewAsType(source, R.id.tv_overtime_money, "field 'tvOvertimeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delay_confirm, "field 'tvDelayConfirm' and method 'onViewClicked'");
    target.tvDelayConfirm = Utils.castView(view, R.id.tv_delay_confirm, "field 'tvDelayConfirm'", TextView.class);
    tvDelayConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_confirm is only a field; its child buttons carry the clicks.
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delay, "field 'tvDelay' and method 'onViewClicked'");
    target.tvDelay = Utils.castView(view, R.id.tv_delay, "field 'tvDelay'", TextView.class);
    tvDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderVenueDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvPayTime = null;
    target.cvQrcode = null;
    target.ivQrcode = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvOrderNum = null;
    target.tvEvent = null;
    target.tvPlace = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.rlDiscountAmount = null;
    target.tvCouponType = null;
    target.tvCouponState = null;
    target.tvDiscountAmount = null;
    target.tvReallAmount = null;
    target.llCondition = null;
    target.rvItem = null;
    target.cvRefund = null;
    target.tvRefundAmount = null;
    target.tvHasDis = null;
    target.llDelay = null;
    target.tvEndTime = null;
    target.tvOvertimeMoney = null;
    target.tvDelayConfirm = null;
    target.llConfirm = null;
    target.tvCancel = null;
    target.tvDelay = null;
    target.tvConfirm = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDelayConfirmView.setOnClickListener(null);
    tvDelayConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvDelayView.setOnClickListener(null);
    tvDelayView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
