/*
 * Drives the order screens for goods orders, session cards and alliance-card uses through clicks,
 * typed text and the month picker, then checks both what the screens show and what the server's
 * store holds afterwards. The @Before method saves a login for the VERIFIED account. Most tests
 * then open a list screen, pick a month, find a row by the texts it contains and follow it to a
 * detail screen with next. Tests that alter store fields change them before the step whose request
 * reads them. The private helpers at the end find tab headers and pager pages, lay out the
 * RecyclerView so its rows exist as child views, and search those rows by substring.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.popup.BasicPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.obbetro.sportvenue.activity.AllianceCardOrderActivity;
import com.obbetro.sportvenue.activity.OrderAllianceDetailActivity;
import com.obbetro.sportvenue.activity.OrderCardDetailActivity;
import com.obbetro.sportvenue.activity.OrderGoodsDetailActivity;
import com.obbetro.sportvenue.activity.OrderGoodsSearchActivity;
import com.obbetro.sportvenue.activity.OrdersCardActivity;
import com.obbetro.sportvenue.activity.OrdersGoodsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

/** Course/goods orders, session cards and alliance-card uses: lists, search, detail actions. */
public class GoodsCardsTest extends AppTestCase {
    /**
     * LocalDate.toString is ISO yyyy-MM-dd, so the first seven characters are the year and month;
     * createTime strings are matched against this prefix with startsWith.
     */
    private static final String MONTH = LocalDate.now().toString().substring(0, 7);

    @Before
    public void login() {
        // The token comes from server.issueToken and is saved before any screen starts, so each
        // screen's first request already carries it.
        loginAs(VERIFIED);
    }

    @Test
    public void goodsTabsListTheMonthsOrdersByStatus() {
        OrdersGoodsActivity list = start(OrdersGoodsActivity.class);
        View all = page(list, 0);
        // The expected count is derived from the store with the same venue and current-month
        // filter, so the test follows whatever orders the store holds rather than a fixed number.
        List<Store.GoodsOrder> monthOrders = server.store().goods.stream()
                .filter(g -> g.venueId.equals("v1") && g.createTime.startsWith(MONTH)).collect(Collectors.toList());
        waitFor("all orders", () -> shows(all, "订单数量:" + monthOrders.size()));
        // The header shows the full count, but the first page holds at most 10 rows: with 14
        // matching orders, rows is min(10, 14) = 10.
        assertEquals(Math.min(10, monthOrders.size()), rows(all));

        click(tab(list, 2));
        View using = page(list, 2);
        long inUse = monthOrders.stream().filter(g -> g.status == 3).count();
        // Equality on tv_num rather than shows, since the all page was already checked with an
        // equal-looking header text.
        waitFor("orders in use", () -> ((TextView) using.findViewById(R.id.tv_num)).getText().toString().equals("订单数量:" + inUse));
        assertEquals(inUse, rows(using));
        // Checking every row's label proves the tab filters by status and does not merely match
        // the count.
        for (int i = 0; i < rows(using); i++) {
            assertTrue(shows(row(using, i), "使用中"));
        }
    }

    @Test
    public void searchFindsGoodsOrdersOfEveryMonthAndOpensOne() {
        OrdersGoodsActivity list = start(OrdersGoodsActivity.class);
        click(list, R.id.tv_title_right);
        OrderGoodsSearchActivity search = next(list, OrderGoodsSearchActivity.class);

        // The keyword has spaces on both sides, so three matches come back only if the search
        // trims it; the matches span several months, unlike the month-limited list.
        type(search, R.id.et_search, " 乒乓球体验课 ");
        click(search, R.id.tv_search);
        View root = search.getWindow().getDecorView();
        waitFor("three matches", () -> rows(root) == 3);
        assertTrue(shows(row(root, 0), "乒乓球体验课"));

        click(row(root, 0));
        OrderGoodsDetailActivity detail = next(search, OrderGoodsDetailActivity.class);
        waitFor("the detail", () -> shows(detail, "乒乓球体验课"));
        assertEquals("已过期", text(detail, R.id.tv_state));
    }

