/*
 * Finds the back icon, title, image grid and add icon by id in the given root and stores them on
 * the activity. Back and add both forward clicks to onViewClicked, and unbind detaches those two
 * listeners and nulls every bound field.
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

public class MainImgManageActivity_ViewBinding implements Unbinder {
  private MainImgManageActivity target;

  /**
   * This and ivAddView are kept only for unbind to clear the click listeners.
   */
  private View ivBackView;

  private View ivAddView;

  public MainImgManageActivity_ViewBinding(MainImgManageActivity target) {
    // Searches the activity's whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MainImgManageActivity_ViewBinding(final MainImgManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and grid need no listener, so they are bound by type without a kept view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainImgManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvImg = null;
    target.ivAdd = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
