/*
 * Collects a project, a place, a date and a time slot, then creates an order through
 * getNoBookOrder and hands the returned code to ClaimOrderActivity. Presenter results arrive in
 * success and failed, keyed by a request type: 1 loads the project list, 3 the time slots for a
 * place and date, and 4 the created order. The taps must follow a set order: a place needs a
 * project, a date needs a place, and the time list needs a date. Picking a place drops the slots
 * and the time already chosen. The chosen indices, place id, date and slot live in fields that the
 * pickers, the result handler and the confirm step share.
 */
package com.obbetro.sportvenue.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.BookTime;
import com.obbetro.sportvenue.model.EventItemRes;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

public class PayBillNoOrderActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Arrow icons for the project and place fields: drawableOpen shows while a picker is up, and
     * drawableClose replaces it when the picker is dismissed.
     */
    private Drawable drawableOpen;
    private Drawable drawableClose;
    /**
     * Indices into eventInfos and into the chosen project's place list. Both start at 0, only the
     * pickers set them, and confirm reads both to find the project and place it sends.
     */
    private int typeSelectPos = 0;
    private int placeSelectPos = 0;
    /**
     * Date picked last, in the picker's year-month-day form. It goes with each time-slot request,
     * while confirm reads the same value back from tvDate.
     */
    private String date="";
    /**
     * Filled by request type 1 and null until that result arrives.
     */
    private List<EventItemRes.EventInfo> eventInfos;
    /**
     * Slots for the current place and date, filled by request type 3. Picking a place sets this to
     * null, which makes the time tap fetch again instead of opening the list.
     */
    private List<BookTime> times;
    /**
     * Slot text returned by BookTimeSelectActivity, split at '-' into a start and an end on
     * confirm.
     */
    private String timeSlot;
    private String placceId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_bill_no_order);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("买单收款");
        drawableOpen = getResources().getDrawable(R.mipmap.news_icon_details_enter_open);
        drawableClose = getResources().getDrawable(R.mipmap.payment_icon_choice);
        // Fetches the projects up front as type 1, so the first tap on the project field can open
        // the picker at once.
        orderPresenter.getEventItem(1);
    }


    @OnClick({R.id.iv_back, R.id.tv_type, R.id.tv_time, R.id.tv_place, R.id.tv_confirm,R.id.tv_date})
    public void onViewClicked(View view) {
        // The checks below read these trimmed texts rather than the fields, so a TextView that was
        // emptied counts as not chosen.
        String type=tvType.getText().toString().trim();
        String place=tvPlace.getText().toString().trim();
        String date=tvDate.getText().toString().trim();
        String time=tvTime.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                // A date needs a project and a place, because picking a date at once sends a
                // time-slot request for placceId.
                if (StringUtils.isEmpty(type)){
                    ToastUtil.showShort("请选择项目");
                    return;
                }
                if (StringUtils.isEmpty(place)){
                    ToastUtil.showShort("请选择场地");
                    return;
                }
                onDatePicker();
                break;

            case R.id.tv_type:
                // With no projects loaded yet, this tap only fetches them again; the picker opens
                // on a later tap, once the result has landed.
                if (eventInfos != null && eventInfos.size() > 0) {
                    onSingleTypePicker(eventInfos);
                }else {
                    //获取项目
                    orderPresenter.getEventItem(1);
                }
                break;
            case R.id.tv_time:
                if (StringUtils.isEmpty(type)){
                    ToastUtil.showShort("请选择项目");
                    return;
                }
                if (StringUtils.isEmpty(place)){
                    ToastUtil.showShort("请选择场地");
                    return;
                }
                if (StringUtils.isEmpty(date)){
                    ToastUtil.showShort("请选择日期");
                    return;
                }
                // With no slots held, this tap only asks for them using the field date and
                // placceId, and the user taps again once result type 3 fills times. Otherwise the
                // list goes to BookTimeSelectActivity under request code 1. The cast needs the
                // list object itself to be Serializable, or it throws ClassCastException.
                if (times==null){
                    orderPresenter.getOrderTime(3,placceId,this.date);
                }else {
                    Intent intent = new Intent(PayBillNoOrderActivity.this, BookTimeSelectActivity.class);
                    intent.putExtra("times", (Serializable) times);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_place:
                if (StringUtils.isEmpty(type)){
                    ToastUtil.showShort("请选择项目");
                    return;
                }
                // A non-empty project text means a project was picked, so typeSelectPos indexes
                // the loaded list. A project with no places shows a toast instead of an empty
                // picker.
                List<EventItemRes.EventInfo.PlaceItem> lists = eventInfos.get(typeSelectPos).getList();
                if (lists != null && lists.size() > 0) {
                    onSinglePickerPlace(lists);
                }else {
                    ToastUtil.showShort("该项目还未添加场地");
                }
                break;
            case R.id.tv_confirm:
                if (StringUtils.isEmpty(type)){
                    ToastUtil.showShort("请选择项目");
                    return;
                }
                if (StringUtils.isEmpty(place)){
                    ToastUtil.showShort("请选择场地");
                    return;
                }
                if (StringUtils.isEmpty(date)){
                    ToastUtil.showShort("请选择日期");
                    return;
                }
                if (StringUtils.isEmpty(time)){
                    ToastUtil.showShort("请选择时间");
                    return;
                }
                // All four texts are set here, so the indices and timeSlot match the current
                // choice. For a slot of 08:00-09:00 the split gives a start of 08:00 and an end of
                // 09:00, which are sent after the project, the place and the date.
                EventItemRes.EventInfo info = eventInfos.get(typeSelectPos);
                EventItemRes.EventInfo.PlaceItem placeItem = info.getList().get(placeSelectPos);
                String[] times = timeSlot.split("-");
                orderPresenter.getNoBookOrder(4,info.getOperatorItem(),info.getOperatorName(),placeItem.getFieldId(),placeItem.getFieldName(),
                        date,times[0],times[1]);
                break;
        }
    }

    @Override
    public void success(int type, Object data) {
        // Type 4 carries the new order's code as a String, opens ClaimOrderActivity with it and
        // closes this screen. Types 1 and 3 only store their lists, and any other type is ignored.
        switch (type) {
            case 4:
                String codeStr= (String) data;
                Intent intent=new Intent(PayBillNoOrderActivity.this,ClaimOrderActivity.class);
                intent.putExtra("codeStr",codeStr);
                startActivity(intent);
                finish();
                break;
            case 1:
                eventInfos = (List<EventItemRes.EventInfo>) data;
                break;
            case 3:
                times= (List<BookTime>) data;
                break;
        }
    }

    @Override
    public void failed(int type, String msg) {
        // Every failed request, whatever its type, only shows the message and resets no field.
        ToastUtil.showShort( msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the time list, with request code 1, changes the slot; on
        // cancel the earlier slot and text stay.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            timeSlot = data.getStringExtra("timeSlot");
            tvTime.setText(timeSlot);
        }
    }

    /**
     * Shows a bottom picker over the loaded projects, starting at the first one, and records the
     * picked index and name. The arrow icon switches to open here and back to closed on dismiss.
     */
    public void onSingleTypePicker(List<EventItemRes.EventInfo> eventInfo) {
        tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableOpen, null);
        SinglePicker<EventItemRes.EventInfo> picker = new SinglePicker<>(this, eventInfo);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<EventItemRes.EventInfo>() {
            @Override
            public void onItemPicked(int index, EventItemRes.EventInfo item) {
                // Picking a new project clears the place chosen for the earlier project.
                typeSelectPos = index;
                tvType.setText(item.getOperatorName());
                tvPlace.setText("");
            }
        });
        picker.show();
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableClose, null);
            }
        });
    }

    /**
     * Uses the same styling as the project picker, over the places of the current project.
     */
    public void onSinglePickerPlace(List<EventItemRes.EventInfo.PlaceItem> items) {
        tvPlace.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableOpen, null);
        SinglePicker<EventItemRes.EventInfo.PlaceItem> picker = new SinglePicker<>(this, items);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<EventItemRes.EventInfo.PlaceItem>() {
            @Override
            public void onItemPicked(int index, EventItemRes.EventInfo.PlaceItem item) {
                placeSelectPos = index;
                tvPlace.setText(item.getFieldName());
                // Sent by the time-slot requests. The slots and the time of the earlier place are dropped.
                placceId=item.getFieldId();
                times = null;
                tvTime.setText("");
            }
        });
        picker.show();
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tvPlace.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableClose, null);
            }
        });


    }

    public void onDatePicker() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Moves the calendar 30 days ahead to find the last day that can be picked. Calendar is
        // lenient by default, so in a 365-day year day 350 plus 30 rolls to day 15 of the next
        // year, and endYear follows.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 30);
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH);
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = setTimeStyle(year, month, day, endYear, endMonth, endDay);
        // Picking a date stores it and at once requests the slots as type 3 for the current place;
        // times is replaced when that result arrives.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (pickedYear, pickedMonth, pickedDay) -> {
            //预定日期
            date = pickedYear + "-" + pickedMonth + "-" + pickedDay;
            tvDate.setText(date);
            orderPresenter.getOrderTime(3, placceId, date);
        });
        picker.show();
    }

    /**
     * Builds the styled date picker limited to the given first and last days, with the first day
     * preselected.
     */
    private DatePicker setTimeStyle(int year, int month, int day, int endYear, int endMonth, int endDay) {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        picker.setContentPadding(15, 0);
        picker.setUseWeight(true);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTopHeight(60);
        picker.setTitleTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setTitleTextSize(15);
        picker.setSubmitText("确定");
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        picker.setLabelTextColor(UIUtils.getColor(R.color.text_normal));
        // Calendar counts months from 0 while the picker takes 1-based months, so a month value of
        // 0 is passed as 1.
        picker.setRangeStart(year, month + 1, day);
        picker.setRangeEnd(endYear, endMonth + 1, endDay);
        picker.setSelectedItem(year, month + 1, day);
        return picker;
    }
}
