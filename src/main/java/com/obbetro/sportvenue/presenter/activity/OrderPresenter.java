/*
 * Sends the venue operator's order requests to the server and routes each reply back to one view.
 * Every public method calls a single api endpoint with its arguments unchanged, or wrapped by
 * toRequestBody for multipart text. The request runs on the IO scheduler, and the reply is
 * observed on the Android main thread by a BaseObserver or RefreshObserver built from the view
 * cast to Activity. In onBaseNext, code 1001 sends a payload to view.success and any other code
 * sends the server message to view.failed, both tagged with the caller's requestCode. The view is
 * the only state held, so no call order is needed, and replies from parallel calls are told apart
 * only by requestCode.
 */
package com.obbetro.sportvenue.presenter.activity;

import android.app.Activity;

import com.obbetro.sportvenue.base.BaseObserver;
import com.obbetro.sportvenue.base.BasePresenter;
import com.obbetro.sportvenue.base.IView;
import com.obbetro.sportvenue.base.RefreshObserver;
import com.obbetro.sportvenue.model.AggregateScanRes;
import com.obbetro.sportvenue.model.AllianceHxRes;
import com.obbetro.sportvenue.model.BookTimeRes;
import com.obbetro.sportvenue.model.CouponQRCodeRes;
import com.obbetro.sportvenue.model.EventItemRes;
import com.obbetro.sportvenue.model.FaceVerifyRes;
import com.obbetro.sportvenue.model.MainSportRes;
import com.obbetro.sportvenue.model.OrderHxRes;
import com.obbetro.sportvenue.model.OrderOvertimePayInfoRes;
import com.obbetro.sportvenue.model.OrderStateRes;
import com.obbetro.sportvenue.model.OrderVenueDetailNobookRes;
import com.obbetro.sportvenue.model.OrderVenueDetailRes;
import com.obbetro.sportvenue.model.OrderVerifyRes;
import com.obbetro.sportvenue.model.ResponseCode;
import com.obbetro.sportvenue.model.VenueOrderNobookRes;
import com.obbetro.sportvenue.model.VenueOrderRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * The api client and toRequestBody are not declared here, so they are inherited from
 * BasePresenter.
 */
public class OrderPresenter extends BasePresenter {
    /**
     * Every outcome is sent to this view. Each method also casts it to Activity to build its
     * observer, so a view that is not an Activity throws ClassCastException while the subscribe
     * arguments are built, before any request is made.
     */
    private IView view;

    /**
     * Only stores the view. Nothing is sent until one of the request methods is called.
     */
    public OrderPresenter(IView view) {
        this.view = view;
    }

