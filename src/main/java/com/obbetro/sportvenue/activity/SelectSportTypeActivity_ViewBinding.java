/*
 * Wires SelectSportTypeActivity to its layout. It finds the back arrow, title, tag layout and
 * confirm button under a root view and casts each into the activity's field. Clicks on the arrow
 * and on the confirm button reach onViewClicked through debouncing listeners, while the title and
 * the tag layout get no listener. unbind clears the fields and both listeners, and a second call
 * throws IllegalStateException.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectSportTypeActivity_ViewBinding implements Unbinder {
  private SelectSportTypeActivity target;

  private View ivBackView;

  private View tvConfirmView;

  public SelectSportTypeActivity_ViewBinding(SelectSportTypeActivity target) {
    // When no root is given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSportTypeActivity_ViewBinding(final SelectSportTypeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked views are kept so that unbind can remove their listeners.
    ivBackView = view;
    // Debouncing keeps a quick burst of taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the tag layout take no clicks, so each is found and cast in a single step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSportTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call throw.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tagType = null;
    target.tvConfirm = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
