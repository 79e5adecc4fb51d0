/*
 * Binds each booking record to a two-value row of settlement time and reserved amount. Both
 * getters are passed straight to setText with no prefix or formatting.
 */
package com.obbetro.sportvenue.adapter;

import androidx.annotation.Nullable;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.VenueOrderInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShopDataAdapter extends BaseQuickAdapter<VenueOrderInfo, BaseViewHolder> {


    public ShopDataAdapter(int layoutResId, @Nullable List<VenueOrderInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueOrderInfo item) {
        helper.setText(R.id.tv_time, item.getSettlementTime())
                .setText(R.id.tv_amout, item.getReserveAmount());
    }
}