    /**
     * 扫码结果
     */
    public void scanQR(final int requestCode,String qrCode) {
        // subscribeOn(io) moves the network call off the main thread, and observeOn(mainThread)
        // runs onBaseNext on the UI thread, so the view can update widgets directly from success
        // or failed.
        api.scanQR(qrCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AggregateScanRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(AggregateScanRes res) {
                        // Only 1001 counts as success in every handler here. Any other code, for
                        // example 1002, goes to failed with res.getMsg().
                        if (1001 == res.getCode()) {
                            // requestCode is echoed back unchanged, so a view that starts several
                            // calls can tell which reply this is.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 预约订单列表
     */
    public void orderVenueList(final int requestCode,String keyword,String status, String date,int pageNum, int pageSize) {
        // Uses RefreshObserver instead of BaseObserver, as orderVenueNobook does. pageNum and
        // pageSize are forwarded as given, so the caller keeps the paging position, for example by
        // asking for pageNum 2 after page 1.
        api.orderVenueList(keyword,status,date, pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueOrderRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(VenueOrderRes res) {
                        // The list and nobook list handlers branch on the same 1001 code but hand
                        // different shapes to the view.
                        if (1001 == res.getCode()) {
                            // Only the list inside data is passed, not the data object. A view
                            // that shares handling with orderVenueNobook must expect the whole
                            // data object from that call instead.
                            OrderPresenter.this.view.success(requestCode, res.getData().getList());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 约玩订单列表
     */
    public void orderVenueNobook(final int requestCode, String keyword,String status,String date,int pageNum, int pageSize) {
        // keyword, status and date go in the same order as in orderVenueList, but to a separate
        // endpoint with its own response type.
        api.orderVenueNobook(keyword,status,date,pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueOrderNobookRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(VenueOrderNobookRes res) {
                        if (1001 == res.getCode()) {
                            // Hands over the whole data object, not a list taken from it.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 预约订单详情
     */
    public void orderVenueDetail(final int requestCode,String orderNo) {
        // Looks up the booked-order detail by orderNo. The nobook detail below uses a different
        // endpoint and response type for the same kind of key.
        api.orderVenueDetail(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderVenueDetailRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderVenueDetailRes res) {
                        if (1001 == res.getCode()) {
                            // The view receives the OrderVenueDetailRes data, not the response
                            // wrapper.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 约玩订单详情
     */
    public void orderVenueDetailNobook(final int requestCode,String orderNo) {
        // The endpoint is separate from orderVenueDetail, so the caller must know which kind of
        // order it holds before choosing a method.
        api.orderVenueDetailNobook(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderVenueDetailNobookRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderVenueDetailNobookRes res) {
                        if (1001 == res.getCode()) {
                            // The view receives the OrderVenueDetailNobookRes data.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 接受约场
     */
    public void orderVenueNobookConfirm(final int requestCode,String orderId) {
        // Keyed by orderId, while orderConfirm and orderCancel take orderNo. The caller must pass
        // the matching identifier.
        api.orderVenueNobookConfirm(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // On success the whole ResponseCode goes to the view, not
                            // res.getData(). Several other ResponseCode handlers here pass only
                            // the data.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 拒绝约场
     */
    public void orderVenueNobookCancel(final int requestCode,String orderId) {
        // Shares orderId and the response handling with orderVenueNobookConfirm, but calls the
        // cancel endpoint.
        api.orderVenueNobookCancel(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole ResponseCode, as the confirm call does.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 确认接单
     */
    public void orderConfirm(final int requestCode,String orderNo) {
        // Sends only orderNo. No reply data beyond the ResponseCode is unpacked.
        api.orderConfirm(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole response, so the view has to read any code or
                            // message it needs from it.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 订单取消
     */
    public void orderCancel(final int requestCode,String orderNo,String note) {
        // note is forwarded with orderNo as given. An empty or null note reaches the api
        // unchanged.
        api.orderCancel(orderNo,note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 手动输入订单号
     */
    public void inputOrderinfo(final int requestCode,String orderNo) {
        // inputOrderinfo and scanOrderinfo both send orderNo and read OrderVerifyRes, but through
        // different endpoints.
        api.inputOrderinfo(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderVerifyRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderVerifyRes res) {
                        if (1001 == res.getCode()) {
                            // The view receives the OrderVerifyRes data, the same type
                            // scanOrderinfo delivers.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 扫码获取订单详情
     */
    public void scanOrderinfo(final int requestCode,String orderNo) {
        // Uses the scan endpoint for the same orderNo-to-OrderVerifyRes lookup as inputOrderinfo.
        api.scanOrderinfo(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderVerifyRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderVerifyRes res) {
                        if (1001 == res.getCode()) {
                            // A view can handle this reply and the inputOrderinfo reply with one
                            // code path, since the payload type is the same.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 订单核销
     */
    public void orderVerify(final int requestCode,String type, String orderId, String qrCode) {
        // The arguments here and in the next two methods are plain Strings forwarded
        // untouched. This presenter neither builds nor checks them.
        api.orderVerify(type, orderId, qrCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    // The reply to orderVerify is a bare ResponseCode with no typed data.
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // The whole ResponseCode goes to the view, as in orderVerifyScan and
                            // orderVerifyCode.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 扫描二维码核销
     */
    public void orderVerifyScan(final int requestCode,String orderId, String qrCode) {
        // Takes orderId and qrCode only, with no order type, unlike orderVerify.
        api.orderVerifyScan(orderId, qrCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    // Handles the scan verification reply the same way orderVerify does.
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole ResponseCode.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 验证码验证
     */
    public void orderVerifyCode(final int requestCode,String orderId, String reserveCode) {
        // Same argument shape as orderVerifyScan, with orderId first and reserveCode second.
        api.orderVerifyCode(orderId, reserveCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    // Handles the reserve-code verification reply the same way as the two verify
                    // calls above.
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole ResponseCode.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 支付核销
     */
    public void orderWriteOff(final int requestCode,String orderId) {
        // The view receives the OrderStateRes data.
        api.orderWriteOff(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrderStateRes>((Activity) view) {
                    // The reply type is OrderStateRes, unlike the ResponseCode replies of the
                    // other verify calls.
                    @Override
                    protected void onBaseNext(OrderStateRes res) {
                        if (1001 == res.getCode()) {
                            // Passes only res.getData().
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 订单完成
     */
    public void orderComplete(final int requestCode,String orderNo) {
        // Sends orderNo to the complete endpoint.
        api.orderComplete(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole ResponseCode.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 人脸识别
     */
    public void faceVerify(final int requestCode,MultipartBody.Part face,String orderId) {
        // orderId is wrapped with toRequestBody so it travels as a multipart text field next
        // to the face image part.
        api.faceVerify(face,toRequestBody(orderId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<FaceVerifyRes>((Activity) view) {
                    // The reply type is FaceVerifyRes.
                    @Override
                    protected void onBaseNext(FaceVerifyRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the FaceVerifyRes data to the view.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 扫描支付
     */
    public void scanPay(final int requestCode,String title, String amount, String mchId, String mchName, String payCode, int dataId, int dataType) {
        // amount is a String and dataId and dataType are ints. All seven values go out in the
        // order the api declares, so the caller formats the amount before calling.
        api.scanPay(title, amount, mchId, mchName, payCode, dataId, dataType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole ResponseCode.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }


    /**
     * 获取订单超时金额计算
     */
    public void overTimeMoney(final int requestCode,String orderId, String reserveEtime) {
        // overTimeMoney and updateOrder take the same orderId and reserveEtime and both read
        // OrderOvertimePayInfoRes, but call different endpoints.
        api.overTimeMoney(orderId, reserveEtime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderOvertimePayInfoRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderOvertimePayInfoRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the OrderOvertimePayInfoRes data.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 修改订单时间
     */
    public void updateOrder(final int requestCode,String orderId, String reserveEtime) {
        // reserveEtime is sent as text and is not parsed here.
        api.updateOrder(orderId, reserveEtime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderOvertimePayInfoRes>((Activity) view) {
                    // Uses the same reply type as overTimeMoney, so the view can handle both
                    // replies alike.
                    @Override
                    protected void onBaseNext(OrderOvertimePayInfoRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the OrderOvertimePayInfoRes data.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取事件item选项
     */
    public void getEventItem(final int requestCode) {
        // Takes no arguments besides requestCode.
        api.getEventItem().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EventItemRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(EventItemRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the EventItemRes data.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取档期信息
     */
    public void getUnuseDate(final int requestCode,String fieldId) {
        // Sends fieldId only and reads a plain ResponseCode.
        api.getUnuseDate(fieldId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Unlike the confirm and cancel calls, only res.getData() is passed
                            // here, even though the type is ResponseCode.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取场馆可预订时段
     */
    public void getOrderTime(final int requestCode,String fieldId, String date) {
        // fieldId and date are both Strings and are forwarded without any format check.
        api.getOrderTime(fieldId, date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BookTimeRes>((Activity) view) {
                    // The reply type is BookTimeRes.
                    @Override
                    protected void onBaseNext(BookTimeRes res) {
                        if (1001 == res.getCode()) {
                            // Drops the rest of data and hands the view only getReserveHours()
                            // from it.
                            OrderPresenter.this.view.success(requestCode, res.getData().getReserveHours());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }


    /**
     * 约场订单创建
     */
    public void getNoBookOrder(final int requestCode,String operatorItem, String operatorName, String fieldId, String fieldName, String reserveDate, String reserveStime, String reserveEtime) {
        // The date and times are Strings, so any formatting must be done by the caller before
        // this call.
        api.getNoBookOrder(operatorItem, operatorName, fieldId, fieldName, reserveDate, reserveStime, reserveEtime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    // Reads a plain ResponseCode for the created order.
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes res.getData(), not the whole response.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }


    /**
     * 扫码核销
     */
    public void verifyQRCode(final int requestCode,String code) {
        // Sends the scanned code to the verify endpoint.
        api.verifyQRCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes res.getData() from the ResponseCode.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 订单核销
     */
    public void orderHx(final int requestCode,String qrCode, MultipartBody.Part face) {
        // qrCode is wrapped with toRequestBody and comes before the face part. The argument order
        // of this method (qrCode, face) is the reverse of faceVerify (face, orderId).
        api.orderHx(toRequestBody(qrCode), face).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderHxRes>((Activity) view) {
                    // The reply type is OrderHxRes.
                    @Override
                    protected void onBaseNext(OrderHxRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the OrderHxRes data.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 优惠券核销
     */
    public void verifyCouponQRCode(final int requestCode,String code) {
        // Uses a separate coupon endpoint that returns CouponQRCodeRes, unlike verifyQRCode.
        api.verifyCouponQRCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponQRCodeRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(CouponQRCodeRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the CouponQRCodeRes data.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取主营项目
     */
    public void getMainSport(final int requestCode) {
        // Takes no arguments besides requestCode.
        api.getMainSport().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MainSportRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(MainSportRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the MainSportRes data.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 优惠券下单
     */
    public void creatCouponOrder(final int requestCode,String subsidyId, String longitude, String latitude, String address, String venueItem, String venueItemName, String money, String reason) {
        // Like creatCouponVenueOrder, this hands the whole ResponseCode to the view.
        api.creatCouponOrder(subsidyId, longitude, latitude, address, venueItem, venueItemName, money, reason).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    // Reads a plain ResponseCode.
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole ResponseCode.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }


    /**
     * 预订下单
     */
    public void creatCouponVenueOrder(final int requestCode, String venueCouponReceiveId, String couponUseScope, String couponUseScopeName, String ymoney, String money, String reason) {
        // ymoney and money are both Strings and are forwarded without any comparison or parsing.
        api.creatCouponVenueOrder(venueCouponReceiveId, couponUseScope, couponUseScopeName, ymoney, money, reason).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes the whole ResponseCode, as creatCouponOrder does.
                            OrderPresenter.this.view.success(requestCode, res);
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }


    /**
     * 预订退款
     */
    public void venueOrderRefund(final int requestCode, String id) {
        // venueOrderRefund and goodsOrderRefund take the same id and handle replies identically,
        // but call different endpoints.
        api.venueOrderRefund(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes res.getData().
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    /**
     * 场馆服务订单退款
     */
    public void goodsOrderRefund(final int requestCode, String id) {
        // Uses the goods refund endpoint with the same id-only argument as venueOrderRefund.
        api.goodsOrderRefund(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // Passes res.getData(), as venueOrderRefund does.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    //聚合核销
    public void allianceHX(final int requestCode,String marketCardBuyRecordId, String longitude, String latitude, String address) {
        // Four Strings are forwarded in the order api.allianceHX declares, so a swap
        // compiles silently.
        api.allianceHX(marketCardBuyRecordId, longitude, latitude, address).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllianceHxRes>((Activity) view) {
                    // The reply type is AllianceHxRes.
                    @Override
                    protected void onBaseNext(AllianceHxRes res) {
                        if (1001 == res.getCode()) {
                            // Passes the AllianceHxRes data.
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

}
