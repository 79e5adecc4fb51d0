/*
 * Shows the venue owner's home screen. Before verification it shows an entry/verification panel.
 * Once the stored state is "2" it shows a header with the venue logo, name and entry time, plus
 * money and coupon figures for the selected period. Pull-to-refresh runs requestData, which sends
 * numbered requests through homePresenter, and the answers come back into success or failed under
 * the same number: 1 venue info, 2 logout, 3 scan control, 4 statistics. The verification state is
 * kept in the field verifySate and in SharedPreferences under "VerifySate", and EventBus events
 * can change it. Every click is checked against that state.
 */
package com.obbetro.sportvenue.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.activity.AllianceCardOrderActivity;
import com.obbetro.sportvenue.activity.FeedbackActivity;
import com.obbetro.sportvenue.activity.OrdersCardActivity;
import com.obbetro.sportvenue.activity.OrdersGoodsActivity;
import com.obbetro.sportvenue.activity.OrdersVenueActivity;
import com.obbetro.sportvenue.activity.OrdersVenueNobookActivity;
import com.obbetro.sportvenue.activity.PayBillActivity;
import com.obbetro.sportvenue.activity.ScanQRActivity;
import com.obbetro.sportvenue.activity.ShopDataActivity;
import com.obbetro.sportvenue.activity.SplashActivity;
import com.obbetro.sportvenue.activity.VenueEnterActivity;
import com.obbetro.sportvenue.activity.VenueOrderActivity;
import com.obbetro.sportvenue.activity.VenueQualifyActivity;
import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.BusEvent;
import com.obbetro.sportvenue.model.HomeIndexRes;
import com.obbetro.sportvenue.model.HomeStatisticsRes;
import com.obbetro.sportvenue.model.ResponseCode;
import com.obbetro.sportvenue.model.TabEntity;
import com.obbetro.sportvenue.util.ClickUtil;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.SPUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;
import com.obbetro.sportvenue.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * homePresenter, setStatus, stopRefresh and TAG are not declared in this class, so they are
 * inherited through BaseFragment, which also routes presenter results into success and failed.
 */
public class HomeFragment extends BaseFragment {


    /**
     * Holds the ButterKnife binding made in onCreateView; the annotated views below are only
     * usable between that bind and the unbind in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tab_data)
    CommonTabLayout tabData;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_add_venue)
    TextView tvAddVenue;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_scan_root)
    LinearLayout llScanRoot;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.iv_alliance)
    ImageView ivAlliance;
    @BindView(R.id.iv_scan)
    ImageView ivScan;


    @BindView(R.id.tv_shop_received)
    TextView tvShopReceived;
    @BindView(R.id.tv_shop_receive)
    TextView tvShopReceive;
    @BindView(R.id.tv_verify_num)
    TextView tvVerifyNum;
    @BindView(R.id.iv_adv)
    ImageView ivAdv;

    @BindView(R.id.iv_ticket_more)
    ImageView ivTicketMore;
    @BindView(R.id.iv_order_more)
    ImageView ivOrderMore;
    @BindView(R.id.frame_header)
    FrameLayout frameHeader;
    @BindView(R.id.tv_input_verify)
    TextView tvInputVerify;
    @BindView(R.id.tv_scan_verify)
    TextView tvScanVerify;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_ticket_received)
    TextView tvTicketReceived;
    @BindView(R.id.tv_ticket_verify_amout)
    TextView tvTicketVerifyAmout;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_received)
    TextView tvOrderReceived;
    @BindView(R.id.tv_order_receive)
    TextView tvOrderReceive;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.tv_fast_card)
    TextView tvFastCard;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    @BindView(R.id.tv_login_out)
    TextView tvLoginout;
    @BindView(R.id.tv_pay_bill)
    TextView tvPayBill;
    /**
     * The verification state string: "0", "1", "2", "3" or "4" as handled in setVerifyState; it is
     * compared with equals in onViewClicked, so it must be set before the first click.
     */
    private String verifySate;
    /**
     * The three period tabs; their index order (0, 1, 2) is what requestData and the tab listener
     * turn into staticType "1", "2" and "3".
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * The type of the most recent EventBus event; it is read only inside busMessage.
     */
    private String busType = "0";
    /**
     * logo, enterTime and name are filled from SharedPreferences when setVerifyState handles state
     * "2".
     */
    private String logo;
    private String enterTime;
    private String name;
    /**
     * Stays -1 until a scan-control answer (request 3) arrives; while it is -1, every requestData
     * asks again, so a failed request is retried on the next refresh.
     */
    private int controlState = -1;

