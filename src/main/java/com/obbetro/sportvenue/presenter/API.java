/*
 * Declares the app's backend HTTP calls as a Retrofit service interface, covering login,
 * registration, update checks, statistics, code and QR verification, reviews, venue management,
 * bookings, cards, uploads and password reset. Retrofit generates the implementation at runtime
 * and resolves each relative path against the base URL it is built with. Every method returns an
 * RxJava 3 Observable, so a request runs only once something subscribes. Form-encoded methods send
 * @Field values in the body, @GET methods put @Query values in the URL, and @Multipart methods
 * send parts as multipart/form-data.
 */
package com.obbetro.sportvenue.presenter;

import com.obbetro.sportvenue.model.AggregateScanRes;
import com.obbetro.sportvenue.model.AllianceHxRes;
import com.obbetro.sportvenue.model.BookTimeRes;
import com.obbetro.sportvenue.model.CommentDetailRes;
import com.obbetro.sportvenue.model.CouponQRCodeRes;
import com.obbetro.sportvenue.model.EventEvaluateRes;
import com.obbetro.sportvenue.model.EventItemRes;
import com.obbetro.sportvenue.model.EventTypeRes;
import com.obbetro.sportvenue.model.FaceVerifyRes;
import com.obbetro.sportvenue.model.HomeIndexRes;
import com.obbetro.sportvenue.model.HomeInfoRes;
import com.obbetro.sportvenue.model.HomeStatisticsRes;
import com.obbetro.sportvenue.model.ImgRes;
import com.obbetro.sportvenue.model.MainSportRes;
import com.obbetro.sportvenue.model.MarkerVenueInfoRes;
import com.obbetro.sportvenue.model.MarketCardDetailRes;
import com.obbetro.sportvenue.model.MarketCardRes;
import com.obbetro.sportvenue.model.OrderCardDetailRes;
import com.obbetro.sportvenue.model.OrderGoodsDetailRes;
import com.obbetro.sportvenue.model.OrderHxRes;
import com.obbetro.sportvenue.model.OrderOvertimePayInfoRes;
import com.obbetro.sportvenue.model.OrderStateRes;
import com.obbetro.sportvenue.model.OrderVenueDetailNobookRes;
import com.obbetro.sportvenue.model.OrderVenueDetailRes;
import com.obbetro.sportvenue.model.OrderVerifyRes;
import com.obbetro.sportvenue.model.OrdersCardRes;
import com.obbetro.sportvenue.model.OrdersGoodsRes;
import com.obbetro.sportvenue.model.ProviceRes;
import com.obbetro.sportvenue.model.ResponseCode;
import com.obbetro.sportvenue.model.ShopDataRes;
import com.obbetro.sportvenue.model.UpdateRes;
import com.obbetro.sportvenue.model.VenueCommentRes;
import com.obbetro.sportvenue.model.VenueInfoRes;
import com.obbetro.sportvenue.model.VenueOrderNobookRes;
import com.obbetro.sportvenue.model.VenueOrderRes;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface API  {

    /**
     * 登录 拿登录验证码
     */
    @POST("user/login/getLoginCode")
    @FormUrlEncoded
    Observable<ResponseCode> getloginCode(@Field("phone") String phone);

    /**
     * 登录 使用密码登录
     */
    @POST("user/login/loginByPwd")
    @FormUrlEncoded
    Observable<ResponseCode> login(@Field("phone") String phone, @Field("password") String pwd);

    /**
     * 登录 使用验证码登录
     */
    @POST("user/login/loginByCode")
    @FormUrlEncoded
    Observable<ResponseCode> loginbyCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * 更新接口
     */
    @GET("version/updateVersion")
    Observable<UpdateRes> checkUpdate(@Query("versionCode") int versioncode, @Query("versionType") String type);

    /**
     * 更新接口pos机
     */
    @GET("version/updatePosVersion")
    Observable<UpdateRes> checkMobileUpdate(@Query("versionCode") int versioncode, @Query("versionType") String type);

    /**
     * 登录 拿注册验证码
     */
    @POST("user/register/getRegisterCode")
    @FormUrlEncoded
    Observable<ResponseCode> getRegisterCode(@Field("phone") String phone);

    /**
     * 注册
     */
    @POST("user/register/register")
    @FormUrlEncoded
    Observable<ResponseCode> register(@Field("phone") String phone, @Field("code") String registerCode, @Field("password") String pwd);


    /**
     * 退出
     */
    @POST("user/logout")
    Observable<ResponseCode> logout();

    /**
     * 首页
     */
    @GET("index/index")
    Observable<HomeInfoRes> homeInfo();

    /**
     * 营业统计
     */
    @GET("index/storeStatistics")
    Observable<HomeStatisticsRes> homeStatistics(@Query("type") String type);

    /**
     * 首页新
     */
    @GET("index/homeindex")
    Observable<HomeIndexRes> homeindex();

    /**
     * 获取二维码token
     */
    @POST("index/couponQRCode")
    @FormUrlEncoded
    Observable<AggregateScanRes> scanQR(@Field("param") String param);

    /**
     * 扫描聚合支付二维码
     */
    @POST("index/verificationQRCode")
    @FormUrlEncoded
    Observable<ResponseCode> verifyQRCode(@Field("param") String param);

    /**
     * 是否打开扫码支付
     */
    @GET("index/getOpenWriteOff")
    Observable<ResponseCode> scanControl(@Query("isPOS") String isPOS);

    /**
     * 核销码查询订单详情
     */
    @POST("index/queryReserveByCode")
    @FormUrlEncoded
    Observable<OrderVerifyRes> inputOrderinfo(@Field("reserveCode") String reserveCode);

    /**
     * 扫码查询订单详情
     */
    @POST("index/queryReserveByScanning")
    @FormUrlEncoded
    Observable<OrderVerifyRes> scanOrderinfo(@Field("param") String param);
    /**
     * 完全版核销 --》核销成功
     */
    @POST("index/verifyOfAll")
    @FormUrlEncoded
    Observable<ResponseCode> orderVerify(@Field("type") String type, @Field("id") String id, @Field("param") String param);

    /**
     * 商家核销风险版本 --》核销成功
     */
    @POST("index/verificationByScanning")
    @Multipart
    Observable<OrderHxRes> orderHx(@Part("param") RequestBody param, @Part MultipartBody.Part data);

    /**
     * 评价回复
     */
    @POST("venue/evaluateCommon")
    @FormUrlEncoded
    Observable<ResponseCode> evaluateReply(@Field("id") String id, @Field("content") String content);
    /**
     * 获取评价详情
     */
    @GET("venue/getEvaluateDetails")
    Observable<CommentDetailRes> getEvaluateDetails(@Query("id") String id);
    /**
     * 服务评分 获取
     */
    @GET("venue/getEvaluate")
    Observable<EventEvaluateRes> getEvaluate();
    /**
     * 评价列表
     */
    @GET("venue/getEvaluateList")
    Observable<VenueCommentRes> getEvaluateList(@Query("score") String score, @Query("isCommon") String isCommon, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 发起券码核销收款 --》核销成功
     */
    @POST("pay/qrcode")
    @FormUrlEncoded
    Observable<ResponseCode> scanPay(@Field("title") String title, @Field("amount") String amount, @Field("mchId") String mchId,
                                     @Field("mchName") String mchName, @Field("payCode") String payCode,
                                     @Field("dataId") int dataId, @Field("dataType") int dataType);

    /**
     * 预订单 核销界面未收款 --》核销成功
     */
    @POST("venueReserve/verifyByScanning")
    @FormUrlEncoded
    Observable<ResponseCode> orderVerifyScan(@Field("id") String id, @Field("param") String param);

    /**
     * 预订单 核销界面未收款 输入核销判断--》核销成功
     */
    @POST("venueReserve/verifyByCode")
    @FormUrlEncoded
    Observable<ResponseCode> orderVerifyCode(@Field("id") String id, @Field("reserveCode") String reserveCode);

    /**
     * 预订单 核销界面未收款--》核销成功
     */
    @POST("venueReserve/writeOff")
    @FormUrlEncoded
    Observable<OrderStateRes> orderWriteOff(@Field("id") String id);

    /**
     * 优惠券码获取订单详情
     */
    @POST("venueQRCoupon/verificationCouponQRCode")
    @FormUrlEncoded
    Observable<CouponQRCodeRes> verifyCouponQRCode(@Field("param") String param);

    /**
     * 下预订单
     */
    @POST("venueQRCoupon/saveVenueReserve")
    @FormUrlEncoded
    Observable<ResponseCode> creatCouponOrder(@Field("subsidyId") String subsidyId, @Field("longitude") String longitude,
                                              @Field("latitude") String latitude, @Field("address") String address,
                                              @Field("venueItem") String venueItem, @Field("venueItemName") String venueItemName,
                                              @Field("money") String money, @Field("reason") String reason);



    /**
     * 我的 获取场馆信息
     */
    @GET("venueInfo/getVenueInfoDetails")
    Observable<VenueInfoRes> venueInfo();

    /**
     * 我的 获取主营项目管理
     */
    @GET("venueInfo/myStore/getMainOperateItemManage")
    Observable<MainSportRes> getMainSport();

    /**
     * 我的 获取所有项目类型
     */
    @GET("sysSportItem/no/getByAll")
    Observable<EventTypeRes> getAllEvent();

    /**
     * 我的 获取场馆信息
     */
    @GET("venueInfo/venueInfoMangeDetails")
    Observable<MarkerVenueInfoRes> marketVenueInfo();

    /**
     * 我的 修改场馆信息
     */
    @POST("venueInfo/updateVenueInfo")
    @FormUrlEncoded
    Observable<ResponseCode> updateVenueInfo(@Field("name") String name, @Field("addressCity") int addressCity, @Field("addressCityName") String addressCityName,
                                             @Field("addressArea") int addressArea, @Field("addressAreaName") String addressAreaName, @Field("addressDetailed") String addressDetailed,
                                             @Field("operateItem") String operateItem, @Field("operateItemName") String operateItemName,
                                             @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * 市场中心 更新场馆信息
     */
    @POST("venueInfo/updateVenueInfoMarketCenter")
    @FormUrlEncoded
    Observable<ResponseCode> updatemarketVenue(@Field("contactTel") String phone, @Field("businessStatus") String businessStatus,
                                               @Field("businessStime") String businessStime, @Field("businessEtime") String businessEtime,
                                               @Field("isReserve") String isReserve, @Field("holdNumber") String holdNumber,
                                               @Field("area") String area);

    /**
     * 我的 获取省列表
     */
    @GET("sysArea/no/getAllListByProvince")
    Observable<ProviceRes> getdistrict(@Query("code") int provinceCode);

    /**
     * 我的  场馆入驻
     */
    @POST("venueInfo/saveVenueInfo")
    @FormUrlEncoded
    Observable<ResponseCode> addVenue(
            @Field("name") String name,
            @Field("addressCity") int addressCity, @Field("addressCityName") String cityname,
            @Field("addressArea") int addressArea, @Field("addressAreaName") String areaname, @Field("addressDetailed") String addressDetailed,
            @Field("operateItem") String operateItem, @Field("operateItemName") String operateItemName,
            @Field("longitude") String longitude, @Field("latitude") String latitude
    );

    /**
     * 我的 场馆认证
     */
    @POST("venueInfo/venueInfoCertification")
    @FormUrlEncoded
    Observable<ResponseCode> venueCertification(@Field("license") String license, @Field("corporationIdcardPic") String front,
                                                @Field("corporationIdcardBackpic") String back);

    /**
     * 我的 意见反馈
     */
    @POST("venueFeedBack/save")
    @Multipart
    Observable<ResponseCode> venueFeedBack(@Part("fileType") int type, @Part("suggestions") String content, @Part List<MultipartBody.Part> pics);

    /**
     * 我的 商家店铺数据
     */
    @GET("index/getVenueListStatistics")
    Observable<ShopDataRes> getShopData(@Query("data") String data, @Query("type") String type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 预订单 确认预约
     */
    @GET("venueReserve/enabled")
    Observable<ResponseCode> orderConfirm(@Query("id") String id);


    /**
     * 预定 完成预约
     */
    @GET("venueReserve/completeReserve")
    Observable<ResponseCode> orderComplete(@Query("id") String id);

    /**
     * 预定 详情
     */
    @GET("venueReserve/getReserveDetails")
    Observable<OrderVenueDetailRes> orderVenueDetail(@Query("id") String id);

    /**
     * 预定 取消预约
     */
    @GET(" venueReserve/disabledByBatch")
    Observable<ResponseCode> orderCancel(@Query("id") String idStr, @Query("reason") String disabledReason);

    /**
     * 预定 退款
     */
    @POST("venueReserve/refundVenueReserve")
    @FormUrlEncoded
    Observable<ResponseCode> venueOrderRefund(@Field("id") String id);

    /**
     * 预定 列表
     */
    @GET("venueReserve/getVenueReserveList")
    Observable<VenueOrderRes> orderVenueList(@Query("data") String data, @Query("type") String type, @Query("date") String date,
                                             @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 不可订单
     */
    @GET("venueReserve/getVenueListForManual")
    Observable<VenueOrderNobookRes> orderVenueNobook(@Query("data") String data, @Query("type") String type, @Query("date") String date,
                                                     @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 不可订单详情
     */
    @GET("venueReserve/getReserveDetailsByManual")
    Observable<OrderVenueDetailNobookRes> orderVenueDetailNobook(@Query("id") String id);

    /**
     * 不可预定订单 确认收款
     */
    @GET("venueReserve/confirmPayment")
    Observable<ResponseCode> orderVenueNobookConfirm(@Query("id") String id);

    /**
     * 不可预订订单 取消预约
     */
    @GET("venueReserve/cancellationOfOrder")
    Observable<ResponseCode> orderVenueNobookCancel(@Query("id") String id);

    /**
     * 获取不可用日期
     */
    @GET("venueReserve/queryDateByFull")
    Observable<ResponseCode> getUnuseDate(@Query("fieldId") String fieldId);

    /**
     * 场地订单预定
     */
    @POST("venueReserve/save")
    @FormUrlEncoded
    Observable<ResponseCode> getNoBookOrder(@Field("operatorItem") String operatorItem, @Field("operatorName") String operatorName,
                                            @Field("fieldId") String fieldId, @Field("fieldName") String fieldName,
                                            @Field("reserveDate") String date, @Field("reserveStime") String stime, @Field("reserveEtime") String etime);

    /**
     * 订单超时 未支付 获取继续支付费用
     */
    @GET("venueReserve/countReserveOvertime")
    Observable<OrderOvertimePayInfoRes> overTimeMoney(@Query("id") String id, @Query("reserveEtime") String etime);

    /**
     * 订单超时 修改订单结束时间
     */
    @GET("venueReserve/updateReserve")
    Observable<OrderOvertimePayInfoRes> updateOrder(@Query("id") String id, @Query("reserveEtime") String etime);

    /**
     * 获取预定时间
     */
    @GET("venueReserve/reserveVerifyDate")
    Observable<BookTimeRes> getOrderTime(@Query("fieldId") String fieldId, @Query("date") String date);

    /**
     * 联盟卡 获取列表
     */
    @GET("marketCard/getMarketCardAllList")
    Observable<MarketCardRes> marketCardList(@Query("data") String data, @Query("date") String date,
                                             @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 联盟卡 详情
     */
    @GET("marketCard/getMarketCardDetails")
    Observable<MarketCardDetailRes> marketCardDetail(@Query("marketCardBuyuseRecordId") String marketCardBuyuseRecordId);
    /**
     * 联盟卡核销
     */
    @POST("index/verifyMarketCard")
    @FormUrlEncoded
    Observable<AllianceHxRes> allianceHX( @Field("marketCardBuyRecordId") String marketCardBuyRecordId,
                                         @Field("longitude") String longitude,
                                         @Field("latitude") String latitude,
                                         @Field("address") String address);

    /**
     * 商品卡预定 获取预订列表
     */
    @POST("venueCourseBuyRecord/getCourseBuyRecordList")
    @FormUrlEncoded
    Observable<OrdersGoodsRes> orderGoodsList(@Field("data") String data, @Field("status") String status, @Field("date") String date,
                                              @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 商品卡 详情
     */
    @POST("venueCourseBuyRecord/getCourseBuyRecordDetails")
    @FormUrlEncoded
    Observable<OrderGoodsDetailRes> orderGoodsDetail(@Field("id") String id);

    /**
     * 商品卡 取消预定
     */
    @POST("venueCourseBuyRecord/cancelCourseBuyRecordDetails")
    @FormUrlEncoded
    Observable<ResponseCode> orderGoodsCancel(@Field("id") String id);


    /**
     * 商品卡 退款
     */
    @POST("venueCourseBuyRecord/refundCourse")
    @FormUrlEncoded
    Observable<ResponseCode> goodsOrderRefund(@Field("id") String id);

    /**
     * 场次卡 预定 获取预订列表
     */
    @POST("venueCardReceive/getCardReceiveList")
    @FormUrlEncoded
    Observable<OrdersCardRes> orderCardList(@Field("data") String data, @Field("status") String status, @Field("date") String date,
                                            @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 场次卡 卡核销
     */
    @POST("index/verifyCard")
    @FormUrlEncoded
    Observable<ResponseCode> orderCardVerify(@Field("id") String venueCardReveiceId);
    /**
     * 场次卡 详情
     */
    @POST("venueCardReceive/getCardReceiveDetails")
    @FormUrlEncoded
    Observable<OrderCardDetailRes> orderCardDetail(@Field("id") String venueCardReveiceId);

    /**
     * 场次卡 取消
     */
    @POST("venueCardReceive/cancelCardReceiveDetails")
    @FormUrlEncoded
    Observable<ResponseCode> orderCardCancel(@Field("id") String venueCardReveiceId);


    /**
     * 场次卡 退款
     */
    @POST("venueCardReceive/refundCard")
    @FormUrlEncoded
    Observable<ResponseCode> orderCardRefund(@Field("id") String venueCardReveiceId);

    /**
     * 上传单张图片
     */
    @POST("venueUpload/uploadSingleFile")
    @Multipart
    Observable<ImgRes> uploadImg(@Part MultipartBody.Part file, @Part("fileType") RequestBody fileType);

    /**
     * 首页项目类型
     */
    @GET("venueReserve/queryItemByVenue")
    Observable<EventItemRes> getEventItem();

    /**
     * 人脸识别页面
     */
    @POST("venueReserve/facePhotoVerification")
    @Multipart
    Observable<FaceVerifyRes> faceVerify(@Part MultipartBody.Part file, @Part("id") RequestBody id);

    /**
     * 忘记密码 获取忘记密码验证码
     */
    @POST("user/forget/getForgetCode")
    @FormUrlEncoded
    Observable<ResponseCode> getForgetCode(@Field("phone") String phone);

    /**
     * 忘记密码 设置密码
     */
    @POST("user/forget/verifyCode")
    @FormUrlEncoded
    Observable<ResponseCode> setPwd(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);


    /**
     * 优惠券提交
     */
    @POST("venueQRCoupon/qrVenueCouponsaveVenueReserve")
    @FormUrlEncoded
    Observable<ResponseCode> creatCouponVenueOrder(@Field("venueCouponReceiveId") String venueQRCouponId,
                                                   @Field("couponUseScope") String couponUseScope,
                                                   @Field("couponUseScopeName") String couponUseScopeName,
                                                   @Field("ymoney") String ymoney,
                                                   @Field("money") String money,
                                                   @Field("reason") String reason);
}
