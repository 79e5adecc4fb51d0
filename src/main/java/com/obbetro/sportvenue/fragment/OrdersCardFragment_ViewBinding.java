/*
 * Connects OrdersCardFragment's fields to views found under a given root and sends clicks on
 * tv_time and tv_num to onViewClicked through ButterKnife's DebouncingOnClickListener. The
 * constructor does all lookups and listener setup at once. unbind reverses both, so the fragment's
 * view fields are null afterwards and a second unbind throws.
 */
package com.obbetro.sportvenue.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrdersCardFragment_ViewBinding implements Unbinder {
  private OrdersCardFragment target;

  /**
   * The clicked views are kept here because unbind must remove their listeners after the
   * fragment's fields are cleared.
   */
  private View view7f0902bf;

  private View view7f090285;

  public OrdersCardFragment_ViewBinding(final OrdersCardFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails, naming the quoted field, when the view is missing or has another
    // type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // One lookup serves both the tvTime field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above makes a repeated unbind throw.
    this.target = null;

    target.rv = null;
    target.refreshlayout = null;
    target.tvTime = null;
    target.tvNum = null;

    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
  }
}
