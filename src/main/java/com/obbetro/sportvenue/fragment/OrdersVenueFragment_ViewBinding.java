/*
 * Connects an OrdersVenueFragment to its inflated layout. The constructor finds the time label,
 * the count label, the list and the refresh layout, stores them in the fragment's fields, and
 * sends clicks on both labels to onViewClicked. unbind clears those fields and listeners and lets
 * go of the fragment, after which this object cannot be unbound again.
 */
package com.obbetro.sportvenue.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersVenueFragment_ViewBinding implements Unbinder {
  private OrdersVenueFragment target;

  /**
   * Label views are kept here so unbind can remove their click listeners.
   */
  private View tvTimeView;
  private View tvNumView;

  @UiThread
  public OrdersVenueFragment_ViewBinding(final OrdersVenueFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops rapid repeat clicks before passing a tap on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrdersVenueFragment target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvNum = null;
    target.rv = null;
    target.refreshlayout = null;

    // Removing the click listeners stops the labels from calling back into a released fragment.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
  }
}
