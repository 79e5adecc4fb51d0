/*
 * Shows three money totals above a paged order list for one type. onRefresh sets page to 1 and
 * onLoadMore adds one to it, and both then call requestData. Each answer updates the totals, then
 * replaces the list for page 1 or appends to it. A page shorter than 10 ends load-more, and failed
 * steps page back so the lost page is requested again.
 */
package com.obbetro.sportvenue.activity;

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
import com.obbetro.sportvenue.adapter.ShopDataAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.ShopDataRes;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.obbetro.sportvenue.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 数据中心: the totals and the settled orders of one kind (extra "type" int 0 or 1), paged by 10.
 */
public class ShopDataActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_really_money)
    TextView tvReallyMoney;
    @BindView(R.id.tv_should_money)
    TextView tvShouldMoney;
    @BindView(R.id.tv_verify_money)
    TextView tvVerifyMoney;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    private ShopDataAdapter adapter;
    /**
     * Taken from the "type" int extra, 0 when absent, and sent as its decimal text with every
     * request, for example "1".
     */
    private int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_data);
        ButterKnife.bind(this);
        tvTitle.setText("数据中心");
        type = getIntent().getIntExtra("type", 0);

        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts empty; the first autoRefresh fills it.
        adapter = new ShopDataAdapter(R.layout.item_shop_data, null);
        rv.setAdapter(adapter);
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Caps the load-more spinner at 5000 ms in case no answer ends it sooner.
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
        // Triggers onRefresh, which makes the first request.
        refreshlayout.autoRefresh();
    }

    private void requestData() {
        // Lets a refresh that follows an exhausted list load more again.
        refreshlayout.resetNoMoreData();
        // The presenter's first String is the API's "data" query key, the second its "type".
        shopDataPresenter.getShopData(1, "", type + "", page, 10);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * requestCode is not checked; the only request sent from here uses code 1.
     */
    @Override
    public void success(int requestCode, Object o) {
        stopRefresh(refreshlayout);
        ShopDataRes.ShopData data = (ShopDataRes.ShopData) o;
        // The totals come with every page and are rewritten each time, on load-more too.
        ShopDataRes.ShopData.VenueStatisticData statistics = data.getVenueReserveStatistics();
        tvReallyMoney.setText(statistics.getReallyGetMoney());
        tvShouldMoney.setText(statistics.getShouldGetMoney());
        tvVerifyMoney.setText(statistics.getVerifyGetMoney());
        List<VenueOrderInfo> list = data.getVenueReserveList();
        if (page == 1) {
            adapter.setList(list);
            // The empty view appears only when the first page has no orders.
            if (list.size() == 0) {
                adapter.setEmptyView(R.layout.status_empty);
            }
        } else {
            adapter.addData(list);
        }
        // The page size of 10 matches the request; for example, 25 orders arrive as 10, 10 and 5,
        // and the third page ends loading.
        if (list.size() < 10) {
            refreshlayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void failed(int requestCode, String msg) {
        stopRefresh(refreshlayout);
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        ToastUtil.showShort(msg);
    }
}
