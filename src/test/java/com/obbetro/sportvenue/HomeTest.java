/*
 * Drives MainActivity under Robolectric against the stub backend to check the home tab, the update
 * dialog, the back key and the 我的 tab. Most tests start through home(). It logs in as a phone,
 * starts the activity, waits until the stored VerifySate matches the venue's state and clears the
 * record of started activities. Later checks therefore see only the screens that their own clicks
 * open. The figures are compared as one eight-string array in FIGURES order: one side is built
 * from server.statistics, the other is read from the shown TextViews. Store fields are changed
 * before a refresh or a start, so the screen has to show freshly fetched values.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.flyco.tablayout.CommonTabLayout;
import com.obbetro.sportvenue.activity.AllianceCardOrderActivity;
import com.obbetro.sportvenue.activity.FeedbackActivity;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.activity.OrdersCardActivity;
import com.obbetro.sportvenue.activity.OrdersGoodsActivity;
import com.obbetro.sportvenue.activity.OrdersVenueActivity;
import com.obbetro.sportvenue.activity.OrdersVenueNobookActivity;
import com.obbetro.sportvenue.activity.PayBillActivity;
import com.obbetro.sportvenue.activity.ScanQRActivity;
import com.obbetro.sportvenue.activity.ShopDataActivity;
import com.obbetro.sportvenue.activity.VenueEnterActivity;
import com.obbetro.sportvenue.activity.VenueOrderActivity;
import com.obbetro.sportvenue.activity.VenueQualifyActivity;
import com.obbetro.sportvenue.fragment.HomeFragment;
import com.obbetro.sportvenue.fragment.MyFragment;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

/** 首页 (figures, entries, verification panel), the update check and back press of MainActivity, and 我的. */
public class HomeTest extends AppTestCase {
    /**
     * Ids of the eight figure views, in the same order as the values built by expectedFigures, so
     * the two arrays can be compared index by index.
     */
    private static final int[] FIGURES = {R.id.tv_shop_received, R.id.tv_shop_receive, R.id.tv_verify_num,
            R.id.tv_ticket_received, R.id.tv_ticket_verify_amout, R.id.tv_order_num, R.id.tv_order_received,
            R.id.tv_order_receive};
    /** The views of the home @OnClick that lead nowhere for a verified venue. */
    private static final int[] INERT = {R.id.tv_name, R.id.tv_shop_receive, R.id.tv_unread, R.id.iv_adv,
            R.id.tv_input_verify, R.id.tv_scan_verify, R.id.tv_fast_card};
    /**
     * Entry views paired by index with SCREENS. ROUTED holds thirteen ids and SCREENS twelve, so a
     * loop over SCREENS stops before iv_news, which is checked separately for its toast. For a
     * venue not yet entered, all thirteen open the entry notice instead.
     */
    private static final int[] ROUTED = {R.id.iv_venue, R.id.iv_card, R.id.iv_course, R.id.iv_noBook,
            R.id.iv_alliance, R.id.iv_scan, R.id.tv_all, R.id.iv_ticket_more, R.id.iv_order_more, R.id.tv_pay_bill,
            R.id.tv_feedback, R.id.tv_handle, R.id.iv_news};
    /**
     * Expected target of the ROUTED id at the same index. The three ShopDataActivity entries
     * (tv_all, iv_ticket_more, iv_order_more) are told apart only by their "type" extra.
     */
    private static final Class<?>[] SCREENS = {OrdersVenueActivity.class, OrdersCardActivity.class,
            OrdersGoodsActivity.class, OrdersVenueNobookActivity.class, AllianceCardOrderActivity.class,
            ScanQRActivity.class, ShopDataActivity.class, ShopDataActivity.class, ShopDataActivity.class,
            PayBillActivity.class, FeedbackActivity.class, VenueOrderActivity.class};

