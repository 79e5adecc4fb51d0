/*
 * Shows one tab of venue orders, fetched through orderVenueNobook, as a paged list for a chosen
 * year and month. The "type" argument selects the status code for every request. initUiAndListener
 * sets up the list, the detail click and the refresh handlers, and firstLoad starts the first
 * pull-to-refresh. Every load goes through requestData using the shared page and date fields.
 * success fills or extends the adapter and failed shows the error. A month pick, or a payment
 * event on the bus for some tabs, restarts the list at page 1.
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
import com.obbetro.sportvenue.activity.OrderNobookVenueDetailActivity;
import com.obbetro.sportvenue.adapter.OrdersVenueNobookAdapter;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.VenueOrderInfoNobook;
import com.obbetro.sportvenue.model.VenueOrderNobookRes;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersVenueNobookFragment extends LazyCommonFragment {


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
    private OrdersVenueNobookAdapter adapter;

    private String date;
    private int currentMonth;
    private int currentYear;
    private FragmentActivity activity;

    /**
     * Status code sent with every list request; it stays "2" if no case below matches the type.
     */
    String requestType="2";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree is cached in rootView, so the views are inflated and bound only once
        // however often the view is requested.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_orders_goods, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    protected void initUiAndListener(View rootView) {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the plus one; fillZero pads single-digit months, so
        // the label has the form year-MM.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        date = currentYear+"-"+DateUtils.fillZero(currentMonth);
        tvTime.setText(date);
        activity=getActivity();

        // A missing arguments bundle or a missing "type" throws here or at the switch.
        type = getArguments().getString("type");

        // Tab type to status code: type "0" sends an empty code, type "3" sends "5", type "4"
        // sends "3" and type "5" sends "4".
        switch (type) {
            case "0":
                requestType="";
                break;
            case "1":
                requestType="1";
                break;
            case "2":
                requestType="2";
                break;
            case "3":
                requestType="5";
                break;
            case "4":
                requestType="3";
                break;
            case "5":
                requestType="4";

                break;

        }


        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapter = new OrdersVenueNobookAdapter(R.layout.item_orders_venue_nobook, null);
        rv.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.tv_cancel);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {


                // Opens the detail screen for the tapped order with its reserve type, id and field
                // id; the field id goes under the key "filedId", spelled that way.
                VenueOrderInfoNobook info = (VenueOrderInfoNobook) adapter.getItem(position);
                Intent intent = new Intent(activity, OrderNobookVenueDetailActivity.class);
                intent.putExtra("state",info.getReserveType());
                intent.putExtra("id",info.getId());
                intent.putExtra("filedId",info.getFieldId());
                startActivity(intent);


            }
        });


        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The 5000 ms value only limits how long the loading animation can run; success
                // and failed call stopRefresh as soon as the request returns.
                refreshLayout.finishLoadMore(5000);


                // Requests the next page of ten rows.
                page++;
                requestData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(5000);
                // A refresh starts again at page 1, so success replaces the rows instead of adding
                // to them.
                page = 1;
                requestData();
            }
        });

    }

    @Override
    protected void firstLoad() {
        // autoRefresh shows the refresh animation and calls onRefresh, so the first load uses the
        // same page-1 path as a pull-down.
        refreshlayout.autoRefresh();

    }

    protected void requestData() {
        // Clears the no-more-data state that success sets after a short page, so a new month or a
        // refresh can page further again.
        refreshlayout.resetNoMoreData();
        // success handles request code 1, and the page size of 10 matches its short-page check.
        orderFragmentPresenter.orderVenueNobook(1, "", requestType, date, page, 10);
    }



    @OnClick({R.id.tv_time, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the month label opens the picker.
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
            VenueOrderNobookRes.DataBean res = (VenueOrderNobookRes.DataBean) obj;
            // The total comes from the server and counts every order, not just the rows loaded so
            // far.
            tvNum.setText("订单数量:"+res.getTotal());
            List<VenueOrderInfoNobook> list = res.getList();
            // The first page replaces the rows and shows the empty layout when none came back; any
            // later page is appended.
            if (page == 1) {
                adapter.setList(list);
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.status_empty);
                }
            } else {
                adapter.addData(list);
            }
            // A short page ends paging: with 12 orders the second page returns 2 rows, so
            // load-more stays off until the next requestData.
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
        if (event.getType().equals("OrderVenueNobookPay")) {
            // Tabs "0", "1" and "2" reload from page 1 on a payment event; they call requestData
            // directly, so no refresh animation plays, and other tabs ignore the event.
            switch (type) {

                case "0":
                case "1":
                case "2":
                  page=1;
                  requestData();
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
        // The range runs from January of the previous year to the month recorded at setup, and the
        // picker opens on that month.
        picker.setRangeStart(currentYear - 1, 1);//日历范围开始
        picker.setRangeEnd(currentYear, currentMonth);//日历范围结束
        picker.setSelectedItem(currentYear, currentMonth);//居中显示时间
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked year and month become the date filter, and the list reloads from the
                // first page.
                tvTime.setText(year + "-" + month);
                date = year + "-" + month;
                page = 1;
                requestData();

            }
        });

        picker.show();
    }
}
