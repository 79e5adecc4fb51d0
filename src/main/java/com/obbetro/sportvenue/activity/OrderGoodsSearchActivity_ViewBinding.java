/*
 * Connects an OrderGoodsSearchActivity to its layout. The constructor looks up each required view
 * by id, casts it to the expected widget type and stores it in the activity's fields. It also
 * attaches click listeners to the back, delete and search views, and all three forward to the
 * activity's single onViewClicked. The three view7f fields keep those clickable views so that
 * unbind can detach their listeners later. unbind may run once per binding, and a second call
 * throws.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderGoodsSearchActivity_ViewBinding implements Unbinder {
  private OrderGoodsSearchActivity target;

  private View view7f0900e4;

  private View view7f0900f0;

  private View view7f0902ac;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs; otherwise the required-view lookups fail.
   */
  public OrderGoodsSearchActivity_ViewBinding(OrderGoodsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent from source,
   * and the quoted text names the field and method for that error.
   */
  public OrderGoodsSearchActivity_ViewBinding(final OrderGoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900e4 = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view, so
    // onViewClicked must switch on the view id to tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0900f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0902ac = view;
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
    OrderGoodsSearchActivity target = this.target;
    // target is cleared just below, so a second unbind reaches this check and throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tvSearch = null;
    target.rv = null;
    target.refreshlayout = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable after unbinding.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0900f0.setOnClickListener(null);
    view7f0900f0 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
  }
}
