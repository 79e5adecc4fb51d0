/*
 * Extends the base binding. super binds ivBack, the title, the tabs and the pager and routes back
 * clicks, then this constructor adds the tv_title_right click. unbind detaches that click and then
 * lets super clear the rest.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class OrdersGoodsActivity_ViewBinding extends OrdersTabActivity_ViewBinding {
  private OrdersGoodsActivity target;

  private View tvTitleRightView;

  public OrdersGoodsActivity_ViewBinding(OrdersGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrdersGoodsActivity_ViewBinding(final OrdersGoodsActivity target, View source) {
    super(target, source);

    // Typed reference of its own; the base binding keeps a separate private one.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before super is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    super.unbind();
  }
}