    //1:今日 2:昨日  3:近七日
    private String staticType = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before any use of the annotated fields below, including setVerifyState
        // and the tab setup.
        unbinder = ButterKnife.bind(this, inflate);
        // Each view gets the events until onDestroyView unregisters it.
        EventBus.getDefault().register(this);

        setStatus(vStatusBar);
        // The list is a field that outlives the view, so it is cleared first; otherwise a
        // recreated view would add a second set of three tabs.
        mTabEntities.clear();
        mTabEntities.add(new TabEntity("今天"));
        mTabEntities.add(new TabEntity("昨天"));
        mTabEntities.add(new TabEntity("近七天"));
        tabData.setTabData(mTabEntities);

//        验证状态：0：未申请  1：再审核中 2：已认证
        verifySate = SPUtils.getString(getActivity(), "VerifySate", "4");

        // Applying the saved state now lets the screen show the last known layout before the
        // network answer arrives in success case 1.
        setVerifyState(verifySate);

        // The marquee gets a fixed list of three sample booking lines; no response updates it.
        ArrayList<String> data = new ArrayList<>();
        data.add("尾号2395 姜**预订1月17日15:00-16:00蓝球场馆东1场地");
        data.add("尾号2396 姜**预订1月17日16:00-17:00羽毛球馆东1场地");
        data.add("尾号2397 姜**预订1月17日19:00-20:00乒乓球馆东1场地");

