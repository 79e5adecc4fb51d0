package com.obbetro.sportvenue.fragment;

import android.os.Bundle;
import android.view.View;

import com.obbetro.sportvenue.base.BaseFragment;

/**
 * Fragment that sets up its view once and loads its data on its first resume, so a page in a
 * pager loads only when it is shown. Subclasses inflate rootView in onCreateView.
 */
public abstract class LazyCommonFragment extends BaseFragment {
    protected View rootView;
    protected int page = 1;
    private boolean isInitUi = true;
    private boolean isFirstLoad = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isInitUi) {
            isInitUi = false;
            initUiAndListener(rootView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            firstLoad();
        }
    }

    protected abstract void initUiAndListener(View rootView);

    protected abstract void firstLoad();
}
