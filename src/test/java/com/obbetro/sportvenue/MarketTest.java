/*
 * Drives the 营销 tab of MainActivity and the screens it opens, then compares what they show with
 * the backend store. The tests edit the venue's base info, logo, main images and sport items, and
 * read and answer reviews. openVenuePage sets the main and market fields that the later helpers
 * and the takePhoto callers read, so every test runs it first, directly or through
 * openCommentPage. pick fills the latest picker dialog and presses its submit button. takePhoto
 * answers the photo picker that the host has just started. When a test needs a particular starting
 * state, it edits the store records before the page opens.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.popup.BasicPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.obbetro.sportvenue.activity.CommentDetailActivity;
import com.obbetro.sportvenue.adapter.CommentRankAdapter;
import com.obbetro.sportvenue.activity.EventAddActivity;
import com.obbetro.sportvenue.activity.EventManageActivity;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.activity.MainImgManageActivity;
import com.obbetro.sportvenue.fragment.MarketCommentFragment;
import com.obbetro.sportvenue.fragment.MarketFragment;
import com.obbetro.sportvenue.fragment.MarketVenueFragment;
import com.obbetro.sportvenue.model.EventEvaluateRes;
import com.obbetro.sportvenue.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

/** The 营销 tab: the venue page (base info, logo, main images, sport items) and the reviews with replies. */
public class MarketTest extends AppTestCase {
    /**
     * Both fields are set by openVenuePage and stay null until it runs.
     */
    private MainActivity main;
    private MarketFragment market;

    private Store.Venue venue() {
        return server.store().venue("v1");
    }

    private View openVenuePage() {
        return openVenuePage(VERIFIED);
    }

    /** Logs in, lets the home page store the venue's state and opens 营销 on 场馆管理 once it has loaded. */
    private View openVenuePage(String phone) {
        loginAs(phone);
        // Reads the expected state from the account's venue before starting, because the home
        // screen stores it under VerifySate once loaded. The venue page is then awaited until its
        // state field has text.
        String state = server.store().venue(server.store().account(phone).venueId).verifySate;
        main = start(MainActivity.class);
        waitFor("home", () -> state.equals(SPUtils.getString(main, "VerifySate", "")));
        click(main, R.id.tv_marketing);
        market = find(main.getSupportFragmentManager(), MarketFragment.class);
        View page = find(market.getChildFragmentManager(), MarketVenueFragment.class).getView();
        waitFor("venue page", () -> !text(page, R.id.tv_chose_state).isEmpty());
        return page;
    }

