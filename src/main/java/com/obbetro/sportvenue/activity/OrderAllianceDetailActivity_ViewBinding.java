/*
 * Binds the detail screen's back icon and eight text views by id under a root view. Only the back
 * icon gets a click listener, which calls onViewClicked, and unbind removes that listener and
 * nulls all nine fields.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class OrderAllianceDetailActivity_ViewBinding implements Unbinder {
  private OrderAllianceDetailActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View ivBackView;

  public OrderAllianceDetailActivity_ViewBinding(OrderAllianceDetailActivity target) {
    // The decor view root means each id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderAllianceDetailActivity_ViewBinding(final OrderAllianceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is missing, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only, each found and cast in one step by
    // findRequiredViewAsType.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvVenue = Utils.findRequiredViewAsType(source, R.id.tv_venue, "field 'tvVenue'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAllianceDetailActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCardName = null;
    target.tvCardNumber = null;
    target.tvBuyNumber = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvVenue = null;
    target.tvPrice = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
