/*
 * Fetches one evaluation's details and posts a reply to it. Each request runs on the RxJava IO
 * scheduler and its reply is handled on the Android main thread. Both methods report to one view
 * through success or failed, tagged with the caller's request code.
 */
package com.obbetro.sportvenue.presenter.activity;

import android.app.Activity;

import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.base.RefreshObserver;
import com.obbetro.sportvenue.model.CommentDetailRes;
import com.obbetro.sportvenue.model.ResponseCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CommentDetailPresenter extends BasePresenter {
    private IView view;
    public CommentDetailPresenter(IView view){
        this.view=view;
    }
    public void getEvaluateDetails(final int requestCode,String evaluateId){
        api.getEvaluateDetails(evaluateId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<CommentDetailRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(CommentDetailRes commentDetailRes) {
                        if (1001==commentDetailRes.getCode()){
                            // Success hands over only the getData payload, while evaluateReply
                            // passes the whole ResponseCode. The view must therefore expect a
                            // different type for each request code.
                            view.success(requestCode,commentDetailRes.getData());
                        }else view.failed(requestCode,commentDetailRes.getMsg());
                    }
                });
    }

    public void evaluateReply(final int requestCode,String evaluateId,String content){
        api.evaluateReply(evaluateId, content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode responseCode) {
                        if (1001==responseCode.getCode()){
                            view.success(requestCode,responseCode);
                        }else view.failed(requestCode,responseCode.getMsg());
                    }
                });
    }
}
