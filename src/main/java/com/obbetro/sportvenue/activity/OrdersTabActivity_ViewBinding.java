/*
 * Binds OrdersTabActivity's back button, title, tab strip and pager from source and routes back
 * clicks to onViewClicked. Subclass bindings call this constructor first and this unbind last.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OrdersTabActivity_ViewBinding implements Unbinder {
  private OrdersTabActivity target;

  /**
   * Kept so unbind can detach the back click listener.
   */
  private View ivBackView;

  public OrdersTabActivity_ViewBinding(OrdersTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrdersTabActivity_ViewBinding(final OrdersTabActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call is virtual, so a subclass that overrides onViewClicked also receives the back
        // click, as OrdersGoodsActivity does.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabOrders = Utils.findRequiredViewAsType(source, R.id.tab_orders, "field 'tabOrders'", SlidingTabLayout.class);
    // findRequiredViewAsType throws if vp_orders is missing or is not a ViewPager.
    target.vpOrders = Utils.findRequiredViewAsType(source, R.id.vp_orders, "field 'vpOrders'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrdersTabActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabOrders = null;
    target.vpOrders = null;

    // Detaching the listener drops its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
