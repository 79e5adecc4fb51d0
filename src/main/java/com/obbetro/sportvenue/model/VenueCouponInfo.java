/*
 * Holds one coupon's details as plain String values, with a getter and setter per field and no
 * checks, conversion or derived values, so amounts and discounts stay text until a caller parses
 * them. Implementing Serializable lets an instance go through standard Java serialization.
 */
package com.obbetro.sportvenue.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM derives one from the class's structure, so adding,
 * removing or retyping a field changes it and previously serialized instances no longer read back.
 */
public class VenueCouponInfo implements Serializable {


    /**
     * Discount value kept as text; nothing here checks that it is numeric, and it reads null until
     * set.
     */
    private String  couponDiscount;
    /**
     * 减金额
     */
    private String  couponAmount;

    /**
     * The scope code and its display name are separate fields: setting one leaves the other
     * unchanged, so a caller must set both to keep them consistent.
     */
    private String  couponUseScope;

    private String  couponUseScopeName;
    /**
     * 使用类型
     */
    private String  couponUseType;
    /**
     * 优惠券类型
     */
    private String  coupontype;
    /**
     * 满金额
     */
    private String fullAmount;

    /**
     * Free text with no set of allowed values defined in this class.
     */
    private String qrCodeType;

    /**
     * 优惠券id
     */
    private String venueCouponReceiveId;


    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponUseScope() {
        return couponUseScope;
    }

    public void setCouponUseScope(String couponUseScope) {
        this.couponUseScope = couponUseScope;
    }

    public String getCouponUseScopeName() {
        return couponUseScopeName;
    }

    public void setCouponUseScopeName(String couponUseScopeName) {
        this.couponUseScopeName = couponUseScopeName;
    }

    public String getCouponUseType() {
        return couponUseType;
    }

    public void setCouponUseType(String couponUseType) {
        this.couponUseType = couponUseType;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public String getVenueCouponReceiveId() {
        return venueCouponReceiveId;
    }

    public void setVenueCouponReceiveId(String venueCouponReceiveId) {
        this.venueCouponReceiveId = venueCouponReceiveId;
    }
}
