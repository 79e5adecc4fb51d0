/*
 * Wires the venue page layout into the fields of MarketVenueFragment and sends clicks from eight
 * views to its single onViewClicked, which must tell them apart by the view's id. The eight are
 * the three tv_chose labels, tvModifyBaseinfo, the two image add views, tvAddEvent and ivHint. The
 * three EditText fields, the tab bar, both lists, the event root layout and the remaining labels
 * are only looked up and get no listener. The constructor runs against the inflated layout. unbind
 * nulls all twenty bound fields, detaches the eight listeners, and throws if it is called a second
 * time.
 */
package com.obbetro.sportvenue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obbetro.sportvenue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the venue page views; its edit and picker views go to onViewClicked.
 */
public class MarketVenueFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private MarketVenueFragment target;

  /**
   * Only the views that got a click listener are kept here, so unbind can detach exactly those
   * eight listeners.
   */
  private View tvChoseStateView;
  private View tvChoseTimeView;
  private View tvChoseOrderView;
  private View tvModifyBaseinfoView;
  private View ivZtAddView;
  private View ivLogoAddView;
  private View tvAddEventView;
  private View ivHintView;

  @UiThread
  public MarketVenueFragment_ViewBinding(final MarketVenueFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if its id is absent from source or holds another
    // view type, so the layout and the fragment must agree on every id below.
    target.tvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'tvZy'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_chose_state, "field 'tvChoseState' and method 'onViewClicked'");
    target.tvChoseState = Utils.castView(view, R.id.tv_chose_state, "field 'tvChoseState'", TextView.class);
    tvChoseStateView = view;
    // The debouncing listener drops a second tap that arrives before its reset runs on the main
    // thread, so onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose_time, "field 'tvChoseTime' and method 'onViewClicked'");
    target.tvChoseTime = Utils.castView(view, R.id.tv_chose_time, "field 'tvChoseTime'", TextView.class);
    tvChoseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chose_order, "field 'tvChoseOrder' and method 'onViewClicked'");
    target.tvChoseOrder = Utils.castView(view, R.id.tv_chose_order, "field 'tvChoseOrder'", TextView.class);
    tvChoseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etHoldNum, etArea and the views up to llEventRoot are plain lookups with no listener.
    target.etHoldNum = Utils.findRequiredViewAsType(source, R.id.et_hold_num, "field 'etHoldNum'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.tabEvent = Utils.findRequiredViewAsType(source, R.id.tab_event, "field 'tabEvent'", TabLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.rvEvent = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'rvEvent'", RecyclerView.class);
    target.tvManageEvent = Utils.findRequiredViewAsType(source, R.id.tv_manage_event, "field 'tvManageEvent'", TextView.class);
    target.llEventRoot = Utils.findRequiredViewAsType(source, R.id.ll_event_root, "field 'llEventRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_baseinfo, "field 'tvModifyBaseinfo' and method 'onViewClicked'");
    target.tvModifyBaseinfo = Utils.castView(view, R.id.tv_modify_baseinfo, "field 'tvModifyBaseinfo'", TextView.class);
    tvModifyBaseinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZtDes = Utils.findRequiredViewAsType(source, R.id.tv_zt_des, "field 'tvZtDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zt_add, "field 'ivZtAdd' and method 'onViewClicked'");
    // ivZtAdd and ivLogoAdd are cast to RoundedImageView, so castView throws if the layout uses a
    // plain ImageView at those ids.
    target.ivZtAdd = Utils.castView(view, R.id.iv_zt_add, "field 'ivZtAdd'", RoundedImageView.class);
    ivZtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo_add, "field 'ivLogoAdd' and method 'onViewClicked'");
    target.ivLogoAdd = Utils.castView(view, R.id.iv_logo_add, "field 'ivLogoAdd'", RoundedImageView.class);
    ivLogoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_event, "field 'tvAddEvent' and method 'onViewClicked'");
    target.tvAddEvent = Utils.castView(view, R.id.tv_add_event, "field 'tvAddEvent'", TextView.class);
    tvAddEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogoDes = Utils.findRequiredViewAsType(source, R.id.tv_logo_des, "field 'tvLogoDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hint, "field 'ivHint' and method 'onViewClicked'");
    // ivHint only needs to be an ImageView, unlike the two add views above.
    target.ivHint = Utils.castView(view, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    ivHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is spelled refreshLayout while the id is refreshlayout. The string argument only
    // names the field in error messages.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketVenueFragment target = this.target;
    // A repeated unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call trips the check above.
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected even while the
    // fragment lives on.
    target.tvZy = null;
    target.etPhone = null;
    target.tvChoseState = null;
    target.tvChoseTime = null;
    target.tvChoseOrder = null;
    target.etHoldNum = null;
    target.etArea = null;
    target.tabEvent = null;
    target.rvImg = null;
    target.rvEvent = null;
    target.tvManageEvent = null;
    target.llEventRoot = null;
    target.tvModifyBaseinfo = null;
    target.tvZtDes = null;
    target.ivZtAdd = null;
    target.ivLogoAdd = null;
    target.tvAddEvent = null;
    target.tvLogoDes = null;
    target.ivHint = null;
    target.refreshLayout = null;

    // Each listener holds the fragment, so it is removed before the saved view reference is
    // dropped.
    tvChoseStateView.setOnClickListener(null);
    tvChoseStateView = null;
    tvChoseTimeView.setOnClickListener(null);
    tvChoseTimeView = null;
    tvChoseOrderView.setOnClickListener(null);
    tvChoseOrderView = null;
    tvModifyBaseinfoView.setOnClickListener(null);
    tvModifyBaseinfoView = null;
    ivZtAddView.setOnClickListener(null);
    ivZtAddView = null;
    ivLogoAddView.setOnClickListener(null);
    ivLogoAddView = null;
    tvAddEventView.setOnClickListener(null);
    tvAddEventView = null;
    ivHintView.setOnClickListener(null);
    ivHintView = null;
  }
}
