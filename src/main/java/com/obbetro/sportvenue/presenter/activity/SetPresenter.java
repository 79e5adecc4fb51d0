/*
 * Sends the venue settings requests, such as logout, image upload, certification, venue info and
 * feedback, and reports each outcome to one view. Each method calls one api endpoint on the IO
 * scheduler and observes on the main thread through a BaseObserver built from the view cast to
 * Activity. Code 1001 sends either the whole response or its data to view.success with the
 * caller's requestCode, and any other code sends res.getMsg() to view.failed. No call order is
 * needed.
 */
package com.obbetro.sportvenue.presenter.activity;

import android.app.Activity;

import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.model.ImgRes;
import com.obbetro.sportvenue.model.ResponseCode;
import com.obbetro.sportvenue.model.VenueInfoRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * The api client and toRequestBody come from BasePresenter.
 */
public class SetPresenter extends BasePresenter {
    /**
     * Used for every reply and also cast to Activity for each observer, so it must be an Activity
     * or each call throws ClassCastException before subscribing.
     */
    private IView view;

    public SetPresenter(IView view) {
        this.view = view;
    }

    /**
     * 退出登录
     */
    public void loginOut(final int requestCode) {
        // The public method is named loginOut, but it calls api.logout.
        api.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // On success the whole ResponseCode goes to the view.
                            SetPresenter.this.view.success(requestCode, res);
                        } else {
                            SetPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 图片上传
     */
    public void uploadImg(final int requestCode, MultipartBody.Part appImg, String imgType) {
        // imgType is wrapped by toRequestBody so it travels as a multipart text part next to the
        // image part.
        api.uploadImg(appImg, toRequestBody(imgType)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImgRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(ImgRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the ImgRes data.
                            SetPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            SetPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 场馆认证
     */
    public void venueCertification(final int requestCode, String license, String idCardFront, String idCardBack) {
        // license, idCardFront and idCardBack are sent as given, with no format or empty check
        // here.
        api.venueCertification(license, idCardFront, idCardBack).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        // Code 1001 sends the whole ResponseCode, and any other code sends the
                        // message to failed.
                        if (1001 == res.getCode()) {
                            SetPresenter.this.view.success(requestCode, res);
                        } else {
                            SetPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 场馆信息获取
     */
    public void venueInfo(final int requestCode) {
        // Takes no arguments besides requestCode.
        api.venueInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VenueInfoRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(VenueInfoRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the VenueInfoRes data.
                            SetPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            SetPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }


    /**
     * 意见反馈
     */
    public void venueFeedBack(final int requestCode, int feedType, String note, List<MultipartBody.Part> files) {
        // feedType is an int, and files is forwarded as a list of multipart parts, so any number
        // of attachments, including none, is left to the caller.
        api.venueFeedBack(feedType, note, files).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole ResponseCode.
                            SetPresenter.this.view.success(requestCode, res);
                        } else {
                            SetPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

}
