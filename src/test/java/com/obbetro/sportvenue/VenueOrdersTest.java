/*
 * Exercises the booked-order screens against the stub store. It covers OrdersVenueActivity's four
 * tabs with paging and a month picker, the pending list of VenueOrderActivity, and
 * OrderVenueDetailActivity's confirm, cancel, complete, extend and refund actions. Tests reach
 * screens by clicking from home or by starting an activity directly. They wait on the RecyclerView
 * adapter's data rather than on drawn rows, and compare it with ids filtered from the store's
 * orders for venue "v1". Action tests check the toast, the stored order's fields, and the detail
 * or list afterward. Tab pages are found through the "android:switcher:" fragment tags a
 * FragmentPagerAdapter gives its pages.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.popup.BasicPopup;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.activity.OrderVenueDetailActivity;
import com.obbetro.sportvenue.activity.OrdersVenueActivity;
import com.obbetro.sportvenue.activity.VenueOrderActivity;
import com.obbetro.sportvenue.adapter.OrdersVenueAdapter;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import stub.backend.Store;

/** Venue bookings: the 场地订单 tabs, the 处理订单 list and the order detail with its actions. */
public class VenueOrdersTest extends AppTestCase {
    /**
     * The first seven characters of LocalDate's ISO form, year and month; stored reserveDate
     * values are matched against it with startsWith.
     */
    private static final String MONTH = LocalDate.now().toString().substring(0, 7);
    /**
     * Root view of the pending list, set by pendingDetail and read afterward by the cancel test;
     * null until pendingDetail runs.
     */
    private View handle;

    @Test
    public void browseTabsAndPageThroughMonthFromHome() {
        MainActivity main = home();
        click(main, R.id.iv_venue);
        OrdersVenueActivity orders = next(main, OrdersVenueActivity.class);

        View booked = tab(orders, 0);
        // Booked orders (type "2") of this month; the store holds 13, one more page than the first
        // 10.
        List<String> all = stored("2", MONTH);
        assertEquals(13, all.size());
        waitFor("first page", () -> ids(booked).size() == 10);
        // The count label gives the month's total, 13, while only 10 rows are loaded.
        assertTrue(shows(booked, "订单数量:13"));
        SmartRefreshLayout refresh = booked.findViewById(R.id.refreshlayout);
        assertFalse(refresh.isNoMoreData());
        // Only the next request to this path fails, with the given message as the server's answer.
        server.failNext("venueReserve/getVenueReserveList", "网络异常");
        refresh.autoLoadMore();
        waitForToast("网络异常"); // the next load-more asks for the same page again
        // Lets the failed load finish before the next one starts; otherwise the second
        // autoLoadMore could be ignored while a load is still in progress.
        settle();
        refresh.autoLoadMore();
        waitFor("second page", () -> ids(booked).size() == 13);
        assertEquals(sorted(all), sorted(ids(booked)));
        // 10 plus 3 rows exhaust the month, so no further page is offered.
        assertTrue(refresh.isNoMoreData());

        LocalDate last = LocalDate.now().minusMonths(1);
        click(booked.findViewById(R.id.tv_time));
        DatePicker picker = (DatePicker) ((BasicPopup.PopupDialog) waitForDialog()).getPopup();
        picker.setSelectedItem(last.getYear(), last.getMonthValue());
        click(picker.getSubmitButton());
        // Choosing last month reloads the tab: the label shows 0 orders and the list is empty.
        waitFor("last month", () -> shows(booked, "订单数量:0"));
        assertTrue(shows(booked, last.toString().substring(0, 7)));
        assertTrue(ids(booked).isEmpty());

        String[] types = {"3", "4", "5,6,7,9"}; // 已完成 lists every booking that has ended
        // Tab i uses types[i - 1]; tab 3 matches any of the four comma-separated types.
        for (int i = 1; i <= 3; i++) {
            View page = showTab(orders, i);
            List<String> want = sorted(stored(types[i - 1], MONTH));
            // Waits for the loader to go idle rather than for a row count, since a tab may have no
            // orders.
            waitFor("tab " + i, () -> loaded(page));
            assertTrue(shows(page, "订单数量:" + want.size()));
            assertEquals(want, sorted(ids(page)));
        }
    }

