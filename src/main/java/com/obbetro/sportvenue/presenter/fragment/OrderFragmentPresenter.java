/*
 * Loads the paged order lists of an order management fragment: venue orders from two endpoints,
 * goods orders and card orders. Each call forwards its filters and paging to the api on an RxJava
 * io thread and delivers on the Android main thread. Every call uses a RefreshObserver bound to
 * the fragment's host Activity. A 1001 code sends the data payload to success and any other code
 * sends the server message to failed, both under the caller's requestCode. None of the four
 * overrides error handling, so this presenter gives the view no callback on request errors.
 */
package com.obbetro.sportvenue.presenter.fragment;

import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.RefreshObserver;
import com.obbetro.sportvenue.model.OrdersCardRes;
import com.obbetro.sportvenue.model.OrdersGoodsRes;
import com.obbetro.sportvenue.model.VenueOrderNobookRes;
import com.obbetro.sportvenue.model.VenueOrderRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 订单管理
 */
public class OrderFragmentPresenter extends BasePresenter {

    /**
     * All four list calls share one shape: a search keyword, a type or status, a date, then paging,
     * with results echoed back under requestCode.
     */
    private BaseFragment view;

    /**
     * Keeps the fragment for both the callbacks and getActivity(), which is read each time a list
     * is requested.
     */
    public OrderFragmentPresenter(BaseFragment view) {
        this.view = view;
    }

    /**
     * Venue orders filtered by keyword, type and date; pageNum and pageSize are forwarded unchanged,
     * so paging rules belong to the api.
     */
    public void orderVenueList(int requestCode, String keyword, String type, String date, int pageNum, int pageSize) {
        // Because requestCode is echoed back, a fragment driving several lists at once can route
        // each result to the right one.
        api.orderVenueList(keyword, type, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueOrderRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(VenueOrderRes venueOrder) {
                        if (1001 == venueOrder.getCode()) {
                            view.success(requestCode, venueOrder.getData());
                        } else {
                            view.failed(requestCode, venueOrder.getMsg());
                        }
                    }
                });
    }

    public void orderVenueNobook(int requestCode, String keyword, String type, String date, int pageNum, int pageSize) {
        // Takes the same filters as orderVenueList but uses a different endpoint and result type,
        // VenueOrderNobookRes, whose data goes to success.
        api.orderVenueNobook(keyword, type, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueOrderNobookRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(VenueOrderNobookRes venueOrderNobookRes) {
                        if (1001 == venueOrderNobookRes.getCode()) {
                            view.success(requestCode, venueOrderNobookRes.getData());
                        } else {
                            view.failed(requestCode, venueOrderNobookRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Goods orders filter by status instead of type.
     */
    public void orderGoodsList(int requestCode, String keyword, String status, String date, int pageNum, int pageSize) {
        // The status string fills the slot where the venue calls pass type, in the same position
        // of the api call.
        api.orderGoodsList(keyword, status, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<OrdersGoodsRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(OrdersGoodsRes ordersGoodsRes) {
                        if (1001 == ordersGoodsRes.getCode()) {
                            view.success(requestCode, ordersGoodsRes.getData());
                        } else {
                            view.failed(requestCode, ordersGoodsRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Card orders, filtered like goods orders by keyword, status and date.
     */
    public void orderCardList(int requestCode, String keyword, String status, String date, int pageNum, int pageSize) {
        // Handled the same way as orderGoodsList, except for the endpoint and the OrdersCardRes
        // result type.
        api.orderCardList(keyword, status, date, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<OrdersCardRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(OrdersCardRes ordersCardRes) {
                        // Only the code decides the branch. getData() is passed on without any
                        // check, so the view must handle whatever it returns.
                        if (1001 == ordersCardRes.getCode()) {
                            view.success(requestCode, ordersCardRes.getData());
                        } else {
                            view.failed(requestCode, ordersCardRes.getMsg());
                        }
                    }
                });
    }
}
