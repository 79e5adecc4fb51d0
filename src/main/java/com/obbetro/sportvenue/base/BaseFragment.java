/*
 * Base for fragments that get their presenters from a per-fragment component and report results
 * through the IView callbacks success and failed, which each concrete subclass implements.
 */
package com.obbetro.sportvenue.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obbetro.sportvenue.dagger.DaggerFragmentComponent;
import com.obbetro.sportvenue.dagger.FragmentModule;
import com.obbetro.sportvenue.presenter.fragment.HomePresenter;
import com.obbetro.sportvenue.presenter.fragment.MarkertPresenter;
import com.obbetro.sportvenue.presenter.fragment.OrderFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * Base of the app's fragments: the presenters are injected in onCreate, before the view exists.
 */
public abstract class BaseFragment extends Fragment implements IView {
    @Inject
    protected HomePresenter homePresenter;
    @Inject
    protected MarkertPresenter markertPresenter;
    @Inject
    protected OrderFragmentPresenter orderFragmentPresenter;

    /**
     * Holds the runtime subclass's simple name, for example "MarketCommentFragment", not
     * "BaseFragment".
     */
    protected String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter fields stay null until this line, so a subclass must call super.onCreate
        // before it uses them.
        DaggerFragmentComponent.builder().fragmentModule(new FragmentModule(this)).build().in(this);
    }

    /**
     * Gives the placeholder view the height of the status bar, for hosts drawn under it.
     */
    protected void setStatus(View statusBar) {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // The params object is changed in place and set back, so the view is laid out again with
        // the new height.
        params.height = getResources().getDimensionPixelSize(resId);
        statusBar.setLayoutParams(params);
    }

    protected void stopRefresh(SmartRefreshLayout refreshLayout) {
        // Closes both header and footer, so callers need not track whether the request came from a
        // pull or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
