/*
 * A one-photo picker feeds an upload. Tapping the add icon launches the BGA photo picker for a
 * single image, and onActivityResult turns the chosen path into a multipart part and hands it to
 * setPresenter.uploadImg. On success the returned file path is appended to a three-column grid.
 * Nothing is loaded at start, so the grid lists only images added during this visit.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.ImgZTAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.ImageInfo;
import com.obbetro.sportvenue.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 主图管理: picks a photo and uploads it as a main image (fileType "22", request 1); each uploaded
 * image joins the grid. The venue page opens this screen only while it has no main images.
 */
public class MainImgManageActivity extends BaseActivity {
    /**
     * Request code for the picker, and also passed as the upload's request code.
     */
    private static final int RC_CHOOSE_IMG = 1;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Holds image file paths, starting empty and growing by one per successful upload.
     */
    private ImgZTAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main_img_manage);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("主图管理");

        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ImgZTAdapter(R.layout.item_img, new ArrayList<>());
        rvImg.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // Camera shots go to MyApplication.cacheDir and at most one photo may be chosen,
                // which is why only index 0 is read below.
                Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                        .cameraFileDir(MyApplication.cacheDir)
                        .maxChooseCount(1)
                        .selectedPhotos(null)
                        .pauseOnScroll(false)
                        .build();
                startActivityForResult(photoPickerIntent, RC_CHOOSE_IMG);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request's result falls through without uploading.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_IMG) {
            ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // A missing or empty selection skips the upload; with maxChooseCount(1) the list holds
            // at most one path.
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                File file = new File(selectedPhotos.get(0));
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The part's field name is "file" and its filename is the picked file's own name,
                // e.g. IMG_01.jpg stays IMG_01.jpg.
                setPresenter.uploadImg(RC_CHOOSE_IMG, MultipartBody.Part.createFormData("file", file.getName(), body), "22");
            }
        }
    }

    @Override
    public void success(int requestCode, Object data) {
        ToastUtil.showShort("上传成功");
        // Treats any success as an ImageInfo and appends its path, so the new image appears at the
        // end of the grid.
        adapter.addData(((ImageInfo) data).getFilePath());
    }

    @Override
    public void failed(int requestCode, String message) {
        ToastUtil.showShort(message);
    }
}
