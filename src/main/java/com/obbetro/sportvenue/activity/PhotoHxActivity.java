/*
 * Verifies an order identified by a QR code and attaches a photo taken with the camera. Tapping
 * the head image launches the camera, which writes a file at the external storage root.
 * onActivityResult shows that photo and turns it into a compressed multipart part. The confirm tap
 * sends the code and the part as request type 1. The result opens a dialog that may lead to the
 * matching order detail, and the screen closes when the dialog is confirmed.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.OrderHxRes;
import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.UIUtils;
import com.obbetro.sportvenue.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoHxActivity extends BaseActivity {


    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Order code passed in under the key qrcode and sent unchanged with the verification request.
     */
    private String qrcode;
    private static final int RC_CHOOSE_IMG = 1;
    /**
     * Replaced with a timestamped name on every tap. onActivityResult rebuilds the path from this
     * field, so it must not change between launch and result: it is saved with the screen's state.
     */
    private String photoFileName = "/head_image.jpg";
    /**
     * Null until a photo comes back; confirm sends whatever is held, so a second photo replaces
     * the first.
     */
    private MultipartBody.Part imgPart;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_photo_hx);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, UIUtils.getColor(R.color.text3), 255);
        StatusBarUtil.setDarkMode(PhotoHxActivity.this);
        qrcode = getIntent().getStringExtra("qrcode");
        // Restores the name saved in onSaveInstanceState, so a result that arrives after the
        // screen was recreated reads the file the camera wrote.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoName", photoFileName);
        }
        Log.e(TAG, "PhotoHxActivity.initView:qrcode:" + qrcode);


    }


    @OnClick({R.id.iv_head, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // A new name on each tap keeps one photo's file apart from the next.
                photoFileName = "/" + System.currentTimeMillis() + ".jpg";
                takePhoto(photoFileName, RC_CHOOSE_IMG);
                break;
            case R.id.tv_confirm:
                // Repeated fast taps are ignored, so the verification is not sent twice.
                if (ClickUtil.isFastClick()) return;
                //核验订单
                orderPresenter.orderHx(1, qrcode, imgPart);
                break;
        }
    }

    private void takePhoto(String fileName, int requestCode) {
        // 拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 拍照后保存的位置
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        File photoFile = new File(storageDir, fileName);
        // Any file already at this path is removed before the camera writes its photo there.
        if (photoFile.exists()) {
            photoFile.delete();
        }
        //判断版本，7.0用provider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(this, "com.obbetro.sportvenue.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // The photo is read back from the file path in onActivityResult, not from the returned
        // intent.
        startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoName", photoFileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts, so a cancelled capture keeps the earlier preview and imgPart.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RC_CHOOSE_IMG:
                    // Rebuilt from the same root and photoFileName used at launch; the name starts
                    // with '/', so plain concatenation gives a full path.
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + photoFileName;
                    Glide.with(this).load(filePath).into(ivHead);
                    imgPart = getPartbyPath(filePath);
                    break;
            }
        }
    }

    @Override
    public void success(int type, Object data) {
        switch (type) {
            case 1:
                OrderHxRes.OrderHx info = (OrderHxRes.OrderHx) data;
                // The dialog cannot be cancelled, so the only way on is its confirm button, which
                // ends in finish().
                DialogUtils.sureDialogNoCancel(PhotoHxActivity.this, "核验通过，订单完成", "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        Intent intent = new Intent();

                        // Type "1" opens the venue order detail and type "5" the goods order
                        // detail, each with its own state value; another type only closes.
                        if (info.getType().equals("1")) {
                            intent.setClass(PhotoHxActivity.this, OrderVenueDetailActivity.class);
                            intent.putExtra("state",  "4");
                            intent.putExtra("id", info.getId());
                        } else if (info.getType().equals("5")) {
                            intent.setClass(PhotoHxActivity.this, OrderGoodsDetailActivity.class);
                            intent.putExtra("state",  "5");
                            intent.putExtra("id", info.getId());
                        }
                        // setClass sets the component, so it stays null only when neither branch
                        // ran.
                        if (intent.getComponent() != null) {
                            startActivity(intent);
                        }
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public void failed(int type, String message) {
        // Only request type 1 shows the message, and confirming it closes the screen without
        // another try.
        switch (type) {
            case 1:
                DialogUtils.sureDialogNoCancel(PhotoHxActivity.this, message, "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        finish();
                    }
                });

                break;
        }
    }

    /**
     * Compresses the photo into a new file and wraps it as the form part file. The part keeps the
     * original name, so a path ending in /123.jpg is sent as 123.jpg.
     */
    private MultipartBody.Part getPartbyPath(String filePath) {
        File originalFile = new File(filePath);
        File file = CompressHelper.getDefault(this).compressToFile(originalFile);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", originalFile.getName(), requestFile);
    }
}
