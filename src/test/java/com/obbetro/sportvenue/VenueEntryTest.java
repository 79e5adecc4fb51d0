/*
 * Drives the venue home tab end to end under Robolectric against a stub backend. An account with
 * no venue fills the entry form, an entered one uploads three certification pictures, and a
 * verified one sends feedback and reads shop data. Each test logs in and opens MainActivity, then
 * waits until the stored verification state matches before clicking through the screens. It then
 * checks both what the UI shows and what the stub store recorded. Helpers pick a city through a
 * two-wheel picker, feed a generated PNG back as the photo picker's result, and read uploaded
 * bytes from the store.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.popup.BasicPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbetro.sportvenue.activity.FeedbackActivity;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.activity.ShopDataActivity;
import com.obbetro.sportvenue.activity.VenueEnterActivity;
import com.obbetro.sportvenue.activity.VenueQualifyActivity;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.obbetro.sportvenue.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

/** Home tab of an unfinished venue: 场馆入驻 and 资质认证; and of a verified one: 意见反馈 and 数据中心. */
public class VenueEntryTest extends AppTestCase {
    /**
     * Account whose venue already has an entry; before certification its stored verifySate is "0",
     * as both qualification tests assert.
     */
    private static final String ENTERED = "13800000004";

    /** Logs in and opens the home tab once it has the server's verification state. */
    private MainActivity home(String phone, String verifySate) {
        loginAs(phone);
        MainActivity main = start(MainActivity.class);
        // Polls the shared-preferences key "VerifySate" rather than the screen, so the caller must
        // pass the exact string the server gives that account, or the wait never succeeds.
        waitFor("home", () -> verifySate.equals(SPUtils.getString(main, "VerifySate", "")));
        return main;
    }

    private Store.Venue venue(String phone) {
        // Two-step lookup: the account by phone, then the venue by that account's venueId.
        return server.store().venue(server.store().account(phone).venueId);
    }