        marqueeView.startWithList(data);
        // Only registers the tab listener; the first statistics request comes from the auto
        // refresh below.
        updateTabData();

        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Schedules the spinner to close after 5000 ms at the latest, so it closes even if
                // neither success nor failed runs; those callbacks call stopRefresh on their own.
                refreshLayout.finishRefresh(5000);
                requestData();
            }
        });
        // Starting a refresh in code sends the first load through the same onRefresh path as a
        // user pull.
        refreshlayout.autoRefresh();

        return inflate;
    }

    /**
     * Sends up to three requests: scan control (code 3, first time only), venue info (code 1) and
     * statistics (code 4) for the selected tab.
     */
    public void requestData() {

        if (controlState == -1) {//只系统执行一次
            // The second argument is "1" only when the device model string equals "NEW9210",
            // otherwise "0".
            homePresenter.scanControl(3, Build.MODEL.equals("NEW9210") ? "1" : "0");
        }
        homePresenter.homeindex(1);

        // Reads the tab index so a refresh keeps the chosen period; for example, with tab 1
        // selected, staticType becomes "2" and the yesterday figures are requested.
        int currentTab = tabData.getCurrentTab();
        if (currentTab == 0) {
            staticType = "1";
        } else if (currentTab == 1) {
            staticType = "2";
        } else if (currentTab == 2) {
            staticType = "3";
        }
        homePresenter.homeStatistics(4, staticType);
    }


    @Override
    public void success(int code, Object o) {
        // Runs before the switch, so any successful answer, whatever its code, closes the refresh
        // spinner.
        stopRefresh(refreshlayout);
        switch (code) {
            case 1:
                HomeIndexRes.VenueInfo venueInfo = (HomeIndexRes.VenueInfo) o;
                verifySate = venueInfo.getVerifySate();
                // Saving the state and profile lets the next onCreateView and setVerifyState case
                // "2" show them before any network answer.
                SPUtils.saveString(getActivity(), "VerifySate", verifySate);
                SPUtils.saveString(getActivity(), "logo", venueInfo.getLogo());
                SPUtils.saveString(getActivity(), "enterTime", venueInfo.getCreateTime());
                SPUtils.saveString(getActivity(), "name", venueInfo.getName());
                setVerifyState(verifySate);

                //获取场馆数据
                Glide.with(this).load(venueInfo.getLogo()).placeholder(R.mipmap.home_img_information_head_default).into(ivHead);
                tvTime.setText("入驻时间：" + venueInfo.getCreateTime());
                tvName.setText(venueInfo.getName());
                break;
            //退出登录
            case 2:
                // Opens the splash screen first, then finishes every activity in activityList,
                // then clears the stored account data.
                startActivity(new Intent(getActivity(), SplashActivity.class));
                for (Activity activity : MyApplication.activityList) {
                    activity.finish();
                }
                SPUtils.clearAccountInfo(getActivity());
                break;
            case 3:
                ResponseCode responseCode = (ResponseCode) o;
                // Setting this to 1 stops requestData from asking again; a "1" in the response
                // data shows the scan button and any other value hides it.
                controlState = 1;
                if ("1".equals(responseCode.getData())) {
                    ivScan.setVisibility(View.VISIBLE);
                } else {
                    ivScan.setVisibility(View.GONE);
                }
                break;
            case 4:
                // The statistics object fills the figures for whichever period was requested, not
                // only today.
                setTabToday((HomeStatisticsRes.VenueStatistics) o);
                break;
        }
    }

    @Override
    public void failed(int code, String msg) {
        // Failures also close the spinner; controlState is left as it was, so a failed
        // scan-control request is sent again on the next refresh.
        stopRefresh(refreshlayout);
        ToastUtil.showShort(msg);

    }


    /**
     * Some listed ids, such as iv_venue, iv_card and iv_noBook, have no field here; ButterKnife
     * looks them up in the inflated layout only to attach this listener.
     */
    @OnClick({R.id.iv_news, R.id.iv_scan, R.id.tv_input_verify, R.id.tv_login_out, R.id.tv_shop_receive, R.id.tv_pay_bill, R.id.tv_fast_card, R.id.tv_add_venue,
            R.id.iv_venue, R.id.iv_noBook, R.id.iv_course, R.id.iv_card, R.id.tv_all, R.id.iv_ticket_more, R.id.iv_order_more, R.id.iv_adv, R.id.tv_unread,
            R.id.tv_handle, R.id.tv_name, R.id.tv_feedback, R.id.tv_scan_verify, R.id.iv_alliance})
    public void onViewClicked(View view) {
        Log.e(TAG, "HomeFragment.onViewClicked:verifySate:" + verifySate);
        // Clicks that come too quickly after the previous one are dropped before any dialog or
        // activity starts.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Any state other than "2" blocks normal navigation; only tv_add_venue and logout get
        // their own handling.
        if (!verifySate.equals("2")) {
            if (view.getId() == R.id.tv_add_venue) {
                // Each unverified state leads to its own step: "3" and "4" open entry, "0" opens
                // qualification, "1" only shows a waiting notice.
                if (verifySate.equals("4") || verifySate.equals("3")) { // 4:一步入驻未申请
                    Intent intent = new Intent(getActivity(), VenueEnterActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else if (verifySate.equals("0")) {
                    startActivity(new Intent(getActivity(), VenueQualifyActivity.class));

                } else if (verifySate.equals("1")) {
                    DialogUtils.sureDialogNoCancel(getActivity(), "请等待后台审核通过，审核结果将以短信的形式通知您", "确定", false, new DialogCallback() {
                        @Override
                        public void sure() {

                        }
                    });
                }
            } else if (view.getId() == R.id.tv_login_out) {
                DialogUtils.sureDialog(getActivity(), "确定要退出登录吗？", "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        homePresenter.loginOut(2);
                    }
                });
            } else {
                DialogUtils.sureDialog(getActivity(), "您还没有完成入驻流程，入驻成功后才可以使用该功能哦。", "去入驻", false, new DialogCallback() {
                    @Override
                    public void sure() {
                        Intent intent = new Intent(getActivity(), VenueEnterActivity.class);
                        intent.putExtra("type", "0");
                        startActivity(intent);
                    }
                });
            }
        } else {

            // One Intent is made for the click, and each case sets its target with setClass before
            // starting it.
            Intent intent = new Intent();
            switch (view.getId()) {
                case R.id.tv_login_out:
                    // Same confirmation as in the unverified branch; request code 2 leads to
                    // success case 2.
                    DialogUtils.sureDialog(getActivity(), "确定要退出登录吗？", "确定", false, new DialogCallback() {
                        @Override
                        public void sure() {
                            homePresenter.loginOut(2);

                        }
                    });
                    break;
                case R.id.tv_feedback:  //意见反馈
                    intent.setClass(getActivity(), FeedbackActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_handle://处理订单
                    intent.setClass(getActivity(), VenueOrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_venue://场地订单
                    intent.setClass(getActivity(), OrdersVenueActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_card://年卡/期次卡
                    intent.setClass(getActivity(), OrdersCardActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_course://课程/商品订单
                    intent.setClass(getActivity(), OrdersGoodsActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_news://消息
                    ToastUtil.showLong(UIUtils.getString(R.string.function_is_wait));
                    break;
                case R.id.iv_noBook://非预约订单
                    intent.setClass(getActivity(), OrdersVenueNobookActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_alliance://联盟订单
                    intent.setClass(getActivity(), AllianceCardOrderActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_scan:
                    intent.setClass(getActivity(), ScanQRActivity.class);
                    startActivity(intent);
                    break;
                //数据中心
                case R.id.tv_all:
                case R.id.iv_ticket_more:
                    intent.setClass(getActivity(), ShopDataActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    break;
                case R.id.iv_order_more:
                    intent.setClass(getActivity(), ShopDataActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case R.id.tv_pay_bill:
                    intent.setClass(getActivity(), PayBillActivity.class);//查看付款账单
                    startActivity(intent);
                    break;
                // Any listed id without its own case, such as tv_add_venue once verified, ends
                // here.
                default:

                    break;
            }
        }


    }

    /**
     * Runs on the main thread, so it can change views directly. Each known event saves a new state
     * string, and the read at the end copies the saved value back into verifySate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void busMessage(BusEvent event) {
        busType = event.getType();
        switch (busType) {
            // Shows the header and the marquee but does not reload the logo or name; the next
            // venue-info answer fills those.
            case "Verified":
                SPUtils.saveString(getActivity(), "VerifySate", "2");
                llVerify.setVisibility(View.GONE);
                frameHeader.setVisibility(View.VISIBLE);
                llMarquee.setVisibility(View.VISIBLE);

                break;
            // Sets the same texts and icons as setVerifyState case "1" but leaves panel visibility
            // as it is.
            case "Qualify":
                tvDes.setText("正在急速审核，请耐心等待");
                SPUtils.saveString(getActivity(), "VerifySate", "1");
                DialogUtils.sureDialogNoCancel(getActivity(), "申请完成，请等待后台审核，审核结果将以短信的形式通知您", "确定", false, new DialogCallback() {
                    @Override
                    public void sure() {

                    }
                });
                tvAddVenue.setText("审核中");
                tvAddVenue.setBackgroundColor(0xffBCCCF8);
                tvType1.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home_img_add_venue_onesuccess), null, null);
                tvType2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home_img_add_venue_onesuccess), null, null);
                break;
            // Sets the same texts and icons as setVerifyState case "0" and saves "0", so the next
            // tv_add_venue click opens qualification.
            case "Addfinish":
                tvAddVenue.setBackgroundResource(R.drawable.bg_add_vemue);
                tvDes.setText("完成资质认证，获得营销服务");
                SPUtils.saveString(getActivity(), "VerifySate", "0");
                tvAddVenue.setText("资质认证");
                tvType1.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home_img_add_venue_onesuccess), null, null);
                tvType2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home_img_add_venue_twodefault), null, null);
                break;
        }
        // For an unknown event type nothing was saved, so this returns the last stored value, or
        // the current field when nothing is stored.
        verifySate = SPUtils.getString(getActivity(), "VerifySate", verifySate);

    }


    /**
     * The listener maps tab position to staticType the same way requestData does; reselecting the
     * current tab sends nothing.
     */
    private void updateTabData() {
        tabData.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.e(TAG, "HomeFragment.onTabSelect:position:" + position);
                if (position == 0) {
                    staticType = "1";
                } else if (position == 1) {
                    staticType = "2";
                } else if (position == 2) {
                    staticType = "3";
                }
                homePresenter.homeStatistics(4, staticType);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Fills three groups of figures from one statistics object: shop totals, coupon totals, and
     * counts and money from the MindPay fields.
     */
    private void setTabToday(HomeStatisticsRes.VenueStatistics todayToLast) {
        tvShopReceived.setText(todayToLast.getReallyGetMoney());
        tvShopReceive.setText(todayToLast.getShouldGetMoney());
        // The label is followed by a full-width space before the count.
        tvVerifyNum.setText("验券数　" + todayToLast.getUseCouponCount());

        tvTicketReceived.setText(todayToLast.getUseCouponReallyGetMoney());
        tvTicketVerifyAmout.setText(todayToLast.getUseCouponVerifyGetMoney());

        // This group uses the same label prefix as the coupon count but shows getMindPayCount.
        tvOrderNum.setText("验券数　" + todayToLast.getMindPayCount());
        tvOrderReceived.setText(todayToLast.getMindPayReallyGetMoney());
        tvOrderReceive.setText(todayToLast.getMindPayShouldGetMoney());

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The unbind comes after super, and the EventBus unregistration after that; once this
        // method returns, busMessage no longer reaches the released views.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Picks the visible panel from the state string. The parameter hides the field of the same
     * name. Values outside "0" to "4" match no case and leave the views unchanged.
     */
    private void setVerifyState(String verifySate) {
        switch (verifySate) {
            case "0":   //0：未申请
                tvAddVenue.setBackgroundResource(R.drawable.bg_add_vemue);
                tvDes.setText("完成资质认证，获得营销服务");
                llVerify.setVisibility(View.VISIBLE);
                frameHeader.setVisibility(View.GONE);
                llMarquee.setVisibility(View.GONE);
                tvAddVenue.setText("资质认证");
                tvType1.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home_img_add_venue_onesuccess), null, null);
                tvType2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home_img_add_venue_twodefault), null, null);
                break;
            case "1":  //1：再审核中
                tvDes.setText("正在急速审核，请耐心等待");
                llVerify.setVisibility(View.VISIBLE);
                frameHeader.setVisibility(View.GONE);
                llMarquee.setVisibility(View.GONE);
                tvAddVenue.setText("审核中");
                tvAddVenue.setBackgroundColor(0xffBCCCF8);
                tvType1.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home_img_add_venue_onesuccess), null, null);
                tvType2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.home_img_add_venue_onesuccess), null, null);
                break;
            case "2":  // 2：已认证
                // Reads the profile saved by success case 1, so a verified venue sees its header
                // on startup before any network answer.
                logo = SPUtils.getString(getActivity(), "logo", "");
                enterTime = SPUtils.getString(getActivity(), "enterTime", "");
                name = SPUtils.getString(getActivity(), "name", "");
                Glide.with(getActivity()).load(logo).placeholder(R.mipmap.home_img_information_head_default).into(ivHead);
                tvTime.setText("入驻时间：" + enterTime);
                tvName.setText(name);
                llVerify.setVisibility(View.GONE);
                frameHeader.setVisibility(View.VISIBLE);
                llMarquee.setVisibility(View.GONE);
                break;
            // "3" and "4" share this case: it shows the entry panel but does not change tvDes, the
            // button text or the step icons.
            case "3":
            case "4":  //4:一步入驻未申请
                tvAddVenue.setBackgroundResource(R.drawable.bg_add_vemue);
                llVerify.setVisibility(View.VISIBLE);
                frameHeader.setVisibility(View.GONE);
                llMarquee.setVisibility(View.GONE);
                break;
        }
    }
}
