/*
 * Loads goods order details and lists, and cancels goods orders, for a single view. Each method
 * runs its request on the RxJava IO scheduler and handles the reply on the Android main thread.
 * Code 1001 replies go to success and any other code's msg goes to failed, keyed by the caller's
 * requestCode. Details and lists pass only the getData payload, while cancel passes the whole
 * ResponseCode.
 */
package com.obbetro.sportvenue.presenter.activity;

import android.app.Activity;

import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.base.RefreshObserver;
import com.obbetro.sportvenue.model.OrderGoodsDetailRes;
import com.obbetro.sportvenue.model.OrdersGoodsRes;
import com.obbetro.sportvenue.model.ResponseCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OrderGoodsPresenter extends BasePresenter {
    /**
     * Set once in the constructor. The same object is cast to Activity for every observer, so it
     * must be an Activity.
     */
    private IView view;

    public OrderGoodsPresenter(IView view) {
        this.view = view;
    }

    /**
     * 商品订单详情
     */
    public void orderGoodsDetail(final int requestCode, String orderId) {
        api.orderGoodsDetail(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderGoodsDetailRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderGoodsDetailRes orderGoodsDetailRes) {
                        if (1001 == orderGoodsDetailRes.getCode()) {
                            view.success(requestCode, orderGoodsDetailRes.getData());
                        } else view.failed(requestCode, orderGoodsDetailRes.getMsg());
                    }
                });
    }

    /**
     * Cancels by order id. On 1001 the whole response goes to the view.
     */
    public void orderGoodsCancel(final int requestCode, String orderId) {
        api.orderGoodsCancel(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode responseCode) {
                        if (1001 == responseCode.getCode()) {
                            view.success(requestCode, responseCode);
                        } else view.failed(requestCode, responseCode.getMsg());
                    }
                });
    }

    public void orderGoodsList(final int requestCode, String keyword, String status,
                              String date, int pageNum, int pageSize) {
        // Keyword, status, date and the page values are forwarded positionally. pageNum and
        // pageSize are not checked here, so zero or negative values reach the request unchanged.
        api.orderGoodsList(keyword, status, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<OrdersGoodsRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrdersGoodsRes ordersGoodsRes) {
                        if (1001 == ordersGoodsRes.getCode()) {
                            // Only the payload reaches the view. On a non-1001 reply the view gets
                            // just the msg, with no list.
                            view.success(requestCode, ordersGoodsRes.getData());
                        } else view.failed(requestCode, ordersGoodsRes.getMsg());
                    }
                });
    }
}
