/*
 * Binds RegisterActivity's back, get-code and confirm buttons, its title and its three inputs from
 * source. Clicks on the three buttons go to onViewClicked, which reads the inputs. unbind nulls
 * every field, detaches the listeners and may run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The three clickable views, kept so unbind can detach their listeners.
   */
  private View ivBackView;
  private View tvGetCodeView;
  private View tvConfirmView;

  /**
   * Uses the decor view, so setContentView must have run first.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops clicks that follow one another too quickly, before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // All three inputs are bound here because onViewClicked reads them on every click.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared first, so the check above catches any later call.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.tvConfirm = null;

    // Detaching the listeners drops their hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
