/*
 * Binds PayBillActivity's back and confirm buttons, its title, list and refresh layout from
 * source, and routes clicks on the two buttons to onViewClicked. unbind clears the fields and
 * listeners and may run only once.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayBillActivity_ViewBinding implements Unbinder {
  private PayBillActivity target;

  /**
   * Kept so unbind can detach their click listeners.
   */
  private View ivBackView;
  private View tvConfirmView;

  /**
   * Uses the decor view, so the layout must already be set.
   */
  public PayBillActivity_ViewBinding(PayBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayBillActivity_ViewBinding(final PayBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method in that
    // error.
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
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debouncing drops clicks that follow one another too quickly, before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayBillActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.refreshlayout = null;
    target.tvConfirm = null;

    // Detaching the listeners drops their hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
