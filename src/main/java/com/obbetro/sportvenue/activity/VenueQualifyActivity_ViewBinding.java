/*
 * Binds VenueQualifyActivity's views from its layout and sends clicks on the back arrow, the three
 * image slots and the submit button to the single onViewClicked, which tells them apart by id.
 * Every bound view is required, so a layout missing one of the ids fails at bind time. Each
 * clicked view is also kept in a field here, so unbind can remove its listener after clearing the
 * activity's fields.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class VenueQualifyActivity_ViewBinding implements Unbinder {
  private VenueQualifyActivity target;

  private View ivBackView;
  private View ivLicenseView;
  private View ivIdFrontView;
  private View ivIdBackView;
  private View tvSubmitView;

  public VenueQualifyActivity_ViewBinding(VenueQualifyActivity target) {
    // The decor view is the root, so the content view must be set first, as initView does.
    this(target, target.getWindow().getDecorView());
  }

  public VenueQualifyActivity_ViewBinding(final VenueQualifyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the quoted text names the field and the handler in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    // Like the others, this debouncing listener forwards to onViewClicked, so all five views share
    // one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'ivIdFront' and method 'onViewClicked'");
    target.ivIdFront = Utils.castView(view, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    ivIdFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onViewClicked'");
    target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    ivIdBackView = view;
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
    VenueQualifyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivLicense = null;
    target.ivIdFront = null;
    target.ivIdBack = null;
    target.tvSubmit = null;

    // Clearing the listeners releases the activity that they captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    ivIdFrontView.setOnClickListener(null);
    ivIdFrontView = null;
    ivIdBackView.setOnClickListener(null);
    ivIdBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
