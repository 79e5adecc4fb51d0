/*
 * Feedback screen. The user types text and picks photos through BGAPhotoPickerActivity, in rounds
 * of selection that together stay within MAX_PHOTOS. onActivityResult appends each round's paths
 * to photos and shows them. Submit turns every path into a multipart "file" part. It sends the
 * parts and the text through setPresenter under request code 1.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈: the text and up to three pictures, sent as one multipart request.
 */
public class FeedbackActivity extends BaseActivity {
    /**
     * Matches the picker's result in onActivityResult to the request made when the add button is
     * tapped.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int MAX_PHOTOS = 3;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.npl_photos)
    BGANinePhotoLayout nplPhotos;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Collects paths across several picker rounds; it is only appended to, never cleared or
     * trimmed.
     */
    private ArrayList<String> photos = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        tvTitle.setText("意见反馈");
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                        .cameraFileDir(MyApplication.cacheDir) // 拍照后照片的存放目录
                        .maxChooseCount(MAX_PHOTOS - photos.size()) // 图片选择张数的最大值
                        .selectedPhotos(null)
                        .pauseOnScroll(false)
                        .build();
                startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                break;
            case R.id.tv_submit:
                String content = etContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("请输入反馈内容");
                    return;
                }
                // Each path becomes a part named "file" carrying the file's own name. With no
                // photos, the list is empty and only the text is sent.
                List<MultipartBody.Part> files = new ArrayList<>();
                for (String path : photos) {
                    File file = new File(path);
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                    files.add(MultipartBody.Part.createFormData("file", file.getName(), body));
                }
                setPresenter.venueFeedBack(1, 1, content, files);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the photos unchanged.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            photos.addAll(BGAPhotoPickerActivity.getSelectedPhotos(data));
            nplPhotos.setData(photos);
            // The add button disappears once three photos are held, so the picker is never opened
            // with zero slots left.
            ivAdd.setVisibility(photos.size() < MAX_PHOTOS ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void success(int requestCode, Object o) {
        ToastUtil.showShort("提交成功");
        finish();
    }

    @Override
    public void failed(int requestCode, String msg) {
        // The text and photos stay in place after a failure, so the user can submit again.
        ToastUtil.showShort(msg);
    }
}
