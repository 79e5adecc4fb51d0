/*
 * Binds venue reservation records to list rows. Each row shows the reserver's name and phone, the
 * sport item, the booking date with its weekday, the field name with its time slot, the amount,
 * and the venue logo loaded through Glide. The reservation type arrives as a string and selects
 * one of nine status labels and colours. The operation row ll_operation is hidden for every
 * handled type except "9", where it appears only for payMethod 1 with online refund status 0.
 */
package com.obbetro.sportvenue.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.obbetro.sportvenue.util.UIUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrdersVenueAdapter extends BaseQuickAdapter<VenueOrderInfo, BaseViewHolder> {

    public OrdersVenueAdapter(int layoutResId, @Nullable List<VenueOrderInfo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VenueOrderInfo item) {
        // Compound views join their parts with one space. tv_time is the booking label, the date,
        // a space and the weekday. tv_des is the field name, a space and the time slot.
        helper.setText(R.id.tv_phone, item.getReserveName() + " " + item.getReservePhone())
                .setText(R.id.tv_type, item.getVenueItemName())
                .setText(R.id.tv_time, "预订时间:" + item.getReserveDate() + " " + item.getWeek())
                .setText(R.id.tv_des, item.getFieldName() + " " + item.getReserveTime())
                .setText(R.id.tv_price, "¥" + item.getReserveAmount());
        Glide.with(MyApplication.getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_cover));
        // A String switch compares with equals, so the type must match exactly: "2" matches, but "
        // 2" or "02" does not. The type must not be null, since switching on a null String throws
        // NullPointerException. Types outside the nine listed leave the holder's previous label
        // and ll_operation.
        switch (item.getReserveType()) {
            case "0"://未付款
                helper.setText(R.id.tv_state, "待付款")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case "1"://待处理
                helper.setText(R.id.tv_state, "待处理")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case "2"://预定成功
                helper.setText(R.id.tv_state, "预订成功")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text_normal))
                        .setGone(R.id.ll_operation, true);
                break;
            case "3"://使用中
                helper.setText(R.id.tv_state, "使用中")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case "4"://待评价
                helper.setText(R.id.tv_state, "待评价")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
            case "5"://完成
                helper.setText(R.id.tv_state, "已完成")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
            case "6"://取消
                helper.setText(R.id.tv_state, "已取消")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
            case "7"://拒绝
                helper.setText(R.id.tv_state, "已拒绝")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
            case "9"://过期
                helper.setText(R.id.tv_state, "已过期")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3));
                // Expired bookings expose the operation row only when paid with method 1 and the
                // online refund status is 0. Any other combination hides it.
                if (item.getPayMethod() == 1 && item.getOnlineRefundStatus() == 0) {
                    helper.setGone(R.id.ll_operation, false);
                } else {
                    helper.setGone(R.id.ll_operation, true);
                }
                break;
        }
    }
}
