/*
 * Lets the user pick one sport item for a coupon scanned in ScanQRActivity, then opens coupon
 * order creation. initView reads the couponQRInfo extra and asks orderPresenter for the sport list
 * under tag 1. success stores that list and shows it as tags in the flow layout. On confirm, the
 * position of the first selected tag indexes the same list, and the coupon goes to
 * CreatCouponOrderActivity together with the item's code and name.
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
import com.obbetro.sportvenue.model.CouponQRCodeRes;
import com.obbetro.sportvenue.model.MainSportRes;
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
public class SelectSportTypeActivity extends BaseActivity  {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tag_type)
    TagFlowLayout tagType;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    /**
     * Builds one tag view for each entry of tagTypes.
     */
    private TagAdapter adapterType;

    /**
     * List behind the adapter; each success call appends its items to it.
     */
    private List<MainSportRes.ItemSport> tagTypes;

    private CouponQRCodeRes.CouponQRInfo couponQRInfo;
    /**
     * Latest list from the server, used on confirm to look up the chosen item by its position.
     */
    private List<MainSportRes.ItemSport> items;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_sport_type);
        ButterKnife.bind(this);

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("创建订单");

        couponQRInfo= (CouponQRCodeRes.CouponQRInfo) getIntent().getSerializableExtra("couponQRInfo");

        // The reply arrives later in success or failed with tag 1.
        orderPresenter.getMainSport(1);

        tagTypes=new ArrayList<>();
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_confirm:
                // getSelectedList gives tag positions; copying them into a list allows indexed
                // access, and only the first position is used.
                ArrayList<Integer>selectedList=new ArrayList(tagType.getSelectedList());
                if(selectedList.size()==0){
                    ToastUtil.showLong("请先选择项目");
                    return;
                }

                // The tag position matches the index in items while tagTypes holds that one list;
                // for example, the third tag is items.get(2).
                MainSportRes.ItemSport sport = items.get(selectedList.get(0));

                Intent intent = new Intent(this, CreatCouponOrderActivity.class);
                intent.putExtra("couponQRInfo",couponQRInfo);
                intent.putExtra("venueItem",sport.getOperateItem());
                intent.putExtra("venueItemName",sport.getOperateItemName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(int tag, Object data) {
        // The cast relies on the presenter delivering a List of MainSportRes.ItemSport for tag 1.
        items = (List<MainSportRes.ItemSport>) data;
        tagTypes.addAll(items);
        adapterType=new TagAdapter<MainSportRes.ItemSport>(tagTypes){

            @Override
            public View getView(FlowLayout parent, int position, MainSportRes.ItemSport item) {

                // Each tag is a new TextView inflated from item_tag that shows the item name.
                TextView tv= (TextView) LayoutInflater.from(SelectSportTypeActivity.this).inflate(R.layout.item_tag,null,false);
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
