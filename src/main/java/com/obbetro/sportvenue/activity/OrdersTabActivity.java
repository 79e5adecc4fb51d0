/*
 * Base class for the order list screens. A subclass passes its layout, title and tab titles to the
 * constructor and says in newPage which Fragment each page is. initView binds the views, sets up
 * the pager with one page per title and links the tab strip to it. Each page learns its tab from
 * the "type" argument.
 */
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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * An order list screen: a title and one page per tab title, each page created with the String
 * argument "type" of its position ("0", "1", ...).
 */
public abstract class OrdersTabActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_orders)
    SlidingTabLayout tabOrders;
    @BindView(R.id.vp_orders)
    ViewPager vpOrders;
    private final int layout;
    private final String title;
    /**
     * Tab titles; their count is both the page count and the tab count.
     */
    private final String[] mTitles;

    protected OrdersTabActivity(int layout, String title, String... titles) {
        this.layout = layout;
        this.title = title;
        this.mTitles = titles;
    }

    /** A new, empty page; its "type" argument is set here. */
    protected abstract Fragment newPage();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(layout);
        ButterKnife.bind(this);
        tvTitle.setText(title);

        // With this behavior only the page on screen is resumed; the other pages stop at started.
        vpOrders.setAdapter(new OrdersPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // Keeps every page alive; with four titles the limit is 3.
        vpOrders.setOffscreenPageLimit(mTitles.length - 1);
        tabOrders.setViewPager(vpOrders);
        // Bolds only the first title, the page shown at start; this needs at least one title.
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
            // FragmentPagerAdapter calls this only for a position whose page it has not created
            // yet.
            Fragment fragment = newPage();
            Bundle bundle = new Bundle();
            // Position as a String; for example, the third tab gets "2".
            bundle.putString("type", position + "");
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
