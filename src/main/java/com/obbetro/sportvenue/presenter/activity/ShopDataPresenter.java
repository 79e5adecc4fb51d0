/*
 * Loads paged shop data for a date and type, fetching on an RxJava io thread and answering on the
 * Android main thread. A 1001 code sends the data payload to success and any other code sends the
 * server message to failed, both tagged with the caller's requestCode.
 */
package com.obbetro.sportvenue.presenter.activity;

import android.app.Activity;

import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.model.ShopDataRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 门店数据详情
 */
public class ShopDataPresenter extends BasePresenter {

    private IView view;

    public ShopDataPresenter(IView view) {
        this.view = view;
    }

    public void getShopData(final int requestCode, String date, String type, int pageNum, int pageSize) {
        api.getShopData(date, type, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShopDataRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(ShopDataRes shopDataRes) {
                        if (1001 == shopDataRes.getCode()) {
                            view.success(requestCode, shopDataRes.getData());
                        } else {
                            view.failed(requestCode, shopDataRes.getMsg());
                        }
                    }
                });
    }
}