    @Test
    public void cancelAWaitingGoodsOrderRemovesItFromTheWaitingTab() {
        OrdersGoodsActivity list = start(OrdersGoodsActivity.class);
        click(tab(list, 1));
        View waiting = page(list, 1);
        // rowShowing returns null until the waiting tab's own request has answered, so the test
        // polls it instead of asserting at once.
        waitFor("篮球训练营", () -> rowShowing(waiting, "篮球训练营") != null);

        click(rowShowing(waiting, "篮球训练营"));
        OrderGoodsDetailActivity detail = next(list, OrderGoodsDetailActivity.class);
        waitFor("the detail", () -> shows(detail, "篮球训练营"));
        assertEquals("预订成功", text(detail, R.id.tv_state));
        assertEquals("取消预订", text(detail, R.id.tv_title_right));

        click(detail, R.id.tv_title_right);
        confirmDialog();
        waitForToast("取消成功");
        // The detail closes after a successful cancel, and the store records status 6; the waiting
        // tab reloads through a background request, so its emptying is waited for rather than
        // asserted.
        assertTrue(detail.isFinishing());
        assertEquals(6, server.store().goodsOrder("G3003").status);
        waitFor("the waiting tab reloaded", () -> rowShowing(waiting, "篮球训练营") == null);
    }

