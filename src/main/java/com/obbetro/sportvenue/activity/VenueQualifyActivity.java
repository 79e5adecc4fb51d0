/*
 * Lets the venue upload three certificate images, one per slot, and then submit the server paths
 * of all three. Each slot starts the photo picker with its own request code. onActivityResult
 * shows the picked file in that slot and uploads it under the same code, and success stores the
 * returned path in the matching field. Submit checks the three paths in order and calls
 * venueCertification only when all are set; its success posts BusEvent("Qualify") and closes the
 * screen.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.ImageInfo;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 资质认证: the business licence and both sides of the ID card, each uploaded as soon as it is
 * picked, then sent together with setPresenter.venueCertification.
 */
public class VenueQualifyActivity extends BaseActivity {
    /**
     * Request codes of the photo picker and of the matching upload.
     */
    private static final int RC_LICENSE = 1;
    /**
     * Because a slot's picker and its upload share one code, the upload reply in success lands in
     * the field of the slot that was picked.
     */
    private static final int RC_ID_FRONT = 2;
    private static final int RC_ID_BACK = 3;
    private static final int RC_CERTIFY = 4;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.iv_id_front)
    ImageView ivIdFront;
    @BindView(R.id.iv_id_back)
    ImageView ivIdBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * These stay null until the slot's upload succeeds; they hold the paths returned by the
     * server, not the local files.
     */
    private String licensePath;
    private String frontPath;
    private String backPath;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_venue_qualify);
        ButterKnife.bind(this);
        tvTitle.setText("资质认证");
    }

    @OnClick({R.id.iv_back, R.id.iv_license, R.id.iv_id_front, R.id.iv_id_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_license:
                choseImg(RC_LICENSE);
                break;
            case R.id.iv_id_front:
                choseImg(RC_ID_FRONT);
                break;
            case R.id.iv_id_back:
                choseImg(RC_ID_BACK);
                break;
            case R.id.tv_submit:
                // The checks stop at the first empty path, so one toast names the first missing
                // image.
                if (StringUtils.isEmpty(licensePath)) {
                    ToastUtil.showShort("请上传营业执照");
                } else if (StringUtils.isEmpty(frontPath)) {
                    ToastUtil.showShort("请上传身份证正面");
                } else if (StringUtils.isEmpty(backPath)) {
                    ToastUtil.showShort("请上传身份证反面");
                } else {
                    setPresenter.venueCertification(RC_CERTIFY, licensePath, frontPath, backPath);
                }
                break;
        }
    }

    private void choseImg(int requestCode) {
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(MyApplication.cacheDir) // 拍照后照片的存放目录
                .maxChooseCount(1) // 图片选择张数的最大值
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        // The slot's request code comes back in onActivityResult to tell which image was picked.
        startActivityForResult(photoPickerIntent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, and the slot keeps its previous image and path.
        if (resultCode != RESULT_OK) {
            return;
        }
        // maxChooseCount(1) leaves a single entry, so index 0 is the picked photo.
        ArrayList<String> selected = BGAPhotoPickerActivity.getSelectedPhotos(data);
        File file = new File(selected.get(0));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        switch (requestCode) {
            case RC_LICENSE:
                // The preview changes at once, but the stored path changes only when the upload
                // succeeds, so after a failed upload the field keeps its earlier path or null.
                Glide.with(this).load(file).into(ivLicense);
                // Each slot's upload carries its own type string next to the part.
                setPresenter.uploadImg(RC_LICENSE, part, "31");
                break;
            case RC_ID_FRONT:
                Glide.with(this).load(file).into(ivIdFront);
                setPresenter.uploadImg(RC_ID_FRONT, part, "32");
                break;
            case RC_ID_BACK:
                Glide.with(this).load(file).into(ivIdBack);
                setPresenter.uploadImg(RC_ID_BACK, part, "33");
                break;
        }
    }

    @Override
    public void success(int requestCode, Object o) {
        switch (requestCode) {
            case RC_LICENSE:
                // The server's ImageInfo path, not the local file, is what venueCertification
                // later receives.
                licensePath = ((ImageInfo) o).getFilePath();
                break;
            case RC_ID_FRONT:
                frontPath = ((ImageInfo) o).getFilePath();
                break;
            case RC_ID_BACK:
                backPath = ((ImageInfo) o).getFilePath();
                break;
            case RC_CERTIFY:
                EventBus.getDefault().post(new BusEvent("Qualify"));
                finish();
                break;
        }
    }

    @Override
    public void failed(int requestCode, String msg) {
        // Any failure, whether an upload or the submit, only shows the message; the path fields
        // keep their earlier values.
        ToastUtil.showShort(msg);
    }
}
