/*
 * Looks up the profile page's status-bar view, logo image and name and time labels, and stores
 * them in the fields of MyFragment. unbind nulls them again and throws on a second call.
 */
package com.obbetro.sportvenue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing from source.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets unbind check it and then clear the field before nulling the
    // views.
    MyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vStatusBar = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
