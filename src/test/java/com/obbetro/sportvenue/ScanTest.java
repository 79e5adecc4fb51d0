/*
 * Scans each kind of code the test server issues with ScanQRActivity, follows the screen it opens,
 * and checks the change the app made through the server's Store. scan renders the text as a QR
 * code into a PNG, points the stubs.camera.frame property at it, grants the camera permission and
 * starts the scanner. scanTo then waits for the scanner to start a screen, asserts that the
 * scanner finishes, and returns that screen. The codes covered are venue, walk-in and goods
 * orders, photo checks, subsidy and venue coupons, member, card and alliance codes, and text the
 * server never issued.
 */
package com.obbetro.sportvenue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.obbetro.sportvenue.activity.AgentWebActivity;
import com.obbetro.sportvenue.activity.CreatCouponOrderActivity;
import com.obbetro.sportvenue.activity.CreatCouponVenueOrderActivity;
import com.obbetro.sportvenue.activity.OrderAllianceDetailActivity;
import com.obbetro.sportvenue.activity.OrderCardDetailActivity;
import com.obbetro.sportvenue.activity.OrderGoodsDetailActivity;
import com.obbetro.sportvenue.activity.OrderVenueDetailActivity;
import com.obbetro.sportvenue.activity.OrderVerifyDetailActivity;
import com.obbetro.sportvenue.activity.OrderVerifyGoodsDetailActivity;
import com.obbetro.sportvenue.activity.OrdersVenueActivity;
import com.obbetro.sportvenue.activity.PhotoHxActivity;
import com.obbetro.sportvenue.activity.ScanQRActivity;
import com.obbetro.sportvenue.activity.SelectSportTypeActivity;
import com.obbetro.sportvenue.activity.SelectSportTypeVenueActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.EnumSet;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

