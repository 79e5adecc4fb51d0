/*
 * ButterKnife binding for the sport item list screen. It finds the views by id under a root view
 * and assigns them to the activity's fields. Back and the title's right-hand button get listeners
 * that call onViewClicked. unbind nulls the fields and removes the listeners, once only.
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

public class EventManageActivity_ViewBinding implements Unbinder {
  private EventManageActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity fields are cleared.
   */
  private View ivBackView;

  private View tvTitleRightView;

  public EventManageActivity_ViewBinding(EventManageActivity target) {
    // Uses the window's decor view as root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public EventManageActivity_ViewBinding(final EventManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that follow too closely, so one tap on 添加 opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound without a listener; row taps are left to its adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventManageActivity target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.rv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Detaching the listeners stops them from holding the activity through target.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
  }
}
