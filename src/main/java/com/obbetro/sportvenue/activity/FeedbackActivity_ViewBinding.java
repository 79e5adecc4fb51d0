/*
 * ButterKnife binding for the feedback screen. It finds the views by id under a root view and
 * assigns them to the activity's fields, including the photo grid. Back, add-photo and submit get
 * listeners that call onViewClicked. unbind nulls the fields and detaches those listeners, and it
 * may be called only once.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value marks the bindings as cleared.
   */
  private FeedbackActivity target;

  private View ivBackView;
  /**
   * The clickable views are remembered so unbind can remove their listeners.
   */
  private View ivAddView;
  private View tvSubmitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view serves as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a fast double
    // tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The photo grid is cast to BGANinePhotoLayout; a layout with a different view type under this
    // id fails here.
    target.nplPhotos = Utils.findRequiredViewAsType(source, R.id.npl_photos, "field 'nplPhotos'", BGANinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Unbinding twice throws rather than touching the already-nulled views.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.nplPhotos = null;
    target.ivAdd = null;
    target.tvSubmit = null;

    // Detaching the listeners releases their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