/** Scanning each kind of code the server issued with ScanQRActivity, and the flow each one opens. */
public class ScanTest extends AppTestCase {
    /**
     * Holds frame.png; JUnit makes a new folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Points the scanner's camera at a QR code of the text, and opens the scanner logged in. zxing misses a few
     * pristine codes (about 1 in 200) at a given error-correction level, and the stand-in camera shows the same frame
     * each time: the code is printed at the first level that zxing reads with the scanner's hints.
     */
    private ScanQRActivity scan(String text) throws Exception {
        loginAs(VERIFIED);
        File frame = new File(tmp.getRoot(), "frame.png");
        // All barcode formats and TRY_HARDER are passed to the check decode below.
        Map<DecodeHintType, Object> hints = Map.of(DecodeHintType.POSSIBLE_FORMATS, EnumSet.allOf(BarcodeFormat.class),
                DecodeHintType.TRY_HARDER, true);
        // Levels are tried in enum order, and the loop stops at the first one that decodes; if
        // none does, frame.png is never written in this test's folder.
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                    Map.of(EncodeHintType.ERROR_CORRECTION, level));
            // The writer may produce a matrix of another size than the 300 requested, so the image
            // and the loops use the width it actually produced.
            int size = matrix.getWidth();
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    // Set modules are painted black and the rest white; get takes column then row,
                    // the same order as setRGB.
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            // Packs the image row by row with a stride of size, the layout RGBLuminanceSource
            // reads.
            int[] pixels = image.getRGB(0, 0, size, size, null, 0, size);
            try {
                // The decoded result is discarded; only whether decode throws matters.
                new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels))), hints);
            } catch (ReaderException e) {
                continue;
            }
            ImageIO.write(image, "png", frame);
            break;
        }
        System.setProperty("stubs.camera.frame", frame.getPath());
        // Granted on the application's shadow before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return start(ScanQRActivity.class);
    }

    /** Scans the code the server issued for (kind, id) and follows the screen it opens. */
    private <T extends Activity> T scanTo(String kind, String id, Class<T> expected) throws Exception {
        ScanQRActivity scanner = scan(server.qrOf(kind, id));
        // peekNextStartedActivity leaves the intent queued, so next can still read it below.
        waitFor(expected.getSimpleName(), () -> shadowOf(scanner).peekNextStartedActivity() != null);
        assertTrue(scanner.isFinishing());
        return next(scanner, expected);
    }

    /** Scans a venue coupon, picks the sport at {@code item} and goes on to the order form. */
    private CreatCouponVenueOrderActivity venueCouponOrder(String coupon, int item) throws Exception {
        SelectSportTypeVenueActivity select = scanTo("coupon", coupon, SelectSportTypeVenueActivity.class);
        TagFlowLayout tags = select.findViewById(R.id.tag_type);
        // The tags fill in later, so the test waits for at least one before clicking by index.
        waitFor("sports", () -> tags.getChildCount() > 0);
        // item indexes the tags as shown: 1 gives 篮球 for C8001 in the test below.
        click(tags.getChildAt(item));
        click(select, R.id.tv_confirm);
        return next(select, CreatCouponVenueOrderActivity.class);
    }

    private Store store() {
        return server.store();
    }

    private String listCount(OrdersVenueActivity list) {
        // Returns the raw text, such as 订单数量:12, which the test parses below.
        return text(list, R.id.tv_num);
    }

    @Test
    public void venueOrderIsVerifiedAndLeavesItsList() throws Exception {
        loginAs(VERIFIED);
        OrdersVenueActivity list = start(OrdersVenueActivity.class);
        waitFor("list", () -> ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        String before = listCount(list);

        OrderVerifyDetailActivity verify = scanTo("order", "R1022", OrderVerifyDetailActivity.class);
        assertEquals(store().order("R1022").reserveNo, text(verify, R.id.tv_order_num));
        click(verify, R.id.tv_confirm);
        waitForToast("核销成功");
        assertEquals("4", store().order("R1022").reserveType);
        OrderVenueDetailActivity detail = next(verify, OrderVenueDetailActivity.class);
        waitFor("detail", () -> text(detail, R.id.tv_order_num).equals(store().order("R1022").reserveNo));

        // The list screen stays alive behind the scanner and reloads on its own; the test waits
        // for its count text to change.
        waitFor("list reloaded", () -> !listCount(list).equals(before));
        // \D strips every non-digit, so 订单数量:12 gives 12, and the list must then read 订单数量:11.
        int n = Integer.parseInt(before.replaceAll("\\D", ""));
        assertEquals("订单数量:" + (n - 1), listCount(list));

        // A second order, M2012, takes the same path; its success is seen through the Store
        // instead of the toast.
        OrderVerifyDetailActivity walkIn = scanTo("order", "M2012", OrderVerifyDetailActivity.class);
        click(walkIn, R.id.tv_confirm);
        waitFor("walk-in verified", () -> "4".equals(store().order("M2012").reserveType));
        OrderVenueDetailActivity walkInDetail = next(walkIn, OrderVenueDetailActivity.class);
        waitFor("walk-in detail", () -> text(walkInDetail, R.id.tv_order_num).equals(store().order("M2012").reserveNo));
    }

    @Test
    public void goodsOrderIsVerified() throws Exception {
        OrderVerifyGoodsDetailActivity verify = scanTo("goods", "G3002", OrderVerifyGoodsDetailActivity.class);
        assertEquals("成人游泳私教课", text(verify, R.id.tv_goods_name));
        click(verify, R.id.tv_confirm);
        waitForToast("核销成功");
        // Verifying sets G3002's status in the Store to 5 before the goods detail screen opens.
        assertEquals(5, store().goodsOrder("G3002").status);
        next(verify, OrderGoodsDetailActivity.class);
    }

    @Test
    public void photoVerificationTakesAPhotoAndVerifies() throws Exception {
        ScanQRActivity scanner = scan(server.qrOf("order", "R1021"));
        waitFor("photo check", () -> shadowOf(scanner).peekNextStartedActivity() != null);
        // Built through a controller instead of next so that the same screen can be recreated
        // below.
        ActivityController<PhotoHxActivity> screen = Robolectric.buildActivity(PhotoHxActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup();
        click(screen.get(), R.id.iv_head);
        // Clicking iv_head must fire an image-capture intent that carries an EXTRA_OUTPUT uri.
        Intent camera = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A JPEG is written where the uri's last segment names it under external storage, so a
        // photo file exists when the result arrives.
        File shot = new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment());
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        screen.recreate(); // as the system may do while the camera is in front
        // recreate replaces the instance, so the new one is fetched from the controller and the
        // result goes to it; it must still know where the shot is.
        PhotoHxActivity photo = screen.get();
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        idle();

        click(photo, R.id.tv_confirm);
        waitFor("verified", () -> shows(waitForDialog().getWindow().getDecorView(), "核验通过，订单完成"));
        assertEquals("4", store().order("R1021").reserveType);
        // Verifying must also upload a file whose name starts with verify- to the Store.
        assertTrue(store().files.keySet().stream().anyMatch(name -> name.startsWith("verify-")));
        confirmDialog();
        next(photo, OrderVenueDetailActivity.class);
    }

    @Test
    public void photoVerificationWithoutAPhotoIsRefused() throws Exception {
        PhotoHxActivity photo = scanTo("goods", "G3003", PhotoHxActivity.class);
        // Confirming with no photo taken must be refused, close the screen and leave G3003's
        // status at 2.
        click(photo, R.id.tv_confirm);
        waitFor("refusal", () -> shows(waitForDialog().getWindow().getDecorView(), "请先拍照"));
        confirmDialog();
        assertTrue(photo.isFinishing());
        assertEquals(2, store().goodsOrder("G3003").status);
    }

    @Test
    public void subsidyCouponMakesAnOrder() throws Exception {
        SelectSportTypeActivity select = scanTo("subsidy", "S7001", SelectSportTypeActivity.class);
        TagFlowLayout tags = select.findViewById(R.id.tag_type);
        waitFor("sports", () -> tags.getChildCount() > 0);
        click(tags.getChildAt(0));
        click(select, R.id.tv_confirm);
        CreatCouponOrderActivity order = next(select, CreatCouponOrderActivity.class);
        assertEquals("羽毛球", text(order, R.id.tv_type));

        click(order, R.id.tv_confirm);
        // An empty amount is refused with a toast before any order is made, so the coupon stays
        // unused.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(store().subsidyCoupon("S7001").used);

        type(order, R.id.et_amount, "120");
        type(order, R.id.et_reason, "打球");
        click(order, R.id.tv_confirm);
        waitForToast("提交成功");
        Store.SubsidyCoupon coupon = store().subsidyCoupon("S7001");
        assertTrue(coupon.used);
        Store.VenueOrder made = store().order(coupon.orderId);
        // The entered 120 is recorded on the new order as a payMount of 100.0.
        assertEquals(100.0, made.payMount, 0.001);
        assertEquals("打球", made.note);
    }

    @Test
    public void cardCodeOpensTheCardToVerify() throws Exception {
        OrderCardDetailActivity card = scanTo("card", "K4001", OrderCardDetailActivity.class);
        assertEquals("卡核销", text(card, R.id.tv_title));
        waitFor("card", () -> text(card, R.id.tv_card_name).equals("羽毛球年卡"));
        click(card, R.id.tv_confirm);
        waitForToast("核销成功");
        assertEquals(1, store().card("K4001").usedTimes);
        // tv_times shows uses over the total, 1/100次 after the first use.
        waitFor("uses", () -> text(card, R.id.tv_times).equals("1/100次"));
    }

    @Test
    public void allianceCardIsVerifiedOnScan() throws Exception {
        ScanQRActivity scanner = scan(server.qrOf("alliance", "A5001"));
        // Alliance codes are verified straight from the scanner after a dialog, with no verify
        // screen between; confirming takes usedTimes to 5.
        confirmDialog();
        assertEquals(5, store().allianceCard("A5001").usedTimes);
        OrderAllianceDetailActivity detail = next(scanner, OrderAllianceDetailActivity.class);
        waitFor("use", () -> text(detail, R.id.tv_card_name).equals("城市运动联盟卡"));
        assertEquals("LM0001", text(detail, R.id.tv_card_number));
    }

    @Test
    public void venueCouponWorksOutThePayableAmount() throws Exception {
        CreatCouponVenueOrderActivity order = venueCouponOrder("C8001", 1);
        // The coupon rule is shown with two decimals.
        assertEquals("满100.00元减20.00元", text(order, R.id.tv_coupon));

        type(order, R.id.et_amount, "150");
        // 150 meets the 100 threshold, so 20 comes off: 150 - 20 = 130, shown as ¥130.00 and saved
        // on the order.
        assertEquals("¥130.00", text(order, R.id.tv_pay_amount));
        click(order, R.id.tv_confirm);
        waitForToast("提交成功");
        Store.VenueCoupon coupon = store().venueCoupon("C8001");
        assertTrue(coupon.used);
        Store.VenueOrder made = store().order(coupon.orderId);
        assertEquals("篮球", made.venueItemName);
        assertEquals(130.0, made.payMount, 0.001);

        // 8.5折 of 33.30 is 28.305: the app and the server both round it half up to 28.31
        order = venueCouponOrder("C8002", 0);
        type(order, R.id.et_amount, "33.30");
        assertEquals("¥28.31", text(order, R.id.tv_pay_amount));
        // Clears the first order's 提交成功 toast so that only the second submission's toast can match
        // below.
        ShadowToast.reset();
        click(order, R.id.tv_confirm);
        waitForToast("提交成功");
        coupon = store().venueCoupon("C8002");
        assertTrue(coupon.used);
        assertEquals(28.31, store().order(coupon.orderId).payMount, 0.001);
    }

    @Test
    public void memberCodeOpensTheMemberPage() throws Exception {
        AgentWebActivity web = scanTo("member", "m1", AgentWebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The member id reaches the web page as the url's last parameter.
        assertTrue(url, url.endsWith("&id=m1"));
    }

    @Test
    public void unknownCodeShowsTheServersMessageAndCloses() throws Exception {
        // Text the server never issued: its message 无效的二维码 must show, and confirming it finishes
        // the scanner.
        ScanQRActivity scanner = scan("https://example.com/not-ours");
        waitFor("message", () -> shows(waitForDialog().getWindow().getDecorView(), "无效的二维码"));
        confirmDialog();
        assertTrue(scanner.isFinishing());
    }
}
