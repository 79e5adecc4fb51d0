/*
 * Binds OrderGoodsDetailActivity's annotated fields to views in its layout and sends clicks on
 * iv_back, tv_title_right and tv_confirm to onViewClicked. The constructor looks up every view
 * under the given root and throws if a required id is absent or has the wrong type. It keeps the
 * three clickable views so unbind can detach their listeners later. unbind clears each field and
 * listener, and a second call throws.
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

public class OrderGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private OrderGoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the other views need no such reference.
   */
  private View ivBackClickView;
  private View tvTitleRightClickView;
  private View tvConfirmClickView;

  public OrderGoodsDetailActivity_ViewBinding(OrderGoodsDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is not in source; the quoted text names the field and
   * method for that error message.
   */
  public OrderGoodsDetailActivity_ViewBinding(final OrderGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found untyped, so the same View can be cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Uses ButterKnife's debouncing listener, which ignores a repeat click arriving right after
    // the previous one, before the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    target.tvReallAmount = Utils.findRequiredViewAsType(source, R.id.tv_reall_amount, "field 'tvReallAmount'", TextView.class);
    target.cvAmount = Utils.findRequiredViewAsType(source, R.id.cv_amount, "field 'cvAmount'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCouponState = Utils.findRequiredViewAsType(source, R.id.tv_coupon_state, "field 'tvCouponState'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    target.cvRefund = Utils.findRequiredViewAsType(source, R.id.cv_refund, "field 'cvRefund'", CardView.class);
    target.tvHasDis = Utils.findRequiredViewAsType(source, R.id.tv_has_dis, "field 'tvHasDis'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsDetailActivity target = this.target;
    // A second call finds target already null and fails here rather than touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds these views once unbind has run.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.tvState = null;
    target.tvPayTime = null;
    target.tvName = null;
    target.tvOrderNum = null;
    target.tvGoodsName = null;
    target.tvTime = null;
    target.tvAmount = null;
    target.tvDiscountAmount = null;
    target.rvItem = null;
    target.tvReallAmount = null;
    target.cvAmount = null;
    target.tvConfirm = null;
    target.tvCouponState = null;
    target.rlCoupon = null;
    target.llCondition = null;
    target.tvCouponType = null;
    target.tvRefundAmount = null;
    target.cvRefund = null;
    target.tvHasDis = null;

    // Listeners are removed from the stored views, so a late click cannot reach an unbound
    // activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvTitleRightClickView.setOnClickListener(null);
    tvTitleRightClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
