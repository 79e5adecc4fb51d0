/*
 * Hosts the four main tabs as fragments in one container, switching between them by hiding and
 * showing rather than replacing, and checks for an app update once at start. initView builds the
 * fragment list and the tab array in the same index order, adds the home tab and asks
 * loginPresenter for update info. Tab clicks set clickIndex, and changeFragment makes that tab
 * current. success handles the update reply, onKeyDown turns Back into a double-press exit, and
 * onStart asks for missing runtime permissions each time the activity starts.
 */
package com.obbetro.sportvenue.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.fragment.HomeFragment;
import com.obbetro.sportvenue.fragment.MarketFragment;
import com.obbetro.sportvenue.fragment.MemberFragment;
import com.obbetro.sportvenue.fragment.MyFragment;
import com.obbetro.sportvenue.model.UpdateRes;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.UIUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Time of the last Back press that showed the exit toast; 0 means there has been none yet.
     */
    private long exitTime = 0;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_marketing)
    TextView tvMarketing;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.container)
    FrameLayout fragmentContainer;

    private DownloadManager manager;
    /**
     * Index order must match mTabs and the clickIndex values set in onViewClicked: 0 home, 1
     * member, 2 market, 3 my.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private HomeFragment homeFragment = new HomeFragment();
    private MemberFragment memberFragment = new MemberFragment();
    private MarketFragment marketFragment = new MarketFragment();
    private MyFragment myFragment = new MyFragment();
    /**
     * Tab currently shown; starts at 0 because initView shows homeFragment.
     */
    private int currentTabIndex;
    /**
     * Tab chosen by the last click; changeFragment applies it.
     */
    private int clickIndex;
    private TextView[] mTabs;
    private boolean forceUpdate=false;
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fragments.add(homeFragment);
        fragments.add(memberFragment);
        fragments.add(marketFragment);
        fragments.add(myFragment);
        // Indices 0 to 3 are filled, one for each tab, in the same order as fragments.
        mTabs = new TextView[5];
        mTabs[0] = tvHome;
        mTabs[1] = tvMember;
        mTabs[2] = tvMarketing;
        mTabs[3] = tvMy;
        mTabs[0].setSelected(true);
        // Tabs the system restored with the activity are dropped before they make their views, so
        // only these four instances are shown.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.container) {
                transaction.remove(restored);
            }
        }
        // commitNow runs at once, so homeFragment is already added when a later tab click checks
        // isAdded.
        transaction.add(R.id.container, homeFragment).show(homeFragment).commitNow();
        // This exact model string selects checkUpdate, and any other device uses
        // checkMobileUpdate; both use request type 1, so either reply reaches the same branch of
        // success.
        if (Build.MODEL.equals("NEW9210")) {
            loginPresenter.checkUpdate(1, 16, "android");
        }else {
            loginPresenter.checkMobileUpdate(1, 16, "android");
        }
    }

    @Override
    public void setStatusBar() {
        setfullScreen(this);
    }

    @OnClick({R.id.tv_home, R.id.tv_member, R.id.tv_marketing, R.id.tv_my})
    public void onViewClicked(View view) {
        // The My tab switches the status bar to dark mode; the other three tabs switch it to light
        // mode.
        switch (view.getId()) {
            case R.id.tv_home:
                clickIndex = 0;
                StatusBarUtil.setLightMode(this);
                break;
            case R.id.tv_member:
                clickIndex = 1;
                StatusBarUtil.setLightMode(this);
                break;
            case R.id.tv_marketing:
                clickIndex = 2;
                StatusBarUtil.setLightMode(this);
                break;
            case R.id.tv_my:
                StatusBarUtil.setDarkMode(this);
                clickIndex = 3;
                break;
        }
        changeFragment();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (memberFragment != null) {
            transaction.hide(memberFragment);
        }
        if (marketFragment != null) {
            transaction.hide(marketFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }


    public void changeFragment() {
        // Tapping the tab already shown does nothing. Otherwise all four fragments are hidden, the
        // target is added on first use and then shown, so a fragment keeps its state once it
        // exists. From home (0), tapping My sets clickIndex to 3, adds myFragment, shows it and
        // moves the selected state from mTabs[0] to mTabs[3].
        if (currentTabIndex != clickIndex) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            hideFragments(transaction);
            if (!fragments.get(clickIndex).isAdded()) {
                transaction.add(R.id.container, fragments.get(clickIndex));
            }
            transaction.show(fragments.get(clickIndex)).commit();
            mTabs[currentTabIndex].setSelected(false);
            mTabs[clickIndex].setSelected(true);
            currentTabIndex = clickIndex;
        }
    }
    /**
     * Handles only request type 1, the update check.
     */
    @Override
    public void success(int requestType, Object o) {
        switch (requestType) {
            case 1:
                final UpdateRes.UpdateInfo updateInfo = (UpdateRes.UpdateInfo) o;
                // The same 16 is passed to the update requests in initView. The dialog appears
                // only when the server reports a higher code, for example 17.
                int versionCode = 16;
                if (versionCode < updateInfo.getVersionCode()) {
                    // A server value of 1 makes the update forced; any other value leaves it
                    // optional.
                    forceUpdate=(updateInfo.getForceUpdate()==1);
                    DialogUtils.updateDialog(this, forceUpdate, "发现新版本(" + updateInfo.getVersionNumber() + ")", updateInfo.getVersionIntro(), new DialogCallback() {
                        @Override
                        public void sure() {
                            // On confirm, downloads the APK at the server's file path under a
                            // fixed name, with the app logo as the small icon and the background
                            // toast turned off.
                            UpdateConfiguration configuration = new UpdateConfiguration()
                                    .setShowBgdToast(false);
                            manager = DownloadManager.getInstance(MainActivity.this);
                            manager.setApkName("venueportal.apk")
                                    .setConfiguration(configuration)
                                    .setApkUrl(updateInfo.getFilePath())
                                    .setSmallIcon(R.mipmap.logo)
                                    .download();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first Back press, or one 2000 ms or more after the last toast, only shows the toast;
        // a press within 2000 ms finishes the activity. Presses at 0 and 1500 ms exit; presses at
        // 0 and 2500 ms show the toast twice. Back is always consumed, and other keys return false
        // without calling super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - exitTime) >= 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                exitTime = currentTime;
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onStart() {
        // Runs on every start, so a denied permission is asked for again each time the activity
        // returns; the result callbacks below take no action.
        super.onStart();
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.READ_PHONE_STATE,
        };
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this,
                    UIUtils.getString(R.string.permsHint),
                    REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        }
    }

    /**
     * Failed requests, including the update check, are ignored.
     */
    @Override
    public void failed(int requestType, String msg) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }



}
