/*
 * Lists paid venue orders in pages. onRefresh sets page to 1 and onLoadMore adds one to it, and
 * both then call requestData. success replaces the list for page 1 and appends to it for later
 * pages. A page shorter than 10 ends load-more, and failed steps page back so the lost page is
 * requested again. page is inherited from BaseActivity and shared by both listeners and both
 * callbacks.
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
import com.obbetro.sportvenue.adapter.PayBillAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.obbetro.sportvenue.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 查看付款账单: the venue's paid bills, i.e. its venue orders of every month in the paid states 2 to 5
 * (预订成功, 使用中, 待评价, 已完成), paged by 10. 买单收款 opens PayBillNoOrderActivity.
 */
public class PayBillActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private PayBillAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_bill);
        ButterKnife.bind(this);
        tvTitle.setText("查看付款账单");

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        // Starts empty; the first autoRefresh fills it.
        adapter = new PayBillAdapter(R.layout.item_pay_bill, null);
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

    protected void requestData() {
        // Lets a refresh that follows an exhausted list load more again.
        refreshlayout.resetNoMoreData();
        // Request code 1, state list "2,3,4,5" and page size 10; the short-page check in success
        // relies on that size.
        orderPresenter.orderVenueList(1, "", "2,3,4,5", "", page, 10);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                startActivity(new Intent(context, PayBillNoOrderActivity.class));
                break;
        }
    }

    @Override
    public void success(int request, Object obj) {
        stopRefresh(refreshlayout);
        if (request == 1) {
            // The result arrives as an Object and is cast to the order list without a check.
            List<VenueOrderInfo> list = (List<VenueOrderInfo>) obj;
            if (page == 1) {
                adapter.setList(list);
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.status_empty);
                }
            } else {
                adapter.addData(list);
            }
            // For example, 23 orders arrive as 10, 10 and 3, and the third page ends loading. With
            // exactly 20 orders, a third request returns 0 and ends it.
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
}
