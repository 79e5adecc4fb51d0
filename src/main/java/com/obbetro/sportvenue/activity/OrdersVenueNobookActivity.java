package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.fragment.OrdersVenueNobookFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 非预约订单: one OrdersVenueNobookFragment page per title, created with the String argument "type" "0".."5".
 */
public class OrdersVenueNobookActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_orders)
    SlidingTabLayout tabOrders;
    @BindView(R.id.vp_orders)
    ViewPager vpOrders;
    private String[] mTitles = {"全部", "待领取", "待付款", "待使用", "使用中", "待评价"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_orders_venue_nobook);
        ButterKnife.bind(this);
        tvTitle.setText("非预约订单");

        OrdersPagerAdapter mAdapter = new OrdersPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vpOrders.setAdapter(mAdapter);
        vpOrders.setOffscreenPageLimit(mTitles.length - 1);
        tabOrders.setViewPager(vpOrders);
        tabOrders.getTitleView(0).getPaint().setFakeBoldText(true);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void success(int requestCode, Object result) {

    }

    @Override
    public void failed(int requestCode, String error) {

    }

    private class OrdersPagerAdapter extends FragmentPagerAdapter {

        public OrdersPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            OrdersVenueNobookFragment fragment = new OrdersVenueNobookFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", position + "");
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
