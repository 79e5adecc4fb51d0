/*
 * Attaches OrderCardDetailActivity to its layout: fourteen fields are filled by id under a root
 * view. The three that act as buttons (back, the title's right text and the confirm text) each get
 * a debounced listener calling onViewClicked, which tells them apart by view id. unbind undoes
 * both steps and may be called only once.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class OrderCardDetailActivity_ViewBinding implements Unbinder {
  private OrderCardDetailActivity target;

  /**
   * These three hold the clickable views only so unbind can clear their listeners.
   */
  private View ivBackView;
  private View tvTitleRightView;
  private View tvConfirmView;

  public OrderCardDetailActivity_ViewBinding(OrderCardDetailActivity target) {
    // Searching from the decor view means the content view must be set first, or the first lookup
    // throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCardDetailActivity_ViewBinding(final OrderCardDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvTitleRight gets a listener like ivBack, so both the cancel and confirm taps reach the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReallAmount = Utils.findRequiredViewAsType(source, R.id.tv_reall_amount, "field 'tvReallAmount'", TextView.class);
    // The refund card is cast to CardView; a layout using another view type there makes the cast
    // throw IllegalStateException.
    target.cvRefund = Utils.findRequiredViewAsType(source, R.id.cv_refund, "field 'cvRefund'", CardView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    // Bound last, so if tv_confirm is missing, all earlier fields are already set when the
    // constructor throws.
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
    OrderCardDetailActivity target = this.target;
    // Clearing target before the fields means a second call throws rather than touching a detached
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.tvState = null;
    target.tvName = null;
    target.tvOrderNum = null;
    target.tvCardName = null;
    target.tvTimes = null;
    target.tvCreateTime = null;
    target.tvTime = null;
    target.tvReallAmount = null;
    target.cvRefund = null;
    target.tvRefundAmount = null;
    target.tvConfirm = null;

    // Listeners are removed so the views stop calling back into the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
