/*
 * Shows a venue's base information, logo, main images and sport-event tabs, and lets the user
 * switch into an edit mode to change phone, business state, hours, reservation flag, capacity and
 * area. Data is requested through the inherited markertPresenter, and the request codes passed to
 * it (1 load, 2 logo upload, 3 save) are the ones success switches on. The first resume triggers a
 * pull-to-refresh, whose listener issues the load; the reply fills the views and caches the
 * editable values in fields. The picker dialogs update those cached fields, and the save sends
 * them rather than re-reading the labels. Clicks act only when the stored verify state is "2".
 */
package com.obbetro.sportvenue.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.qqtheme.framework.picker.DoublePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.DateUtils;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.activity.EventManageActivity;
import com.obbetro.sportvenue.activity.MainImgManageActivity;
import com.obbetro.sportvenue.adapter.ImgZTAdapter;
import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.ImageInfo;
import com.obbetro.sportvenue.model.MarkerVenueInfoRes;
import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.SPUtils;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MarketVenueFragment extends BaseFragment {
    private final static int RC_PHOTO_PREVIEW = 1;
    /**
     * Serves both as the photo picker's activity request code and as the upload request code that
     * success handles in case 2.
     */
    private final static int RC_CHOOSE_Logo = 2;

    @BindView(R.id.tv_zy)
    TextView tvZy;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_chose_state)
    TextView tvChoseState;
    @BindView(R.id.tv_chose_time)
    TextView tvChoseTime;
    @BindView(R.id.tv_chose_order)
    TextView tvChoseOrder;
    @BindView(R.id.et_hold_num)
    EditText etHoldNum;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.tab_event)
    TabLayout tabEvent;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rv_event)
    RecyclerView rvEvent;
    @BindView(R.id.tv_manage_event)
    TextView tvManageEvent;
    @BindView(R.id.ll_event_root)
    LinearLayout llEventRoot;
    @BindView(R.id.tv_modify_baseinfo)
    TextView tvModifyBaseinfo;
    @BindView(R.id.tv_zt_des)
    TextView tvZtDes;
    @BindView(R.id.iv_zt_add)
    RoundedImageView ivZtAdd;
    @BindView(R.id.iv_logo_add)
    RoundedImageView ivLogoAdd;
    @BindView(R.id.tv_add_event)
    TextView tvAddEvent;
    @BindView(R.id.tv_logo_des)
    TextView tvLogoDes;
    @BindView(R.id.iv_hint)
    ImageView ivHint;


    Unbinder unbinder;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Edit mode; switched on by the first press of the modify button and off again only by a
     * successful save (case 3).
     */
    private boolean isEditable = false;
    /**
     * Makes onResume start the automatic refresh only once for this instance.
     */
    private boolean isFirstLoad = true;

    /**
     * The view is built and bound once and returned again on later onCreateView calls, so view
     * state and bindings survive page recreation.
     */
    private View rootView;
    /**
     * Keeps the setup in onViewCreated to one run, since the same cached view may be handed back
     * more than once.
     */
    private boolean isInitUi = true;

    private MarkerVenueInfoRes.MarkerVenueInfo venueInfo;
    /**
     * 0 is shown as paused, any other value as open; set from the load reply and from the state
     * picker.
     */
    private int businessStatus;
    /**
     * 0 is shown as no, any other value as yes; set from the load reply and from the reservation
     * picker.
     */
    private int isReserve;
    /**
     * Opening and closing hour strings, taken from the load reply or the time picker, and sent
     * unchanged on save.
     */
    private String businessStime;
    private String businessEtime;
    /**
     * Read from shared preferences with "4" as default; only "2" lets onViewClicked go past its
     * guard.
     */
    private String verifySate;

    public MarketVenueFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_market_venue, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        if (isInitUi) {
            isInitUi = false;
            setType(isEditable);
            // A pull, or the autoRefresh in onResume, requests the venue data with code 1,
            // answered in success case 1.
            refreshLayout.setOnRefreshListener(refreshLayout -> markertPresenter.marketVenueInfo(1));
            verifySate = SPUtils.getString(getActivity(), "VerifySate", "4");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;

            // autoRefresh plays the refresh animation and fires the listener set in onViewCreated,
            // which makes the first load.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == RC_CHOOSE_Logo) {
            ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (selectedPhotos != null && selectedPhotos.size() > 0) {
                // Only the first selected path is uploaded; choseImg limits the picker to one
                // photo anyway.
                MultipartBody.Part partbyPath = getPartbyPath(BGAPhotoPickerActivity.getSelectedPhotos(data).get(0));
                markertPresenter.uploadImg(RC_CHOOSE_Logo, partbyPath, "21");
            }
        }
    }

    @Override
    public void success(int code, Object result) {
        // Runs before the switch, so any reply, including upload and save replies, ends the
        // refresh animation.
        stopRefresh(refreshLayout);
        switch (code) {
            case 1://获取数据成功
                // Case 1 caches the editable values first, then fills each view; empty start time,
                // capacity or area leave the current text as it is.
                venueInfo = (MarkerVenueInfoRes.MarkerVenueInfo) result;

                businessStatus = venueInfo.getBusinessStatus();
                isReserve = venueInfo.getIsReserve();
                businessStime = venueInfo.getBusinessStime();
                businessEtime = venueInfo.getBusinessEtime();

                tvZy.setText(venueInfo.getOperateItemName());
                etPhone.setText(venueInfo.getContactTel());
                tvChoseState.setText(venueInfo.getBusinessStatus() == 0 ? "暂停营业" : "正在营业");
                if (!StringUtils.isEmpty(venueInfo.getBusinessStime())) {
                    tvChoseTime.setText(venueInfo.getBusinessStime() + "-" + venueInfo.getBusinessEtime());
                }
                tvChoseOrder.setText(venueInfo.getIsReserve() == 0 ? "否" : "是");
                if (!StringUtils.isEmpty(venueInfo.getHoldNumber())) {
                    etHoldNum.setText(venueInfo.getHoldNumber());
                }
                if (!StringUtils.isEmpty(venueInfo.getArea())) {
                    etArea.setText(venueInfo.getArea());
                }

                // The placeholder stays when the venue has no logo or while it loads.
                Glide.with(getActivity()).load(venueInfo.getLogo()).placeholder(R.mipmap.venue_manage_img_addimg).into(ivLogoAdd);


                List<MarkerVenueInfoRes.MarkerVenueInfo.MainImg> ztImgs = venueInfo.getVenueFileList();
                ArrayList<String> imgList = new ArrayList<>();
                for (MarkerVenueInfoRes.MarkerVenueInfo.MainImg img : ztImgs
                ) {
                    imgList.add(img.getFilePath());
                }
                // With at least one main image a three-column grid replaces the add button; with
                // none only the add button shows.
                if (imgList.size() > 0) {
                    tvZtDes.setVisibility(View.GONE);
                    rvImg.setVisibility(View.VISIBLE);
                    rvImg.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
                    rvImg.setAdapter(new ImgZTAdapter(R.layout.item_img, imgList));
                    ivZtAdd.setVisibility(View.GONE);
                } else {
                    rvImg.setVisibility(View.GONE);
                    ivZtAdd.setVisibility(View.VISIBLE);
                }


                // A value of "0" hides the event section and offers the add link instead of the
                // manage link.
                if (venueInfo.getIfHaveField().equals("0")) {
                    tvManageEvent.setVisibility(View.INVISIBLE);
                    llEventRoot.setVisibility(View.GONE);
                    tvAddEvent.setVisibility(View.VISIBLE);

                } else {
                    tvManageEvent.setVisibility(View.VISIBLE);
                    llEventRoot.setVisibility(View.VISIBLE);
                    tvAddEvent.setVisibility(View.GONE);
                }


                List<MarkerVenueInfoRes.MarkerVenueInfo.SportEvent> sysSportItems = venueInfo.getSysSportItemsList();
                // Old tabs are cleared first, since each refresh runs this case again and would
                // otherwise add the tabs a second time.
                tabEvent.removeAllTabs();
                for (MarkerVenueInfoRes.MarkerVenueInfo.SportEvent sportEvent : sysSportItems) {
                    TabLayout.Tab tab = tabEvent.newTab();
                    // Each tab reads as the item name followed by its field count in brackets.
                    tab.setText(sportEvent.getSysSportItemName() + "(" + sportEvent.getVenueFieldNum() + ")");
                    tabEvent.addTab(tab);
                }
                break;

            case 2:
                ImageInfo imageInfo = (ImageInfo) result;
                // Case 2 shows the uploaded logo from the path returned by the upload.
                Glide.with(this)
                        .load(imageInfo.getFilePath())
                        .placeholder(R.mipmap.venue_manage_img_addimg)
                        .into(ivLogoAdd);
                break;
            case 3:
                ToastUtil.showShort("保存成功");
                // Leaves edit mode after a confirmed save; a failed save goes to failed and the
                // form stays editable.
                isEditable = !isEditable;
                setType(isEditable);

                break;
        }
    }

    @Override
    public void failed(int requestCode, String error) {
        stopRefresh(refreshLayout);
        ToastUtil.showShort(error);
    }

    @OnClick({R.id.tv_modify_baseinfo, R.id.iv_logo_add, R.id.iv_zt_add, R.id.tv_add_event,
            R.id.tv_chose_state, R.id.tv_chose_time, R.id.tv_chose_order,R.id.iv_hint})
    public void onViewClicked(View view) {
        // A click the helper reports as too fast is dropped.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Any clickable view, including the hint icon, shows the onboarding dialog and does
        // nothing else until the verify state is "2".
        if (!verifySate.equals("2")) {
            DialogUtils.sureDialog(getActivity(), "您还没有完成入驻流程，入驻成功后才可以使用该功能哦。", "确定", false, new DialogCallback() {
                @Override
                public void sure() {
                }
            });

            return;
        }
        switch (view.getId()) {
            case R.id.iv_hint:
                DialogUtils.sureDialogNoCancel(getActivity(), UIUtils.getString(R.string.hint_main_event), "确定", true, new DialogCallback() {
                    @Override
                    public void sure() {
                    }
                });
                break;
            case R.id.iv_logo_add:
                choseImg(RC_CHOOSE_Logo);

                break;
            case R.id.tv_add_event:
                startActivity(new Intent(getActivity(), EventManageActivity.class));
                break;
            case R.id.iv_zt_add:
                startActivity(new Intent(getActivity(), MainImgManageActivity.class));
                break;

            case R.id.tv_chose_state: //营业状态
                List<String> state = new ArrayList<>();
                state.add("正在营业");
                state.add("暂停营业");
                // Type 1 makes the picker write businessStatus; see the index mapping in
                // onSinglePicker.
                onSinglePicker(1, state);
                break;

            case R.id.tv_chose_time:
                onTimePicker();
                break;
            case R.id.tv_chose_order:
                List<String> orderMode = new ArrayList<>();
                orderMode.add("否");
                orderMode.add("是");
                onSinglePicker(2, orderMode);
                break;
            case R.id.tv_modify_baseinfo://修改基础信息
                String phone = etPhone.getText().toString().trim();
                // Unit suffixes are stripped so only the number is sent, e.g. "50人" becomes "50";
                // area likewise drops "平方米".
                String holdNum = etHoldNum.getText().toString().trim().replace("人", "");
                String area = etArea.getText().toString().trim().replace("平方米", "");
                String time = tvChoseTime.getText().toString().trim();


                // The button toggles: outside edit mode a press only unlocks the fields; in edit
                // mode it checks phone, time, capacity and area in that order and stops at the
                // first empty one.
                if (isEditable) {
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtil.showShort("请填写场馆联系电话");
                        return;
                    }
                    if (StringUtils.isEmpty(time)) {
                        ToastUtil.showShort("请选择营业时间");
                        return;
                    }

                    if (StringUtils.isEmpty(holdNum)) {
                        ToastUtil.showShort("请填写容纳人数");
                        return;
                    }

                    if (StringUtils.isEmpty(area)) {
                        ToastUtil.showShort("请填写场馆面积");
                        return;
                    }

                    // Status and reservation go as their cached numbers in string form, e.g.
                    // businessStatus 1 becomes "1"; hours come from the cached fields, not from
                    // the time label.
                    markertPresenter.updatemarketVenue(3, phone, businessStatus + "", businessStime, businessEtime, isReserve + "", holdNum, area);
                } else {
                    isEditable = !isEditable;
                    setType(isEditable);
                }
                break;
        }
    }

    private void choseImg(int RC_IMG) {
        // Opens the picker for a single photo with nothing preselected; its result returns to
        // onActivityResult with RC_IMG as request code.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(getActivity())
                .cameraFileDir(MyApplication.cacheDir)// 拍照后照片的存放目录
                .maxChooseCount(1) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false)// 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, RC_IMG);
    }

    /**
     * The bound rootView is kept for the fragment's life, so its binding ends only here. A page
     * restored with its tab and dropped before it made its view has no binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * Switches the button, the three text fields and the three picker labels together between edit
     * and read-only appearance; the arrow drawable is shown on the labels only while editing.
     */
    private void setType(boolean isEditable) {
        Drawable drawable = getResources().getDrawable(R.mipmap.next);
        if (isEditable) {
            tvModifyBaseinfo.setText("保存");
            tvModifyBaseinfo.setTextColor(UIUtils.getColor(R.color.theme));
            tvModifyBaseinfo.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.venue_manage_icon_edit_select), null, null, null);

            etEnable(etPhone, true, R.color.text_normal, "请填写场馆联系电话");
            etEnable(etHoldNum, true, R.color.text_normal, "请填写场馆容纳人数");
            etEnable(etArea, true, R.color.text_normal, "请填写场馆面积");

            setEnablle(drawable, tvChoseTime, true, R.color.text_normal, "选择");
            setEnablle(drawable, tvChoseState, true, R.color.text_normal, "选择");
            setEnablle(drawable, tvChoseOrder, true, R.color.text_normal, "选择");

        } else {
            tvModifyBaseinfo.setText("编辑");
            tvModifyBaseinfo.setTextColor(UIUtils.getColor(R.color.text3));
            tvModifyBaseinfo.setCompoundDrawablesWithIntrinsicBounds(UIUtils.getResources().getDrawable(R.mipmap.venue_manage_icon_addpicture), null, null, null);

            // Writing back the trimmed text removes leading or trailing spaces typed while editing
            // before the field becomes read-only.
            String holdNum = etHoldNum.getText().toString().trim();
            String area = etArea.getText().toString().trim();

            etHoldNum.setText(holdNum);
            etArea.setText(area);

            etEnable(etPhone, false, R.color.text3, "暂无");
            etEnable(etHoldNum, false, R.color.text3, "暂无");
            etEnable(etArea, false, R.color.text3, "暂无");

            setEnablle(drawable, tvChoseTime, false, UIUtils.getColor(R.color.text3), "暂无");
            setEnablle(drawable, tvChoseState, false, UIUtils.getColor(R.color.text3), "暂无");
            setEnablle(drawable, tvChoseOrder, false, UIUtils.getColor(R.color.text3), "暂无");
        }
    }

    private void etEnable(EditText et, boolean isEnable, int textColor, String hintStr) {
        et.setEnabled(isEnable);
        et.setTextColor(UIUtils.getColor(textColor));
        et.setHintTextColor(UIUtils.getColor(textColor));
        et.setHint(hintStr);
    }

    /**
     * The enabled branch uses the given colour and adds the arrow on the right; the disabled
     * branch always uses text3 and removes the arrow.
     */
    private void setEnablle(Drawable drawable, TextView textView, boolean isEnable, int textColor, String hint) {
        if (isEnable) {
            textView.setEnabled(isEnable);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            textView.setTextColor(UIUtils.getColor(textColor));
            textView.setHintTextColor(UIUtils.getColor(textColor));
            textView.setHint(hint);
        } else {
            textView.setEnabled(false);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setTextColor(UIUtils.getColor(R.color.text3));
            textView.setHintTextColor(UIUtils.getColor(R.color.text3));
            textView.setHint(hint);
        }

    }

    /**
     * Type 1 edits the business state, any other type the reservation flag; the picker always
     * opens on index 0 whatever the current value is.
     */
    public void onSinglePicker(int type, List<String> stateList) {
        SinglePicker<String> picker = new SinglePicker<>(getActivity(), stateList);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                if (type == 1) {
                    tvChoseState.setText(item);
                    // The state list puts open first, so index 0 stores 1 and index 1 stores 0,
                    // matching the load display where 0 means paused.
                    businessStatus = index == 0 ? 1 : 0;//营业状态
                } else {
                    tvChoseOrder.setText(item);
                    // The reservation list puts no first, so index 0 stores 0 and index 1 stores
                    // 1.
                    isReserve = index == 0 ? 0 : 1;
                }
            }
        });
        picker.show();
    }

    /**
     * Builds an hour-range picker whose two columns are offset by one hour, so equal indices mean
     * a one-hour span.
     */
    public void onTimePicker() {
        final ArrayList<String> startList = new ArrayList<>();
        final ArrayList<String> stopList = new ArrayList<>();

        // Start column: 24 entries, hours 0 to 23, each followed by ":00".
        for (int i = 0; i <= 23; i++) {
            startList.add(DateUtils.fillZero(i) + ":00");

        }

        // End column: 24 entries, hours 1 to 24, so end index j stands for hour j + 1.
        for (int i = 1; i <= 24; i++) {
            stopList.add(DateUtils.fillZero(i) + ":00");
        }

        DoublePicker picker = new DoublePicker(getActivity(), startList, stopList);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        picker.setContentPadding(10, 8);
        picker.setUseWeight(true);
        picker.setFirstLabel("", "————");
        picker.setLabelTextColor(Color.BLACK);
        picker.setSecondLabel("", "");


        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {

                // Rejects an end before the start: first index 8 (hour 8) with second index 7
                // (also hour 8) is refused, while second index 8 (hour 9) is accepted.
                if (selectedSecondIndex < selectedFirstIndex) {
                    ToastUtil.showShort("结束时间必须大于开始时间");
                    return;
                }
                tvChoseTime.setText(startList.get(selectedFirstIndex) + "-" + stopList.get(selectedSecondIndex));
                businessStime = startList.get(selectedFirstIndex);
                businessEtime = stopList.get(selectedSecondIndex);
            }
        });
        picker.show();
    }

    /**
     * Wraps the file at path as a multipart part named "file" carrying the file's own name, for
     * the logo upload.
     */
    private MultipartBody.Part getPartbyPath(String path) {
        File file = new File(path);
        RequestBody imgbody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), imgbody);
    }
}
