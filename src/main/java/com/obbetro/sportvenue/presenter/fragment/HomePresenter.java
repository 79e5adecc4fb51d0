/*
 * Drives a home screen fragment: loading its info, index and statistics, logging out, and sending
 * a scan control flag. Each request runs on an RxJava io thread and reports on the Android main
 * thread to the fragment given at construction. The fragment's host Activity serves as the
 * observer's context. A 1001 code calls success with the payload, or with the whole response for
 * logout and scanControl; other codes call failed with the server message. The three load calls
 * also send failed with an empty message on request errors, while logout and scanControl leave
 * errors to the observer alone.
 */
package com.obbetro.sportvenue.presenter.fragment;

import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.RefreshObserver;
import com.obbetro.sportvenue.model.HomeIndexRes;
import com.obbetro.sportvenue.model.HomeInfoRes;
import com.obbetro.sportvenue.model.HomeStatisticsRes;
import com.obbetro.sportvenue.model.ResponseCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 首页
 */
public class HomePresenter extends BasePresenter {

    /**
     * getActivity() is read when each call is made, so the observer gets whatever Activity hosts
     * the fragment at that moment.
     */
    private BaseFragment view;

    public HomePresenter(BaseFragment view) {
        this.view = view;
    }

    public void homeInfo(final int requestCode) {
        api.homeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<HomeInfoRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(HomeInfoRes homeRes) {
                        if (1001 == homeRes.getCode()) {
                            view.success(requestCode, homeRes.getData());
                        } else {
                            view.failed(requestCode, homeRes.getMsg());
                        }
                    }

                    @Override
                    protected void onBaseError(Throwable throwable) {
                        // The base handling runs first. Then the view gets failed with an empty
                        // message, so a request error lands in the same callback as a non-1001
                        // code.
                        super.onBaseError(throwable);
                        view.failed(requestCode, "");
                    }
                });
    }

    public void homeindex(final int requestCode) {
        api.homeindex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<HomeIndexRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(HomeIndexRes homeRes) {
                        if (1001 == homeRes.getCode()) {
                            view.success(requestCode, homeRes.getData());
                        } else {
                            view.failed(requestCode, homeRes.getMsg());
                        }
                    }

                    @Override
                    protected void onBaseError(Throwable throwable) {
                        // Same error handling as homeInfo: the base step runs, then failed is
                        // called with an empty message under this requestCode.
                        super.onBaseError(throwable);
                        view.failed(requestCode, "");
                    }
                });
    }

    /**
     * 场馆统计数据
     */
    public void homeStatistics(final int requestCode, String type) {
        // The type string is forwarded unchanged. Unlike the two refresh loads this uses
        // BaseObserver, but it still adds the empty-message failed call on error.
        api.homeStatistics(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HomeStatisticsRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(HomeStatisticsRes homeRes) {
                        if (1001 == homeRes.getCode()) {
                            view.success(requestCode, homeRes.getData());
                        } else {
                            view.failed(requestCode, homeRes.getMsg());
                        }
                    }

                    @Override
                    protected void onBaseError(Throwable throwable) {
                        super.onBaseError(throwable);
                        view.failed(requestCode, "");
                    }
                });
    }

    /**
     * 退出登录
     */
    public void loginOut(final int requestCode) {
        // Success passes the ResponseCode itself. There is no onBaseError override here, so a
        // failed request produces no view callback from this presenter.
        api.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>(view.getActivity()) {

                    @Override
                    protected void onBaseNext(ResponseCode responseCode) {
                        if (1001 == responseCode.getCode()) {
                            view.success(requestCode, responseCode);
                        } else {
                            view.failed(requestCode, responseCode.getMsg());
                        }
                    }
                });
    }

    public void scanControl(final int requestCode, String isPos) {
        // Sends the isPOS flag; success passes the full ResponseCode because no payload is read.
        api.scanControl(isPos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<ResponseCode>(view.getActivity()) {

                    // A non-1001 code reports the server message; unlike the three load methods,
                    // request errors get no failed call here.
                    @Override
                    protected void onBaseNext(ResponseCode responseCode) {
                        if (1001 == responseCode.getCode()) {
                            view.success(requestCode, responseCode);
                        } else {
                            view.failed(requestCode, responseCode.getMsg());
                        }
                    }
                });
    }

}
