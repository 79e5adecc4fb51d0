/*
 * Scans a QR code with the camera and acts on what the server reports about the decoded text. Each
 * decoded string is stored in qrStr and sent to orderPresenter.scanQR under tag 1, and the
 * presenter answers through success or failed with the same tag. For tag 1 the reported qrCodeType
 * picks a screen, which is opened with fields copied from the response. Type 5 instead makes a
 * second request under tag 2, and its success shows a confirmation dialog before the alliance
 * order detail opens. The camera starts in onResume only once camera permission is held, and stops
 * in onStop.
 */
package com.obbetro.sportvenue.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.AggregateScanRes;
import com.obbetro.sportvenue.model.AllianceHxRes;
import com.obbetro.sportvenue.model.CouponQRCodeRes;
import com.obbetro.sportvenue.model.OrderVerifyRes;
import com.obbetro.sportvenue.model.VenueCouponInfo;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.UIUtils;
import com.jaeger.library.StatusBarUtil;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 扫描二维码
 */
public class ScanQRActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Camera preview and decoder; it reports results back to this activity, which is registered as
     * its delegate in initView.
     */
    @BindView(R.id.zbarview)
    ZXingView mZBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Holds the last decoded text so that tag 1 results can forward it to the next screen.
     */
    String qrStr = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scan_q_r);
        // Binding must follow setContentView because it looks the views up in the layout that was
        // just inflated; before it, mZBarView is null.
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, UIUtils.getColor(R.color.text3), 255);
        StatusBarUtil.setDarkMode(this);

        // Without the delegate, decoded results would never reach onScanQRCodeSuccess.
        mZBarView.setDelegate(this);

    }

    /**
     * The title tap is bound but does nothing, so only the back arrow closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }

    @Override
    protected void onResume() {
            // Runs on every return to the foreground, so scanning restarts after onStop has
            // stopped the camera. When permission is missing, it is requested with request code 1
            // and nothing is started here.
            super.onResume();
            String[] perms = {Manifest.permission.CAMERA};
            if (EasyPermissions.hasPermissions(this, perms)) {
                // Already have permission, start scanning
                mZBarView.startCamera();
                // Decoding happens only after startSpotAndShowRect; startCamera alone just shows
                // the preview.
                mZBarView.startSpotAndShowRect();
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(this, "必须权限,请务必授权", 1, perms);
            }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Called by the scanner with the decoded text. Tag 1 marks the reply as belonging to the
        // aggregate code lookup, both in success and in failed.
        Log.e(TAG, "result:" + result);
        qrStr = result;
        vibrate();
        //扫码归集码
        orderPresenter.scanQR(1, qrStr);

    }

    @Override
    public void success(int tag, Object data) {
        // Tag 1 carries an AggregateScanRes.AggregateInfo and tag 2 an AllianceHxRes.DataBean, and
        // the casts rely on the presenter pairing each tag with that type. Every branch that opens
        // a screen also finishes this one, so pressing back from there does not return to the
        // scanner.
        Intent intent = new Intent();
        switch (tag) {
            case 1://归集码
                AggregateScanRes.AggregateInfo info = (AggregateScanRes.AggregateInfo) data;
                String type = info.getQrCodeType();
                // A qrCodeType outside 1 to 7 matches no case, so nothing is opened and this
                // activity stays on screen.
                switch (type) {
                    case "1":
                        //扫码核销
                        OrderVerifyRes.OrderVerifyInfo verifyInfo = new OrderVerifyRes.OrderVerifyInfo();
                        // Response fields are copied one by one into the type that the detail
                        // screens read from the verifyInfo extra.
                        verifyInfo.setAmount(info.getAmount());
                        verifyInfo.setBuyNo(info.getBuyNo());
                        verifyInfo.setCourseName(info.getCourseName());
                        verifyInfo.setDate(info.getDate());
                        verifyInfo.setDiscountAmount(info.getDiscountAmount());
                        verifyInfo.setFieldName(info.getFieldName());
                        verifyInfo.setId(info.getId());
                        verifyInfo.setItemName(info.getItemName());
                        verifyInfo.setName(info.getName());
                        verifyInfo.setPayMount(info.getPayMount());
                        verifyInfo.setPhone(info.getPhone());
                        verifyInfo.setReserveAmount(info.getReserveAmount());
                        verifyInfo.setReserveNo(info.getReserveNo());
                        verifyInfo.setTime(info.getTime());
                        verifyInfo.setType(info.getType());
                        verifyInfo.setVenueItemName(info.getVenueItemName());
                        verifyInfo.setWeek(info.getWeek());
                        // Sub-type 1 opens the venue order detail and 5 the goods order detail.
                        // The value is info.getType(), copied above. Any other sub-type starts
                        // nothing and the scanner stays open, as for an unknown qrCodeType.
                        if(verifyInfo.getType().equals("1")){
                            intent.setClass(ScanQRActivity.this,OrderVerifyDetailActivity.class);
                        }else if(verifyInfo.getType().equals("5")){
                            intent.setClass(ScanQRActivity.this,OrderVerifyGoodsDetailActivity.class);
                        }else {
                            break;
                        }

                        intent.putExtra("verifyInfo", verifyInfo);
                        intent.putExtra("qrStr", qrStr);
                        startActivity(intent);
                        finish();
                        break;
                    case "2":
                        //照片核销
                        intent.setClass(this, PhotoHxActivity.class);
                        intent.putExtra("qrcode", qrStr);
                        startActivity(intent);
                        finish();
                        break;
                    case "3":
                        //优惠券核销
                        CouponQRCodeRes.CouponQRInfo couponQRInfo = new CouponQRCodeRes.CouponQRInfo();
                        // Only the address, coordinates, full amount and subsidy id are passed on;
                        // the sport is chosen next on SelectSportTypeActivity.
                        couponQRInfo.setAddress(info.getAddress());
                        couponQRInfo.setFullAmount(info.getFullAmount());
                        couponQRInfo.setLatitude(info.getLatitude());
                        couponQRInfo.setLongitude(info.getLongitude());
                        couponQRInfo.setSubsidyId(info.getSubsidyId());

                        intent.setClass(ScanQRActivity.this, SelectSportTypeActivity.class);
                        intent.putExtra("couponQRInfo", couponQRInfo);
                        startActivity(intent);
                        finish();
                        break;
                    case "4":
                        //扫描购卡二维码
                        intent.setClass(ScanQRActivity.this, OrderCardDetailActivity.class);
                        // The card order detail opens with fixed state 2 and type 1, together with
                        // the id from the scan.
                        intent.putExtra("state", "2");
                        intent.putExtra("id", info.getId());
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        finish();
                        break;
                    case "5":
                        //扫描门店购卡二维码
                        orderPresenter.allianceHX(2,info.getMarketCardBuyRecordId(),info.getLongitude(),info.getLatitude(),info.getAddress());
                        break;
                    case "6":
                        //扫场馆优惠券二维码
                        VenueCouponInfo venueCouponInfo = new VenueCouponInfo();
                        // These coupon fields go to SelectSportTypeVenueActivity, which reads
                        // couponUseType to decide whether it has to load the sport list.
                        venueCouponInfo.setCouponAmount(info.getCouponAmount());
                        venueCouponInfo.setCoupontype(info.getCoupontype());
                        venueCouponInfo.setCouponUseScope(info.getCouponUseScope());
                        venueCouponInfo.setCouponUseScopeName(info.getCouponUseScopeName());
                        venueCouponInfo.setCouponUseType(info.getCouponUseType());
                        venueCouponInfo.setFullAmount(info.getFullAmount());
                        venueCouponInfo.setCouponDiscount(info.getCouponDiscount());
                        venueCouponInfo.setVenueCouponReceiveId(info.getVenueCouponReceiveId());
                        intent.setClass(ScanQRActivity.this, SelectSportTypeVenueActivity.class);
                        intent.putExtra("venueCouponInfo", venueCouponInfo);
                        startActivity(intent);
                        finish();
                        break;
                    case "7":
                        //会员信息
                        intent.setClass(ScanQRActivity.this, AgentWebActivity.class);
                        // The current time in milliseconds is appended to the page address along
                        // with the scanned id, so each open requests a different URL.
                        intent.putExtra("url", "https://www.venue-app.example/apph5/share/memberinfo.html?timer="+System.currentTimeMillis()+"&id="+info.getId());
                        startActivity(intent);
                        finish();
                        break;

                }
                break;
            case 2:
                //扫描联盟订单二维码
                AllianceHxRes.DataBean infoAlliance = (AllianceHxRes.DataBean) data;
                // The dialog has no cancel option, so the detail screen opens and this activity
                // finishes only when the dialog is confirmed.
                DialogUtils.sureDialogNoCancel(this, "核销成功", "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        intent.setClass(ScanQRActivity.this,OrderAllianceDetailActivity.class);
                        intent.putExtra("id", infoAlliance.getMarketCardBuyuseRecordId());
                        startActivity(intent);
                        finish();
                    }
                });
                break;
        }


    }

    @Override
    public void failed(int tag, String message) {
        // A failure for either tag stops decoding and shows the message. Confirming closes the
        // scanner, so a new scan needs this screen to be opened again.
        mZBarView.stopSpot();
        DialogUtils.sureDialogNoCancel(this, message, "确定", false, new DialogCallback() {
            @Override
            public void sure() {
                finish();
            }
        });
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration signals that a code was read.
        vibrator.vibrate(200);
    }

    @Override
    protected void onStop() {
        // Releasing the camera while this screen is hidden frees it for other use; onResume starts
        // it again.
        mZBarView.stopCamera();
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Lets the scanner view release its own resources before the activity is torn down.
        mZBarView.onDestroy();
        super.onDestroy();
    }
}
