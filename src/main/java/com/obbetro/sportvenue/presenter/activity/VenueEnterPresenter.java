/*
 * Supports a venue sign-up and edit screen. It fetches district lists for a parent id and the
 * event types that fill its pickers, then submits either a new venue or an update. Each call runs
 * the request on an RxJava io thread and delivers the result on the Android main thread to the one
 * view held since construction. The requestCode passed in is echoed back unchanged, so the view
 * can tell which of the four calls answered. A 1001 code counts as success; any other code is
 * passed to failed with the server's message.
 */
package com.obbetro.sportvenue.presenter.activity;

import android.app.Activity;

import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.model.EventTypeRes;
import com.obbetro.sportvenue.model.ProviceRes;
import com.obbetro.sportvenue.model.ResponseCode;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 场馆入驻和修改
 */
public class VenueEnterPresenter extends BasePresenter {

    /**
     * Serves both as the callback target and, cast to Activity, as the observer's context, so it
     * must be an Activity that implements IView.
     */
    private IView view;

    public VenueEnterPresenter(IView view) {
        this.view = view;
    }

    /**
     * The id is passed straight to the api. On success the view gets the response data rather than
     * the wrapper.
     */
    public void getdistrict(final int requestCode, int id) {
        api.getdistrict(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ProviceRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(ProviceRes proviceRes) {
                        if (1001 == proviceRes.getCode()) {
                            view.success(requestCode, proviceRes.getData());
                        } else {
                            view.failed(requestCode, proviceRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes no arguments; on success the event types in the data payload go to the view.
     */
    public void getAllEvent(final int requestCode) {
        api.getAllEvent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EventTypeRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(EventTypeRes eventTypeRes) {
                        if (1001 == eventTypeRes.getCode()) {
                            view.success(requestCode, eventTypeRes.getData());
                        } else {
                            view.failed(requestCode, eventTypeRes.getMsg());
                        }
                    }
                });
    }

    public void addVenue(final int requestCode, String name, int addressCity, String addressCityName, int
            addressArea, String addressAreaName, String addressDetailed, String operateItem, String operateItemName, String longitude, String latitude) {
        // Write calls pass the whole ResponseCode to success, since only its code and message are
        // read. The int city and area ids travel alongside their display names.
        api.addVenue(name, addressCity, addressCityName, addressArea, addressAreaName, addressDetailed, operateItem, operateItemName, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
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

    /**
     * Same fields in the same order as addVenue; every argument goes to the api unchanged.
     */
    public void updateVenueInfo(final int requestCode, String name, int addressCity, String addressCityName, int addressArea, String addressAreaName, String addressDetailed, String operateItem, String operateItemName, String longitude, String
            latitude) {
        // Handled exactly like addVenue, so the view sees the same success and failed shapes for
        // both and can share handling keyed by requestCode.
        api.updateVenueInfo(name, addressCity, addressCityName, addressArea, addressAreaName, addressDetailed, operateItem, operateItemName, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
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
