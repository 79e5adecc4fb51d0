/*
 * Connects VenueEnterActivity's annotated fields to the views of its layout and routes clicks on
 * the back arrow, the city field and the submit button to onViewClicked. The constructor looks
 * each view up by id in the given root and fails if one is missing or of the wrong type. unbind
 * later clears every field and listener that the constructor set. The three clicked views are also
 * kept in fields here, so unbind can detach their listeners.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class VenueEnterActivity_ViewBinding implements Unbinder {
  private VenueEnterActivity target;

  private View ivBackView;
  private View tvCityView;
  private View tvSubmitView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set;
   * VenueEnterActivity calls setContentView before ButterKnife.bind.
   */
  public VenueEnterActivity_ViewBinding(VenueEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VenueEnterActivity_ViewBinding(final VenueEnterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener forwards a tap to onViewClicked, which then tells the three views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tagEvent = Utils.findRequiredViewAsType(source, R.id.tag_event, "field 'tagEvent'", TagFlowLayout.class);
    target.etLongitude = Utils.findRequiredViewAsType(source, R.id.et_longitude, "field 'etLongitude'", EditText.class);
    target.etLatitude = Utils.findRequiredViewAsType(source, R.id.et_latitude, "field 'etLatitude'", EditText.class);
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
    VenueEnterActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.tvCity = null;
    target.etAddress = null;
    target.tagEvent = null;
    target.etLongitude = null;
    target.etLatitude = null;
    target.tvSubmit = null;

    // Listeners are removed from the kept views so that they no longer hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
