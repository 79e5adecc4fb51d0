/*
 * Searches goods orders by keyword and lists them with pull-to-refresh and paging. The keyword is
 * read from the edit box when the keyboard's search action or the search button fires. An empty
 * keyword only shows a toast; otherwise autoRefresh runs onRefresh, which resets page to 1.
 * Refresh and load-more both call requestData, which asks for 10 orders of the current page under
 * flag 1. success replaces or appends the rows and failed steps page back; tapping a row opens
 * OrderGoodsDetailActivity with that row's status and id.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.OrdersGoodsAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.OrdersGoodsRes;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 搜索订单
 */

public class OrderGoodsSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Starts with no rows; success fills it page by page.
     */
    private OrdersGoodsAdapter adapter;
    /**
     * Last accepted search term. Load-more pages reuse it even if the edit box has changed since
     * that search.
     */
    private String keyWord;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_goods_search);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        adapter = new OrdersGoodsAdapter(R.layout.item_orders_venue_nobook, null);
        rv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_cancel);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OrdersGoodsRes.DataBean.ItemOrderGoods item = (OrdersGoodsRes.DataBean.ItemOrderGoods) baseQuickAdapter.getItem(position);
                Intent intent = new Intent(context, OrderGoodsDetailActivity.class);
                // The integer status is sent as a string, for example 5 becomes "5", matching the
                // string codes the detail page switches on.
                intent.putExtra("state", item.getStatus() + "");
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 = 软键盘的搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = etSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(keyWord)) {
                        ToastUtil.showShort("请输入搜索关键字");
                        // Returning true for an empty keyword consumes the search action. A
                        // non-empty keyword starts the refresh and falls through to return false.
                        return true;
                    }
                    refreshlayout.autoRefresh();
                }
                return false;
            }
        });

        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // finishLoadMore(5000) makes the footer stop within 5000 ms even if no reply
                // comes; success and failed also stop it through stopRefresh.
                refreshLayout.finishLoadMore(5000);
                // page is advanced before the request, and failed undoes the step, so a failed
                // second page asks for page 2 again.
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(5000);
                // Restarting at page 1 makes success replace the list instead of appending to it.
                page = 1;
                requestData();
            }
        });
    }

    protected void requestData() {
        // Re-enables load-more in case a previous short page had ended it; without this, a new
        // search could not page past its first page.
        refreshlayout.resetNoMoreData();
        // The two other filters are passed empty and the page size is fixed at 10, which is the
        // same 10 success uses to detect the last page.
        orderGoodsPresenter.orderGoodsList(1, keyWord, "", "", page, 10);
    }

    @Override
    public void success(int flag, Object o) {
        switch (flag) {
            case 1:
                stopRefresh(refreshlayout);
                OrdersGoodsRes.DataBean data = (OrdersGoodsRes.DataBean) o;
                List<OrdersGoodsRes.DataBean.ItemOrderGoods> list = data.getList();
                // The first page replaces the rows, and the empty view is set only when that first
                // page has no orders.
                if (page == 1) {
                    adapter.setList(list);
                    if (list.size()==0){
                        adapter.setEmptyView(R.layout.status_empty);
                    }
                } else {
                    adapter.addData(list);
                }
                // A page shorter than 10 ends loading. With 23 matches, pages of 10, 10 and 3
                // arrive, and the third closes load-more. An exact multiple such as 20 leaves
                // load-more on until an empty third page closes it.
                if (list.size() >= 0 && list.size() < 10) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void failed(int flag, String msg) {
        stopRefresh(refreshlayout);
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        ToastUtil.showLong(msg);
    }

    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the box leaves keyWord and the listed results unchanged until the next
                // search.
                etSearch.setText("");
                break;
            case R.id.tv_search:
                // The keyboard is hidden before the keyword is read, so the refreshed list is not
                // covered.
                UIUtils.hideIputMethord(this);
                keyWord = etSearch.getText().toString().trim();
                if (StringUtils.isEmpty(keyWord)) {
                    ToastUtil.showShort("请输入搜索关键字");
                } else {
                    refreshlayout.autoRefresh();
                }
                break;
        }
    }
}