    /** Opens 营销 and then its 评价管理 page, once the summary and the first page of reviews are in. */
    private View openCommentPage() {
        openVenuePage();
        SlidingTabLayout tabs = market.getView().findViewById(R.id.tab_market);
        // getTitleView gives the title text. Its parent is the clickable tab, and index 1 is 评价管理.
        click((View) tabs.getTitleView(1).getParent());
        View page = find(market.getChildFragmentManager(), MarketCommentFragment.class).getView();
        // Waits until both the review list and the per-item ranking are non-empty.
        waitFor("reviews", () -> rows(page) > 0 && ((RecyclerView) page.findViewById(R.id.rv_rank)).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(View page) {
        RecyclerView rv = page.findViewById(R.id.rv);
        // Measures the list 480 px wide with unbounded height and lays it out, so that every
        // loaded row exists as a child view for getChildAt and for text searches. It is called
        // again each time because new data is only laid out on request.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return rv;
    }

    private static int rows(View page) {
        return reviews(page).size();
    }

    private static List<?> reviews(View page) {
        // Reads the adapter's data rather than the laid-out rows, so it counts every loaded
        // review.
        return ((BaseQuickAdapter<?, ?>) list(page).getAdapter()).getData();
    }

    /** Clicks a chip and waits for the new list it asks for (a new answer holds new review objects). */
    private void filter(View page, int chip, int expectedRows) {
        List<?> before = new ArrayList<>(reviews(page));
        click(page, chip);
        waitFor(expectedRows + " reviews", () -> reviews(page).size() == expectedRows && !before.equals(reviews(page)));
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // orElseThrow fails the test when no fragment of that type is in the manager.
        return type.cast(fm.getFragments().stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    /**
     * These View overloads work on a fragment's root view, whose ids the activity-level helpers
     * would not reach through the page.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void type(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    private void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Picks in the picker dialog that just opened and confirms. */
    private void pick(int... indexes) {
        // The latest dialog must be a picker popup; a ClassCastException here means the click
        // opened none. Two indexes go to a DoublePicker and one to a SinglePicker; any further
        // indexes are ignored.
        BasicPopup<?> popup = ((BasicPopup.PopupDialog) ShadowDialog.getLatestDialog()).getPopup();
        if (popup instanceof DoublePicker) {
            ((DoublePicker) popup).setSelectedIndex(indexes[0], indexes[1]);
            click(((DoublePicker) popup).getSubmitButton());
        } else {
            ((SinglePicker<?>) popup).setSelectedIndex(indexes[0]);
            click(((SinglePicker<?>) popup).getSubmitButton());
        }
    }

    /** Runs the photo picker the host started with the stand-in's photo and hands its answer back. */
    private byte[] takePhoto(Activity host) throws Exception {
        File png = File.createTempFile("photo", ".png");
        png.deleteOnExit();
        // Writes a real 8x8 PNG, so the bytes the server stores can be compared with the file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The path reaches the picker through the system property named by PHOTO_PROPERTY and must
        // be set before the picker is built.
        System.setProperty(BGAPhotoPickerActivity.PHOTO_PROPERTY, png.getPath());
        // Must follow the click that launched the picker, because the host's next
        // started-for-result intent is the one answered here.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(BGAPhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, started.intent).create().get();
        // Hands the picker's result code and intent back to the host as its activity result, then
        // idles so the upload runs.
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return Files.readAllBytes(png.toPath());
    }

    @Test
    public void editAndSaveVenuePage() {
        View page = openVenuePage();
        assertEquals("羽毛球,篮球,乒乓球,游泳", text(page, R.id.tv_zy));
        assertEquals("020-88886666", text(page, R.id.et_phone));
        assertEquals("正在营业", text(page, R.id.tv_chose_state));
        assertEquals("08:00-22:00", text(page, R.id.tv_chose_time));
        assertEquals("是", text(page, R.id.tv_chose_order));
        assertEquals("300", text(page, R.id.et_hold_num));
        assertEquals("5000", text(page, R.id.et_area));
        assertFalse(page.findViewById(R.id.et_phone).isEnabled());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_img)).getAdapter().getItemCount());
        TabLayout items = page.findViewById(R.id.tab_event);
        assertEquals(4, items.getTabCount());
        assertEquals("羽毛球(3)", items.getTabAt(0).getText().toString());
        assertEquals("游泳(0)", items.getTabAt(3).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tv_add_event).getVisibility());

        // Editing flips the button to 保存. Each picker is opened by its field and confirmed with
        // pick before the second click saves.
        click(page, R.id.tv_modify_baseinfo);
        assertEquals("保存", text(page, R.id.tv_modify_baseinfo));
        type(page, R.id.et_phone, "13912345678");
        click(page, R.id.tv_chose_state);
        // Index 1 of the state picker is 暂停营业, stored as businessStatus 0. Index 0 of the booking
        // picker is 否, stored as isReserve 0.
        pick(1);
        click(page, R.id.tv_chose_time);
        pick(9, 9); // the stop list starts an hour later: the same index is one hour
        click(page, R.id.tv_chose_order);
        pick(0);
        type(page, R.id.et_hold_num, "500");
        type(page, R.id.et_area, "6000");
        click(page, R.id.tv_modify_baseinfo);
        waitForToast("保存成功");

        assertEquals("编辑", text(page, R.id.tv_modify_baseinfo));
        assertEquals("暂停营业", text(page, R.id.tv_chose_state));
        assertEquals("09:00-10:00", text(page, R.id.tv_chose_time));
        assertEquals("否", text(page, R.id.tv_chose_order));
        Store.Venue v = venue();
        // All saved fields are checked in one string, so a single mismatch shows the whole record.
        assertEquals("13912345678 0 09:00-10:00 0 500 6000", v.contactTel + " " + v.businessStatus + " "
                + v.businessStime + "-" + v.businessEtime + " " + v.isReserve + " " + v.holdNumber + " " + v.area);
    }

    @Test
    public void changeLogo() throws Exception {
        View page = openVenuePage();
        String before = venue().logo;
        click(page, R.id.iv_logo_add);
        byte[] photo = takePhoto(main);
        waitFor("logo saved", () -> !before.equals(venue().logo));
        // The logo is kept as files/<key>. The key after that prefix finds the uploaded bytes,
        // which must equal the PNG.
        assertArrayEquals(photo, server.store().files.get(venue().logo.substring("files/".length())));
    }

