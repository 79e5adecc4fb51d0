/*
 * Wires CreateDiscountActivity's fields to the views of its layout and routes clicks on five views
 * (back, choose event, time, add image, create) to its onViewClicked. Every lookup is required, so
 * a missing id or a wrong view type throws during construction. unbind reverses the work: it nulls
 * every bound field and detaches each saved listener. A second call throws.
 */
package com.obbetro.sportvenue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class CreateDiscountActivity_ViewBinding implements Unbinder {
  private CreateDiscountActivity target;

  private View view7f0900e4;

  private View view7f090245;

  private View view7f0902bf;

  private View view7f0900e1;

  private View view7f090255;

  public CreateDiscountActivity_ViewBinding(CreateDiscountActivity target) {
    // Searches from the decor view, so setContentView must run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public CreateDiscountActivity_ViewBinding(final CreateDiscountActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so the same instance can be cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Each clickable view gets its own saved reference so unbind can remove exactly the listeners
    // set here.
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Like the back button, this view both fills a field and dispatches to onViewClicked, which
    // tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_chose_event, "field 'tvChoseEvent' and method 'onViewClicked'");
    target.tvChoseEvent = Utils.castView(view, R.id.tv_chose_event, "field 'tvChoseEvent'", TextView.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etOldPrice = Utils.findRequiredViewAsType(source, R.id.et_old_price, "field 'etOldPrice'", EditText.class);
    target.etNewPrice = Utils.findRequiredViewAsType(source, R.id.et_new_price, "field 'etNewPrice'", EditText.class);
    // tvTime is clickable and also shows the chosen range, so the same view serves as the trigger
    // and as the output.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAdd opens the photo picker when clicked and later shows the picked image.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPeriod = Utils.findRequiredViewAsType(source, R.id.et_period, "field 'etPeriod'", EditText.class);
    target.etDistance = Utils.findRequiredViewAsType(source, R.id.et_distance, "field 'etDistance'", EditText.class);
    target.etRule = Utils.findRequiredViewAsType(source, R.id.et_rule, "field 'etRule'", EditText.class);
    // The create button is bound the same way; its debounced listener keeps a double tap from
    // running onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.tv_creat, "field 'tvCreat' and method 'onViewClicked'");
    target.tvCreat = Utils.castView(view, R.id.tv_creat, "field 'tvCreat'", TextView.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and their group are bound without click handlers; the activity attaches
    // its own change listener to the group.
    target.rbNoOrder = Utils.findRequiredViewAsType(source, R.id.rb_no_order, "field 'rbNoOrder'", RadioButton.class);
    target.rbRefund = Utils.findRequiredViewAsType(source, R.id.rb_refund, "field 'rbRefund'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CreateDiscountActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references once the binding is
    // released.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvChoseEvent = null;
    target.etName = null;
    target.etOldPrice = null;
    target.etNewPrice = null;
    target.tvTime = null;
    target.ivAdd = null;
    target.etPeriod = null;
    target.etDistance = null;
    target.etRule = null;
    target.tvCreat = null;
    target.rbNoOrder = null;
    target.rbRefund = null;
    target.radiogroup = null;

    // The listeners are detached in the order the views were bound; each saved reference is nulled
    // right after its listener is removed.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
  }
}
