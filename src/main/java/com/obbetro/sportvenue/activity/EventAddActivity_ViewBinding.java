/*
 * Before that, it binds the title, place and price fields by id under the root view. unbind
 * reverses everything and allows only one call. Both constructors are marked @UiThread because
 * they touch views.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

/**
 * Binds the form views; back, type choice and confirm go to onViewClicked.
 */
public class EventAddActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value means the bindings were already cleared.
   */
  private EventAddActivity target;

  private View ivBackView;
  /**
   * Each clickable view is held here only so unbind can remove its listener.
   */
  private View tvChoseTypeView;
  private View tvConfirmView;

  @UiThread
  public EventAddActivity_ViewBinding(EventAddActivity target) {
    // The decor view is the root for the lookups, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventAddActivity_ViewBinding(final EventAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that follow each other too quickly, so a fast double
    // tap on confirm acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chose_type, "field 'tvChoseType' and method 'onViewClicked'");
    target.tvChoseType = Utils.castView(view, R.id.tv_chose_type, "field 'tvChoseType'", TextView.class);
    tvChoseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text fields are only read by the activity, so they are bound without listeners.
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.et_place, "field 'etPlace'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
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
    EventAddActivity target = this.target;
    // Calling unbind twice throws, which exposes a repeated teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call to unbind fails at the
    // check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvChoseType = null;
    target.etPlace = null;
    target.etPrice = null;
    target.tvConfirm = null;

    // Detaching the listeners releases their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChoseTypeView.setOnClickListener(null);
    tvChoseTypeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