    @Test
    public void tabPageMadeAgainStillShowsAndReloadsOnChange() {
        loginAs(VERIFIED);
        OrdersVenueActivity orders = start(OrdersVenueActivity.class);
        waitFor("first page", () -> ids(tab(orders, 0)).size() == 10);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so page 0
        // is found without touching the pager.
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_orders + ":0");
        for (int i = 0; i < 2; i++) { // as a pager that drops and makes again the page's view
            // commitNow runs each transaction at once, so the page's view is really destroyed and
            // made again twice before the event is posted.
            orders.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            orders.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
        // Moving R1012 out of type "2" leaves 12 of the 13 booked orders, which the reloaded page
        // must show.
        server.store().order("R1012").reserveType = "6";
        EventBus.getDefault().post(new BusEvent("OrderVenueChange"));
        // page.getView() is read on every poll because the view object is a new one after each
        // attach.
        waitFor("reloaded", () -> loaded(page.getView()) && shows(page.getView(), "订单数量:12"));
    }

    @Test
    public void openOrderShowsItsDetail() {
        loginAs(VERIFIED);
        OrdersVenueActivity orders = start(OrdersVenueActivity.class);
        View booked = tab(orders, 0);
        waitFor("first page", () -> ids(booked).size() == 10);
        ((SmartRefreshLayout) booked.findViewById(R.id.refreshlayout)).autoLoadMore();
        waitFor("rows", () -> ids(booked).contains("R1012"));
        clickRow(booked, "R1012");
        OrderVenueDetailActivity detail = next(orders, OrderVenueDetailActivity.class);
        Store.VenueOrder o = server.store().order("R1012");
        waitFor("detail", () -> shows(detail, o.reserveNo));
        assertEquals("预订成功", text(detail, R.id.tv_state));
        assertEquals(o.reserveName + " " + o.reservePhone, text(detail, R.id.tv_name));
        assertEquals(o.fieldName, text(detail, R.id.tv_place));
        assertEquals(o.reserveStime + "-" + o.reserveEtime, text(detail, R.id.tv_time));
        assertEquals("核销码：" + o.reserveCode, text(detail, R.id.tv_code));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_qrcode).getVisibility());
        assertEquals("健身优惠券", text(detail, R.id.tv_coupon_type));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_condition).getVisibility());
        // A booked order shows its code, QR card and coupon terms but no confirm bar.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_confirm).getVisibility());
    }

    @Test
    public void confirmPendingOrderFromHome() {
        MainActivity main = home();
        click(main, R.id.tv_handle);
        VenueOrderActivity handle = next(main, VenueOrderActivity.class);
        View root = handle.getWindow().getDecorView();
        // Only R1002 and R1003 are pending; they are sorted because the list order is not checked.
        waitFor("pending", () -> sorted(ids(root)).equals(List.of("R1002", "R1003")));
        clickRow(root, "R1002");
        OrderVenueDetailActivity detail = next(handle, OrderVenueDetailActivity.class);
        waitFor("detail", () -> shows(detail, server.store().order("R1002").reserveNo));
        assertEquals("确认预约", text(detail, R.id.tv_confirm));

        click(detail, R.id.tv_confirm);
        waitForToast("确认成功");
        // Confirming stores type "2", the type the booked tab lists.
        assertEquals("2", server.store().order("R1002").reserveType);
        assertEquals("预订成功", text(detail, R.id.tv_state));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_qrcode).getVisibility());
        // The pending list reloads by itself and drops the confirmed order.
        waitFor("list without it", () -> ids(root).equals(List.of("R1003")));
    }

    @Test
    public void cancelPendingOrderWithReason() {
        OrderVenueDetailActivity detail = pendingDetail("R1003");
        click(detail, R.id.tv_cancel);
        // Cancelling asks for a reason in a dialog; the stored order gets type "7" and that
        // reason.
        enterReason("场地维修");
        waitForToast("取消成功");
        Store.VenueOrder o = server.store().order("R1003");
        assertEquals("7", o.reserveType);
        assertEquals("场地维修", o.reason);
        waitFor("state", () -> "已拒绝".equals(text(detail, R.id.tv_state)));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_confirm).getVisibility());
        // Reads the pending list through the root pendingDetail saved.
        waitFor("list without it", () -> ids(handle).equals(List.of("R1002")));
    }

    @Test
    public void completeOrderInUse() {
        loginAs(VERIFIED);
        OrdersVenueActivity orders = start(OrdersVenueActivity.class);
        // 已完成 is opened and loaded first so its page exists, found by tag, when it is checked
        // later.
        View done = showTab(orders, 3);
        waitFor("已完成", () -> loaded(done));
        View using = showTab(orders, 1);
        waitFor("使用中", () -> ids(using).contains("R1005"));
        clickRow(using, "R1005");
        OrderVenueDetailActivity detail = next(orders, OrderVenueDetailActivity.class);
        waitFor("detail", () -> shows(detail, server.store().order("R1005").reserveNo));
        assertEquals("完成", text(detail, R.id.tv_confirm));

        click(detail, R.id.tv_confirm);
        waitForToast("订单已完成");
        assertEquals("5", server.store().order("R1005").reserveType);
        assertEquals("已完成", text(detail, R.id.tv_state));
        // The 已完成 list picks up the completed order without a manual refresh.
        waitFor("已完成 list", () -> ids(done).contains("R1005"));
    }

    @Test
    public void extendOverdueOrder() {
        loginAs(VERIFIED);
        OrdersVenueActivity orders = start(OrdersVenueActivity.class);
        View using = showTab(orders, 1);
        waitFor("使用中", () -> ids(using).contains("R1004"));
        clickRow(using, "R1004");
        OrderVenueDetailActivity detail = next(orders, OrderVenueDetailActivity.class);
        // The order runs 18:00-20:00 before extending.
        waitFor("detail", () -> "18:00-20:00".equals(text(detail, R.id.tv_time)));

        click(detail, R.id.tv_delay);
        SinglePicker<?> picker = (SinglePicker<?>) ((BasicPopup.PopupDialog) waitForDialog()).getPopup();
        // Option 1 extends to 22:00 with a fee of 120.00, while the stored end stays 20:00 until
        // the extension is confirmed.
        picker.setSelectedIndex(1);
        click(picker.getSubmitButton());
        waitFor("fee", () -> detail.findViewById(R.id.ll_delay).getVisibility() == View.VISIBLE);
        assertEquals("延时至 22:00", text(detail, R.id.tv_end_time));
        assertEquals("延时费用：¥120.00", text(detail, R.id.tv_overtime_money));
        assertEquals("20:00", server.store().order("R1004").reserveEtime);

        click(detail, R.id.tv_delay_confirm);
        waitForToast("延时成功");
        assertEquals("22:00", server.store().order("R1004").reserveEtime);
        waitFor("new time", () -> "18:00-22:00".equals(text(detail, R.id.tv_time)));
        ((SmartRefreshLayout) using.findViewById(R.id.refreshlayout)).autoRefresh();
        waitFor("list row", () -> shows(using, server.store().order("R1004").fieldName + " 18:00-22:00"));
    }

    @Test
    public void refundExpiredOnlineOrder() {
        loginAs(VERIFIED);
        // Moving R1032's date to today puts it in this month, which the tab filters on.
        server.store().order("R1032").reserveDate = LocalDate.now().toString();
        OrdersVenueActivity orders = start(OrdersVenueActivity.class);
        View ended = showTab(orders, 3);
        waitFor("ended bookings", () -> ids(ended).contains("R1032"));
        clickRow(ended, "R1032");
        OrderVenueDetailActivity detail = next(orders, OrderVenueDetailActivity.class);
        waitFor("refund button", () -> shows(detail, "退款"));
        assertEquals("已过期", text(detail, R.id.tv_state));

        click(detail, R.id.tv_confirm);
        confirmDialog();
        waitForToast("退款金额将在5个工作日内退还至用户账户");
        Store.VenueOrder o = server.store().order("R1032");
        // A refund stores onlineRefundStatus 2, and the detail then shows the refund card with the
        // amount in two decimals.
        assertEquals(2, o.onlineRefundStatus);
        waitFor("refunded", () -> detail.findViewById(R.id.cv_refund).getVisibility() == View.VISIBLE);
        assertEquals("¥" + String.format("%.2f", o.reserveAmount), text(detail, R.id.tv_refund_amount));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_confirm).getVisibility());
    }

    @Test
    public void cancelNeedsReasonAndRefusalsShowServerMessage() {
        OrderVenueDetailActivity detail = pendingDetail("R1002");
        click(detail, R.id.tv_cancel);
        // An empty reason is refused on the device; the order keeps type "1".
        enterReason("");
        waitForToast("请输入取消原因");
        assertEquals("1", server.store().order("R1002").reserveType);

        // The server now has the order in another state, so confirming is refused with the
        // server's message and the screen still reads 待处理.
        server.store().order("R1002").reserveType = "6";
        click(detail, R.id.tv_confirm);
        waitForToast("只有待处理的订单可以确认");
        assertEquals("待处理", text(detail, R.id.tv_state));
    }

    private MainActivity home() {
        loginAs(VERIFIED);
        MainActivity main = start(MainActivity.class);
        // Home is ready once it shows the venue name.
        waitFor("home", () -> shows(main, "动力体育馆"));
        return main;
    }

    /** 处理订单 (its rows under {@link #handle}) → the pending order's detail. */
    private OrderVenueDetailActivity pendingDetail(String id) {
        loginAs(VERIFIED);
        VenueOrderActivity list = start(VenueOrderActivity.class);
        handle = list.getWindow().getDecorView();
        waitFor("pending", () -> ids(handle).contains(id));
        clickRow(handle, id);
        OrderVenueDetailActivity detail = next(list, OrderVenueDetailActivity.class);
        waitFor("detail", () -> shows(detail, server.store().order(id).reserveNo));
        return detail;
    }

    private void enterReason(String reason) {
        AlertDialog dialog = (AlertDialog) waitForDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(reason);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Taps the tab's title; its page. */
    private View showTab(OrdersVenueActivity orders, int position) {
        // The tab is clicked through the title view's parent, the tab's whole cell.
        click((View) ((SlidingTabLayout) orders.findViewById(R.id.tab_orders)).getTitleView(position).getParent());
        return tab(orders, position);
    }

    private boolean loaded(View page) {
        // State None means the page has no refresh or load in progress.
        return ((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).getState() == RefreshState.None;
    }

    private View tab(OrdersVenueActivity orders, int position) {
        // getView() is null for a page not yet made, which makes its caller fail on first use.
        return orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_orders + ":" + position).getView();
    }

    private List<String> ids(View root) {
        RecyclerView rv = root.findViewById(R.id.rv);
        // Reads the adapter's data, not drawn views, so rows scrolled out of sight still count.
        return ((OrdersVenueAdapter) rv.getAdapter()).getData().stream().map(VenueOrderInfo::getId).collect(Collectors.toList());
    }

    private void clickRow(View root, String id) {
        RecyclerView rv = root.findViewById(R.id.rv);
        // If the id is not loaded, indexOf gives -1 and the holder lookup fails; scrolling then
        // idling makes the row's holder exist before it is clicked.
        int position = ids(root).indexOf(id);
        rv.scrollToPosition(position);
        idle();
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private List<String> stored(String type, String month) {
        // Non-manual orders of venue "v1" dated this month whose reserveType is any of the
        // comma-separated types, e.g. "5,6,7,9" matches four.
        return server.store().orders.stream()
                .filter(o -> o.venueId.equals("v1") && !o.manual && List.of(type.split(",")).contains(o.reserveType) && o.reserveDate.startsWith(month))
                .map(o -> o.id).collect(Collectors.toList());
    }

    private static List<String> sorted(List<String> ids) {
        // Sorted copies let the lists be compared without regard to display order.
        return ids.stream().sorted().collect(Collectors.toList());
    }
}
