/*
 * Binds VenueOrderActivity's fields to the views of its layout and forwards back-arrow clicks to
 * onViewClicked; unbind clears those fields and that listener. Only iv_back gets a listener and a
 * field of its own here, and the list and refresh views are only looked up.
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

public class VenueOrderActivity_ViewBinding implements Unbinder {
  private VenueOrderActivity target;

  private View ivBackView;

  public VenueOrderActivity_ViewBinding(VenueOrderActivity target) {
    // The decor view is the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public VenueOrderActivity_ViewBinding(final VenueOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing; the quoted text names the field and handler in the error.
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
  }

  @Override
  public void unbind() {
    VenueOrderActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.refreshlayout = null;

    // Detaching the listener drops the reference it holds to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