    @Test
    public void refundAnExpiredGoodsOrderShowsTheRefundedAmount() {
        OrderGoodsDetailActivity detail = openGoods("G3009", 0);
        // The refund button is shown only after the detail's data has loaded.
        waitFor("the refund button", () -> detail.findViewById(R.id.tv_confirm).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_confirm);
        // Two dialogs follow: the confirmation and then a note whose content must show the refund
        // text; each confirmDialog takes the latest showing dialog, so the second call confirms
        // the note.
        confirmDialog();
        waitFor("the refund note", () -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退款金额将在5个工作日内退还至用户账户"));
        confirmDialog();
        waitFor("the refunded card", () -> detail.findViewById(R.id.cv_refund).getVisibility() == View.VISIBLE);
        // The store's refunded amount is shown with a ¥ sign and two decimals, so 99 becomes
        // ¥99.00.
        assertEquals("¥99.00", text(detail, R.id.tv_refund_amount));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_confirm).getVisibility());
        assertEquals(2, server.store().goodsOrder("G3009").onlineRefundStatus);
    }

    @Test
    public void goodsOrderInAStateWithNoHeaderStillOpens() {
        // The status is changed before the screen opens, so the detail loads status 1, for which
        // it sets an empty header text; the test only needs the detail to open and show nothing
        // there.
        server.store().goodsOrder("G3003").status = 1;
        assertEquals("", text(openGoods("G3003", 0), R.id.tv_state));
    }

    @Test
    public void verifyAUseOfACardFromTheWaitingTab() {
        OrdersCardActivity list = start(OrdersCardActivity.class);
        click(tab(list, 1));
        View waiting = page(list, 1);
        waitFor("羽毛球年卡", () -> rowShowing(waiting, "羽毛球年卡") != null);

        click(rowShowing(waiting, "羽毛球年卡"));
        OrderCardDetailActivity detail = next(list, OrderCardDetailActivity.class);
        // tv_times reads used/total; the wait on 0/100 also makes sure the card's data is loaded
        // before the state and button are checked.
        waitFor("the detail", () -> text(detail, R.id.tv_times).equals("0/100次"));
        assertEquals("待使用", text(detail, R.id.tv_state));
        assertEquals("核销", text(detail, R.id.tv_confirm));

        click(detail, R.id.tv_confirm);
        waitForToast("核销成功");
        // After the verify the detail reloads, and the count goes from 0/100 to 1/100.
        waitFor("the reload", () -> text(detail, R.id.tv_times).equals("1/100次"));
        assertEquals("使用中", text(detail, R.id.tv_state));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_title_right).getVisibility());
        assertEquals(3, server.store().card("K4001").status);
        waitFor("the waiting tab reloaded", () -> rowShowing(waiting, "羽毛球年卡") == null);
    }

    @Test
    public void cancelAWaitingCard() {
        // Tab 1 is the waiting tab, where K4001 appears.
        OrderCardDetailActivity detail = openCard("K4001", 1);
        assertEquals("取消", text(detail, R.id.tv_title_right));
        click(detail, R.id.tv_title_right);
        confirmDialog();
        waitForToast("取消成功");
        waitFor("the reload", () -> text(detail, R.id.tv_state).equals("已取消"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_confirm).getVisibility());
        assertEquals(6, server.store().card("K4001").status);
        // Cancelling a waiting card also sets its online refund status in the store, not only its
        // status.
        assertEquals(2, server.store().card("K4001").onlineRefundStatus);
    }

    @Test
    public void refundAnExpiredCard() {
        OrderCardDetailActivity detail = openCard("K4006", 3);
        assertEquals("退款", text(detail, R.id.tv_confirm));
        click(detail, R.id.tv_confirm);
        confirmDialog();
        // For a card the refund note arrives as a toast, not as a second dialog as for goods
        // orders.
        waitForToast("退款金额将在5个工作日内退还至用户账户");
        waitFor("the refunded card", () -> detail.findViewById(R.id.cv_refund).getVisibility() == View.VISIBLE);
        assertEquals("¥560.00", text(detail, R.id.tv_refund_amount));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_confirm).getVisibility());
        assertEquals(2, server.store().card("K4006").onlineRefundStatus);
    }

    @Test
    public void allianceUsesListByMonthPagedAndOpenOne() {
        Store.AllianceUse first = server.store().allianceUse("U6001");
        // Ten extra uses on U6001's day, at 08:00:00 to 08:09:00, push the month past one page of
        // 10: with one seeded use in that month, inMonth is 11 and needs a second page.
        for (int i = 0; i < 10; i++) {
            Store.AllianceUse u = new Store.AllianceUse();
            u.id = "U70" + i;
            u.cardId = "A5003";
            u.venueId = "v1";
            u.writeOffTime = first.writeOffTime.substring(0, 10) + " 08:0" + i + ":00";
            // The added uses cost 18, so the ¥25.00 row clicked later cannot be one of them.
            u.writeOffPrice = 18;
            server.store().allianceUses.add(u);
        }
        long inMonth = server.store().allianceUses.stream()
                .filter(u -> u.venueId.equals("v1") && u.writeOffTime.startsWith(first.writeOffTime.substring(0, 7))).count();

        AllianceCardOrderActivity list = start(AllianceCardOrderActivity.class);
        View root = list.getWindow().getDecorView();
        pickMonth(root, first.writeOffTime);
        // A full first page of exactly 10 rows while the header already shows the whole month's
        // count.
        waitFor("a first page", () -> rows(root) == 10 && text(list, R.id.tv_num).equals("订单数量:" + inMonth));
        settle(); // the first screen's own request for the month may answer after the picked month's
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshlayout);
        waitFor("the rest", () -> {
            // autoLoadMore is called again on every poll until all of the month's uses are in the
            // adapter; isNoMoreData then shows the list stopped paging.
            refresh.autoLoadMore();
            return rows(root) == inMonth;
        });
        assertTrue(refresh.isNoMoreData());

        click(rowShowing(root, "¥25.00"));
        OrderAllianceDetailActivity detail = next(list, OrderAllianceDetailActivity.class);
        waitFor("the use", () -> text(detail, R.id.tv_card_name).equals("城市运动联盟卡"));
        assertEquals("LM0001", text(detail, R.id.tv_card_number));
        assertEquals("动力体育馆", text(detail, R.id.tv_venue));
        assertEquals("¥25.00", text(detail, R.id.tv_price));
    }

    @Test
    public void emptySearchKeywordSendsNothing() {
        OrderGoodsSearchActivity search = start(OrderGoodsSearchActivity.class);
        type(search, R.id.et_search, "   ");
        click(search, R.id.tv_search);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // Clearing the toast makes the second assert prove that the keyboard's search action shows
        // its own prompt.
        ShadowToast.reset();
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        // No refresh is running and the list is empty, so neither path sent a search request.
        assertFalse(((SmartRefreshLayout) search.findViewById(R.id.refreshlayout)).isRefreshing());
        assertEquals(0, rows(search.getWindow().getDecorView()));
    }

    @Test
    public void actionsTheServerRefusesShowItsMessageAndChangeNothing() {
        OrderCardDetailActivity card = openCard("K4006", 3);
        // Each store change comes after the detail has loaded, so the screen still offers the
        // action while the server refuses it with its message.
        server.store().card("K4006").onlineRefundStatus = 2;
        click(card, R.id.tv_confirm);
        confirmDialog();
        waitForToast("该卡已退款");

        OrderCardDetailActivity used = openCard("K4001", 1);
        server.store().card("K4001").status = 6;
        click(used, R.id.tv_confirm);
        waitForToast("该卡已取消");
        // The refused verify leaves the use count at 0.
        assertEquals(0, server.store().card("K4001").usedTimes);

        OrderGoodsDetailActivity goods = openGoods("G3002", 1);
        server.store().goodsOrder("G3002").status = 3;
        click(goods, R.id.tv_title_right);
        confirmDialog();
        waitForToast("只有待使用的订单可以取消");
        assertFalse(goods.isFinishing());
        // The refused cancel keeps the detail open and leaves status 3, the value the test set,
        // not 6.
        assertEquals(3, server.store().goodsOrder("G3002").status);
    }

    /** Opens the goods order from the goods list's tab, in the order's month. */
    private OrderGoodsDetailActivity openGoods(String id, int tab) {
        // createTime picks the month, member and course names find the row, and the wait on the
        // order number makes sure this order's detail has loaded.
        Store.GoodsOrder g = server.store().goodsOrder(id);
        OrdersGoodsActivity list = start(OrdersGoodsActivity.class);
        openRow(list, tab, g.createTime, g.memberName, g.courseName);
        OrderGoodsDetailActivity detail = next(list, OrderGoodsDetailActivity.class);
        waitFor("the detail", () -> text(detail, R.id.tv_order_num).equals(g.buyNo));
        return detail;
    }

    /** Opens the card from the card list's tab, in the card's month. */
    private OrderCardDetailActivity openCard(String id, int tab) {
        // Same steps as openGoods, with the card's name in place of the course name.
        Store.CardOrder k = server.store().card(id);
        OrdersCardActivity list = start(OrdersCardActivity.class);
        openRow(list, tab, k.createTime, k.memberName, k.name);
        OrderCardDetailActivity detail = next(list, OrderCardDetailActivity.class);
        waitFor("the detail", () -> text(detail, R.id.tv_order_num).equals(k.buyNo));
        return detail;
    }

    /** On the tab's page: picks the month of the date, then clicks the row showing the texts. */
    private View openRow(FragmentActivity list, int tab, String date, String... texts) {
        click(tab(list, tab));
        View page = page(list, tab);
        // pickMonth first waits for the page's own first load to stop, then opens the picker.
        pickMonth(page, date);
        waitFor(Arrays.toString(texts), () -> rowShowing(page, texts) != null);
        click(rowShowing(page, texts));
        return page;
    }

    private View tab(Activity activity, int i) {
        // getTitleView returns the tab's TextView; the click goes to its parent, the tab view
        // itself.
        return (View) ((SlidingTabLayout) activity.findViewById(R.id.tab_orders)).getTitleView(i).getParent();
    }

    private View page(FragmentActivity activity, int i) {
        // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager
        // id>:<position>, so this finds the page for tab i once its fragment has been created.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_orders + ":" + i).getView();
    }

    /** Picks the month of the given date in the month picker that tv_time opens. */
    private void pickMonth(View root, String date) {
        SmartRefreshLayout refresh = root.findViewById(R.id.refreshlayout);
        waitFor("the first load", () -> !refresh.isRefreshing());
        click(root.findViewById(R.id.tv_time));
        DatePicker picker = (DatePicker) ((BasicPopup.PopupDialog) ShadowDialog.getLatestDialog()).getPopup();
        // Characters 0 to 4 of the date are the year and 5 to 7 the month, the two values the
        // month picker takes.
        picker.setSelectedItem(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)));
        click(picker.getSubmitButton());
    }

    private RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.rv);
        // Robolectric does no real layout pass, so the RecyclerView has no child views until
        // measured; a width of 1080 and a height of 20000 px let every loaded row be laid out, so
        // child i is the row at position i.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /** Rows of the list under root (the empty view is not a row). */
    private int rows(View root) {
        // The size of the adapter's data list, not the number of child views.
        return ((BaseQuickAdapter<?, ?>) list(root).getAdapter()).getData().size();
    }

    private View row(View root, int i) {
        return list(root).getChildAt(i);
    }

    /** The first row showing all the texts (each within some text of the row). */
    private View rowShowing(View root, String... texts) {
        // Each step re-measures the list through rows and row, so rows loaded between polls are
        // found too.
        for (int i = 0; i < rows(root); i++) {
            View row = row(root, i);
            if (Arrays.stream(texts).allMatch(t -> contains(row, t))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Unlike shows, this ignores visibility and matches substrings, so a row matches when any of
     * its texts contains the given part.
     */
    private boolean contains(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
