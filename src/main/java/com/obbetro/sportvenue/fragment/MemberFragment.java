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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 会员 tab: the coupon and discount lists as two pager pages, each created with "type" "0".
 */
public class MemberFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.tab_member)
    SlidingTabLayout tabMember;
    @BindView(R.id.vp_member)
    ViewPager vpMember;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private String[] mTitles = {"优惠券", "折扣"};

    public MemberFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        unbinder = ButterKnife.bind(this, view);
        setStatus(vStatusBar);
        MemberPagerAdapter mAdapter = new MemberPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        vpMember.setAdapter(mAdapter);
        vpMember.setOffscreenPageLimit(mTitles.length - 1);
        tabMember.setViewPager(vpMember);
        tabMember.getTitleView(0).getPaint().setFakeBoldText(true);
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

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = position == 0 ? new CouponsFragment() : new DiscountsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "0");
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
