/*
 * Connects a HomeFragment to the views of its layout and undoes that link on unbind. The
 * constructor looks up each view in source by id, casts it to the field's type where needed, and
 * writes it into the fragment. For each clickable view it also keeps the view in one of its own
 * fields and installs a listener that forwards to the fragment's onViewClicked. unbind reverses
 * both steps: it clears the fragment's view fields, then detaches every listener it set. It may
 * run only once per binding.
 */
package com.obbetro.sportvenue.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binds the home views and routes the 22 clickable views of its @OnClick to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it first, and that is how a second
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps one clickable view only so that unbind can remove its listener.
   * They are not read anywhere else in this class.
   */
  private View view7f090230;
  private View view7f090276;
  private View view7f090101;
  private View view7f0900e3;
  private View view7f09010b;
  private View view7f0902a9;
  private View view7f0900e2;
  private View view7f09010e;
  private View view7f090105;
  private View view7f09026b;
  private View view7f0902a7;
  private View view7f090233;
  private View view7f0902c5;
  private View view7f090260;
  private View view7f090261;
  private View view7f090267;
  private View view7f09026d;
  private View view7f09028c;
  private View view7f090111;
  private View view7f090102;
  private View view7f0900ee;
  private View view7f0900ea;

  /**
   * Must run on the main thread. Every lookup here is required: if source has no view with the id,
   * or the view is not of the field's type, the library throws IllegalStateException with the
   * quoted description. The whole binding then fails rather than leaving a null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the found view while that view is cast, stored and
    // given its listener.
    View view;
    // vStatusBar is used as a plain View, so no cast is needed.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.tabData = Utils.findRequiredViewAsType(source, R.id.tab_data, "field 'tabData'", CommonTabLayout.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    // Clickable views follow one pattern: find, cast into the fragment's field, keep in a view7f
    // field for unbind, then attach the listener. The description names both the field and the
    // method, so an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_add_venue, "field 'tvAddVenue' and method 'onViewClicked'");
    target.tvAddVenue = Utils.castView(view, R.id.tv_add_venue, "field 'tvAddVenue'", TextView.class);
    view7f090230 = view;
    // The debouncing listener drops further clicks on debounced views until the main thread runs
    // its posted re-enable, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method with itself as argument, and that view is the
        // only thing onViewClicked receives to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field but no listener, so unbind nulls them and has nothing to
    // detach.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvName, unlike tvTime above it, is clickable and gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHead is cast to the app's CircleImageView; a view of another type at this id fails the
    // binding.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // The id marqueeView is camel case, unlike the other ids, and must be looked up exactly as
    // spelled.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.llScanRoot = Utils.findRequiredViewAsType(source, R.id.ll_scan_root, "field 'llScanRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
    target.ivNews = Utils.castView(view, R.id.iv_news, "field 'ivNews'", ImageView.class);
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alliance, "field 'ivAlliance' and method 'onViewClicked'");
    target.ivAlliance = Utils.castView(view, R.id.iv_alliance, "field 'ivAlliance'", ImageView.class);
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvShopReceived gets no listener, while tvShopReceive, bound next, does. The two names differ
    // by one letter, so a swapped id would move the listener to the wrong view.
    target.tvShopReceived = Utils.findRequiredViewAsType(source, R.id.tv_shop_received, "field 'tvShopReceived'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_receive, "field 'tvShopReceive' and method 'onViewClicked'");
    target.tvShopReceive = Utils.castView(view, R.id.tv_shop_receive, "field 'tvShopReceive'", TextView.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVerifyNum = Utils.findRequiredViewAsType(source, R.id.tv_verify_num, "field 'tvVerifyNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'ivAdv' and method 'onViewClicked'");
    target.ivAdv = Utils.castView(view, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ticket_more, "field 'ivTicketMore' and method 'onViewClicked'");
    target.ivTicketMore = Utils.castView(view, R.id.iv_ticket_more, "field 'ivTicketMore'", ImageView.class);
    view7f09010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_more, "field 'ivOrderMore' and method 'onViewClicked'");
    target.ivOrderMore = Utils.castView(view, R.id.iv_order_more, "field 'ivOrderMore'", ImageView.class);
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameHeader = Utils.findRequiredViewAsType(source, R.id.frame_header, "field 'frameHeader'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_verify, "field 'tvInputVerify' and method 'onViewClicked'");
    target.tvInputVerify = Utils.castView(view, R.id.tv_input_verify, "field 'tvInputVerify'", TextView.class);
    view7f09026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_verify, "field 'tvScanVerify' and method 'onViewClicked'");
    target.tvScanVerify = Utils.castView(view, R.id.tv_scan_verify, "field 'tvScanVerify'", TextView.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five order and ticket counters only receive values. tvOrderReceive, unlike
    // tvShopReceive, has no listener.
    target.tvTicketReceived = Utils.findRequiredViewAsType(source, R.id.tv_ticket_received, "field 'tvTicketReceived'", TextView.class);
    target.tvTicketVerifyAmout = Utils.findRequiredViewAsType(source, R.id.tv_ticket_verify_amout, "field 'tvTicketVerifyAmout'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderReceived = Utils.findRequiredViewAsType(source, R.id.tv_order_received, "field 'tvOrderReceived'", TextView.class);
    target.tvOrderReceive = Utils.findRequiredViewAsType(source, R.id.tv_order_receive, "field 'tvOrderReceive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unread, "field 'tvUnread' and method 'onViewClicked'");
    target.tvUnread = Utils.castView(view, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast_card, "field 'tvFastCard' and method 'onViewClicked'");
    target.tvFastCard = Utils.castView(view, R.id.tv_fast_card, "field 'tvFastCard'", TextView.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_handle, "field 'tvHandle' and method 'onViewClicked'");
    target.tvHandle = Utils.castView(view, R.id.tv_handle, "field 'tvHandle'", TextView.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id tv_login_out binds the field tvLoginout. The spellings differ, so a rename has to
    // follow the field name, not the id.
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginout' and method 'onViewClicked'");
    target.tvLoginout = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginout'", TextView.class);
    view7f09026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_bill, "field 'tvPayBill' and method 'onViewClicked'");
    target.tvPayBill = Utils.castView(view, R.id.tv_pay_bill, "field 'tvPayBill'", TextView.class);
    view7f09028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound for the click only. The fragment has no field for them, and
    // each view is kept solely in view7f090111 and the three fields that follow, so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.iv_venue, "method 'onViewClicked'");
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_noBook, "method 'onViewClicked'");
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_course, "method 'onViewClicked'");
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "method 'onViewClicked'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The order matters: the guard and the clearing of target come first, so a second call throws
   * before touching anything. The fragment's fields go null next, and the listeners are removed
   * last.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the fragment's fields are nulled
    // through the local.
    HomeFragment target = this.target;
    // Calling unbind twice on one binding throws here; binding again needs a fresh binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields gets null, so it must not touch them once
    // its view is torn down.
    target.vStatusBar = null;
    target.tabData = null;
    target.refreshlayout = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvAddVenue = null;
    target.tvDes = null;
    target.llVerify = null;
    target.llMarquee = null;
    target.tvTime = null;
    target.tvName = null;
    target.ivHead = null;
    target.marqueeView = null;
    target.llScanRoot = null;
    target.ivNews = null;
    target.ivAlliance = null;
    target.ivScan = null;
    target.tvShopReceived = null;
    target.tvShopReceive = null;
    target.tvVerifyNum = null;
    target.ivAdv = null;
    target.ivTicketMore = null;
    target.ivOrderMore = null;
    target.frameHeader = null;
    target.tvInputVerify = null;
    target.tvScanVerify = null;
    target.tvAll = null;
    target.tvTicketReceived = null;
    target.tvTicketVerifyAmout = null;
    target.tvOrderNum = null;
    target.tvOrderReceived = null;
    target.tvOrderReceive = null;
    target.tvUnread = null;
    target.tvFastCard = null;
    target.tvFeedback = null;
    target.tvHandle = null;
    target.tvLoginout = null;
    target.tvPayBill = null;

    // Removing the listener matters if the view outlives the binding. Otherwise a later click
    // would still call onViewClicked on a fragment whose view fields are null.
    view7f090230.setOnClickListener(null);
    // Clearing the field means this binding no longer holds the view.
    view7f090230 = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f09010e.setOnClickListener(null);
    view7f09010e = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f09026d.setOnClickListener(null);
    view7f09026d = null;
    view7f09028c.setOnClickListener(null);
    view7f09028c = null;
    // The click-only views are detached the same way; they had no fragment field to null above.
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
  }
}
