/*
 * Tests walk-in orders, which the stub store keeps as orders with manual set. It covers the six
 * tabs of OrdersVenueNobookActivity, the detail screen's actions by state, and taking a payment
 * through PayBillActivity and PayBillNoOrderActivity with a slot chosen in BookTimeSelectActivity.
 * The payment form is filled through SinglePicker and date popups, and the slot screen's result is
 * fed back by hand. The new order is then looked up in the store, on the claim screen and in the
 * 待领取 tab. Detail screens are opened either from a list row or straight from an intent with state,
 * id and filedId extras.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.popup.BasicPopup;
import cn.qqtheme.framework.popup.ConfirmPopup;

import com.flyco.tablayout.SlidingTabLayout;
import com.obbetro.sportvenue.activity.BookTimeSelectActivity;
import com.obbetro.sportvenue.activity.ClaimOrderActivity;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.activity.OrderNobookVenueDetailActivity;
import com.obbetro.sportvenue.activity.OrdersVenueNobookActivity;
import com.obbetro.sportvenue.activity.PayBillActivity;
import com.obbetro.sportvenue.activity.PayBillNoOrderActivity;
import com.obbetro.sportvenue.adapter.OrdersVenueNobookAdapter;
import com.obbetro.sportvenue.adapter.PayBillAdapter;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.obbetro.sportvenue.model.VenueOrderInfoNobook;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

/** Walk-in (非预约) orders: the six tabs, the order detail's actions, and taking a walk-in payment (买单收款). */
public class WalkInTest extends AppTestCase {
    /**
     * Types of booked orders that the 买单收款 list shows.
     */
    private static final List<String> PAID = java.util.Arrays.asList("2", "3", "4", "5");
    private static final String MONTH = LocalDate.now().toString().substring(0, 7);
    private static final String TODAY = LocalDate.now().toString();
    /**
     * Parallel arrays: tab i lists walk-ins of type TYPES[i], where "" means all; e.g. 使用中 is "3"
     * and 待使用 is "5".
     */
    private static final String[] TITLES = {"全部", "待领取", "待付款", "待使用", "使用中", "待评价"};
    private static final String[] TYPES = {"", "1", "2", "5", "3", "4"};

