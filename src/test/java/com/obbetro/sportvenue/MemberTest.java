/*
 * Drives the member tab of MainActivity under Robolectric. It checks that the coupon and discount
 * lists load, that each status filter narrows them, and that the create, change, delete and detail
 * flows work. Each test first calls openMemberTab, which logs in, starts MainActivity, switches to
 * the member tab and sets the shared main field that the view helpers read. The page helper finds
 * the live child page of MemberFragment by type, rows waits for that page's list to lay out rows,
 * and rowText reads one row's text by view id. Date and single pickers are reached through the
 * dialog their popup shows. A photo is picked by setting a system property, building the picker
 * activity and feeding its result back.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.popup.BasicPopup;

import com.obbetro.sportvenue.activity.CouponDetailActivity;
import com.obbetro.sportvenue.activity.CreateCouponActivity;
import com.obbetro.sportvenue.activity.CreateDiscountActivity;
import com.obbetro.sportvenue.activity.MainActivity;
import com.obbetro.sportvenue.fragment.CouponsFragment;
import com.obbetro.sportvenue.fragment.DiscountsFragment;
import com.obbetro.sportvenue.fragment.MemberFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** 会员 tab: the coupon and discount lists and their create, change, delete and detail screens. */
public class MemberTest extends AppTestCase {
    /**
     * Computed once from the device calendar when the class loads; picking dates in the coming
     * year keeps them after the current date whenever the tests run.
     */
    private static final int NEXT_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    /**
     * Set by openMemberTab; page, showDiscounts and checked read it, so each test must call
     * openMemberTab before using them.
     */
    private MainActivity main;

    /** Opens the 会员 tab of a logged-in venue. */
    private void openMemberTab() {
        loginAs(VERIFIED);
        main = start(MainActivity.class);
        // page() needs MemberFragment among the activity's fragments, so the tab is clicked before
        // any list is read.
        click(main, R.id.tv_member);
        // Empties Robolectric's queue of started intents so that it holds only those the test's
        // own clicks cause.
        shadowOf(main).clearNextStartedActivities();
    }

