/*
 * Shows one tab of venue orders as a paged list, filtered by a chosen year and month. The "type"
 * argument picks the status code for every request, and initUiAndListener sets up the list, its
 * click handlers and the refresh handlers. firstLoad starts the first pull-to-refresh. Every load
 * goes through requestData using the shared page and date fields. Results for request code 1 are
 * handled in success, which fills or extends the adapter, and errors are handled in failed.
 * Picking another month, or an order-change event on the bus, reloads the list from page 1.
 */
package com.obbetro.sportvenue.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.DateUtils;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.activity.OrderVenueDetailActivity;
import com.obbetro.sportvenue.adapter.OrdersVenueAdapter;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.obbetro.sportvenue.model.VenueOrderRes;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersVenueFragment extends LazyCommonFragment {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    /**
     * Binding returned by ButterKnife.bind; it is released in onDestroy.
     */
    Unbinder unbinder;
    private String type;
    private OrdersVenueAdapter adapter;

    private String date;
    private int currentMonth;
    private int currentYear;
    private FragmentActivity activity;

    /**
     * Status code sent with every list request; it stays "2" if the type argument matches no case
     * below.
     */
    String requestType="2";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so a view created again later reuses the same
        // tree, and ButterKnife binds it only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_orders_goods, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    protected void initUiAndListener(View rootView) {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get a month from 1 to 12; fillZero then
        // pads single digits, so March gives a "-03" suffix.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        date = currentYear+"-"+DateUtils.fillZero(currentMonth);
        tvTime.setText(date);
        activity=getActivity();

        // The arguments bundle must carry a "type" string; a missing bundle or a null type throws
        // here or at the switch.
        type = getArguments().getString("type");

        // Maps the tab type to the status code sent to the server: type "1" sends "3" and type "3"
        // sends "5".
        switch (type) {
            case "0":
                requestType="2";
                break;
            case "1":
                requestType="3";
                break;
            case "2":
                requestType="4";
                break;
            case "3":
                requestType="5";
                break;

        }


        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new OrdersVenueAdapter(R.layout.item_orders_venue, null);
        rv.setAdapter(adapter);

        // Registers the cancel view so taps on it go to the child-click listener rather than the
        // item-click listener.
        adapter.addChildClickViewIds(R.id.tv_cancel);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                VenueOrderInfo info = OrdersVenueFragment.this.adapter.getItem(position);

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {


                // Opens the detail screen for the tapped order, passing its reserve type as
                // "state" and its id as "id".
                VenueOrderInfo info = (VenueOrderInfo)adapter.getItem(position);
                Intent intent = new Intent(activity, OrderVenueDetailActivity.class);
                intent.putExtra("state",info.getReserveType());
                intent.putExtra("id",info.getId());
                startActivity(intent);


            }
        });


        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The 5000 ms delay only caps how long the loading spinner runs; success and
                // failed both call stopRefresh when the request returns.
                refreshLayout.finishLoadMore(5000);
                // Moves on to the next page of ten before making the request.
                page++;
                requestData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(5000);
                // A pull-down always reloads from the first page, so success replaces the list
                // instead of appending to it.
                page = 1;
                requestData();
            }
        });

    }

    @Override
    protected void firstLoad() {
        // autoRefresh plays the pull-down animation and fires onRefresh, so the first load takes
        // the same page-1 path as a manual refresh.
        refreshlayout.autoRefresh();

    }

    protected void requestData() {
        // Turns load-more back on after success has shut it off for a short page; without this, a
        // new month or a refresh could never page past its first ten rows.
        refreshlayout.resetNoMoreData();
        // Request code 1 is the code success checks for, and 10 is the page size that success
        // compares the returned count against.
        orderFragmentPresenter.orderVenueList(1, "", requestType, date, page, 10);
    }



    @OnClick({R.id.tv_time, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the month label opens a picker; a tap on the order-count label does nothing.
            case R.id.tv_time:
                onYearMonthPicker();
                break;
            case R.id.tv_num:
                break;
        }
    }

    @Override
    public void success(int request, Object obj) {
        stopRefresh(refreshlayout);
        if (request == 1) {
            VenueOrderRes.DataBean res = (VenueOrderRes.DataBean) obj;
            // Shows the server's total order count, which can be larger than the number of rows
            // loaded so far.
            tvNum.setText("订单数量:"+res.getTotal());
            List<VenueOrderInfo> list = res.getList();
            // Page 1 replaces the whole list and shows the empty layout when no rows come back;
            // later pages append to the list.
            if (page == 1) {
                adapter.setList(list);
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.status_empty);
                }
            } else {
                adapter.addData(list);
            }
            // A page shorter than ten rows is treated as the last page. With 23 orders the pages
            // hold 10, 10 and 3 rows, so after the third page load-more stays off until
            // requestData resets it.
            if (list.size() >= 0 && list.size() < 10) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busMessage(BusEvent event) {
        if (event.getType().equals("OrderVenueChange")) {
            // Only tabs of type "0" and "3" reload when an order changes; autoRefresh fires
            // onRefresh, which also sets page to 1.
            if(type.equals("0")||type.equals("3")){

                page = 1;
                refreshlayout.autoRefresh();
            }


        }
    }


    /**
     * The bound rootView is kept for the fragment's life, so its binding and the event
     * registration made in onCreate end only here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 选择月份
     */
    public void onYearMonthPicker() {
        DatePicker picker = new DatePicker(activity, DatePicker.YEAR_MONTH);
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
        // The picker runs from January of the previous year to the month recorded when the view
        // was set up, and it opens on that month.
        picker.setRangeStart(currentYear - 1, 1);//日历范围开始
        picker.setRangeEnd(currentYear, currentMonth);//日历范围结束
        picker.setSelectedItem(currentYear, currentMonth);//居中显示时间
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked year and month strings become the new date filter, and the list
                // restarts at page 1.
                tvTime.setText(year + "-" + month);
                date = year + "-" + month;
                page = 1;
                requestData();

            }
        });

        picker.show();
    }
}
