/*
 * Looks up the member page's two tab bars, pager and status-bar view in the inflated layout and
 * stores them in the fields of MemberFragment, with no listeners. unbind nulls those four fields
 * and throws if it is called again, because target is then already null.
 */
package com.obbetro.sportvenue.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    target.tabMember = Utils.findRequiredViewAsType(source, R.id.tab_member, "field 'tabMember'", SlidingTabLayout.class);
    target.tabStatus = Utils.findRequiredViewAsType(source, R.id.tab_status, "field 'tabStatus'", SegmentTabLayout.class);
    target.vpMember = Utils.findRequiredViewAsType(source, R.id.vp_member, "field 'vpMember'", ViewPager.class);
    // vStatusBar is held as a plain View, so no cast is needed.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    MemberFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.tabMember = null;
    target.tabStatus = null;
    target.vpMember = null;
    target.vStatusBar = null;
  }
}