    /**
     * Takes the first MemberFragment of the activity, then the first of its child fragments of the
     * given type that is not detached, and returns that fragment's root view; Optional.get throws
     * NoSuchElementException if either is absent, and skipping detached children keeps a page that
     * was switched away from from being picked.
     */
    private View page(Class<? extends Fragment> type) {
        Fragment member = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MemberFragment).findFirst().get();
        return member.getChildFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && !f.isDetached())
                .findFirst().get().getView();
    }

    /** The list of a page once its first refresh has laid out rows. */
    private RecyclerView rows(Class<? extends Fragment> type) {
        RecyclerView rv = page(type).findViewById(R.id.rv);
        // getChildCount counts laid-out row views, not adapter items, so this only waits for the
        // first layout; tests compare item counts through getAdapter separately.
        waitFor("rows", () -> rv.getChildCount() > 0);
        return rv;
    }

    private void showDiscounts() {
        // The tab strip is the first child of tab_member; the tab at index 1 brings up the page
        // that rows(DiscountsFragment.class) reads next.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_member)).getChildAt(0);
        click(tabs.getChildAt(1));
    }

    private String rowText(RecyclerView rv, int row, int id) {
        // row indexes laid-out children, so only rows currently on screen can be read, and row 0
        // is the first one shown.
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    private <T extends BasicPopup<?>> T popup() {
        // T is inferred from the caller's variable, so a DatePicker or SinglePicker caller needs
        // no cast; because of erasure, a popup of another type fails with ClassCastException at
        // the caller's assignment, not here.
        @SuppressWarnings("unchecked")
        T popup = (T) ((BasicPopup.PopupDialog) waitForDialog()).getPopup();
        return popup;
    }

    private void pickDate(int year, int month, int day) {
        DatePicker picker = popup();
        // The month is passed as given, so (year, 3, 5) is what the tests below read back as
        // year-03-05.
        picker.setSelectedItem(year, month, day);
        click(picker.getSubmitButton());
    }

    private boolean checked(RecyclerView chips, int i) {
        TextView chip = chips.getChildAt(i).findViewById(R.id.tv_tag);
        // A chip counts as selected only when its text is drawn in white; any other colour reads
        // as unselected.
        return chip.getCurrentTextColor() == main.getColor(R.color.white);
    }

    /** Hands the screen's photo picker a picked picture. */
    private void pickPhoto(Activity screen) throws Exception {
        File png = File.createTempFile("discount", ".png");
        // A blank 8 by 8 RGB PNG in a temp file is enough to serve as the picked picture.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The path is set before the picker activity is built, so it is in place when that
        // activity is created.
        System.setProperty(BGAPhotoPickerActivity.PHOTO_PROPERTY, png.getPath());
        click(screen, R.id.iv_add);
        // Clicking iv_add must have started an activity for a result; that request's intent both
        // builds the picker and routes the result back to the screen.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, started.intent).create().get();
        // Hands the screen the picker's result code and result intent, as if the picker had
        // finished on top of it.
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets work posted while the result is handled run before the caller checks the image.
        idle();
    }

    private void assertSubmitted(Activity screen) {
        // A form that fails its checks stays open, so the finishing assertion also fails when
        // submission is refused.
        click(screen, R.id.tv_creat);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void memberTabShowsBothLists() {
        openMemberTab();
        // Both sub-tab labels must be on screen before either list is read.
        assertTrue(shows(main, "优惠券") && shows(main, "折扣"));
        RecyclerView coupons = rows(CouponsFragment.class);
        // The coupon list holds six items in all, and row 0 is the one waiting to go online, which
        // the delete test relies on.
        assertEquals(6, coupons.getAdapter().getItemCount());
        assertEquals("全场馆项目通用", rowText(coupons, 0, R.id.tv_des));
        assertEquals("待上线", rowText(coupons, 0, R.id.tv_state));
        // The two pages have their own create buttons, labelled differently: 创建 here and 创建单项优惠 on
        // the discount page.
        assertEquals("创建", ((TextView) page(CouponsFragment.class).findViewById(R.id.tv_creat)).getText().toString());

        showDiscounts();
        RecyclerView discounts = rows(DiscountsFragment.class);
        assertEquals(6, discounts.getAdapter().getItemCount());
        assertEquals("已上线", rowText(discounts, 1, R.id.tv_state));
        assertEquals("创建单项优惠",
                ((TextView) page(DiscountsFragment.class).findViewById(R.id.tv_creat)).getText().toString());
    }

    @Test
    public void eachStatusListsOnlyItsRowsAndARefreshKeepsTheCount() {
        openMemberTab();
        RecyclerView all = rows(CouponsFragment.class);
        ((SmartRefreshLayout) page(CouponsFragment.class).findViewById(R.id.refreshlayout)).autoRefresh();
        idle();
        assertEquals(6, all.getAdapter().getItemCount());

        // states[i] is the label expected on every row under status tab i + 1; tab 0 is the
        // all-status view already checked above.
        String[] states = {"待上线", "已上线", "已停用", "已过期"};
        ViewGroup statuses = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_status)).getChildAt(0);
        // Each of status tabs 1 to 4 must list exactly 3 coupons, and every laid-out row must show
        // that tab's state.
        for (int status = 1; status <= 4; status++) {
            click(statuses.getChildAt(status));
            RecyclerView coupons = rows(CouponsFragment.class);
            assertEquals(3, coupons.getAdapter().getItemCount());
            for (int row = 0; row < coupons.getChildCount(); row++) {
                assertEquals(states[status - 1], rowText(coupons, row, R.id.tv_state));
            }
        }
        // The status last chosen, tab 4 for 已过期, still applies after switching pages: the discount
        // list holds 3 rows, all expired.
        showDiscounts();
        RecyclerView discounts = rows(DiscountsFragment.class);
        assertEquals(3, discounts.getAdapter().getItemCount());
        for (int row = 0; row < discounts.getChildCount(); row++) {
            assertEquals("已过期", rowText(discounts, row, R.id.tv_state));
        }
    }

    @Test
    public void createsACoupon() {
        openMemberTab();
        rows(CouponsFragment.class);
        // The list is loaded first so the create button's page is attached when it is clicked.
        click(page(CouponsFragment.class).findViewById(R.id.tv_creat));
        CreateCouponActivity create = next(main, CreateCouponActivity.class);
        assertEquals("创建优惠券", text(create, R.id.tv_title));
        assertEquals("确定创建", text(create, R.id.tv_creat));

        RecyclerView items = create.findViewById(R.id.tag_event);
        RecyclerView kinds = create.findViewById(R.id.tag_type);
        // Seven event chips are laid out with the first preselected; clicking index 3 leaves it as
        // the only selected one, so the event choice is single-select.
        assertEquals(7, items.getChildCount());
        assertTrue(checked(items, 0));
        click(items.getChildAt(3));
        for (int i = 0; i < 7; i++) {
            assertEquals(i == 3, checked(items, i));
        }
        // The kind chips are single-select too: choosing index 1 clears index 0.
        click(kinds.getChildAt(1));
        assertTrue(checked(kinds, 1) && !checked(kinds, 0));

        type(create, R.id.et_name, "羽毛球八五折券");
        type(create, R.id.et_cheek, "8.5");
        type(create, R.id.et_amount, "100");
        click(create, R.id.tv_start_time);
        // Picking month 3, day 5 of next year must fill tv_start_time with that year followed by
        // -03-05.
        pickDate(NEXT_YEAR, 3, 5);
        assertEquals(NEXT_YEAR + "-03-05", text(create, R.id.tv_start_time));
        assertSubmitted(create);
    }

    @Test
    public void createsADiscount() throws Exception {
        openMemberTab();
        showDiscounts();
        rows(DiscountsFragment.class);
        click(page(DiscountsFragment.class).findViewById(R.id.tv_creat));
        CreateDiscountActivity create = next(main, CreateDiscountActivity.class);
        assertEquals("创建项目优惠", text(create, R.id.tv_title));
        assertEquals("确定创建", text(create, R.id.tv_creat));

        click(create, R.id.tv_chose_event);
        SinglePicker<?> event = popup();
        // Index 2 of the event picker is the sport the field then shows, 羽毛球.
        event.setSelectedIndex(2);
        click(event.getSubmitButton());
        assertEquals("羽毛球", text(create, R.id.tv_chose_event));

        click(create, R.id.tv_time);
        // One click on tv_time brings up two date pickers in turn, start then end; the field joins
        // them with an em dash.
        pickDate(NEXT_YEAR, 3, 5);
        pickDate(NEXT_YEAR, 4, 6);
        assertEquals(NEXT_YEAR + "-03-05 — " + NEXT_YEAR + "-04-06", text(create, R.id.tv_time));

        ImageView picture = create.findViewById(R.id.iv_add);
        // The drawable shown before picking is kept to prove that a new one replaced it.
        Drawable before = picture.getDrawable();
        pickPhoto(create);
        // Glide takes the add icon down to load the picked photo (its decode needs androidx.exifinterface).
        assertNotSame(before, picture.getDrawable());

        type(create, R.id.et_name, "周末羽毛球特惠");
        type(create, R.id.et_old_price, "60");
        type(create, R.id.et_new_price, "45");
        click(create, R.id.rb_refund);
        assertSubmitted(create);
    }

    @Test
    public void changesACouponAndADiscount() {
        openMemberTab();
        // tv_change on a row opens the same create screens in edit mode, told apart only by title
        // and button text.
        click(rows(CouponsFragment.class).getChildAt(0).findViewById(R.id.tv_change));
        CreateCouponActivity coupon = next(main, CreateCouponActivity.class);
        assertEquals("修改优惠券", text(coupon, R.id.tv_title));
        assertEquals("确定修改", text(coupon, R.id.tv_creat));
        // Submitting the prefilled form unchanged must still succeed.
        assertSubmitted(coupon);

        showDiscounts();
        click(rows(DiscountsFragment.class).getChildAt(1).findViewById(R.id.tv_change));
        CreateDiscountActivity discount = next(main, CreateDiscountActivity.class);
        assertEquals("修改项目优惠", text(discount, R.id.tv_title));
        assertEquals("确定修改", text(discount, R.id.tv_creat));
        assertSubmitted(discount);
    }

    @Test
    public void deletingAsksFirstAndCancelKeepsTheRow() {
        openMemberTab();
        RecyclerView coupons = rows(CouponsFragment.class);
        click(coupons.getChildAt(0).findViewById(R.id.tv_delete));
        // Deleting must first ask; the dialog's text names what is being deleted.
        AlertDialog ask = (AlertDialog) waitForDialog();
        assertTrue(shows(ask.getWindow().getDecorView(), "确定要删除该优惠券吗？"));
        click(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(ask.isShowing());
        // Cancelling closes the dialog and leaves all six rows.
        assertEquals(6, coupons.getAdapter().getItemCount());

        click(coupons.getChildAt(0).findViewById(R.id.tv_delete));
        // A second delete must bring up a fresh dialog rather than the one already dismissed.
        assertNotSame(ask, waitForDialog());
        confirmDialog();
        // Confirming removes exactly one item, taking the count from 6 to 5.
        assertEquals(5, coupons.getAdapter().getItemCount());
        // Row 0 was the 待上线 coupon, so after it goes the rows move up and the old second row, 已上线,
        // becomes row 0; waitFor allows for the relayout happening later.
        waitFor("rows moved up", () -> "已上线".equals(rowText(coupons, 0, R.id.tv_state)));

        showDiscounts();
        RecyclerView discounts = rows(DiscountsFragment.class);
        click(discounts.getChildAt(0).findViewById(R.id.tv_delete));
        AlertDialog askDiscount = (AlertDialog) waitForDialog();
        assertTrue(shows(askDiscount.getWindow().getDecorView(), "确定要删除该优惠项目吗？"));
        click(askDiscount.getButton(AlertDialog.BUTTON_NEGATIVE));
        // Same rule on the discount page: cancel keeps six, confirm leaves five and the next row
        // moves up.
        assertEquals(6, discounts.getAdapter().getItemCount());
        click(discounts.getChildAt(0).findViewById(R.id.tv_delete));
        confirmDialog();
        assertEquals(5, discounts.getAdapter().getItemCount());
        waitFor("rows moved up", () -> "已上线".equals(rowText(discounts, 0, R.id.tv_state)));
    }

    @Test
    public void couponRowOpensItsDetail() {
        openMemberTab();
        // Clicking the row itself, not one of its buttons, opens the detail, which must show that
        // coupon's rule text.
        click(rows(CouponsFragment.class).getChildAt(1));
        CouponDetailActivity detail = next(main, CouponDetailActivity.class);
        assertEquals("优惠券详情", text(detail, R.id.tv_title));
        assertTrue(shows(detail, "满100元减20元"));
        click(detail, R.id.iv_back);
        assertTrue(detail.isFinishing());
    }
}
