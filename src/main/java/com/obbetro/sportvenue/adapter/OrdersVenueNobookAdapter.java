/*
 * Binds VenueOrderInfoNobook records to list rows with the same fields as a venue booking row,
 * plus two extra rules. When both the reserver's name and phone are empty, the contact view shows
 * a fixed placeholder text. The string reservation type selects a status label and colour. Its
 * codes differ from the booking list: here "1" is the to-collect label and "41" is a separate
 * completed code. Last, the field description is hidden when the field id is "-999" or "-888".
 */
package com.obbetro.sportvenue.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.VenueOrderInfoNobook;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.UIUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrdersVenueNobookAdapter extends BaseQuickAdapter<VenueOrderInfoNobook, BaseViewHolder> {

    public OrdersVenueNobookAdapter(int layoutResId, @Nullable List<VenueOrderInfoNobook> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueOrderInfoNobook item) {

        // The placeholder is used only when both are empty. If just one is empty, the two values
        // are still joined with a space.
        if (StringUtils.isEmpty(item.getReserveName()) && StringUtils.isEmpty(item.getReservePhone())) {
            helper.setText(R.id.tv_phone, "暂无用户信息");
        } else {
            helper.setText(R.id.tv_phone, item.getReserveName() + " " + item.getReservePhone());
        }
        helper.setText(R.id.tv_type, item.getVenueItemName())
                .setText(R.id.tv_time, "预订时间:" + item.getReserveDate() + " " + item.getWeek())
                .setText(R.id.tv_des, item.getFieldName() + " " + item.getReserveTime())
                .setText(R.id.tv_price, "¥" + item.getReserveAmount());
        Glide.with(MyApplication.getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_cover));
        // Case order does not matter in a String switch. "41" and "4" are distinct exact matches,
        // so "41" never falls into the "4" branch. Unlisted types leave the holder's previous
        // label and ll_operation, and a null type throws NullPointerException.
        switch (item.getReserveType()) {
            case "1":
                helper.setText(R.id.tv_state, "待领取")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case "2":
                helper.setText(R.id.tv_state, "待付款")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case "3":
                helper.setText(R.id.tv_state, "使用中")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case "41":
                helper.setText(R.id.tv_state, "已完成")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
            case "4":
                helper.setText(R.id.tv_state, "待评价")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
            case "9":
                helper.setText(R.id.tv_state, "已过期")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                // The row was just hidden above. It is shown again only for payMethod 1 with
                // online refund status 0.
                if (item.getPayMethod() == 1 && item.getOnlineRefundStatus() == 0) {
                    helper.setGone(R.id.ll_operation, false);

                } else {
                    helper.setGone(R.id.ll_operation, true);
                }
                break;
            case "5":
                helper.setText(R.id.tv_state, "待使用")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case "6":
                helper.setText(R.id.tv_state, "已取消")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
            case "7":
                helper.setText(R.id.tv_state, "已拒绝")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
        }

        // This runs after the switch for every item, so tv_des visibility is reset on each bind
        // and never carries over from a reused holder. setVisible switches between visible and
        // invisible, so the view keeps its space in the layout.
        if (item.getFieldId().equals("-999") || item.getFieldId().equals("-888")) {
            helper.setVisible(R.id.tv_des, false);
        } else {
            helper.setVisible(R.id.tv_des, true);
        }

    }
}
