/*
 * Builds the member page from a sliding tab bar over a two-page ViewPager, holding a
 * CouponsFragment and a DiscountsFragment, with a five-choice segment bar that sets status. On a
 * status pick, the index is stored and notifyDataSetChanged is called. Because getItemPosition
 * always answers POSITION_NONE and getItemId folds status into the id, the pager discards both
 * pages and asks getItem for fresh ones carrying the new status. Views are bound in onCreateView
 * and released in onDestroyView, and the success and failed callbacks do nothing here.
 */
package com.obbetro.sportvenue.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 会员 tab: the coupon and discount lists as two pager pages, both made again with the "type" of
 * the status picked in the row above them ("0" 全部 to "4" 已过期).
 */
public class MemberFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.tab_member)
    SlidingTabLayout tabMember;
    @BindView(R.id.tab_status)
    SegmentTabLayout tabStatus;
    @BindView(R.id.vp_member)
    ViewPager vpMember;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private String[] mTitles = {"优惠券", "折扣"};
    private String[] mStatus = {"全部", "待上线", "已上线", "已停用", "已过期"};
    /**
     * Index into mStatus, from 0 to 4. getItemId and getItem read it when pages are built, so it
     * must be updated before notifyDataSetChanged.
     */
    private int status = 0;

    public MemberFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        unbinder = ButterKnife.bind(this, view);
        setStatus(vStatusBar);
        // With this behavior only the page on screen is resumed, and the other is held at started.
        MemberPagerAdapter mAdapter = new MemberPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vpMember.setAdapter(mAdapter);
        // With two titles this is 1, so the page off screen is kept alive rather than destroyed
        // while swiping.
        vpMember.setOffscreenPageLimit(mTitles.length - 1);
        tabMember.setViewPager(vpMember);
        // Bolds the first title once at creation; nothing in this code changes boldness when
        // another tab is selected.
        tabMember.getTitleView(0).getPaint().setFakeBoldText(true);
        tabStatus.setTabData(mStatus);
        tabStatus.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                status = position;
                // For example, picking 已停用 sets status to 3, and both rebuilt pages get the
                // argument "3".
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void success(int requestCode, Object result) {

    }

    @Override
    public void failed(int requestCode, String error) {

    }

    private class MemberPagerAdapter extends FragmentPagerAdapter {

        public MemberPagerAdapter(FragmentManager fm, int behavior) {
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

        /** A page per list and status, so that picking a status makes both pages again. */
        @Override
        public long getItemId(int position) {
            // Example: status 2 at position 1 gives 2 * 2 + 1 = 5, while status 0 gives ids 0 and
            // 1. Each status and page pair gets its own id, so FragmentPagerAdapter does not reuse
            // a fragment it stored under an earlier status.
            return status * mTitles.length + position;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone is what makes notifyDataSetChanged remove and re-create
            // them instead of keeping the old ones.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is coupons and any other position is discounts; getCount keeps positions
            // to 0 and 1.
            Fragment fragment = position == 0 ? new CouponsFragment() : new DiscountsFragment();
            Bundle bundle = new Bundle();
            // The index goes in as text, so status 4 becomes "4".
            bundle.putString("type", String.valueOf(status));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
