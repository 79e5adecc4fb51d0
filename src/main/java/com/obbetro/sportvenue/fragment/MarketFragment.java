/*
 * Hosts a two-tab screen: a SlidingTabLayout above a ViewPager whose pages come from the inner
 * adapter, one page per entry in mTitles. onCreateView inflates and binds the layout, then wires
 * the adapter and the tabs, and onDestroyView releases that binding; the success and failed
 * callbacks from BaseFragment are left empty here.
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
import com.flyco.tablayout.SlidingTabLayout;

public class MarketFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.tab_market)
    SlidingTabLayout tabMarket;
    @BindView(R.id.vp_market)
    ViewPager vpMarket;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    /**
     * Tab titles; their count drives getCount and the offscreen limit, so each index below the
     * length needs a matching case in getItem.
     */
    private String[] mTitles = {"场馆管理", "评价管理"};

    public MarketFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market, container, false);
        unbinder = ButterKnife.bind(this, view);
        setStatus(vStatusBar);
        // Uses the child fragment manager because the pages are nested in this fragment; with the
        // resume-only-current behaviour only the visible page reaches onResume.
        vpMarket.setAdapter(new MarketPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // With two titles the limit is 1, which keeps the other page alive, so switching tabs does
        // not rebuild either page.
        vpMarket.setOffscreenPageLimit(mTitles.length - 1);
        tabMarket.setViewPager(vpMarket);
        // Only the first tab's title is drawn bold, and only once, here at creation.
        tabMarket.getTitleView(0).getPaint().setFakeBoldText(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the bound fields stay null until the view is
        // created again.
        unbinder.unbind();
    }


    @Override
    public void success(int requestCode, Object result) {

    }

    @Override
    public void failed(int requestCode, String error) {

    }

    private class MarketPagerAdapter extends FragmentPagerAdapter {

        public MarketPagerAdapter(FragmentManager fm, int behavior) {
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

            switch (position) {
                case 0:
                    return new MarketVenueFragment();
                case 1:
                    return new MarketCommentFragment();
            }

            // Reached for any position other than 0 or 1.
            return null;
        }
    }
}
