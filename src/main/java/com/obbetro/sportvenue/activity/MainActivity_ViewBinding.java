/*
 * Wires a MainActivity to its layout: each required view is looked up by id under a root view,
 * cast to the field's declared type and stored on the activity. The clickable views also keep a
 * reference here, so their listeners can be detached later. The constructors must run after the
 * content view is set, since a missing id throws IllegalStateException. unbind may run only once,
 * and afterwards the activity's view fields are null.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

/**
 * Binds the four bottom tabs and the fragment container; each tab click goes to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * Like the next three fields, kept only so unbind can remove this tab's click listener.
   */
  private View tvHomeView;
  private View tvMemberView;
  private View tvMarketingView;
  private View tvMyView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeView = view;
    // Debounced, so a rapid second tap is dropped; all four tabs call the same onViewClicked,
    // which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketing, "field 'tvMarketing' and method 'onViewClicked'");
    target.tvMarketing = Utils.castView(view, R.id.tv_marketing, "field 'tvMarketing'", TextView.class);
    tvMarketingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    tvMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by type only, with no listener, so unbind has no kept view to clear for it.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHome = null;
    target.tvMember = null;
    target.tvMarketing = null;
    target.tvMy = null;
    target.fragmentContainer = null;

    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
    tvMarketingView.setOnClickListener(null);
    tvMarketingView = null;
    tvMyView.setOnClickListener(null);
    tvMyView = null;
  }
}