    @Test
    public void browseSixTabsFromHome() {
        MainActivity main = home();
        click(main, R.id.iv_noBook);
        OrdersVenueNobookActivity orders = next(main, OrdersVenueNobookActivity.class);
        for (int i = 0; i < TITLES.length; i++) {
            View page = showTab(orders, i);
            List<String> want = stored(TYPES[i]);
            // Waits until the count label matches and the list's emptiness agrees with the
            // store's, so an empty tab does not pass before loading.
            waitFor(TITLES[i], () -> shows(page, "订单数量:" + want.size()) && !ids(page).isEmpty() == !want.isEmpty());
            // Tabs over 10 orders need one load-more; the wait below still needs every row.
            if (want.size() > 10) {
                ((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).autoLoadMore();
            }
            waitFor(TITLES[i] + " rows", () -> ids(page).size() == want.size());
            assertEquals(want, sorted(ids(page)));
            assertTrue(((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).isNoMoreData());
            // Rows of a filtered tab show the tab's state name; 全部 mixes states, and an empty tab
            // has no row to show it.
            if (i > 0 && !want.isEmpty()) {
                assertTrue(shows(page, TITLES[i]));
            }
        }
    }

    @Test
    public void confirmCounterPayment() {
        OrdersVenueNobookActivity orders = orders();
        View unpaid = showTab(orders, 2);
        OrderNobookVenueDetailActivity detail = open(orders, unpaid, "M2002");
        Store.VenueOrder o = server.store().order("M2002");
        assertEquals("待付款", text(detail, R.id.tv_state));
        assertEquals(o.reserveName + " " + o.reservePhone, text(detail, R.id.tv_name));
        assertEquals(o.fieldName, text(detail, R.id.tv_place));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_countdown).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_pay_type).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_confirm).getVisibility());

        // Confirming counter payment sets type "5" and payStatus 1 and closes the detail.
        click(detail, R.id.tv_confirm);
        waitForToast("提交成功");
        assertEquals("5", o.reserveType);
        assertEquals(1, (int) o.payStatus);
        assertTrue(detail.isFinishing());
        // After the reload M2002 is gone but M2003, still unpaid, stays.
        waitFor("list refreshed", () -> !ids(unpaid).contains("M2002") && ids(unpaid).contains("M2003"));
    }

    @Test
    public void cancelUnclaimedOrderShowingItsClaimCode() {
        OrdersVenueNobookActivity orders = orders();
        View unclaimed = showTab(orders, 1);
        OrderNobookVenueDetailActivity detail = open(orders, unclaimed, "M2001");
        assertEquals("待领取", text(detail, R.id.tv_state));
        // An unclaimed order has no user yet, and the QR code for claiming is drawn after loading.
        assertEquals("暂无用户信息", text(detail, R.id.tv_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cv_qrcode).getVisibility());
        waitFor("QR code", () -> ((ImageView) detail.findViewById(R.id.iv_qrcode)).getDrawable() != null);

        // Cancelling is reached through the title bar's right button and needs a confirmation.
        click(detail, R.id.tv_title_right);
        confirmDialog();
        waitForToast("取消成功");
        assertEquals("6", server.store().order("M2001").reserveType);
        assertTrue(detail.isFinishing());
        waitFor("list refreshed", () -> !ids(unclaimed).contains("M2001"));
    }

    @Test
    public void refundExpiredOnlineOrder() {
        OrderNobookVenueDetailActivity detail = detail("9", "M2010");
        waitFor("refund button", () -> "退款".equals(text(detail, R.id.tv_confirm))
                && detail.findViewById(R.id.ll_confirm).getVisibility() == View.VISIBLE);
        assertEquals("已过期", text(detail, R.id.tv_state));

        click(detail, R.id.tv_confirm);
        confirmDialog();
        // The refund notice is a second dialog; the test waits until the newest dialog shows that
        // message.
        waitFor("refund notice", () -> ShadowDialog.getLatestDialog().isShowing()
                && "退款金额将在5个工作日内退还至用户账户".equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
        Store.VenueOrder o = server.store().order("M2010");
        assertEquals(2, o.onlineRefundStatus);
        // Dismisses the notice before the detail's refund card is checked.
        confirmDialog();
        waitFor("refunded", () -> detail.findViewById(R.id.cv_refund).getVisibility() == View.VISIBLE);
        assertEquals("¥" + String.format("%.2f", o.reserveAmount), text(detail, R.id.tv_refund_amount));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_confirm).getVisibility());
    }

    @Test
    public void detailShowsOnlyTheActionsOfItsOrder() {
        // An unpaid online order shows its countdown but none of the counter-payment controls.
        OrderNobookVenueDetailActivity online = detail("2", "M2003");
        assertEquals(View.VISIBLE, online.findViewById(R.id.ll_countdown).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.ll_confirm).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.rl_pay_type).getVisibility());

        OrderNobookVenueDetailActivity refunded = detail("9", "M2011");
        assertEquals(View.VISIBLE, refunded.findViewById(R.id.cv_refund).getVisibility());
        assertEquals(View.GONE, refunded.findViewById(R.id.ll_confirm).getVisibility());

        OrderNobookVenueDetailActivity coupon = detail("4", "M2005");
        assertTrue(shows(coupon, "场馆优惠券"));
        assertTrue(shows(coupon, text(coupon, R.id.tv_discount_amount)));
        assertEquals("", text(detail("8", "M2005"), R.id.tv_state)); // a state with no header opens without one

        OrderNobookVenueDetailActivity unpaid = detail("2", "M2002");
        // The server now has M2002 in another state, so the confirm is refused with its message
        // and the detail stays open.
        server.store().order("M2002").reserveType = "6";
        click(unpaid, R.id.tv_confirm);
        waitForToast("只有待付款的订单可以确认收款");
        assertFalse(unpaid.isFinishing());
    }

    @Test
    public void takeWalkInPaymentThenSlotIsBusyAndOrderListed() {
        MainActivity main = home();
        click(main, R.id.tv_pay_bill);
        PayBillActivity bills = next(main, PayBillActivity.class);
        RecyclerView rv = bills.findViewById(R.id.rv);
        SmartRefreshLayout refresh = bills.findViewById(R.id.refreshlayout);
        // Every booked, non-manual order of the venue with a paid type, sorted for comparison.
        List<String> booked = server.store().orders.stream().filter(o -> o.venueId.equals("v1") && !o.manual && PAID.contains(o.reserveType))
                .map(o -> o.id).sorted().collect(Collectors.toList());
        waitFor("first page", () -> billIds(rv).size() == 10);
        // Each wait ends when the list grows or the end is reached, so a final page with no rows
        // does not hang the loop.
        while (!refresh.isNoMoreData()) {
            int had = billIds(rv).size();
            refresh.autoLoadMore();
            waitFor("next page", () -> billIds(rv).size() > had || refresh.isNoMoreData());
        }
        assertEquals(booked, sorted(billIds(rv)));

        click(bills, R.id.tv_confirm);
        PayBillNoOrderActivity pay = next(bills, PayBillNoOrderActivity.class);
        // Item 1, field 1, today: 09:00 is already taken there.
        BookTimeSelectActivity basketball = slots(pay, 1, 1);
        assertTrue(busy(basketball, "09:00"));
        chooseSlot(pay, basketball, "20:00");
        pick(pay, R.id.tv_type, 0); // another item clears the field, another field the loaded slots and the time
        assertEquals("", text(pay, R.id.tv_place));
        // The field must be picked again after the item changed, and that clears the time.
        pick(pay, R.id.tv_place, 0);
        assertEquals("", text(pay, R.id.tv_time));
        BookTimeSelectActivity select = openSlots(pay);
        // On item 0, field 0 today 18:00 is taken and 20:00 is free.
        assertTrue(busy(select, "18:00"));
        assertFalse(busy(select, "20:00"));
        chooseSlot(pay, select, "20:00");
        // Slots are one hour, so 20:00 gives 20:00-21:00.
        assertEquals("20:00-21:00", text(pay, R.id.tv_time));

        click(pay, R.id.tv_confirm);
        waitFor("order made", pay::isFinishing);
        ClaimOrderActivity claim = next(pay, ClaimOrderActivity.class);
        // The new order is the manual one on field "101" starting at 20:00.
        Store.VenueOrder made = server.store().orders.stream()
                .filter(o -> o.manual && o.fieldId.equals("101") && o.reserveStime.equals("20:00")).findFirst().get();
        assertEquals(made.qrCodeParam, text(claim, R.id.tv_code));
        waitFor("QR code", () -> ((ImageView) claim.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        // It is stored unclaimed (type "1"), for today, ending 21:00, for item 羽毛球, at 60 within
        // 0.001.
        assertEquals(List.of("1", TODAY, "21:00", "羽毛球"), List.of(made.reserveType, made.reserveDate, made.reserveEtime, made.venueItemName));
        assertEquals(60, made.reserveAmount, 0.001);

        OrdersVenueNobookActivity orders = orders();
        View unclaimed = showTab(orders, 1);
        waitFor("listed", () -> ids(unclaimed).contains(made.id));
        // A fresh form on the same item and field now shows 20:00 as taken.
        BookTimeSelectActivity again = slots(start(PayBillNoOrderActivity.class), 0, 0);
        assertTrue(busy(again, "20:00"));
    }

    @Test
    public void walkInFormRefusesMissingStepsAndBusySlots() {
        loginAs(VERIFIED);
        PayBillNoOrderActivity pay = start(PayBillNoOrderActivity.class);
        // The form's order is item, field, date, time; tapping a later step early repeats the
        // earlier step's toast.
        click(pay, R.id.tv_confirm);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.tv_place);
        assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
        pick(pay, R.id.tv_type, 1);
        assertEquals("篮球", text(pay, R.id.tv_type));
        click(pay, R.id.tv_confirm);
        assertEquals("请选择场地", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.tv_date);
        assertEquals("请选择场地", ShadowToast.getTextOfLatestToast());
        pick(pay, R.id.tv_place, 1);
        click(pay, R.id.tv_confirm);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.tv_time);
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        pickToday(pay);
        click(pay, R.id.tv_confirm);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        BookTimeSelectActivity select = openSlots(pay);
        click(row(select, "09:00")); // M2004 holds it
        assertEquals("该时间段已被预订", ShadowToast.getTextOfLatestToast());
        // Confirming with no slot chosen is refused and the slot screen stays open.
        click(select, R.id.tv_confirm);
        assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());

        chooseSlot(pay, select, "21:00");
        // meanwhile another order takes that hour
        Store.VenueOrder other = server.store().order("M2001");
        other.fieldId = "202";
        other.reserveStime = "21:00";
        other.reserveEtime = "22:00";
        int count = server.store().orders.size();
        click(pay, R.id.tv_confirm);
        waitForToast("该时段已被预订,请重新选择");
        // The refused submit adds no order and starts no screen.
        assertEquals(count, server.store().orders.size());
        assertNull(shadowOf(pay).peekNextStartedActivity());
    }

    private MainActivity home() {
        loginAs(VERIFIED);
        MainActivity main = start(MainActivity.class);
        waitFor("home", () -> shows(main, "动力体育馆"));
        return main;
    }

    private OrdersVenueNobookActivity orders() {
        loginAs(VERIFIED);
        return start(OrdersVenueNobookActivity.class);
    }

    private View showTab(OrdersVenueNobookActivity orders, int position) {
        SlidingTabLayout tabs = orders.findViewById(R.id.tab_orders);
        // Checks the title first, keeping TITLES and TYPES aligned with the tabs as shown.
        assertEquals(TITLES[position], tabs.getTitleView(position).getText().toString());
        click((View) tabs.getTitleView(position).getParent());
        return orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_orders + ":" + position).getView();
    }

    private OrderNobookVenueDetailActivity open(OrdersVenueNobookActivity orders, View page, String id) {
        waitFor("row " + id, () -> ids(page).contains(id));
        RecyclerView rv = page.findViewById(R.id.rv);
        int position = ids(page).indexOf(id);
        rv.scrollToPosition(position);
        idle();
        click(rv.findViewHolderForAdapterPosition(position).itemView);
        OrderNobookVenueDetailActivity detail = next(orders, OrderNobookVenueDetailActivity.class);
        // The detail is loaded once it shows the order's reserveNo.
        waitFor("detail " + id, () -> shows(detail, server.store().order(id).reserveNo));
        return detail;
    }

    /** The detail, opened as a list row opens it. */
    private OrderNobookVenueDetailActivity detail(String state, String id) {
        loginAs(VERIFIED);
        Store.VenueOrder o = server.store().order(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderNobookVenueDetailActivity.class)
                .putExtra("state", state).putExtra("id", id).putExtra("filedId", o.fieldId);
        OrderNobookVenueDetailActivity detail = start(OrderNobookVenueDetailActivity.class, intent);
        waitFor("detail " + id, () -> shows(detail, o.reserveNo));
        return detail;
    }

    /** Chooses item and field by position and today as the day, then opens the day's slots. */
    private BookTimeSelectActivity slots(PayBillNoOrderActivity pay, int item, int field) {
        // Steps run in the order the form demands, since each later picker refuses until the
        // earlier one is set.
        pick(pay, R.id.tv_type, item);
        pick(pay, R.id.tv_place, field);
        pickToday(pay);
        return openSlots(pay);
    }

    /** Taps the field until its picker shows (the first tap may come before the list has loaded). */
    private void pick(PayBillNoOrderActivity pay, int id, int index) {
        waitFor("picker", () -> {
            // Clicking inside the wait repeats the tap until a dialog is showing.
            click(pay, id);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        SinglePicker<?> picker = (SinglePicker<?>) ((BasicPopup.PopupDialog) ShadowDialog.getLatestDialog()).getPopup();
        picker.setSelectedIndex(index);
        click(picker.getSubmitButton());
    }

    private void pickToday(PayBillNoOrderActivity pay) {
        click(pay, R.id.tv_date);
        // Submits the date popup with its default selection, which the assert confirms is today.
        click(((ConfirmPopup<?>) ((BasicPopup.PopupDialog) waitForDialog()).getPopup()).getSubmitButton());
        assertEquals(TODAY, text(pay, R.id.tv_date));
    }

    /** Taps 时间 until the slot screen starts (the day's slots are fetched after the date is picked). */
    private BookTimeSelectActivity openSlots(PayBillNoOrderActivity pay) {
        // Drains any start-for-result requests left queued, so the peek below sees only the one
        // from this tap.
        while (shadowOf(pay).getNextStartedActivityForResult() != null) {
            idle();
        }
        waitFor("slots", () -> {
            click(pay, R.id.tv_time);
            return shadowOf(pay).peekNextStartedActivityForResult() != null;
        });
        // Request code 1 is the slot screen's request.
        assertEquals(1, shadowOf(pay).peekNextStartedActivityForResult().requestCode);
        return next(pay, BookTimeSelectActivity.class);
    }

    private void chooseSlot(PayBillNoOrderActivity pay, BookTimeSelectActivity select, String start) {
        click(row(select, start));
        click(select, R.id.tv_confirm);
        assertTrue(select.isFinishing());
        // A new intent for the same component matches the pending request that openSlots started,
        // so receiveResult hands the slot screen's result to the form.
        Intent started = new Intent(pay, BookTimeSelectActivity.class);
        shadowOf(pay).receiveResult(started, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
    }

    private View row(BookTimeSelectActivity select, String start) {
        RecyclerView rv = select.findViewById(R.id.rv);
        // Looks only at rows that are laid out, so a slot off screen is not found and fails the
        // test.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), start)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no slot " + start);
    }

    private boolean busy(BookTimeSelectActivity select, String start) {
        // A slot counts as taken when its state label is visible.
        return row(select, start).findViewById(R.id.tv_state).getVisibility() == View.VISIBLE;
    }

    private List<String> ids(View page) {
        RecyclerView rv = page.findViewById(R.id.rv);
        // Reads the adapter's data, not drawn views, so unseen rows count.
        return ((OrdersVenueNobookAdapter) rv.getAdapter()).getData().stream()
                .map(VenueOrderInfoNobook::getId).collect(Collectors.toList());
    }

    private List<String> billIds(RecyclerView rv) {
        return ((PayBillAdapter) rv.getAdapter()).getData().stream().map(VenueOrderInfo::getId).collect(Collectors.toList());
    }

    /** Walk-in orders of the venue in this month with the tab's state ("" = all). */
    private List<String> stored(String type) {
        // Manual orders of venue "v1" dated this month, filtered by type unless the tab takes all.
        return server.store().orders.stream()
                .filter(o -> o.venueId.equals("v1") && o.manual && o.reserveDate.startsWith(MONTH)
                        && (type.isEmpty() || o.reserveType.equals(type)))
                .map(o -> o.id).sorted().collect(Collectors.toList());
    }

    private static List<String> sorted(List<String> ids) {
        return ids.stream().sorted().collect(Collectors.toList());
    }
}
