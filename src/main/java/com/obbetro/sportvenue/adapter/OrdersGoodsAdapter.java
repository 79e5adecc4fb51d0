/*
 * Binds goods-order items to list rows: the member's name and phone, the product name, the paid
 * amount, a Glide-loaded cover, and a status label coloured by state. Statuses 0, 2 and 3 use the
 * theme colour, 5 the normal text colour, and 6 and 9 a muted colour. The operation row is hidden
 * in every handled case except an expired order (status 9) paid with method 1 whose online refund
 * status is 0.
 */
package com.obbetro.sportvenue.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.OrdersGoodsRes;
import com.obbetro.sportvenue.util.UIUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrdersGoodsAdapter extends BaseQuickAdapter<OrdersGoodsRes.DataBean.ItemOrderGoods, BaseViewHolder> {
    public OrdersGoodsAdapter(int layoutResId, @Nullable List<OrdersGoodsRes.DataBean.ItemOrderGoods> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersGoodsRes.DataBean.ItemOrderGoods item) {
        helper.setText(R.id.tv_phone, item.getMemberName() + " " + item.getMemberPhone())
                .setText(R.id.tv_type, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPayMount());
        Glide.with(MyApplication.getContext()).load(item.getCardInstroImg()).into((ImageView) helper.getView(R.id.iv_cover));
        // Only statuses 0, 2, 3, 5, 6 and 9 are handled. Any other value leaves the label, its
        // colour and ll_operation as the reused holder last set them.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_state, "待付款")
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.theme))
                        .setGone(R.id.ll_operation, true);
                break;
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
                        .setTextColor(R.id.tv_state, UIUtils.getColor(R.color.text3))
                        .setGone(R.id.ll_operation, true);
                // Both conditions must hold. For example, payMethod 1 with refund status 0 shows
                // the row, while payMethod 2 or refund status 1 keeps it hidden by the preceding
                // setGone.
                if (item.getPayMethod() == 1 && item.getOnlineRefundStatus() == 0) {
                    helper.setGone(R.id.ll_operation, false);
                } else {
                    helper.setGone(R.id.ll_operation, true);
                }
                break;
        }
    }
}
