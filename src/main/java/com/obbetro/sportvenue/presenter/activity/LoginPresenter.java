/*
 * Drives password and code login, fetching login, register and reset codes, registering, resetting
 * the password and checking for app updates. Every method follows one shape: call the inherited
 * api, run it on the RxJava IO scheduler, observe on the Android main thread, and route the reply
 * to the single view through success or failed keyed by the caller's requestCode. Only a response
 * code of 1001 counts as success; any other code sends the response's msg to failed.
 */
package com.obbetro.sportvenue.presenter.activity;

import android.app.Activity;

import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.base.RefreshObserver;
import com.obbetro.sportvenue.model.ResponseCode;
import com.obbetro.sportvenue.model.UpdateRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter {
    /**
     * Set once in the constructor and shared by every request. It is both the callback target and,
     * cast to Activity, the observer's argument.
     */
    private IView view;

    public LoginPresenter(IView view) {
        this.view=view;
    }

    /**
     * Phone and password are passed unchanged. On success the view receives the whole ResponseCode
     * rather than a payload.
     */
    public void login(final int requestCode, String phone, String password){
        api.login(phone, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
            @Override
            protected void onBaseNext(ResponseCode codeResponse) {
                // This runs on the main thread because of the observeOn above, so the view may
                // update its widgets directly in success and failed.
                if (1001==codeResponse.getCode()){
                    view.success(requestCode,codeResponse);
                }else view.failed(requestCode,codeResponse.getMsg());
            }
        });

    }

    /**
     * The three code-request methods (getloginCode, getRegisterCode, getForgetCode) differ only in
     * the api call. All of them report the same ResponseCode type, so the view must give each a
     * distinct request code to tell their replies apart.
     */
    public void getloginCode(final int requestCode, String mobile){
        api.getloginCode(mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
            @Override
            protected void onBaseNext(ResponseCode codeResponse) {
                if (1001==codeResponse.getCode()){
                    view.success(requestCode,codeResponse);
                }else view.failed(requestCode,codeResponse.getMsg());
            }
        });

    }

    public void loginbyCode(final int requestCode, String mobile, String code){
        api.loginbyCode(mobile, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
            @Override
            protected void onBaseNext(ResponseCode codeResponse) {
                if (1001==codeResponse.getCode()){
                    view.success(requestCode,codeResponse);
                }else view.failed(requestCode,codeResponse.getMsg());
            }
        });

    }

    public void getRegisterCode(final int requestCode, String mobile){
        api.getRegisterCode(mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
            @Override
            protected void onBaseNext(ResponseCode codeResponse) {
                if (1001==codeResponse.getCode()){
                    view.success(requestCode,codeResponse);
                }else view.failed(requestCode,codeResponse.getMsg());
            }
        });

    }

    /**
     * Register and setPwd both take mobile, code and a password and forward them positionally in
     * that order. Swapping arguments at a call site would send the code as the password.
     */
    public void register(final int requestCode, String mobile, String code, String pwd){
        api.register(mobile, code,pwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
            @Override
            protected void onBaseNext(ResponseCode codeResponse) {
                if (1001==codeResponse.getCode()){
                    view.success(requestCode,codeResponse);
                }else view.failed(requestCode,codeResponse.getMsg());
            }
        });

    }

    public void getForgetCode(final int requestCode, String mobile){
        api.getForgetCode(mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
            @Override
            protected void onBaseNext(ResponseCode codeResponse) {
                if (1001==codeResponse.getCode()){
                    view.success(requestCode,codeResponse);
                }else view.failed(requestCode,codeResponse.getMsg());
            }
        });

    }

    public void setPwd(final int requestCode, String mobile, String code, String newPwd){
        api.setPwd(mobile, code,newPwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
            @Override
            protected void onBaseNext(ResponseCode codeResponse) {
                if (1001==codeResponse.getCode()){
                    view.success(requestCode,codeResponse);
                }else view.failed(requestCode,codeResponse.getMsg());
            }
        });

    }
    /**
     * Unlike the methods above, the update checks subscribe with RefreshObserver and pass only
     * getData to success. The view therefore receives the update payload, not the wrapper.
     */
    public void checkUpdate(final int requestCode, int versionCode, String versionType){
        api.checkUpdate(versionCode, versionType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshObserver<UpdateRes>((Activity) view) {
            @Override
            protected void onBaseNext(UpdateRes updateRes) {
                if (1001==updateRes.getCode()){
                    view.success(requestCode,updateRes.getData());
                }else view.failed(requestCode,updateRes.getMsg());
            }
        });

    }

    /**
     * Same handling as checkUpdate but against checkMobileUpdate. Version code and type pass through
     * unchanged.
     */
    public void checkMobileUpdate(final int requestCode, int versionCode, String versionType){
        api.checkMobileUpdate(versionCode, versionType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RefreshObserver<UpdateRes>((Activity) view) {
            @Override
            protected void onBaseNext(UpdateRes updateRes) {
                if (1001==updateRes.getCode()){
                    view.success(requestCode,updateRes.getData());
                }else view.failed(requestCode,updateRes.getMsg());
            }
        });

    }
}
