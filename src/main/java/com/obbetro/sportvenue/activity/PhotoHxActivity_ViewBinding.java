/*
 * Binds PhotoHxActivity's head image and confirm button from its layout and sends both taps,
 * through a debouncing listener, to onViewClicked. unbind clears the two fields and their
 * listeners, and it throws if run a second time.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.view.CircleImageView;

public class PhotoHxActivity_ViewBinding implements Unbinder {
  private PhotoHxActivity target;

  private View view2131296500;

  private View view2131296847;

  public PhotoHxActivity_ViewBinding(PhotoHxActivity target) {
    // Looks the views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoHxActivity_ViewBinding(final PhotoHxActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoHxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvConfirm = null;

    // Listeners are removed before the stored views are dropped, so neither view keeps a reference
    // to the activity.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
  }
}
