/*
 * Loads one month of this venue's alliance-card orders, ten at a time, into a pull-to-refresh
 * list. A pull resets page to 1 and a load-more raises it. Both then call requestData, which sends
 * request 1 with the month in date. success fills the list, either replacing the rows on page 1 or
 * appending later pages. A short page turns load-more off. Picking another month in the year-month
 * picker rewrites date and reloads from page 1. The page counter is inherited from BaseActivity,
 * and this class reads and changes it.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.DateUtils;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.OrderAllianceCardAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.MarketCardRes;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.List;

/**
 * 联盟订单: the alliance-card uses at this venue for one month (tv_time, year-month picker), paged by
 * 10. A row opens OrderAllianceDetailActivity with its marketCardBuyuseRecordId as "id".
 */
public class AllianceCardOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    private OrderAllianceCardAdapter adapter;
    /**
     * Month filter sent with every request: the year, a dash and the month, padded to two digits
     * by fillZero, so month 3 becomes "-03".
     */
    private String date;
    /**
     * Month as 1 to 12. Together with currentYear it bounds the picker. A pick does not change it.
     */
    private int currentMonth;
    private int currentYear;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alliance_card_order);
        ButterKnife.bind(this);
        tvTitle.setText("联盟订单");

        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 gives the 1 to 12 month that the picker and the
        // date string use.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        date = currentYear + "-" + DateUtils.fillZero(currentMonth);
        tvTime.setText(date);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        // Starts with no rows; they arrive in success.
        adapter = new OrderAllianceCardAdapter(R.layout.item_order_alliance_card, null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The rows are the ItemMarketCard entries that success placed in the adapter.
                MarketCardRes.DataBean.ItemMarketCard item = (MarketCardRes.DataBean.ItemMarketCard) adapter.getItem(position);
                Intent intent = new Intent(context, OrderAllianceDetailActivity.class);
                intent.putExtra("id", item.getMarketCardBuyuseRecordId());
                startActivity(intent);
            }
        });

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Caps the loading indicator at 5 seconds if no reply stops it sooner. success and
                // failed both call stopRefresh when the reply comes.
                refreshLayout.finishLoadMore(5000);
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(5000);
                page = 1;
                requestData();
            }
        });
        // autoRefresh fires onRefresh, so the first page loads through the same path as a pull.
        refreshlayout.autoRefresh();
    }

    protected void requestData() {
        // Clears an earlier no-more-data state, so load-more works again after a refresh or a
        // month change.
        refreshlayout.resetNoMoreData();
        // Request code 1 routes the reply to the request == 1 branch of success. The page size of
        // 10 must match the < 10 end check there.
        orderCardPresenter.marketCardList(1, "", date, page, 10);
    }

    @OnClick({R.id.iv_back, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_time:
                onYearMonthPicker();
                break;
        }
    }

    @Override
    public void success(int request, Object obj) {
        stopRefresh(refreshlayout);
        if (request == 1) {
            MarketCardRes.DataBean res = (MarketCardRes.DataBean) obj;
            tvNum.setText("订单数量:" + res.getTotal());
            List<MarketCardRes.DataBean.ItemMarketCard> list = res.getList();
            // Page 1 replaces the rows and shows the empty view when nothing came back. Later
            // pages append.
            if (page == 1) {
                adapter.setList(list);
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.status_empty);
                }
            } else {
                adapter.addData(list);
            }
            // A page shorter than 10 means nothing is left. For example, a total of 23 comes as
            // 10, 10 and 3, and the third page stops load-more.
            if (list.size() < 10) {
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void failed(int request, String message) {
        stopRefresh(refreshlayout);
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        ToastUtil.showShort(message);
    }

    /**
     * 选择月份
     */
    public void onYearMonthPicker() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setContentPadding(15, 0);
        picker.setUseWeight(true);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        picker.setLabelTextColor(UIUtils.getColor(R.color.text_normal));
        // The range runs from January of last year to the current month, so a future month cannot
        // be picked.
        picker.setRangeStart(currentYear - 1, 1);
        picker.setRangeEnd(currentYear, currentMonth);
        picker.setSelectedItem(currentYear, currentMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                tvTime.setText(year + "-" + month);
                date = year + "-" + month;
                // A new month's list starts over, so the page goes back to 1 before the request.
                page = 1;
                requestData();
            }
        });
        picker.show();
    }
}
