/*
 * Form screen for creating or editing a coupon. The Intent's "type" extra sets the title and
 * button text. Two single-choice chip grids are built from fixed lists, and checkOne keeps each
 * grid at one checked chip. The start-date field is filled from a date picker. Confirm shows a
 * toast and closes without reading the fields.
 */
package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.CouponTypeCheckAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.CouponTypeCheck;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 创建/修改优惠券: the item and type chips (one checked at a time in each), the fields and the start
 * date. The coupon list keeps its own data, so submitting only confirms and closes.
 */
public class CreateCouponActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tag_event)
    RecyclerView rvEvent;
    @BindView(R.id.tag_type)
    RecyclerView rvType;
    @BindView(R.id.et_cheek)
    EditText etCheek;
    @BindView(R.id.et_door)
    EditText etDoor;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_one_get)
    EditText etOneGet;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_period)
    EditText etPeriod;
    @BindView(R.id.et_rule)
    EditText etRule;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_creat)
    TextView tvCreat;
    @BindView(R.id.tv_cheek)
    TextView tvCheek;

    /**
     * Both lists are filled once in initView and then changed only by checkOne through their
     * adapters.
     */
    private List<CouponTypeCheck> events = new ArrayList<>();
    private List<CouponTypeCheck> types = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_create_coupon);
        ButterKnife.bind(this);
        // Defaults to 1, so an Intent without the extra opens in create mode; any value other than
        // 1 opens edit mode.
        int type = getIntent().getIntExtra("type", 1); // 1.创建优惠券  2. 修改优惠券
        ivBack.setVisibility(View.VISIBLE);
        if (type == 1) {
            tvTitle.setText("创建优惠券");
            tvCreat.setText("确定创建");
        } else {
            tvTitle.setText("修改优惠券");
            tvCreat.setText("确定修改");
        }

        // The first chip starts checked, so each grid has exactly one selection before the user
        // taps anything.
        events.add(new CouponTypeCheck("全部项目", true));
        events.add(new CouponTypeCheck("健身", false));
        events.add(new CouponTypeCheck("游泳", false));
        events.add(new CouponTypeCheck("羽毛球", false));
        events.add(new CouponTypeCheck("乒乓球", false));
        events.add(new CouponTypeCheck("篮球", false));
        events.add(new CouponTypeCheck("网球", false));
        CouponTypeCheckAdapter eventAdapter = new CouponTypeCheckAdapter(R.layout.item_coupon_type_check, events);
        // Four columns: the seven project chips fill a row of four and a row of three, and the two
        // type chips share one row.
        rvEvent.setLayoutManager(new GridLayoutManager(this, 4));
        rvEvent.setAdapter(eventAdapter);
        eventAdapter.setOnItemClickListener((adapter, view, position) -> checkOne(events, position, eventAdapter));

        types.add(new CouponTypeCheck("满减券", true));
        types.add(new CouponTypeCheck("折扣券", false));
        CouponTypeCheckAdapter typeAdapter = new CouponTypeCheckAdapter(R.layout.item_coupon_type_check, types);
        rvType.setLayoutManager(new GridLayoutManager(this, 4));
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> checkOne(types, position, typeAdapter));
    }

    /**
     * Sets checked on the tapped position and clears it on every other item, so one tap both
     * selects and deselects. Tapping position 1 of types leaves 满减券 false and 折扣券 true.
     */
    private void checkOne(List<CouponTypeCheck> list, int position, CouponTypeCheckAdapter adapter) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(i == position);
        }
        // A whole-list refresh, since the previously checked row can be anywhere in the list.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_creat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
                onStartTimePicker();
                break;
            case R.id.tv_creat:
                // No field or chip selection is read or sent; this only confirms and closes.
                ToastUtil.showShort("提交成功");
                finish();
                break;
        }
    }

    //开始时间选择器
    private void onStartTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1–12 month used in the range and
        // selection calls below.
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setContentPadding(15, 0);
        picker.setUseWeight(true);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTopHeight(60);
        picker.setTitleText("请选择开始时间");
        picker.setTitleTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setTitleTextSize(15);
        picker.setSubmitText("确定");
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        // Touching outside keeps the picker open; only its own buttons dismiss it.
        picker.setCanceledOnTouchOutside(false);
        picker.setLabelTextColor(UIUtils.getColor(R.color.text_normal));
        // The choice runs from today to the same day five years on, with today preselected.
        picker.setRangeStart(y, m, d);
        picker.setRangeEnd(y + 5, m, d);
        picker.setSelectedItem(y, m, d);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // The field holds the chosen parts joined with hyphens, in year, month, day order.
            tvStartTime.setText(year + "-" + month + "-" + day);
        });
        picker.show();
    }

    /**
     * No request is sent from this screen, so neither callback has work to do.
     */
    @Override
    public void success(int requestCode, Object obj) {

    }

    @Override
    public void failed(int requestCode, String msg) {

    }
}
