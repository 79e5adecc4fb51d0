/*
 * Loads, lists and acts on card orders and market card records for one view. Detail, cancel,
 * refund and verify take an id, while the two list methods add keyword, date and paging;
 * orderCardList also filters by status. Each request runs on the RxJava IO scheduler and reports
 * on the Android main thread. Only response code 1001 counts as success, and the view receives
 * either the getData payload (details and lists) or the whole ResponseCode (cancel, refund,
 * verify), tagged with the caller's requestCode.
 */
package com.obbetro.sportvenue.presenter.activity;

import android.app.Activity;

import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.base.RefreshObserver;
import com.obbetro.sportvenue.model.MarketCardDetailRes;
import com.obbetro.sportvenue.model.MarketCardRes;
import com.obbetro.sportvenue.model.OrderCardDetailRes;
import com.obbetro.sportvenue.model.OrdersCardRes;
import com.obbetro.sportvenue.model.ResponseCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OrderCardPresenter extends BasePresenter {
    /**
     * This single view serves all calls. It must be an Activity as well, because each observer is
     * built from it cast to Activity.
     */
    private IView view;

    public OrderCardPresenter(IView view) {
        this.view = view;
    }

    /**
     * 卡订单详情
     */
    public void orderCardDetail(final int requestCode, String orderId) {
        // Detail, cancel, refund and verify subscribe with BaseObserver, while the list methods
        // use RefreshObserver. That is the only difference in how the two kinds of call are
        // subscribed.
        api.orderCardDetail(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderCardDetailRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderCardDetailRes orderCardDetailRes) {
                        if (1001 == orderCardDetailRes.getCode()) {
                            view.success(requestCode, orderCardDetailRes.getData());
                        } else view.failed(requestCode, orderCardDetailRes.getMsg());
                    }
                });
    }

    /**
     * Cancel, refund and verify share one response type, so the view tells their replies apart
     * only by requestCode. If two of them were given the same code, their replies could not be
     * distinguished.
     */
    public void orderCardCancel(final int requestCode, String orderId) {
        api.orderCardCancel(orderId).subscribeOn(Schedulers.io())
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

    public void orderCardRefund(final int requestCode, String orderId) {
        api.orderCardRefund(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode responseCode) {
                        // onBaseNext only sees parsed replies. A non-1001 reply is therefore not
                        // an error here; it reaches failed carrying the response msg.
                        if (1001 == responseCode.getCode()) {
                            view.success(requestCode, responseCode);
                        } else view.failed(requestCode, responseCode.getMsg());
                    }
                });
    }

    /**
     * Verifies by order id, sent as given.
     */
    public void orderCardVerify(final int requestCode, String orderId) {
        api.orderCardVerify(orderId).subscribeOn(Schedulers.io())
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

    /**
     * The filters go to the api in declaration order. pageNum and pageSize pass through unchecked,
     * so the caller decides the page numbering and size.
     */
    public void orderCardList(final int requestCode, String keyword, String status,
                              String date, int pageNum, int pageSize) {
        api.orderCardList(keyword, status, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<OrdersCardRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrdersCardRes ordersCardRes) {
                        if (1001 == ordersCardRes.getCode()) {
                            view.success(requestCode, ordersCardRes.getData());
                        } else view.failed(requestCode, ordersCardRes.getMsg());
                    }
                });
    }



    /**
     * 卡卷列表
     */
    public void marketCardList(final int requestCode, String keyword, String date, int pageNum, int pageSize) {
        // keyword and date are forwarded as given, alongside the page values.
        api.marketCardList(keyword, date, pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<MarketCardRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(MarketCardRes marketCardRes) {
                        // Unlike orderCardList there is no status filter here. The view gets the
                        // page's payload only when the code is 1001.
                        if (1001 == marketCardRes.getCode()) {
                            view.success(requestCode, marketCardRes.getData());
                        } else view.failed(requestCode, marketCardRes.getMsg());
                    }
                });
    }

    /**
     * 卡券详情
     */
    public void marketCardDetail(final int requestCode, String marketCardBuyuseRecordId) {
        // Looks up one card use by its record id. Success hands the view the card data.
        api.marketCardDetail(marketCardBuyuseRecordId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketCardDetailRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(MarketCardDetailRes marketCardDetailRes) {
                        if (1001 == marketCardDetailRes.getCode()) {
                            // The detail payload goes to success under the same requestCode
                            // scheme. If the view issues both this and orderCardDetail, it needs a
                            // separate code for each.
                            view.success(requestCode, marketCardDetailRes.getData());
                        } else view.failed(requestCode, marketCardDetailRes.getMsg());
                    }
                });
    }
}
