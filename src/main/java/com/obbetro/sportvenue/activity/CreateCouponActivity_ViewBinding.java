/*
 * Binds the coupon-creation screen's views into the fields of CreateCouponActivity and sends
 * clicks on the back, start-time and create views to its onViewClicked. Each lookup throws if the
 * id is absent from the layout or the view has the wrong type, so the layout must contain every
 * listed id. unbind clears those fields, detaches the three click listeners, and may be called
 * only once per binding.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class CreateCouponActivity_ViewBinding implements Unbinder {
  private CreateCouponActivity target;

  private View view7f0900e4;

  private View view7f0902b3;

  private View view7f090255;

  public CreateCouponActivity_ViewBinding(CreateCouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCouponActivity_ViewBinding(final CreateCouponActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message if the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the activity field has been
    // nulled.
    view7f0900e4 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // processed, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // rvEvent and rvType are looked up by the tag_event and tag_type ids, not by ids matching
    // their field names.
    target.rvEvent = Utils.findRequiredViewAsType(source, R.id.tag_event, "field 'rvEvent'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'rvType'", RecyclerView.class);
    target.etCheek = Utils.findRequiredViewAsType(source, R.id.et_cheek, "field 'etCheek'", EditText.class);
    target.etDoor = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'etDoor'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etOneGet = Utils.findRequiredViewAsType(source, R.id.et_one_get, "field 'etOneGet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPeriod = Utils.findRequiredViewAsType(source, R.id.et_period, "field 'etPeriod'", EditText.class);
    target.etRule = Utils.findRequiredViewAsType(source, R.id.et_rule, "field 'etRule'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_creat, "field 'tvCreat' and method 'onViewClicked'");
    target.tvCreat = Utils.castView(view, R.id.tv_creat, "field 'tvCreat'", TextView.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCheek = Utils.findRequiredViewAsType(source, R.id.tv_cheek, "field 'tvCheek'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateCouponActivity target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.etName = null;
    target.rvEvent = null;
    target.rvType = null;
    target.etCheek = null;
    target.etDoor = null;
    target.etAmount = null;
    target.etOneGet = null;
    target.tvStartTime = null;
    target.etPeriod = null;
    target.etRule = null;
    target.etDes = null;
    target.tvCreat = null;
    target.tvCheek = null;

    // Listeners are removed through the saved view fields, not through the activity fields, which
    // are already null at this point.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
  }
}
