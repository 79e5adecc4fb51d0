/*
 * Binds ShopDataActivity's back button, title, three total fields, list and refresh layout from
 * source, and routes back clicks to onViewClicked. unbind clears them and may run only once.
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

public class ShopDataActivity_ViewBinding implements Unbinder {
  private ShopDataActivity target;

  /**
   * Kept so unbind can detach the back click listener.
   */
  private View ivBackView;

  /**
   * Uses the decor view, so setContentView must have run first.
   */
  public ShopDataActivity_ViewBinding(ShopDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDataActivity_ViewBinding(final ShopDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops clicks that follow one another too quickly, before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReallyMoney = Utils.findRequiredViewAsType(source, R.id.tv_really_money, "field 'tvReallyMoney'", TextView.class);
    target.tvShouldMoney = Utils.findRequiredViewAsType(source, R.id.tv_should_money, "field 'tvShouldMoney'", TextView.class);
    target.tvVerifyMoney = Utils.findRequiredViewAsType(source, R.id.tv_verify_money, "field 'tvVerifyMoney'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopDataActivity target = this.target;
    // A second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared first, so the check above catches any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvReallyMoney = null;
    target.tvShouldMoney = null;
    target.tvVerifyMoney = null;
    target.rv = null;
    target.refreshlayout = null;

    // Detaching the listener drops its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
