/*
 * Fills one order-card row per item with the member's name and phone, the card name, the paid
 * amount, a Glide-loaded cover and a status label. The label's text and colour depend on the
 * item's numeric status. The operation row ll_operation is hidden for every handled status except
 * 9, where the label reads expired. BaseQuickAdapter calls convert for each row it binds and
 * reuses holders as the list scrolls.
 */
package com.obbetro.sportvenue.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.OrdersCardRes;
import com.obbetro.sportvenue.util.UIUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrdersCardAdapter extends BaseQuickAdapter<OrdersCardRes.DataBean.ItemOrderCard, BaseViewHolder> {
    public OrdersCardAdapter(int layoutResId, @Nullable List<OrdersCardRes.DataBean.ItemOrderCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersCardRes.DataBean.ItemOrderCard item) {
        helper.setText(R.id.tv_phone, item.getMemberName() + " " + item.getMemberPhone())
                .setText(R.id.tv_type, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPayMount());
        Glide.with(MyApplication.getContext()).load(item.getCardInstroImg()).into((ImageView) helper.getView(R.id.iv_cover));
        // There is no default branch. A status other than 2, 3, 5, 6 or 9 changes neither the
        // label, its colour nor ll_operation, so a reused holder keeps what it last showed.
        switch (item.getStatus()) {
            case 2:
                helper.setText(R.id.tv_state, "待使用")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case 3:
                helper.setText(R.id.tv_state, "使用中")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
            case 5:
                helper.setText(R.id.tv_state, "已完成")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text_normal))
                        .setGone(R.id.ll_operation, true);
                break;
            case 6:
                helper.setText(R.id.tv_state, "已取消")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                break;
            case 9:
                helper.setText(R.id.tv_state, "已过期")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3));
                // Expired cards show the operation row only when the online refund status is
                // exactly 0. Any other value hides it.
                if (item.getOnlineRefundStatus() == 0) {
                    helper.setGone(R.id.ll_operation, false);
                } else {
                    helper.setGone(R.id.ll_operation, true);
                }
                break;
        }
    }
}
