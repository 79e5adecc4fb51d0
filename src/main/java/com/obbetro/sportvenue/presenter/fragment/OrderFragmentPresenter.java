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
     * All four list calls share one shape: a date range, a search term, then paging, with results
     * echoed back under requestCode.
     */
    private BaseFragment view;

    public OrderFragmentPresenter(BaseFragment view) {
        this.view = view;
    }

    /**
     * Venue orders filtered by date range and name; pageNum and pageSize are forwarded unchanged,
     * so paging rules belong to the api.
     */
    public void orderVenueList(int requestCode, String startDate, String endDate, String name, int pageNum, int pageSize) {
        api.orderVenueList(startDate, endDate, name, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueOrderRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(VenueOrderRes venueOrder) {
                        // Only 1001 counts as success; other codes go to failed with the server's
                        // message. None of these observers override onBaseError, so request errors
                        // do not reach the view from here.
                        if (1001 == venueOrder.getCode()) {
                            view.success(requestCode, venueOrder.getData());
                        } else {
                            view.failed(requestCode, venueOrder.getMsg());
                        }
                    }
                });
    }

    /**
     * Same filters as orderVenueList, but calls orderVenueNobook and returns a separate result
     * type.
     */
    public void orderVenueNobook(int requestCode, String startDate, String endDate, String name, int pageNum, int pageSize) {
        api.orderVenueNobook(startDate, endDate, name, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueOrderNobookRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(VenueOrderNobookRes wesNobookRes) {
                        if (1001 == wesNobookRes.getCode()) {
                            view.success(requestCode, wesNobookRes.getData());
                        } else {
                            view.failed(requestCode, wesNobookRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Goods orders filter by phone instead of name.
     */
    public void orderGoodsList(int requestCode, String startDate, String endDate, String phone, int pageNum, int pageSize) {
        api.orderGoodsList(startDate, endDate, phone, pageNum, pageSize)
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
     * Card orders, filtered like goods orders by date range and phone.
     */
    public void orderCardList(int requestCode, String startDate, String endDate, String phone, int pageNum, int pageSize) {
        api.orderCardList(startDate, endDate, phone, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<OrdersCardRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(OrdersCardRes ordersCardRes) {
                        if (1001 == ordersCardRes.getCode()) {
                            view.success(requestCode, ordersCardRes.getData());
                        } else {
                            view.failed(requestCode, ordersCardRes.getMsg());
                        }
                    }
                });
    }
}
