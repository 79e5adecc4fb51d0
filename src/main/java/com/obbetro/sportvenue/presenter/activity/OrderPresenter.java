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
 * Presenter for venue order screens. Each method makes one api call and reports the outcome to the
 * view under the caller's requestCode, so a view that runs several requests can tell the replies
 * apart. Every reply is split on the code alone: only 1001 goes to success, and any other code
 * goes to failed, which receives just the server message.
 */
public class OrderPresenter extends BasePresenter {
    /**
     * This is held as an IView but cast to Activity for every observer. A view that is not an
     * Activity throws ClassCastException on its first request, not at construction.
     */
    private IView view;

    /**
     * Nothing is checked here, so the Activity requirement only shows when a request method runs.
     */
    public OrderPresenter(IView view) {
        this.view = view;
    }

    /**
     * 扫码结果
     */
    public void scanQR(final int requestCode,String alliancId) {
        // The request runs on the io scheduler and the reply arrives on the Android main thread,
        // so the view callbacks may update widgets directly. Every method below follows the same
        // pattern.
        api.scanQR(alliancId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AggregateScanRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(AggregateScanRes res) {
                        // The view receives the data payload, not the whole response, so it never
                        // sees the code on success.
                        if (1001 == res.getCode()) {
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
    public void orderVenueList(final int requestCode,String venueId,String status, String therdNo,int pageSize, int pageNum) {
        // pageSize and pageNum are passed through unchanged, so paging is left to the caller and
        // the server. This list call uses RefreshObserver rather than BaseObserver.
        api.orderVenueList(venueId,status,therdNo, pageSize, pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueOrderRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(VenueOrderRes res) {
                        if (1001 == res.getCode()) {
                            // The view gets the list taken out of data, not the data object
                            // itself. Any shared handling with orderVenueNobook must expect a
                            // different type under each request code.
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
    public void orderVenueNobook(final int requestCode, String venueId,String status,String therdNo,int pageSize, int pageNum) {
        // Same parameters as orderVenueList, also with RefreshObserver.
        api.orderVenueNobook(venueId,status,therdNo,pageSize, pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshObserver<VenueOrderNobookRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(VenueOrderNobookRes res) {
                        if (1001 == res.getCode()) {
                            // Unlike orderVenueList, the whole data object is handed over here,
                            // with no list taken out of it.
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
        // Takes orderNo. The no-book variant below uses the same argument but replies with a
        // different type.
        api.orderVenueDetail(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderVenueDetailRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderVenueDetailRes res) {
                        if (1001 == res.getCode()) {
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
        api.orderVenueDetailNobook(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderVenueDetailNobookRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderVenueDetailNobookRes res) {
                        if (1001 == res.getCode()) {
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
    public void orderVenueNobookConfirm(final int requestCode,String therdNo) {
        // Keyed by therdNo rather than orderNo, so the caller must pass that value.
        api.orderVenueNobookConfirm(therdNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            // For accept, reject, confirm, cancel and complete, success receives
                            // the entire ResponseCode rather than getData(), so the handler can
                            // read code and msg as well.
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
    public void orderVenueNobookCancel(final int requestCode,String therdNo) {
        api.orderVenueNobookCancel(therdNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
     * 确认接单
     */
    public void orderConfirm(final int requestCode,String orderNo) {
        api.orderConfirm(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
     * 订单取消
     */
    public void orderCancel(final int requestCode,String orderNo,String note) {
        // note is sent as given. No null or empty check happens here.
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
        // Manual entry and scanning both reply with OrderVerifyRes, so one success handler can
        // serve both request codes.
        api.inputOrderinfo(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderVerifyRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderVerifyRes res) {
                        if (1001 == res.getCode()) {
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
        api.scanOrderinfo(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderVerifyRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderVerifyRes res) {
                        if (1001 == res.getCode()) {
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
    public void orderVerify(final int requestCode,String confirmMap, String destVenue, String orderNo) {
        // The map-named arguments here and in the next two methods are plain Strings forwarded
        // untouched. This presenter neither builds nor checks them.
        api.orderVerify(confirmMap, destVenue, orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * 扫描二维码核销
     */
    public void orderVerifyScan(final int requestCode,String diffMap, String orderNo) {
        // Takes diffMap and orderNo only, with no destination venue, unlike orderVerify.
        api.orderVerifyScan(diffMap, orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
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
     * 验证码验证
     */
    public void orderVerifyCode(final int requestCode,String faceMap, String orderNo) {
        // Same argument shape as orderVerifyScan, with faceMap first and orderNo second.
        api.orderVerifyCode(faceMap, orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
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
     * 支付核销
     */
    public void orderWriteOff(final int requestCode,String orderId) {
        // Takes orderId, not orderNo like the neighbouring verification calls, so pass the
        // matching identifier. The view receives the OrderStateRes data.
        api.orderWriteOff(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrderStateRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderStateRes res) {
                        if (1001 == res.getCode()) {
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
        api.orderComplete(orderNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ResponseCode>((Activity) view) {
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
     * 人脸识别
     */
    public void faceVerify(final int requestCode,MultipartBody.Part face,String touristCode) {
        // touristCode is wrapped with toRequestBody so it travels as a multipart text field next
        // to the face image part.
        api.faceVerify(face,toRequestBody(touristCode)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<FaceVerifyRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(FaceVerifyRes res) {
                        if (1001 == res.getCode()) {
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
    public void scanPay(final int requestCode,String faceMap, String orderNo, String code, String orderPayState, String refNo, int orderPayMode, int payType) {
        // All seven payment values are forwarded in this order. Several of them are Strings, so
        // swapping two still compiles and is not caught here.
        api.scanPay(faceMap, orderNo, code, orderPayState, refNo, orderPayMode, payType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * 获取订单超时金额计算
     */
    public void overTimeMoney(final int requestCode,String code, String orderId) {
        // overTimeMoney and updateOrder both reply with OrderOvertimePayInfoRes, so the view gets
        // the same data type from either request code.
        api.overTimeMoney(code, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderOvertimePayInfoRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderOvertimePayInfoRes res) {
                        if (1001 == res.getCode()) {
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
    public void updateOrder(final int requestCode,String hourStr, String id) {
        // hourStr is sent as text and is not parsed here.
        api.updateOrder(hourStr, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderOvertimePayInfoRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderOvertimePayInfoRes res) {
                        if (1001 == res.getCode()) {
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
        // Takes no arguments, so identical calls return whatever the server currently lists.
        api.getEventItem().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EventItemRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(EventItemRes res) {
                        if (1001 == res.getCode()) {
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
    public void getUnuseDate(final int requestCode,String venueId) {
        // Unlike the order actions, this passes res.getData() from the ResponseCode, so the view
        // receives only the payload. getNoBookOrder, verifyQRCode and the two refund methods do
        // the same.
        api.getUnuseDate(venueId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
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
    public void getOrderTime(final int requestCode,String date, String orderDateStr) {
        // date and orderDateStr are both Strings and are forwarded without any format check.
        api.getOrderTime(date, orderDateStr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BookTimeRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(BookTimeRes res) {
                        if (1001 == res.getCode()) {
                            // Only the reserve hours inside data are passed on. The rest of the
                            // BookTimeRes data is not given to the view.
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
    public void getNoBookOrder(final int requestCode,String booksList, String date, String field, String notes, String onCourtTime, String orderType, String payAmount) {
        // payAmount is a String, so any formatting or rounding must be done by the caller before
        // this call.
        api.getNoBookOrder(booksList, date, field, notes, onCourtTime, orderType, payAmount).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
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
        // Code verification and coupon verification both take a single code string but reply with
        // different types.
        api.verifyQRCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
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
    public void orderHx(final int requestCode,String orderId, MultipartBody.Part face) {
        // orderId is wrapped with toRequestBody and comes before the face part. The argument order
        // of this method (orderId, face) is the reverse of faceVerify (face, touristCode).
        api.orderHx(toRequestBody(orderId), face).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderHxRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(OrderHxRes res) {
                        if (1001 == res.getCode()) {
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
        api.verifyCouponQRCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponQRCodeRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(CouponQRCodeRes res) {
                        if (1001 == res.getCode()) {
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
        // Takes no arguments, and the view receives the MainSportRes data.
        api.getMainSport().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MainSportRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(MainSportRes res) {
                        if (1001 == res.getCode()) {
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
    public void creatCouponOrder(final int requestCode,String couponId, String venueId, String scheduleId, String bookDate, String startTime, String endTime, String userId, String rCode) {
        // The same fields as creatCouponVenueOrder plus userId and rCode. Both hand the whole
        // ResponseCode to the view.
        api.creatCouponOrder(couponId, venueId, scheduleId, bookDate, startTime, endTime, userId, rCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * 预订下单
     */
    public void creatCouponVenueOrder(final int requestCode, String couponId, String venueId, String scheduleId, String bookDate, String startTime, String endTime) {
        // This is the coupon-aware booking call without a user id, so it relies on the server to
        // know the acting account.
        api.creatCouponVenueOrder(couponId, venueId, scheduleId, bookDate, startTime, endTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * 预订退款
     */
    public void venueOrderRefund(final int requestCode, String id) {
        // The venue and goods refunds take a single id and hand getData() to the view, not the
        // full response.
        api.venueOrderRefund(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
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
        api.goodsOrderRefund(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseCode>((Activity) view) {
                    @Override
                    protected void onBaseNext(ResponseCode res) {
                        if (1001 == res.getCode()) {
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

    //聚合核销
    public void allianceHX(final int requestCode,String allianceId, String orderId, String surveyId, String venueId) {
        // Four String identifiers are forwarded in the order api.allianceHX declares, so a swap
        // compiles silently.
        api.allianceHX(allianceId, orderId, surveyId, venueId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllianceHxRes>((Activity) view) {
                    @Override
                    protected void onBaseNext(AllianceHxRes res) {
                        if (1001 == res.getCode()) {
                            OrderPresenter.this.view.success(requestCode, res.getData());
                        } else {
                            OrderPresenter.this.view.failed(requestCode, res.getMsg());
                        }
                    }
                });
    }

}
