/*
 * Wires the comment page's views into the fields of MarketCommentFragment and sends clicks on nine
 * labels to its single onViewClicked: six star labels (all, 5 down to 1) and three reply labels
 * (all, replied, unreplied). Because all nine share that one handler, it receives the tapped view
 * and must tell the labels apart by view id. The constructor runs against the inflated layout
 * before the fragment reads any of these fields. unbind is called once when the view goes away: it
 * nulls the fragment's fields, detaches every listener, and throws on a second call.
 */
package com.obbetro.sportvenue.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetro.sportvenue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private MarketCommentFragment target;

  /**
   * Kept so that unbind can detach this view's listener. The fragment's own tvStarAll field is
   * cleared separately, and the eight fields below pair up the same way.
   */
  private View tvStarAllView;

  private View tvStar5View;

  private View tvStar4View;

  private View tvStar3View;

  private View tvStar2View;

  private View tvStar1View;

  private View tvReplyAllView;

  private View tvRepliedView;

  private View tvUnrepliedView;

  /**
   * Each required lookup throws if the id is missing from source or the view is of another type,
   * and the message names the field. A layout change that drops or retypes a view therefore fails
   * here, not at first use.
   */
  public MarketCommentFragment_ViewBinding(final MarketCommentFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view: it is fetched untyped, cast into the fragment
    // field, saved for unbind, then given its listener.
    View view;
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_star_all, "field 'tvStarAll' and method 'onViewClicked'");
    target.tvStarAll = Utils.castView(view, R.id.tv_star_all, "field 'tvStarAll'", TextView.class);
    tvStarAllView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged so the fragment can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star5, "field 'tvStar5' and method 'onViewClicked'");
    target.tvStar5 = Utils.castView(view, R.id.tv_star5, "field 'tvStar5'", TextView.class);
    tvStar5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star4, "field 'tvStar4' and method 'onViewClicked'");
    target.tvStar4 = Utils.castView(view, R.id.tv_star4, "field 'tvStar4'", TextView.class);
    tvStar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star3, "field 'tvStar3' and method 'onViewClicked'");
    target.tvStar3 = Utils.castView(view, R.id.tv_star3, "field 'tvStar3'", TextView.class);
    tvStar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star2, "field 'tvStar2' and method 'onViewClicked'");
    target.tvStar2 = Utils.castView(view, R.id.tv_star2, "field 'tvStar2'", TextView.class);
    tvStar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star1, "field 'tvStar1' and method 'onViewClicked'");
    target.tvStar1 = Utils.castView(view, R.id.tv_star1, "field 'tvStar1'", TextView.class);
    tvStar1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reply_all, "field 'tvReplyAll' and method 'onViewClicked'");
    target.tvReplyAll = Utils.castView(view, R.id.tv_reply_all, "field 'tvReplyAll'", TextView.class);
    tvReplyAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replied, "field 'tvReplied' and method 'onViewClicked'");
    target.tvReplied = Utils.castView(view, R.id.tv_replied, "field 'tvReplied'", TextView.class);
    tvRepliedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unreplied, "field 'tvUnreplied' and method 'onViewClicked'");
    target.tvUnreplied = Utils.castView(view, R.id.tv_unreplied, "field 'tvUnreplied'", TextView.class);
    tvUnrepliedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv gets no click listener; it is only looked up and cast.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketCommentFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call, even one made
    // while this call is still clearing.
    this.target = null;

    // Nulling the fields drops the fragment's hold on the destroyed view tree, since the fragment
    // object itself can outlive its view.
    target.refreshlayout = null;
    target.tvScore = null;
    target.tvTotal = null;
    target.rvRank = null;
    target.tvStarAll = null;
    target.tvStar5 = null;
    target.tvStar4 = null;
    target.tvStar3 = null;
    target.tvStar2 = null;
    target.tvStar1 = null;
    target.tvReplyAll = null;
    target.tvReplied = null;
    target.tvUnreplied = null;
    target.rv = null;

    // Each anonymous listener holds the fragment, so it is removed from its view before the saved
    // reference is dropped.
    tvStarAllView.setOnClickListener(null);
    tvStarAllView = null;
    tvStar5View.setOnClickListener(null);
    tvStar5View = null;
    tvStar4View.setOnClickListener(null);
    tvStar4View = null;
    tvStar3View.setOnClickListener(null);
    tvStar3View = null;
    tvStar2View.setOnClickListener(null);
    tvStar2View = null;
    tvStar1View.setOnClickListener(null);
    tvStar1View = null;
    tvReplyAllView.setOnClickListener(null);
    tvReplyAllView = null;
    tvRepliedView.setOnClickListener(null);
    tvRepliedView = null;
    tvUnrepliedView.setOnClickListener(null);
    tvUnrepliedView = null;
  }
}
