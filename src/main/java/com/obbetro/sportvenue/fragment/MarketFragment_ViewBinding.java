/*
 * Connects MarketFragment's three view fields to views looked up by id in the inflated layout and
 * clears them again. The constructor does the lookups, and ButterKnife's Utils throws if a
 * required view is missing or has the wrong type; unbind nulls the fields and its own target, so a
 * second call throws IllegalStateException.
 */
package com.obbetro.sportvenue.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.tabMarket = Utils.findRequiredViewAsType(source, R.id.tab_market, "field 'tabMarket'", SlidingTabLayout.class);
    target.vpMarket = Utils.findRequiredViewAsType(source, R.id.vp_market, "field 'vpMarket'", ViewPager.class);
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMarket = null;
    target.vpMarket = null;
    target.vStatusBar = null;
  }
}
