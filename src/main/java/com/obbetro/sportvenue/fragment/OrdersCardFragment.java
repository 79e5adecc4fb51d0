/*
 * Lists the orders returned by orderFragmentPresenter.orderCardList for one year-month, filtered
 * by a status code taken from the "type" argument, 10 per page. A refresh, the month picker and an
 * "OrderCardChange" event on EventBus all set the inherited page counter to 1 and go through
 * requestData. Load-more raises page and also goes through requestData. The presenter answers
 * through success, which replaces or extends the adapter's list, or through failed, which steps
 * page back. Views are bound once per fragment instance, and the EventBus registration made in
 * onCreate lasts until onDestroy.
 */
package com.obbetro.sportvenue.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.obbetro.sportvenue.activity.OrderCardDetailActivity;
import com.obbetro.sportvenue.adapter.OrdersCardAdapter;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.OrdersCardRes;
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

public class OrdersCardFragment extends LazyCommonFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    Unbinder unbinder;
    private OrdersCardAdapter adapter;

    /**
     * Set once in initUiAndListener; the month is 1-based and both values bound the picker's
     * range.
     */
    private int currentYear;
    private int currentMonth;
    /**
     * The "year-month" filter sent with every request; the picker replaces it.
     */
    private String date;
    private FragmentActivity activity;
    /**
     * The raw "type" argument; busMessage also reads it to decide whether to reload.
     */
    private String type;
    /**
     * The status filter sent to the presenter; the empty initial value stays for type "0" and for
     * any type the switch does not list.
     */
    String requestType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; between the two, busMessage receives BusEvent
        // posts on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the inherited rootView, so later calls return the same view
        // and ButterKnife binds only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_orders_goods, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    protected void initUiAndListener(View rootView) {

        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so +1 gives 1 to 12; fillZero pads one digit, e.g. month 3
        // gives "03" and date "<year>-03".
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        date = currentYear + "-" + DateUtils.fillZero(currentMonth);
        tvTime.setText(date);

        activity = getActivity();
        // The arguments must hold a non-null "type" string, since the switch below dereferences
        // it.
        type = getArguments().getString("type");
        activity = getActivity();
        // "0" sends an empty filter, "1" sends "2", "2" sends "5" and "3" sends "9".
        switch (type) {
            case "0":
                requestType = "";
                break;
            case "1":
                requestType = "2";
                break;
            case "2":
                requestType = "5";
                break;
            case "3":
                requestType = "9";
                break;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // The adapter starts with no data; success fills it.
        adapter = new OrdersCardAdapter(R.layout.item_orders_card, null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the status as a string, the item id and a fixed type
                // of "2".
                OrdersCardRes.DataBean.ItemOrderCard item = (OrdersCardRes.DataBean.ItemOrderCard) adapter.getItem(position);
                Intent intent = new Intent(activity, OrderCardDetailActivity.class);
                intent.putExtra("state", item.getStatus() + "");
                intent.putExtra("id", item.getId());
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The 5000 ms value schedules the indicator to close even if no reply arrives;
                // page is raised first so that failed can lower it again.
                refreshlayout.finishLoadMore(5000);
                page++;
                requestData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(5000);
                page = 1;
                requestData();
            }
        });
    }

    protected void requestData() {
        // Clears the no-more-data state left by an earlier short page so that load-more works
        // again; success sets it again when the new page is short.
        refreshlayout.resetNoMoreData();
        // Command type 1 is the only one that success handles; the page size of 10 matches the
        // short-page test there.
        orderFragmentPresenter.orderCardList(1, "", requestType, date, page, 10);
    }


    @OnClick({R.id.tv_time, R.id.tv_num})
    public void onViewClicked(View view) {
        // Only tv_time has a case, so a click on tv_num does nothing.
        switch (view.getId()) {
            case R.id.tv_time:
                onYearMonthPicker();
                break;
        }
    }

    @Override
    protected void firstLoad() {
        // autoRefresh runs onRefresh, which sets page to 1 and calls requestData.
        refreshlayout.autoRefresh();
    }

    @Override
    public void success(int commandType, Object res) {
        // Runs before the command type is checked, so the indicators stop on any reply.
        stopRefresh(refreshlayout);
        if (commandType == 1) {
            OrdersCardRes.DataBean data = (OrdersCardRes.DataBean) res;
            // Shows the total from getNum() after a label, not the number of rows loaded.
            tvNum.setText("订单数量:" + data.getNum());
            List<OrdersCardRes.DataBean.ItemOrderCard> list = data.getList();
            // The first page replaces the list and shows status_empty when empty; later pages
            // append.
            if (page == 1) {
                adapter.setList(list);
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.status_empty);
                }
            } else {
                adapter.addData(list);
            }
            // A page shorter than 10 ends paging: 7 items disable load-more at once, while exactly
            // 10 keep it, and a following empty page then disables it.
            if (list.size() >= 0 && list.size() < 10) {
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void failed(int commandType, String res) {
        stopRefresh(refreshlayout);
        // A failed load-more asks for the same page again next time.
        if (page > 1) {
            page--;
        }
        ToastUtil.showLong(res);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busMessage(BusEvent event) {
        // Only type "0" and "1" lists reload on a change; the other filters keep their rows.
        if (event.getType().equals("OrderCardChange")) {
            if (type.equals("0") || type.equals("1")) {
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
        // The range runs from January of last year to the current month, e.g. 17 months when
        // currentMonth is 5; the wheel always opens on the current month.
        picker.setRangeStart(currentYear - 1, 1);
        picker.setRangeEnd(currentYear, currentMonth);
        picker.setSelectedItem(currentYear, currentMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked strings become the filter as given, and the list reloads from page 1
                // without the refresh animation.
                tvTime.setText(year + "-" + month);
                date = year + "-" + month;
                page = 1;
                requestData();
            }
        });
        picker.show();
    }
}
