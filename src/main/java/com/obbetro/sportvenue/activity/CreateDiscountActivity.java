/*
 * Screen for creating or editing a project discount; the "type" intent extra chooses between the
 * two title and button texts. The user picks a sport from a fixed list, one image from the photo
 * picker, a date range from two chained date pickers, and a refund rule from a radio group, which
 * is stored in checkType. The start-date picker stores its choice in string fields, and its
 * dismissal opens the end-date picker. That picker starts its range at the stored start date and
 * writes "start — end" into tvTime. The create button shows a success toast and closes the screen.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 创建项目打折.
 */
public class CreateDiscountActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_chose_event)
    TextView tvChoseEvent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_old_price)
    EditText etOldPrice;
    @BindView(R.id.et_new_price)
    EditText etNewPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_period)
    EditText etPeriod;
    @BindView(R.id.et_distance)
    EditText etDistance;
    @BindView(R.id.et_rule)
    EditText etRule;
    @BindView(R.id.tv_creat)
    TextView tvCreat;
    @BindView(R.id.rb_no_order)
    RadioButton rbNoOrder;
    @BindView(R.id.rb_refund)
    RadioButton rbRefund;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Stays 1 until the radio group reports a change; a checked id other than the two buttons
     * leaves it unchanged.
     */
    private int checkType = 1; //1.不影响订单 2.金额不可退

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_create_discount);
        ButterKnife.bind(this);
        // Defaults to 1 when the extra is absent, and any value other than 1 selects the edit
        // texts.
        int type = getIntent().getIntExtra("type", 1); // 1.创建打折  2. 修改打折
        ivBack.setVisibility(View.VISIBLE);
        if (type == 1) {
            tvTitle.setText("创建项目优惠");
            tvCreat.setText("确定创建");
        } else {
            tvTitle.setText("修改项目优惠");
            tvCreat.setText("确定修改");
        }
        // Fires only when the checked button changes, so checkType keeps its initial value until
        // the user taps a button.
        radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_no_order:
                    checkType = 1;
                    break;
                case R.id.rb_refund:
                    checkType = 2;
                    break;
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_chose_event, R.id.iv_add, R.id.tv_time, R.id.tv_creat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chose_event:
                // Index 0 of this list is preselected in the picker, so the first entry is shown
                // first.
                List<String> event = new ArrayList();
                event.add("健身");
                event.add("游泳");
                event.add("羽毛球");
                event.add("乒乓球");
                event.add("蓝球");
                event.add("网球");
                event.add("排球");
                onSinglePicker(event);
                break;
            case R.id.iv_add:
                // Request code 1 is the code onActivityResult checks before loading the picked
                // image.
                choseImg(1);
                break;
            case R.id.tv_time:
                // The end-date picker is not opened here; it follows when this picker is
                // dismissed.
                onStartTimePicker("请选择开始时间", "下一步");
                break;
            case R.id.tv_creat:
                ToastUtil.showShort("提交成功");
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the image view unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // maxChooseCount is 1, so the first path is the only one chosen.
            Glide.with(this).load(list.get(0)).into(ivAdd);
        }
    }

    /**
     * 获取系统相册
     */
    private void choseImg(int requestCode) {
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(MyApplication.cacheDir) // 拍照后照片的存放目录
                .maxChooseCount(1) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, requestCode);
    }

    //开始时间选择器
    public void onStartTimePicker(String title, String button) {
        // Calendar.MONTH is zero-based, and setTimeStyle adds one: in March it passes 2, and the
        // picker gets 3.
        DatePicker picker = setTimeStyle(title, button, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // Fills all four start fields together; an empty string in any of them means no start
            // date has been chosen yet.
            startTime = year + "-" + month + "-" + day;
            startyear = year;
            startMonth = month;
            startDay = day;
        });
        picker.show();
        // Dismissal fires after both confirm and cancel, so the end picker opens in either case if
        // a start date was stored earlier.
        picker.setOnDismissListener(dialog -> {
            onEndTimePicker("请选择结束时间", "确定");
        });

    }

    /**
     * These fields hold the picker's values as strings; onEndTimePicker parses the parts back into
     * ints.
     */
    private String startTime = "";
    private String startyear = "";
    private String startMonth = "";
    private String startDay = "";
    private String endTime = "";

    //结束时间选择器
    public void onEndTimePicker(String title, String button) {
        // 未选择开始时间时不弹出结束时间选择器
        if (startyear.isEmpty() || startMonth.isEmpty() || startDay.isEmpty()) {
            // A first dismissal without confirming leaves the fields empty, so no end picker
            // appears.
            return;
        }
        // The month is reduced by one to offset the increment in setTimeStyle: a start month of
        // "5" becomes 4, then 5 again, so the end range begins on the chosen start date.
        DatePicker picker = setTimeStyle(title, button, Integer.parseInt(startyear), Integer.parseInt(startMonth) - 1, Integer.parseInt(startDay));
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            endTime = year + "-" + month + "-" + day;
            // The range text is written only when an end date is confirmed; picking a start date
            // alone leaves tvTime unchanged.
            tvTime.setText(startTime + " — " + endTime);
        });
        picker.show();
    }

    /**
     * Expects a zero-based month m. It sets the allowed range and the initial selection to y/m/d
     * after converting m to one-based.
     */
    private DatePicker setTimeStyle(String title, String button, int y, int m, int d) {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setContentPadding(15, 0);
        picker.setUseWeight(true);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTopHeight(60);
        picker.setTitleText(title);
        picker.setTitleTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setTitleTextSize(15);
        picker.setSubmitText(button);
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        // The picker can be closed only through its own buttons, not by touching outside it.
        picker.setCanceledOnTouchOutside(false);
        picker.setLabelTextColor(UIUtils.getColor(R.color.text_normal));
        // Converts the zero-based month to the one-based month used by the three range and
        // selection calls below.
        m++;
        picker.setRangeStart(y, m, d);
        // The range ends five years later on the same month and day: a start in year Y with month
        // 3, day 10 allows dates up to Y+5, month 3, day 10.
        picker.setRangeEnd(y + 5, m, d);  //年份往前五年
        // Opens with the range start selected, so the earliest allowed date is shown first.
        picker.setSelectedItem(y, m, d);
        return picker;
    }

    //单选
    public void onSinglePicker(List<String> data) {
        SinglePicker picker = new SinglePicker(this, data);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        // Preselects the first entry, and with cycling off the list does not wrap past either end.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener((SinglePicker.OnItemPickListener<String>) (index, item) -> {
            // Only the label is updated; the chosen index is not kept.
            tvChoseEvent.setText(item);
        });
        picker.show();

    }

    /**
     * Has no body, so any result reported through success or failed is ignored by this screen.
     */
    @Override
    public void success(int requestCode, Object obj) {

    }

    @Override
    public void failed(int requestCode, String msg) {

    }
}
