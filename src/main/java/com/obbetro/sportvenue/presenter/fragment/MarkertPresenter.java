/*
 * Backs a venue marketing fragment. It reads the venue's marketing info, uploads an image with a
 * file type, saves edited business details, and loads the evaluation summary and a paged comment
 * list. Each request runs on an RxJava io thread and answers on the Android main thread to the
 * fragment held since construction, using its host Activity as observer context. Code 1001 sends
 * the payload to success, or the whole response for the save; other codes send the server message
 * to failed. Only marketVenueInfo also reports request errors to the view, with an empty message.
 */
package com.obbetro.sportvenue.presenter.fragment;

import com.obbetro.sportvenue.base.BaseFragment;
import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.RefreshObserver;
import com.obbetro.sportvenue.model.EventEvaluateRes;
import com.obbetro.sportvenue.model.ImgRes;
import com.obbetro.sportvenue.model.MarkerVenueInfoRes;
import com.obbetro.sportvenue.model.ResponseCode;
import com.obbetro.sportvenue.model.VenueCommentRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * 场馆营销
 */
public class MarkertPresenter extends BasePresenter {

    /**
     * Read through getActivity() at each call, so the observer context follows whichever Activity
     * hosts the fragment then.
     */
    private BaseFragment view;

    public MarkertPresenter(BaseFragment view) {
        this.view = view;
    }

    /**
     * requestCode is not declared final but is captured by the inner observer, which Java allows
     * because it is never reassigned.
     */
    public void marketVenueInfo(int requestCode) {
        api.marketVenueInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<MarkerVenueInfoRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(MarkerVenueInfoRes markerVenueInfo) {
                        if (1001 == markerVenueInfo.getCode()) {
                            view.success(requestCode, markerVenueInfo.getData());
                        } else {
                            view.failed(requestCode, markerVenueInfo.getMsg());
                        }
                    }

                    @Override
                    protected void onBaseError(Throwable throwable) {
                        // After the base error handling, failed is called with an empty message,
                        // so the view handles a lost request through the same callback as a
                        // rejected one.
                        super.onBaseError(throwable);
                        view.failed(requestCode, "");
                    }
                });
    }

    /**
     * The part is built by the caller and passed through as is. On success the view receives the
     * data payload of ImgRes.
     */
    public void uploadImg(int requestCode, MultipartBody.Part part, String fileType) {
        // The file type is wrapped with toRequestBody so it can be sent alongside the file part.
        api.uploadImg(part, toRequestBody(fileType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImgRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(ImgRes imgRes) {
                        if (1001 == imgRes.getCode()) {
                            view.success(requestCode, imgRes.getData());
                        } else {
                            view.failed(requestCode, imgRes.getMsg());
                        }
                    }
                });
    }

    public void updatemarketVenue(int requestCode, String contactTel, String businessStatus, String businessStime, String businessEtime, String isReserve, String holdNumber, String area) {
        // All seven fields are strings forwarded unchanged and in this order, so the api signature
        // must match it. On success the view gets the whole ResponseCode.
        api.updatemarketVenue(contactTel, businessStatus, businessStime, businessEtime, isReserve, holdNumber, area)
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

    public void getEvaluate(final int requestCode) {
        // Takes no filters and passes the data payload to success; errors produce no view callback
        // here.
        api.getEvaluate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EventEvaluateRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(EventEvaluateRes eventEvaluateRes) {
                        if (1001 == eventEvaluateRes.getCode()) {
                            view.success(requestCode, eventEvaluateRes.getData());
                        } else {
                            view.failed(requestCode, eventEvaluateRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Pages through venue comments; score and isCommon are strings here, and pageNum and pageSize
     * go to the api unchanged.
     */
    public void getEvaluateList(final int requestCode, String score, String isCommon, int pageNum, int pageSize) {
        // Uses RefreshObserver like marketVenueInfo but adds no error override, so only non-1001
        // codes reach failed.
        api.getEvaluateList(score, isCommon, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueCommentRes>(view.getActivity()) {
                    @Override
                    protected void onBaseNext(VenueCommentRes venueCommentRes) {
                        if (1001 == venueCommentRes.getCode()) {
                            view.success(requestCode, venueCommentRes.getData());
                        } else {
                            view.failed(requestCode, venueCommentRes.getMsg());
                        }
                    }
                });
    }
}
