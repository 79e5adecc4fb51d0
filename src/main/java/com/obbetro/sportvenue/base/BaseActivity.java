/*
 * Activities that extend this class share one start-up order: set context and TAG, join
 * MyApplication.activityList, inject the presenters, colour the status bar, and only then call
 * initView. Subclasses answer presenter requests through success and failed from IView. The paging
 * screens share the page counter kept here, and stopRefresh ends whichever list animation is
 * running.
 */
package com.obbetro.sportvenue.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.dagger.ActivityModule;
import com.obbetro.sportvenue.dagger.DaggerActivityComponent;
import com.obbetro.sportvenue.presenter.activity.CommentDetailPresenter;
import com.obbetro.sportvenue.presenter.activity.LoginPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderCardPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderGoodsPresenter;
import com.obbetro.sportvenue.presenter.activity.OrderPresenter;
import com.obbetro.sportvenue.presenter.activity.SetPresenter;
import com.obbetro.sportvenue.presenter.activity.ShopDataPresenter;
import com.obbetro.sportvenue.presenter.activity.VenueEnterPresenter;
import com.obbetro.sportvenue.util.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * Base of the app's activities: injects the presenters, keeps the activity in
 * MyApplication.activityList while it lives, colours the status bar (before initView, so a
 * screen that sets its own colour there keeps it) and lets the subclass build its view in initView.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {
    /**
     * Filled by the Dagger component in onCreate and null before that, so a subclass's field
     * initializers cannot use them.
     */
    @Inject
    protected LoginPresenter loginPresenter;
    @Inject
    protected SetPresenter setPresenter;
    @Inject
    protected VenueEnterPresenter venueEnterPresenter;
    @Inject
    protected OrderPresenter orderPresenter;
    @Inject
    protected ShopDataPresenter shopDataPresenter;
    @Inject
    protected CommentDetailPresenter commentPresenter;
    @Inject
    protected OrderGoodsPresenter orderGoodsPresenter;
    @Inject
    protected OrderCardPresenter orderCardPresenter;

    protected Context context;
    protected String TAG;
    /**
     * Page counter for list screens, starting at 1; each subclass moves it in its own refresh and
     * load-more code.
     */
    protected int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        TAG = getClass().getSimpleName();
        MyApplication.activityList.add(this);
        // Fills the @Inject presenter fields; this comes before initView, so a subclass may call
        // presenters from there.
        DaggerActivityComponent.builder().activityModule(new ActivityModule(this)).build().in(this);
        setStatusBar();
        initView(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    public void setStatusBar() {
        // White bar with dark icons from setLightMode, so the icons stay readable.
        StatusBarUtil.setColor(this, UIUtils.getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Transparent status bar with the content drawn under it.
     */
    public void setfullScreen(Activity activity) {
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS must be cleared and system-bar drawing enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Content lays out under the status bar, and LIGHT_STATUS_BAR keeps the icons dark over
        // light content.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    protected void stopRefresh(SmartRefreshLayout refreshLayout) {
        // Ends both animations, since the caller may not know whether a refresh or a load-more was
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed on destroy, so a finished activity does not stay in the list.
        MyApplication.activityList.remove(this);
    }
}