    /** Opens the city picker and submits the given wheels, again when picking another city reopens it with its districts. */
    private void pickCity(Activity screen, int city, int area) {
        // The click sits inside the wait so the tap is repeated until a dialog is actually up, not
        // just sent once.
        waitFor("the city picker", () -> {
            click(screen, R.id.tv_city);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog shown;
        // Each pass sets the wheels on the newest dialog and submits; the loop ends only when a
        // submit leaves that same dialog as the latest, e.g. wheels (1,1) end as "深圳市 福田区" in the
        // entry test.
        do {
            shown = ShadowDialog.getLatestDialog();
            DoublePicker picker = (DoublePicker) ((BasicPopup.PopupDialog) shown).getPopup();
            picker.setSelectedIndex(city, area);
            click(picker.getSubmitButton());
        } while (ShadowDialog.getLatestDialog() != shown);
    }

    /**
     * Clicks a view that opens the photo picker and hands a picked picture back; returns its bytes. With a field name
     * it waits until the screen has the upload's answer there (nothing on screen tells that it came).
     */
    private byte[] pickPhoto(Activity screen, int id, String pathField) throws Exception {
        // A tiny 8x8 RGB PNG in a temp file; its path goes into the system property named by
        // PHOTO_PROPERTY so that the picker built below returns it.
        File png = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        System.setProperty(BGAPhotoPickerActivity.PHOTO_PROPERTY, png.getPath());
        click(screen, id);
        // Rather than running the started activity, the picker is built from the very intent the
        // screen started and its result code and intent are delivered back with receiveResult, as
        // onActivityResult would get them.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, started.intent).create().get();
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the screen handle the result and any work it posts before the upload is polled.
        idle();
        if (pathField != null) {
            // getDeclaredField finds only fields declared on the screen's own class, so a field
            // inherited from a superclass throws NoSuchFieldException here.
            Field path = screen.getClass().getDeclaredField(pathField);
            path.setAccessible(true);
            waitFor("upload", () -> {
                try {
                    return path.get(screen) != null;
                } catch (IllegalAccessException e) {
                    // The lambda cannot throw a checked exception, so the access failure is
                    // rethrown as an assertion failure.
                    throw new AssertionError(e);
                }
            });
        }
        // The bytes returned are what the caller later compares with the store's copy of the
        // upload.
        return Files.readAllBytes(png.toPath());
    }

    private byte[] storedFile(String url) {
        // The store keys files by the URL's last path segment: for a URL ending "/x.png" the key
        // is "x.png"; with no slash, lastIndexOf gives -1 and the whole string is the key.
        return server.store().files.get(url.substring(url.lastIndexOf('/') + 1));
    }

    @Test
    public void entersVenueFromHome() {
        // The unentered account starts in state "4", and in that state tv_add_venue leads to the
        // entry form.
        MainActivity main = home(UNENTERED, "4");
        click(main, R.id.tv_add_venue);
        VenueEnterActivity enter = next(main, VenueEnterActivity.class);
        TagFlowLayout items = enter.findViewById(R.id.tag_event);
        // Waits for one tag per stored sport item, so the clicks on children 1 and 3 below hit
        // existing views.
        waitFor("sport items", () -> items.getChildCount() == server.store().sportItems.size());
        assertTrue(shows(items.getChildAt(1), "篮球"));

        type(enter, R.id.et_name, "新城网球中心");
        pickCity(enter, 1, 1);
        assertEquals("深圳市 福田区", text(enter, R.id.tv_city));
        type(enter, R.id.et_address, "福华路8号");
        // Tags 1 and 3 are selected; the store gets them in that order, as codes "1002,1004" and
        // names "篮球,网球".
        click(items.getChildAt(1));
        click(items.getChildAt(3));
        type(enter, R.id.et_longitude, "114.05");
        type(enter, R.id.et_latitude, "22.54");
        click(enter, R.id.tv_submit);
        // Submitting is asynchronous; the form finishing is the sign that the server answered.
        waitFor("entry sent", enter::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After entry the same home button reads 资质认证, and tapping it again opens the
        // qualification screen.
        assertEquals("资质认证", text(main, R.id.tv_add_venue));

        Store.Venue v = venue(UNENTERED);
        assertEquals("0", v.verifySate);
        assertEquals("新城网球中心", v.name);
        assertEquals(440300, v.addressCity);
        assertEquals("深圳市", v.addressCityName);
        assertEquals(440304, v.addressArea);
        assertEquals("福田区", v.addressAreaName);
        assertEquals("福华路8号", v.addressDetailed);
        assertEquals("1002,1004", v.items.stream().map(i -> i.code).collect(Collectors.joining(",")));
        assertEquals("篮球,网球", v.items.stream().map(i -> i.name).collect(Collectors.joining(",")));
        assertEquals("114.05", v.longitude);
        assertEquals("22.54", v.latitude);

        click(main, R.id.tv_add_venue);
        next(main, VenueQualifyActivity.class);
    }

    @Test
    public void entryNeedsEveryRequiredField() {
        MainActivity main = home(UNENTERED, "4");
        click(main, R.id.tv_add_venue);
        VenueEnterActivity enter = next(main, VenueEnterActivity.class);
        TagFlowLayout items = enter.findViewById(R.id.tag_event);
        waitFor("sport items", () -> items.getChildCount() > 0);
        // Each submit is checked on the device in field order (name, city, address, items), and
        // the toast names the first missing field.
        click(enter, R.id.tv_submit);
        assertEquals("请输入场馆名称", ShadowToast.getTextOfLatestToast());
        type(enter, R.id.et_name, "新城网球中心");
        click(enter, R.id.tv_submit);
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        pickCity(enter, 0, 1);
        click(enter, R.id.tv_submit);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        type(enter, R.id.et_address, "环市路1号");
        click(enter, R.id.tv_submit);
        assertEquals("请选择主营项目", ShadowToast.getTextOfLatestToast());
        // Wheels (0,1) leave "广州市 越秀区", confirming the city step took effect even though the
        // submit was refused.
        assertEquals("广州市 越秀区", text(enter, R.id.tv_city));
        assertFalse(enter.isFinishing());
        // No request reached the store: the venue keeps state "4" and no name.
        assertEquals("4", venue(UNENTERED).verifySate);
        assertEquals("", venue(UNENTERED).name);
    }

    @Test
    public void certifiesEnteredVenue() throws Exception {
        MainActivity main = home(ENTERED, "0");
        click(main, R.id.tv_add_venue);
        VenueQualifyActivity qualify = next(main, VenueQualifyActivity.class);
        // Each pick waits on its own field, so all three uploads have answered before submit is
        // pressed.
        byte[] license = pickPhoto(qualify, R.id.iv_license, "licensePath");
        byte[] front = pickPhoto(qualify, R.id.iv_id_front, "frontPath");
        byte[] back = pickPhoto(qualify, R.id.iv_id_back, "backPath");
        click(qualify, R.id.tv_submit);
        waitFor("certification sent", qualify::isFinishing);
        // On success home switches to 审核中 and shows a notice dialog.
        assertEquals("审核中", text(main, R.id.tv_add_venue));
        assertTrue(shows(waitForDialog().getWindow().getDecorView(), "申请完成，请等待后台审核，审核结果将以短信的形式通知您"));

        Store.Venue v = venue(ENTERED);
        // Certification moves the stored state from "0" to "1" and stores each picture byte for
        // byte.
        assertEquals("1", v.verifySate);
        assertArrayEquals(license, storedFile(v.license));
        assertArrayEquals(front, storedFile(v.corporationIdcardPic));
        assertArrayEquals(back, storedFile(v.corporationIdcardBackpic));
    }

    @Test
    public void certificationNeedsThreePictures() throws Exception {
        MainActivity main = home(ENTERED, "0");
        click(main, R.id.tv_add_venue);
        VenueQualifyActivity qualify = next(main, VenueQualifyActivity.class);
        // Pictures are demanded in order: license, then ID front, then ID back.
        click(qualify, R.id.tv_submit);
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        pickPhoto(qualify, R.id.iv_license, "licensePath");
        click(qualify, R.id.tv_submit);
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        pickPhoto(qualify, R.id.iv_id_front, "frontPath");
        click(qualify, R.id.tv_submit);
        assertEquals("请上传身份证反面", ShadowToast.getTextOfLatestToast());
        assertFalse(qualify.isFinishing());
        // With a picture missing nothing is sent and the stored state stays "0".
        assertEquals("0", venue(ENTERED).verifySate);
    }

    @Test
    public void sendsFeedbackWithPicture() throws Exception {
        MainActivity main = home(VERIFIED, "2");
        click(main, R.id.tv_feedback);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        click(feedback, R.id.tv_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // No field to poll here; the stored-file check at the end is what shows the picture was
        // uploaded.
        byte[] picture = pickPhoto(feedback, R.id.iv_add, null);
        type(feedback, R.id.et_content, "希望增加夜场优惠");
        click(feedback, R.id.tv_submit);
        waitFor("feedback sent", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Exactly one feedback record, holding the account's phone, the text and one picture.
        assertEquals(1, server.store().feedbacks.size());
        Store.Feedback f = server.store().feedbacks.get(0);
        assertEquals(VERIFIED, f.phone);
        assertEquals("希望增加夜场优惠", f.suggestions);
        assertEquals(1, f.pictures.size());
        assertArrayEquals(picture, storedFile(f.pictures.get(0)));
    }

    /** 数据中心 from 全部 (verification data) and from the order panel's arrow (order data): every page, then a pull to refresh. */
    @Test
    public void readsShopDataOfBothKinds() {
        MainActivity main = home(VERIFIED, "2");
        // Orders of venue "v1"; settled ones are those whose settlementTime is not empty.
        List<Store.VenueOrder> own = server.store().orders.stream().filter(o -> o.venueId.equals("v1")).collect(Collectors.toList());
        List<Store.VenueOrder> settled = own.stream().filter(o -> !o.settlementTime.isEmpty()).collect(Collectors.toList());
        // The verified total is the two-decimal sum of settled reserveAmount, and both kinds of
        // screen show it in tv_verify_money.
        String verified = String.format("%.2f", settled.stream().mapToDouble(o -> o.reserveAmount).sum());
        // Settlement times are compared as strings, which orders them by time only while they
        // share one year-first fixed-width form.
        Store.VenueOrder latest = settled.stream().max(Comparator.comparing((Store.VenueOrder o) -> o.settlementTime)).get();
        // Index 0 opens from 全部 and expects every settled order; index 1 opens from the order
        // arrow and expects the orders with payStatus 1.
        int[] opens = {R.id.tv_all, R.id.iv_order_more};
        long[] rows = {settled.size(), own.stream().filter(o -> o.payStatus == 1).count()};
        for (int kind = 0; kind < 2; kind++) {
            long all = rows[kind];
            click(main, opens[kind]);
            ShopDataActivity data = next(main, ShopDataActivity.class);
            SmartRefreshLayout refresh = data.findViewById(R.id.refreshlayout);
            RecyclerView rv = data.findViewById(R.id.rv);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            // The first page holds at most 10 rows: 13 rows gives 10, 4 rows gives 4.
            waitFor("first page", () -> adapter.getData().size() == Math.min(10, all));
            assertEquals(verified, text(data, R.id.tv_verify_money));
            if (kind == 0) {
                // Measuring and laying out at width 480 makes the RecyclerView create row views,
                // so the first row can be checked to show the latest settlement.
                rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                rv.layout(0, 0, 480, rv.getMeasuredHeight());
                assertTrue(shows(rv.getChildAt(0), latest.settlementTime));
                assertTrue(shows(rv.getChildAt(0), String.format("%.2f", latest.reserveAmount)));
            }
            // Loads until no more data; each autoLoadMore must report that it started, and the
            // wait for state None keeps the loads from overlapping.
            while (!refresh.isNoMoreData()) {
                assertTrue(refresh.autoLoadMore());
                waitFor("next page", () -> refresh.getState() == RefreshState.None);
            }
            assertEquals(all, adapter.getData().size());
            // Even the list opened from the arrow holds only rows with a settlement time.
            assertTrue(adapter.getData().stream().noneMatch(o -> ((VenueOrderInfo) o).getSettlementTime().isEmpty()));

            // A pull to refresh drops back to the first page, so the size returns to min(10, all).
            refresh.autoRefresh();
            waitFor("refreshed", () -> adapter.getData().size() == Math.min(10, all));
        }
    }

    /**
     * Compares contents with Arrays.equals, which also passes when both are null; a failure
     * reports no differing index.
     */
    private static void assertArrayEquals(byte[] expected, byte[] actual) {
        assertTrue(Arrays.equals(expected, actual));
    }
}
