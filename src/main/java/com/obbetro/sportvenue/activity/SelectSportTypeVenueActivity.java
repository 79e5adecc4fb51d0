/*
 * Lets the user pick a sport item for a venue coupon, then opens venue coupon order creation.
 * initView reads the venueCouponInfo extra. When its couponUseType is 1, the sport list is loaded
 * through orderPresenter under tag 1 and shown by success; otherwise the coupon's own use scope is
 * shown as the only item and no request is made. Both paths fill tagTypes. On confirm, the chosen
 * item is read from tagTypes by tag position and passed with the coupon to
 * CreatCouponVenueOrderActivity.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.MainSportRes;
import com.obbetro.sportvenue.model.VenueCouponInfo;
import com.obbetro.sportvenue.util.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择项目类型--- 优惠券
 *
 */
public class SelectSportTypeVenueActivity extends BaseActivity  {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tag_type)
    TagFlowLayout tagType;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    private TagAdapter adapterType;

    /**
     * Backs the tags and serves as the lookup list on confirm; it holds either the single scope
     * item or the loaded list.
     */
    private List<MainSportRes.ItemSport> tagTypes;

    private VenueCouponInfo couponInfo;
    /**
     * Set only when the list is loaded; confirm reads tagTypes instead.
     */
    private List<MainSportRes.ItemSport> items;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_sport_type);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("创建订单");

        // Created before the branch because both paths add to it.
        tagTypes=new ArrayList<>();
        couponInfo= (VenueCouponInfo) getIntent().getSerializableExtra("venueCouponInfo");
        // Any couponUseType other than 1 shows exactly one tag, built from the coupon's use scope
        // code and name, without asking the server.
        if(couponInfo.getCouponUseType().equals("1")){
            orderPresenter.getMainSport(1);
        }else {
            MainSportRes.ItemSport sport = new MainSportRes.ItemSport();
            sport.setOperateItem(couponInfo.getCouponUseScope());
            sport.setOperateItemName(couponInfo.getCouponUseScopeName());
            tagTypes.add(sport);
            adapterType=new TagAdapter<MainSportRes.ItemSport>(tagTypes){

                @Override
                public View getView(FlowLayout parent, int position, MainSportRes.ItemSport item) {

                    TextView tv= (TextView) LayoutInflater.from(SelectSportTypeVenueActivity.this).inflate(R.layout.item_tag,null,false);
                    tv.setText(item.getOperateItemName());

                    return tv;
                }
            };
            tagType.setAdapter(adapterType);

        }

    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_confirm:
                // getSelectedList gives tag positions, and only the first position is used.
                ArrayList<Integer>selectedList=new ArrayList(tagType.getSelectedList());
                if(selectedList.size()==0){
                    ToastUtil.showLong("请先选择项目");
                    return;
                }

                // Positions index tagTypes, so one lookup serves both paths; with the single scope
                // tag, the only position is 0.
                MainSportRes.ItemSport sport = tagTypes.get(selectedList.get(0));

                Intent intent = new Intent(this, CreatCouponVenueOrderActivity.class);
                // The coupon travels under the key couponInfo, not couponQRInfo as in
                // SelectSportTypeActivity.
                intent.putExtra("couponInfo",couponInfo);
                intent.putExtra("venueItem",sport.getOperateItem());
                intent.putExtra("venueItemName",sport.getOperateItemName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(int tag, Object data) {
        // Handles the reply to the tag 1 request made for couponUseType 1. The cast relies on the
        // presenter delivering a List of MainSportRes.ItemSport, and the items are appended to
        // tagTypes.
        items = (List<MainSportRes.ItemSport>) data;
        tagTypes.addAll(items);
        adapterType=new TagAdapter<MainSportRes.ItemSport>(tagTypes){

            @Override
            public View getView(FlowLayout parent, int position, MainSportRes.ItemSport item) {

                // Each tag is a new TextView inflated from item_tag that shows the item name.
                TextView tv= (TextView) LayoutInflater.from(SelectSportTypeVenueActivity.this).inflate(R.layout.item_tag,null,false);
                tv.setText(item.getOperateItemName());

                return tv;
            }
        };
        tagType.setAdapter(adapterType);
    }

    @Override
    public void failed(int tag, String message) {
        // A failed load only shows a toast; no adapter is set, so no tags appear.
        ToastUtil.showShort(message);
    }

}