    @Test
    public void addMainImage() throws Exception {
        venue().images.clear();
        View page = openVenuePage();
        // With no images the image row is hidden. After the upload and a refresh it shows one
        // image and the add icon is gone.
        assertEquals(View.GONE, page.findViewById(R.id.rv_img).getVisibility());
        click(page, R.id.iv_zt_add);
        MainImgManageActivity images = next(main, MainImgManageActivity.class);
        click(images, R.id.iv_add);
        byte[] photo = takePhoto(images);
        waitForToast("上传成功");
        assertEquals(1, venue().images.size());
        assertArrayEquals(photo, server.store().files.get(venue().images.get(0).filePath.substring("files/".length())));
        assertEquals(1, ((RecyclerView) images.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        images.finish();
        ((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).autoRefresh();
        waitFor("main image on the venue page", () -> page.findViewById(R.id.rv_img).getVisibility() == View.VISIBLE);
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_img)).getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.iv_zt_add).getVisibility());
    }

    @Test
    public void sportItemsListDeleteAndAdd() {
        venue().items.forEach(i -> i.fields.clear());
        View page = openVenuePage();
        click(page, R.id.tv_add_event);
        EventManageActivity events = next(main, EventManageActivity.class);
        RecyclerView rv = events.findViewById(R.id.rv);
        waitFor("items", () -> rv.getAdapter().getItemCount() == 4);
        // A fixed 480 by 800 layout makes the rows exist as children. The second row, 篮球, is
        // swiped open to expose its delete button.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        assertTrue(shows(events, "羽毛球"));
        assertTrue(shows(events, "游泳"));

        ((com.daimajia.swipe.SwipeLayout) rv.getChildAt(1).findViewById(R.id.swipe)).open();
        View delete = rv.getChildAt(1).findViewById(R.id.iv_delete);
        delete.performClick(); // a second tap lands before the row has gone
        click(delete);
        // Laying out again drops the removed row from the children. Two taps removed only one
        // item, leaving three.
        rv.layout(0, 0, 480, 800);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertFalse(shows(events, "篮球"));
        assertEquals(4, venue().items.size());

        click(events, R.id.tv_title_right);
        EventAddActivity add = next(events, EventAddActivity.class);
        click(add, R.id.tv_chose_type);
        // Index 3 of the type picker is 排球; the add screen then reports success and closes.
        pick(3);
        assertEquals("排球", text(add, R.id.tv_chose_type));
        type(add, R.id.et_place, "排球1号场");
        type(add, R.id.et_price, "80");
        click(add, R.id.tv_confirm);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertEquals(4, venue().items.size());
        assertFalse(venue().items.stream().anyMatch(i -> i.name.equals("排球")));
    }

    @Test
    public void reviewSummaryListFiltersAndPaging() {
        // Six extra 2-point 篮球 reviews give twelve in all, so the list needs two pages: ten rows
        // at first, then two more on load-more, after which there is no more data.
        for (int i = 0; i < 6; i++) {
            Store.Review r = new Store.Review();
            r.id = "E99" + i;
            r.venueId = "v1";
            r.nickName = "球友" + i;
            r.content = "还行";
            r.itemName = "篮球";
            r.score = 2;
            r.createTime = "2020-01-0" + (i + 1) + " 10:00:00";
            server.store().reviews.add(r);
        }
        View page = openCommentPage();
        assertEquals("2.9分", text(page, R.id.tv_score));
        assertEquals("共12条评价", text(page, R.id.tv_total));
        // ranked by score, although 篮球 has the newer review
        List<EventEvaluateRes.EventEvaluateInfo.EventEvaluateItem> rank =
                ((CommentRankAdapter) ((RecyclerView) page.findViewById(R.id.rv_rank)).getAdapter()).getData();
        assertEquals(List.of("羽毛球", "乒乓球", "篮球", "游泳"), rank.stream().map(i -> i.getItemName()).collect(Collectors.toList()));
        assertTrue(shows(page, "评价数量：3条"));
        assertTrue(shows(page, "4.7分"));

        SmartRefreshLayout refresh = page.findViewById(R.id.refreshlayout);
        assertEquals(10, rows(page));
        assertTrue(shows(page, "场地很干净，灯光也好"));
        assertTrue(shows(page, "商家回复:感谢您的认可，欢迎再次光临！"));
        refresh.autoLoadMore();
        waitFor("second page", () -> rows(page) == 12);
        assertTrue(refresh.isNoMoreData());

        // Star and reply chips combine. Five stars gives 2. Adding 已回复 leaves 1. All stars with
        // 已回复 gives 2. 未回复 then gives 10 of the 12. One star with 未回复 gives none.
        filter(page, R.id.tv_star5, 2);
        filter(page, R.id.tv_replied, 1);
        assertTrue(shows(list(page), "场地很干净，灯光也好"));
        filter(page, R.id.tv_star_all, 2);
        filter(page, R.id.tv_unreplied, 10);
        assertFalse(shows(list(page), "场地很干净，灯光也好"));
        filter(page, R.id.tv_star1, 0);
    }

    @Test
    public void openReviewAndReply() {
        View page = openCommentPage();
        // Without the six extra reviews, 未回复 holds four rows. The first is review E9003, shown
        // anonymously and with no replies yet.
        filter(page, R.id.tv_unreplied, 4);
        click(list(page).getChildAt(0));
        CommentDetailActivity detail = next(main, CommentDetailActivity.class);
        waitFor("review", () -> text(detail, R.id.tv_comment).equals("球台有点旧"));
        assertEquals("匿名", text(detail, R.id.tv_name));
        RecyclerView replies = detail.findViewById(R.id.rv_reply);
        assertEquals(0, replies.getAdapter().getItemCount());

        // An empty reply is refused with a toast, and nothing reaches the store.
        click(detail, R.id.tv_send);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().review("E9003").common.isEmpty());

        type(detail, R.id.et_reply, "球台下周更换，欢迎再来");
        click(detail, R.id.tv_send);
        waitForToast("回复成功");
        waitFor("reply in the detail", () -> replies.getAdapter().getItemCount() == 1);
        assertTrue(shows(detail, "球台下周更换，欢迎再来"));
        assertTrue(shows(detail, "动力体育馆"));
        assertEquals("", text(detail, R.id.et_reply));
        Store.Reply reply = server.store().review("E9003").common.get(0);
        // The reply is stored on the review itself with type 1, and the input field is cleared
        // after sending.
        assertEquals(1, reply.type);
        assertEquals("球台下周更换，欢迎再来", reply.content);

        detail.finish();
        ((SmartRefreshLayout) page.findViewById(R.id.refreshlayout)).autoRefresh();
        // After the refresh, still on 未回复, the answered review leaves that list (4 to 3), and 已回复
        // grows to 3.
        waitFor("replied review leaves 未回复", () -> rows(page) == 3);
        filter(page, R.id.tv_replied, 3);
        assertTrue(shows(list(page), "商家回复:球台下周更换，欢迎再来"));
    }

    @Test
    public void saveChecksPhoneHoursCapacityAndArea() {
        // Empty business hours leave the time field blank, so a save can reach the hours check.
        venue().businessStime = "";
        venue().businessEtime = "";
        View page = openVenuePage();
        assertEquals("", text(page, R.id.tv_chose_time));
        click(page, R.id.tv_modify_baseinfo);

        // A single space counts as no phone. The checks run in the order phone, hours, capacity,
        // area, and each one stops the save with its own toast.
        type(page, R.id.et_phone, " ");
        click(page, R.id.tv_modify_baseinfo);
        assertEquals("请填写场馆联系电话", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_phone, "13912345678");
        click(page, R.id.tv_modify_baseinfo);
        assertEquals("请选择营业时间", ShadowToast.getTextOfLatestToast());

        click(page, R.id.tv_chose_time);
        // Indexes 10 and 5 mean 10:00 to 06:00, which is refused and leaves the field empty.
        // Indexes 8 and 21 give 08:00 to 22:00.
        pick(10, 5);
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page, R.id.tv_chose_time));
        click(page, R.id.tv_chose_time);
        pick(8, 21);
        // A non-numeric capacity is treated like a missing one.
        type(page, R.id.et_hold_num, "人");
        click(page, R.id.tv_modify_baseinfo);
        assertEquals("请填写容纳人数", ShadowToast.getTextOfLatestToast());
        type(page, R.id.et_hold_num, "200");
        type(page, R.id.et_area, "");
        click(page, R.id.tv_modify_baseinfo);
        assertEquals("请填写场馆面积", ShadowToast.getTextOfLatestToast());

        // Each failed save keeps edit mode and leaves the store's phone and start time unchanged.
        assertEquals("保存", text(page, R.id.tv_modify_baseinfo));
        assertEquals("020-88886666", venue().contactTel);
        assertEquals("", venue().businessStime);
    }

    @Test
    public void venueNotYetVerifiedCannotEdit() {
        // This account's venue has state "0", so editing is blocked by the not-entered notice and
        // the form stays read-only.
        View page = openVenuePage("13800000004");
        click(page, R.id.tv_modify_baseinfo);
        AlertDialog dialog = (AlertDialog) waitForDialog();
        assertEquals("您还没有完成入驻流程，入驻成功后才可以使用该功能哦。", shadowOf(dialog).getMessage().toString());
        assertEquals("编辑", text(page, R.id.tv_modify_baseinfo));
        assertFalse(page.findViewById(R.id.et_phone).isEnabled());
    }
}
