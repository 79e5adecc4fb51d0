/*
 * Lists the venue orders through orderPresenter in pages of ten, using the page counter from
 * BaseActivity. A refresh resets the counter to 1 and replaces the list, while a load-more
 * advances it and appends. success and failed stop both refresh animations, and a page shorter
 * than ten marks the end of the data. The activity is registered on the default EventBus from
 * initView until onDestroy.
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

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.OrdersVenueAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.obbetro.sportvenue.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 处理订单: the venue orders waiting to be handled (reserveType "1", every month), paged by 10. A
 * row opens OrderVenueDetailActivity; the list reloads on BusEvent("OrderVenueChange").
 */
public class VenueOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    private OrdersVenueAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_venue_order);
        ButterKnife.bind(this);
        tvTitle.setText("处理订单");
        // Registered here and unregistered in onDestroy; without the unregister, the bus would
        // keep calling a destroyed screen.
        EventBus.getDefault().register(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        // The adapter starts with no data; the first autoRefresh fills it.
        adapter = new OrdersVenueAdapter(R.layout.item_orders_venue, null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order's reserveType goes to the detail screen as "state" and its id as "id".
                VenueOrderInfo info = (VenueOrderInfo) adapter.getItem(position);
                Intent intent = new Intent(context, OrderVenueDetailActivity.class);
                intent.putExtra("state", info.getReserveType());
                intent.putExtra("id", info.getId());
                startActivity(intent);
            }
        });

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The 5000 ms delay only bounds the animation if no reply comes; success and
                // failed end it at once through stopRefresh.
                refreshLayout.finishLoadMore(5000);
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(5000);
                // Back to the first page, so that success replaces the rows instead of appending
                // them.
                page = 1;
                requestData();
            }
        });
        // autoRefresh shows the animation and calls onRefresh, which makes the first request.
        refreshlayout.autoRefresh();
    }

    protected void requestData() {
        // Clears an earlier end-of-data mark, so load-more works again after a refresh.
        refreshlayout.resetNoMoreData();
        // Request code 1 is the only one success handles, and the page size of 10 matches the test
        // there.
        orderPresenter.orderVenueList(1, "", "1", "", page, 10);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void success(int request, Object obj) {
        stopRefresh(refreshlayout);
        if (request == 1) {
            List<VenueOrderInfo> list = (List<VenueOrderInfo>) obj;
            if (page == 1) {
                // setList replaces the rows, and the empty layout is set only when the first page
                // has none.
                adapter.setList(list);
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.status_empty);
                }
            } else {
                adapter.addData(list);
            }
            // Example: 23 orders come back as pages of 10, 10 and 3; the third reply is shorter
            // than 10 and marks the end of the data.
            if (list.size() < 10) {
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void failed(int request, String message) {
        // Stops whichever animation was running before the page is adjusted.
        stopRefresh(refreshlayout);
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        ToastUtil.showShort(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busMessage(BusEvent event) {
        // autoRefresh leads to onRefresh, so the list reloads from page 1.
        if (event.getType().equals("OrderVenueChange")) {
            refreshlayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
