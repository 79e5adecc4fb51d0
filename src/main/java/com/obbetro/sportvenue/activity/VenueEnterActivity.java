/*
 * Collects a venue application and sends it through venueEnterPresenter, matching each reply by
 * the request code it was sent with: 1 loads the cities of the province, 2 loads the sport items
 * into the tag layout, and 3 is the submission itself. The city field opens a two-wheel picker
 * that stores the chosen city and district in city and area. submit checks the form in screen
 * order and shows the first missing field as a toast. A successful submission posts
 * BusEvent("Addfinish") and closes the screen.
 */
package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DoublePicker;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.EventTypeRes;
import com.obbetro.sportvenue.model.ProviceRes;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 场馆入驻 (extra "type" "0"): name, city and district of the province 440000, address, main sport
 * items and location, sent with venueEnterPresenter.addVenue.
 */
public class VenueEnterActivity extends BaseActivity {
    /**
     * Province asked for in getdistrict request 1; the cities of its reply, each with its
     * districts as children, fill cities.
     */
    private static final int PROVINCE_CODE = 440000;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tag_event)
    TagFlowLayout tagEvent;
    @BindView(R.id.et_longitude)
    EditText etLongitude;
    @BindView(R.id.et_latitude)
    EditText etLatitude;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Both lists stay empty until requests 1 and 2 answer, so the city picker cannot open before
     * the cities arrive. A tag's position in tagEvent is its index in events, because the tag
     * adapter is built from this same list.
     */
    private List<ProviceRes.Area> cities = new ArrayList<>();
    private List<EventTypeRes.EventType> events = new ArrayList<>();
    /**
     * The city whose districts the picker's second wheel lists.
     */
    private int pickCity = 0;
    /**
     * These two are set only together, in onPicked, so a non-null area is the test that a city was
     * chosen.
     */
    private ProviceRes.Area city;
    private ProviceRes.Area area;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_venue_enter);
        ButterKnife.bind(this);
        tvTitle.setText("场馆入驻");
        // Both requests go out at once and may answer in either order; each success case fills
        // only its own list.
        venueEnterPresenter.getdistrict(1, PROVINCE_CODE);
        venueEnterPresenter.getAllEvent(2);
    }

    @OnClick({R.id.iv_back, R.id.tv_city, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_city:
                if (!cities.isEmpty()) {
                    onCityPicker();
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // The TreeSet sorts the selected positions, so items go out in list order, not tap order:
        // tapping tag 2 and then tag 0 sends the codes of events 0 and 2, joined in that order
        // with a comma.
        Set<Integer> selected = new TreeSet<>(tagEvent.getSelectedList());
        // The checks stop at the first gap, so a tap shows one toast at most.
        if (StringUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入场馆名称");
        } else if (area == null) {
            ToastUtil.showShort("请选择所在城市");
        } else if (StringUtils.isEmpty(address)) {
            ToastUtil.showShort("请输入详细地址");
        } else if (selected.isEmpty()) {
            ToastUtil.showShort("请选择主营项目");
        } else {
            List<String> codes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (int position : selected) {
                codes.add(events.get(position).getSysSportItemCode());
                names.add(events.get(position).getSysSportItemName());
            }
            // city is non-null here because it is set together with area. Longitude and latitude
            // are passed as trimmed text with no check, so an empty field goes as an empty string.
            venueEnterPresenter.addVenue(3, name, city.getCode(), city.getName(), area.getCode(), area.getName(), address,
                    TextUtils.join(",", codes), TextUtils.join(",", names),
                    etLongitude.getText().toString().trim(), etLatitude.getText().toString().trim());
        }
    }

    /**
     * The wheels are independent, so the second one lists the districts of pickCity; picking another
     * city reopens the picker with that city's districts.
     */
    private void onCityPicker() {
        List<String> cityNames = new ArrayList<>();
        for (ProviceRes.Area item : cities) {
            cityNames.add(item.getName());
        }
        List<String> areaNames = new ArrayList<>();
        // With pickCity at 1, for example, the second wheel lists the districts of cities.get(1),
        // wherever the first wheel is turned before confirming.
        for (ProviceRes.Area item : cities.get(pickCity).getChildren()) {
            areaNames.add(item.getName());
        }
        DoublePicker picker = new DoublePicker(this, cityNames, areaNames);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        picker.setUseWeight(true);
        // Opens on the remembered city and its first district.
        picker.setSelectedIndex(pickCity, 0);
        picker.setOnPickListener(new DoublePicker.OnPickListener() {
            @Override
            public void onPicked(int selectedFirstIndex, int selectedSecondIndex) {
                // Example: the picker is open on city 0 and the user confirms city 2 with district
                // 4. Index 4 belongs to city 0's list, so it is dropped, pickCity becomes 2 and
                // the picker reopens on city 2, district 0; only the next confirm stores a choice.
                if (selectedFirstIndex != pickCity) {
                    pickCity = selectedFirstIndex;
                    onCityPicker();
                    return;
                }
                city = cities.get(selectedFirstIndex);
                area = city.getChildren().get(selectedSecondIndex);
                // Shown as the city and district names separated by a space.
                tvCity.setText(city.getName() + " " + area.getName());
            }
        });
        picker.show();
    }

    @Override
    public void success(int requestCode, Object o) {
        // Each case casts the reply to the type its request returns; an unknown code is ignored.
        switch (requestCode) {
            case 1:
                cities = (List<ProviceRes.Area>) o;
                break;
            case 2:
                events = (List<EventTypeRes.EventType>) o;
                // Each tag inflates item_tag and shows the sport item name; the positions of these
                // tags are what submit reads back.
                tagEvent.setAdapter(new TagAdapter<EventTypeRes.EventType>(events) {
                    @Override
                    public View getView(FlowLayout parent, int position, EventTypeRes.EventType eventType) {
                        TextView tv = (TextView) LayoutInflater.from(VenueEnterActivity.this).inflate(R.layout.item_tag, null, false);
                        tv.setText(eventType.getSysSportItemName());
                        return tv;
                    }
                });
                break;
            case 3:
                // Posted before finish, so subscribers receive "Addfinish" as the screen closes.
                EventBus.getDefault().post(new BusEvent("Addfinish"));
                ToastUtil.showShort("提交成功");
                finish();
                break;
        }
    }

    @Override
    public void failed(int requestCode, String msg) {
        // A failure of any request only shows the message; the lists keep their content and the
        // form stays as typed.
        ToastUtil.showShort(msg);
    }
}
