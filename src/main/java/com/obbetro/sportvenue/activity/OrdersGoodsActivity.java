package com.obbetro.sportvenue.activity;

import android.content.Intent;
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
import com.obbetro.sportvenue.fragment.OrdersGoodsFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 课程/商品订单: one OrdersGoodsFragment page per title, created with the String argument "type" "0".."3";
 * the title bar's 搜索 opens OrderGoodsSearchActivity.
 */
public class OrdersGoodsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tab_orders)
    SlidingTabLayout tabOrders;
    @BindView(R.id.vp_orders)
    ViewPager vpOrders;
    private String[] mTitles = {"全部", "待使用", "使用中", "已完成"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_orders_goods);
        ButterKnife.bind(this);
        tvTitle.setText("课程/商品订单");

        OrdersPagerAdapter mAdapter = new OrdersPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vpOrders.setAdapter(mAdapter);
        vpOrders.setOffscreenPageLimit(mTitles.length - 1);
        tabOrders.setViewPager(vpOrders);
        tabOrders.getTitleView(0).getPaint().setFakeBoldText(true);
    }

    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(context, OrderGoodsSearchActivity.class));
                break;
        }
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
            OrdersGoodsFragment fragment = new OrdersGoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", position + "");
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