    /**
     * verifySate is the value the home screen stores under VerifySate once it has loaded the
     * venue: "2" for the verified account, "4" or "3" for one not entered. Waiting on it means the
     * panel and its click handlers are set up. Clearing the started activities then drops anything
     * opened during startup, so opened() returns null unless a later click starts a screen.
     */
    private MainActivity home(String phone, String verifySate) {
        loginAs(phone);
        MainActivity main = start(MainActivity.class);
        waitFor("home", () -> verifySate.equals(SPUtils.getString(main, "VerifySate", "")));
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The eight figures as the home tab shows them for a statistics period. */
    private String[] expectedFigures(String type) {
        // The period type is "1", "2" or "3", matching the first, second and third tab of
        // tab_data. Two of the values carry the 验券数 label and a full-width space, as the screen
        // prints them.
        Map<String, String> s = server.statistics(VERIFIED, type);
        return new String[]{s.get("reallyGetMoney"), s.get("shouldGetMoney"), "验券数　" + s.get("useCouponCount"),
                s.get("useCouponReallyGetMoney"), s.get("useCouponVerifyGetMoney"), "验券数　" + s.get("mindPayCount"),
                s.get("mindPayReallyGetMoney"), s.get("mindPayShouldGetMoney")};
    }

    private String[] figures(MainActivity main) {
        String[] shown = new String[FIGURES.length];
        for (int i = 0; i < FIGURES.length; i++) {
            shown[i] = text(main, FIGURES[i]);
        }
        return shown;
    }

    private void waitForFigures(MainActivity main, String type) {
        String[] expected = expectedFigures(type);
        // The expected array is built once, before the wait. The wait passes only when all eight
        // shown texts equal it.
        waitFor("figures of period " + type, () -> Arrays.equals(expected, figures(main)));
    }

    private void selectPeriod(MainActivity main, int tab) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_data);
        // The tab layout's first child holds one view per tab, so tabs 0, 1 and 2 select periods
        // "1", "2" and "3".
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
    }

    private boolean visible(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The latest dialog shows this text (and is then closed). */
    private void assertDialog(String text) {
        // Waits for the newest dialog, checks its text, then dismisses it and idles so that the
        // next click does not find it still open.
        Dialog dialog = waitForDialog();
        assertTrue(text, shows(dialog.getWindow().getDecorView(), text));
        dialog.dismiss();
        idle();
    }

    private Intent opened(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent assertOpened(MainActivity main, Class<?> screen) {
        Intent intent = opened(main);
        // Compares class names rather than intents. A null intent gives null as the actual name,
        // so a missing start fails with a readable message instead of a NullPointerException.
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private Store.Version posVersion() {
        // get() throws NoSuchElementException when the store has no record whose versionType is
        // "pos".
        return server.store().versions.stream().filter(v -> v.versionType.equals("pos")).findFirst().get();
    }

    @Test
    public void verifiedHomeShowsVenueAndFiguresOfEachPeriod() {
        // After selectPeriod(main, 1) the figures must match server.statistics for type "2", and
        // so on. The two inequality checks prove that the three periods really differ, so a tab
        // that never switched could not pass.
        MainActivity main = home(VERIFIED, "2");
        Store.Venue venue = server.store().venue("v1");
        waitForFigures(main, "1");
        assertEquals("动力体育馆", text(main, R.id.tv_name));
        assertEquals("入驻时间：" + venue.createTime, text(main, R.id.tv_time));
        assertTrue(visible(main, R.id.frame_header));
        assertFalse(visible(main, R.id.ll_verify));
        waitFor("the scan icon", () -> visible(main, R.id.iv_scan));

        selectPeriod(main, 1);
        waitForFigures(main, "2");
        selectPeriod(main, 2);
        waitForFigures(main, "3");
        assertFalse(Arrays.equals(expectedFigures("1"), expectedFigures("2")));
        assertFalse(Arrays.equals(expectedFigures("2"), expectedFigures("3")));

        // Adding 100 to one order's payMount changes the store after the period-3 figures were
        // shown. waitForFigures recomputes the expected values, so the pull-to-refresh must fetch
        // again for the still selected third period and then end its refreshing state.
        server.store().order("R1022").payMount += 100;
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshlayout);
        refresh.autoRefresh();
        waitForFigures(main, "3");
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void scanIconAndMarquee() {
        // With write-off turned off for the account, the scan icon stays hidden even after the
        // figures have loaded.
        server.setOpenWriteOff(VERIFIED, false);
        MainActivity main = home(VERIFIED, "2");
        waitForFigures(main, "1");
        assertFalse(visible(main, R.id.iv_scan));

        MarqueeView marquee = main.findViewById(R.id.marqueeView);
        assertEquals(3, marquee.getMessages().size());
        assertEquals(0, marquee.getPosition());
        // Advancing the main looper steps the marquee: three seconds move it from message 0 to 1.
        // With three messages, six more seconds end back on message 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, marquee.getPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(0, marquee.getPosition());
    }

    @Test
    public void failedStatisticsStopTheRefreshAndShowTheMessage() {
        MainActivity main = home(VERIFIED, "2");
        waitForFigures(main, "1");
        String[] before = figures(main);
        // Only the next statistics call fails. The store change made after it would alter the
        // figures if they were reloaded, so an unchanged array proves that the failed answer left
        // the old values in place.
        server.failNext("index/storeStatistics", "统计服务暂不可用");
        server.store().order("R1022").payMount += 100;
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshlayout);
        refresh.autoRefresh();
        waitForToast("统计服务暂不可用");
        assertFalse(refresh.isRefreshing());
        assertArrayEquals(before, figures(main));
    }

    @Test
    public void verifiedVenueEntriesOpenTheirScreens() {
        MainActivity main = home(VERIFIED, "2");
        // Each click is followed by assertOpened, which consumes that started intent, so the next
        // iteration sees only its own screen. Of the ShopDataActivity entries, tv_all and
        // iv_ticket_more pass type 0 and iv_order_more passes type 1.
        for (int i = 0; i < SCREENS.length; i++) {
            click(main, ROUTED[i]);
            Intent intent = assertOpened(main, SCREENS[i]);
            if (SCREENS[i] == ShopDataActivity.class) {
                assertEquals(ROUTED[i] == R.id.iv_order_more ? 1 : 0, intent.getIntExtra("type", -1));
            }
        }
        click(main, R.id.iv_news);
        assertEquals(main.getString(R.string.function_is_wait), ShadowToast.getTextOfLatestToast());
        // The INERT views must start no screen. The dialog check after the loop covers all seven
        // clicks at once.
        for (int id : INERT) {
            click(main, id);
            assertNull(opened(main));
        }
        assertNull(ShadowDialog.getLatestDialog());
        click(main, R.id.tv_login_out);
        assertDialog("确定要退出登录吗？");
    }

    @Test
    public void homeStillAnswersAfterAScreenOpenedOverItCloses() {
        loginAs(VERIFIED);
        // The activity is built with an ActivityController rather than start(), so the test can
        // drive its lifecycle itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor("home", () -> "2".equals(SPUtils.getString(main, "VerifySate", "")));
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.tv_feedback);
        assertOpened(main, FeedbackActivity.class);
        // Stops and restarts the activity, as when a screen opened over it closes again. The click
        // afterwards must still route to OrdersVenueActivity.
        controller.pause().stop();
        controller.restart().start().resume();
        idle();
        click(main, R.id.iv_venue);
        assertOpened(main, OrdersVenueActivity.class);
    }

    @Test
    public void homeMadeAgainShowsOneTabOfEachAndStillTakesEvents() {
        loginAs(UNENTERED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(controller.get(), R.id.tv_marketing);
        settle();
        controller.recreate(); // as after a rotation
        settle();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Only fragments placed in R.id.container count as tabs. After recreation exactly one must
        // be there, and it must be the home tab.
        List<Fragment> tabs = fm.getFragments().stream().filter(f -> f.getId() == R.id.container).collect(Collectors.toList());
        assertEquals(1, tabs.size());
        assertTrue(tabs.get(0) instanceof HomeFragment);

        fm.beginTransaction().detach(tabs.get(0)).commitNow(); // its view made again, the fragment kept
        fm.beginTransaction().attach(tabs.get(0)).commitNow();
        settle();
        MainActivity main = controller.get();
        // After its view is made again, the period tab layout must hold three tabs, not a second
        // set appended to the first. The fragment must still receive EventBus posts.
        assertEquals(3, ((CommonTabLayout) main.findViewById(R.id.tab_data)).getTabCount());
        EventBus.getDefault().post(new BusEvent("Addfinish"));
        assertEquals("资质认证", text(main, R.id.tv_add_venue));
    }

    @Test
    public void unenteredVenueHomeLeadsToEntry() {
        // State "4", and later "3", both count as not entered: the panel shows 去入驻 and the header
        // is hidden.
        MainActivity main = home(UNENTERED, "4");
        assertTrue(visible(main, R.id.ll_verify));
        assertFalse(visible(main, R.id.frame_header));
        assertEquals("去入驻", text(main, R.id.tv_add_venue));

        click(main, R.id.tv_add_venue);
        assertEquals("0", assertOpened(main, VenueEnterActivity.class).getStringExtra("type"));
        // For a venue not yet entered, every routed entry (iv_news included) and every inert view
        // opens the same notice instead of a screen.
        for (int id : ROUTED) {
            click(main, id);
            assertNull(opened(main));
            assertDialog("您还没有完成入驻流程，入驻成功后才可以使用该功能哦。");
        }
        for (int id : INERT) {
            click(main, id);
            assertDialog("您还没有完成入驻流程，入驻成功后才可以使用该功能哦。");
        }
        click(main, R.id.iv_venue);
        // Confirming the notice opens the entry screen with the same type "0" as the panel button.
        confirmDialog();
        assertEquals("0", assertOpened(main, VenueEnterActivity.class).getStringExtra("type"));
        click(main, R.id.tv_login_out);
        assertDialog("确定要退出登录吗？");

        server.store().venue("v2").verifySate = "3"; // the other state of a venue not entered yet
        // A fresh activity comes from a second home() call, and the started-activity check reads
        // oneStep, not the first activity.
        MainActivity oneStep = home(UNENTERED, "3");
        click(oneStep, R.id.tv_add_venue);
        assertEquals("0", assertOpened(oneStep, VenueEnterActivity.class).getStringExtra("type"));
    }

    @Test
    public void panelFollowsVerifyStateAndItsEvents() {
        // Each state starts its own MainActivity. State "0" offers qualification and opens
        // VenueQualifyActivity. State "1" shows 审核中 and answers the button with a waiting notice
        // instead of a screen.
        MainActivity entered = home("13800000004", "0");
        assertEquals("资质认证", text(entered, R.id.tv_add_venue));
        assertEquals("完成资质认证，获得营销服务", text(entered, R.id.tv_des));
        click(entered, R.id.tv_add_venue);
        assertOpened(entered, VenueQualifyActivity.class);

        MainActivity review = home("13800000005", "1");
        assertEquals("审核中", text(review, R.id.tv_add_venue));
        assertEquals("正在急速审核，请耐心等待", text(review, R.id.tv_des));
        assertFalse(visible(review, R.id.frame_header));
        click(review, R.id.tv_add_venue);
        assertNull(opened(review));
        assertDialog("请等待后台审核通过，审核结果将以短信的形式通知您");

        MainActivity main = home(UNENTERED, "4");
        // The events are posted in the order a venue goes through: Addfinish gives the state-0
        // panel, Qualify the review panel plus a notice, and Verified the verified layout with
        // header and marquee. Each check follows its post without idling, so the views must change
        // as the event is delivered.
        EventBus.getDefault().post(new BusEvent("Addfinish"));
        assertEquals("资质认证", text(main, R.id.tv_add_venue));
        click(main, R.id.tv_add_venue);
        assertOpened(main, VenueQualifyActivity.class);

        EventBus.getDefault().post(new BusEvent("Qualify"));
        assertEquals("审核中", text(main, R.id.tv_add_venue));
        assertDialog("申请完成，请等待后台审核，审核结果将以短信的形式通知您");
        click(main, R.id.tv_add_venue);
        assertDialog("请等待后台审核通过，审核结果将以短信的形式通知您");

        EventBus.getDefault().post(new BusEvent("Verified"));
        assertFalse(visible(main, R.id.ll_verify));
        assertTrue(visible(main, R.id.frame_header));
        assertTrue(visible(main, R.id.ll_marquee));
        click(main, R.id.iv_venue);
        assertOpened(main, OrdersVenueActivity.class);
    }

    @Test
    public void updateIsOfferedAndDownloaded() throws Exception {
        Store.Version pos = posVersion();
        // Giving the pos record versionCode 17 makes the home screen offer it. The dialog names
        // version 2.0.0 and POS版本 and can be cancelled.
        pos.versionCode = 17;
        MainActivity main = home(VERIFIED, "2");
        AlertDialog dialog = (AlertDialog) waitForDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(shows(content, "发现新版本(2.0.0)") && shows(content, "POS版本"));
        assertTrue(shadowOf(dialog).isCancelable());

        // The download goes to venueportal.apk in the external cache directory, or in the internal
        // cache when there is no external one. Deleting the file first means the length wait can
        // only pass on a newly written file, whose bytes must then equal the served ones.
        File apk = new File(main.getExternalCacheDir() != null ? main.getExternalCacheDir() : main.getCacheDir(),
                "venueportal.apk");
        apk.delete();
        byte[] served = server.store().files.get(pos.fileName);
        confirmDialog();
        waitFor("download", () -> apk.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void terminalModelAsksForTheAndroidRecordAndAForcedUpdateStays() {
        // With this device model the check uses the record with versionCode 17 and shows its
        // versionNumber. Setting forceUpdate to 1 makes the dialog non-cancelable, hides its
        // negative button and keeps it open after a back press.
        ShadowBuild.setModel("NEW9210");
        Store.Version android = server.store().versions.stream().filter(v -> v.versionCode == 17).findFirst().get();
        android.forceUpdate = 1;
        home(VERIFIED, "2");
        AlertDialog dialog = (AlertDialog) waitForDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "发现新版本(" + android.versionNumber + ")"));
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = home(VERIFIED, "2");
        // The first back press only shows the toast and leaves the activity running. A second
        // press right after, with no looper time passing, finishes it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void myTabShowsTheVenue() {
        MainActivity main = home(VERIFIED, "2");
        Store.Venue venue = server.store().venue("v1");
        // Renaming the venue in the store after the home screen has loaded means the 我的 tab must
        // show a name the home tab never had.
        venue.name = "动力体育中心";
        click(main, R.id.tv_my);
        // The fragment is found by type among the activity's fragments; get() throws if the tab
        // click added no MyFragment.
        View my = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment)
                .findFirst().get().getView();
        waitFor("my page", () -> shows(my, "动力体育中心"));
        assertTrue(shows(my, "入驻时间：" + venue.createTime));
        assertTrue(((ImageView) my.findViewById(R.id.iv_logo)).getDrawable() != null);
    }
}
