/*
 * Binds venue booking records to rows of a bill list. Each row shows the reserver, the sport item,
 * the booking date with its weekday, the field and time slot, the amount and a Glide-loaded logo.
 * No status label or operation row is set.
 */
package com.obbetro.sportvenue.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PayBillAdapter extends BaseQuickAdapter<VenueOrderInfo, BaseViewHolder> {

    public PayBillAdapter(int layoutResId, @Nullable List<VenueOrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueOrderInfo item) {
        helper.setText(R.id.tv_phone, item.getReserveName() + " " + item.getReservePhone())
                .setText(R.id.tv_type, item.getVenueItemName())
                .setText(R.id.tv_time, "预订时间:" + item.getReserveDate() + " " + item.getWeek())
                .setText(R.id.tv_des, item.getFieldName() + " " + item.getReserveTime())
                .setText(R.id.tv_price, "¥" + item.getReserveAmount());
        // The logo is loaded with the application context, so the request follows the app's
        // lifecycle rather than the screen's. The cover view must be an ImageView for the cast to
        // succeed.
        Glide.with(MyApplication.getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
