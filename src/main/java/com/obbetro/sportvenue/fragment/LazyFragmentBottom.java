package com.obbetro.sportvenue.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A refreshable list with a "创建" button at the bottom. Subclasses fill the list from their
 * refresh listener; the first refresh starts on the first resume after the view is made.
 */
public abstract class LazyFragmentBottom extends BaseFragment {
    protected RecyclerView rv;
    protected SmartRefreshLayout refreshlayout;
    private boolean isFirstLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lazy_bottom, container, false);
        rv = view.findViewById(R.id.rv);
        refreshlayout = view.findViewById(R.id.refreshlayout);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFirstLoad = true;
        initUiAndListener(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            refreshlayout.autoRefresh();
        }
    }

    protected abstract void initUiAndListener(View view);

    @Override
    public void success(int requestCode, Object data) {
    }

    @Override
    public void failed(int requestCode, String msg) {
    }
}
