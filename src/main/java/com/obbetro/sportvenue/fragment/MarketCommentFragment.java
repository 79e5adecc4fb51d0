/*
 * Fills a review screen from two presenter requests and lets the user page through it and filter
 * it. The views, both lists, their adapters and the refresh listener are set up when the view is
 * created. A pull asks for the summary and the first page, and a load-more asks for the next page
 * with the same filters. A chip click changes one filter and asks for the first page only. Replies
 * come back through success and failed, keyed by request code.
 */
package com.obbetro.sportvenue.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.activity.CommentDetailActivity;
import com.obbetro.sportvenue.adapter.CommentRankAdapter;
import com.obbetro.sportvenue.adapter.VenueCommentAdapter;
import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.model.EventEvaluateRes;
import com.obbetro.sportvenue.model.VenueCommentRes;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 评价管理: the score summary (request 1) and the reviews (request 2, paged by 10), filtered by
 * star score and by replied or not. The page reloads whenever it is resumed, so a reply made in
 * CommentDetailActivity shows on return.
 */
public class MarketCommentFragment extends BaseFragment {

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rv_rank)
    RecyclerView rvRank;
    @BindView(R.id.tv_star_all)
    TextView tvStarAll;
    @BindView(R.id.tv_star5)
    TextView tvStar5;
    @BindView(R.id.tv_star4)
    TextView tvStar4;
    @BindView(R.id.tv_star3)
    TextView tvStar3;
    @BindView(R.id.tv_star2)
    TextView tvStar2;
    @BindView(R.id.tv_star1)
    TextView tvStar1;
    @BindView(R.id.tv_reply_all)
    TextView tvReplyAll;
    @BindView(R.id.tv_replied)
    TextView tvReplied;
    @BindView(R.id.tv_unreplied)
    TextView tvUnreplied;
    @BindView(R.id.rv)
    RecyclerView rv;

    Unbinder unbinder;
    private CommentRankAdapter rankAdapter;
    private VenueCommentAdapter adapter;
    /**
     * The page the next list request asks for, counted from 1. Load-more raises it, and any
     * refresh or filter change sets it back to 1.
     */
    private int page = 1;
    /**
     * "" is every score, else "1".."5".
     */
    private String score = "";
    /**
     * "" is every review, "1" the replied ones, "0" the others.
     */
    private String isCommon = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_comment, container, false);
        unbinder = ButterKnife.bind(this, view);

        rvRank.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Both adapters start with no data and are filled only from success.
        rankAdapter = new CommentRankAdapter(R.layout.item_comment_rank, null);
        rvRank.setAdapter(rankAdapter);

        rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new VenueCommentAdapter(R.layout.item_venue_comment, null, getActivity());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter passed in is the review adapter, so its items are CommentItems. The
                // detail screen gets the review's id under the extra "id".
                VenueCommentRes.CommentItem item = (VenueCommentRes.CommentItem) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CommentDetailActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the footer after 5000 ms at the latest; stopRefresh in success or failed
                // closes it sooner when the reply arrives.
                refreshLayout.finishLoadMore(5000);
                page++;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(5000);
                // The score summary is asked for only here, so filter clicks and load-more leave
                // it as it is.
                markertPresenter.getEvaluate(1);
                // page is reset before requestData reads it, so the list restarts at page 1
                // whatever was loaded before.
                page = 1;
                requestData();
            }
        });

        // With both filters at their default "", this marks the two "all" chips as selected before
        // the first load.
        checkChips();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshlayout.autoRefresh();
    }

    protected void requestData() {
        // A short page marks the footer as having no more data. Resetting it here lets load-more
        // work again after a refresh or a filter change.
        refreshlayout.resetNoMoreData();
        // Example: after two load-mores with score "5" and only unreplied reviews, this asks for
        // page 3, 10 items, score "5", isCommon "0".
        markertPresenter.getEvaluateList(2, score, isCommon, page, 10);
    }

    @OnClick({R.id.tv_star_all, R.id.tv_star5, R.id.tv_star4, R.id.tv_star3, R.id.tv_star2, R.id.tv_star1,
            R.id.tv_reply_all, R.id.tv_replied, R.id.tv_unreplied})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_star_all:
                score = "";
                break;
            case R.id.tv_star5:
                score = "5";
                break;
            case R.id.tv_star4:
                score = "4";
                break;
            case R.id.tv_star3:
                score = "3";
                break;
            case R.id.tv_star2:
                score = "2";
                break;
            case R.id.tv_star1:
                score = "1";
                break;
            case R.id.tv_reply_all:
                isCommon = "";
                break;
            case R.id.tv_replied:
                isCommon = "1";
                break;
            case R.id.tv_unreplied:
                isCommon = "0";
                break;
        }
        // Chips are redrawn from score and isCommon, not from the clicked view, so the screen
        // always matches the fields used for the request.
        checkChips();
        page = 1;
        requestData();
    }

    private void checkChips() {
        setChip(tvStarAll, score.equals(""));
        setChip(tvStar5, score.equals("5"));
        setChip(tvStar4, score.equals("4"));
        setChip(tvStar3, score.equals("3"));
        setChip(tvStar2, score.equals("2"));
        setChip(tvStar1, score.equals("1"));
        setChip(tvReplyAll, isCommon.equals(""));
        setChip(tvReplied, isCommon.equals("1"));
        setChip(tvUnreplied, isCommon.equals("0"));
    }

    private void setChip(TextView chip, boolean checked) {
        // Selected state, background and text color change together, so a chip never shows a mix
        // of checked and unchecked looks.
        chip.setSelected(checked);
        chip.setBackgroundResource(checked ? R.drawable.tag_select : R.drawable.tag_normal);
        chip.setTextColor(UIUtils.getColor(checked ? R.color.white : R.color.text_normal));
    }

    @Override
    public void success(int requestCode, Object result) {
        stopRefresh(refreshlayout);
        switch (requestCode) {
            case 1:
                EventEvaluateRes.EventEvaluateInfo info = (EventEvaluateRes.EventEvaluateInfo) result;
                tvScore.setText(info.getScore() + "分");
                tvTotal.setText("共" + info.getTotal() + "条评价");
                rankAdapter.setList(info.getList());
                break;
            case 2:
                VenueCommentRes.DataBean data = (VenueCommentRes.DataBean) result;
                List<VenueCommentRes.CommentItem> list = data.getList();
                // Page 1 replaces the list and shows the empty layout when it has no items; later
                // pages are appended.
                if (page == 1) {
                    adapter.setList(list);
                    if (list.size() == 0) {
                        adapter.setEmptyView(R.layout.status_empty);
                    }
                } else {
                    adapter.addData(list);
                }
                // A page shorter than 10 ends paging. Example: 23 reviews come back as 10, 10 and
                // 3, and the third page stops load-more. With exactly 20 reviews, a third request
                // returns 0 items and stops it then.
                if (list.size() < 10) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void failed(int requestCode, String error) {
        stopRefresh(refreshlayout);
        // A failed load-more asks for the same page again next time.
        if (requestCode == 2 && page > 1) {
            page--;
        }
        ToastUtil.showShort(error);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView; the bound view fields are null
        // afterwards.
        unbinder.unbind();
    }
}
