/*
 * Shows the claim code from the "codeStr" extra as text and as a QR code. The QR code is encoded
 * on a background AsyncTask and then set on the image view on the main thread. No server request
 * is made, so both callbacks are empty.
 */
package com.obbetro.sportvenue.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;

/**
 * Shows the claim code ("codeStr") of the walk-in order just made, as text and as a QR code for
 * the customer to scan.
 */
public class ClaimOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private String codeStr;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claim_order);
        ButterKnife.bind(this);
        tvTitle.setText("领取订单");

        // Read before createQRCode, which encodes this field.
        codeStr = getIntent().getStringExtra("codeStr");
        tvCode.setText(codeStr);
        createQRCode();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void success(int requestCode, Object result) {

    }

    @Override
    public void failed(int requestCode, String error) {

    }

    /**
     * 生成二维码
     */
    private void createQRCode() {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Runs off the main thread. The size is 200 dp turned into pixels for this
                // screen's density.
                return QRCodeEncoder.syncEncodeQRCode(codeStr, BGAQRCodeUtil.dp2px(context, 200));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread, where the ImageView may be set. A null
                // bitmap means encoding failed.
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    Toast.makeText(context, "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
}
