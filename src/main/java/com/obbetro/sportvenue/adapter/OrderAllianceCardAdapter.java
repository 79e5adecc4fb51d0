/*
 * Binds each write-off record to one row of the supplied layout, showing the redeemer, the card
 * name, the write-off time and the amount.
 */
package com.obbetro.sportvenue.adapter;

import androidx.annotation.Nullable;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.MarketCardRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderAllianceCardAdapter extends BaseQuickAdapter<MarketCardRes.DataBean.ItemMarketCard, BaseViewHolder> {

    public OrderAllianceCardAdapter(int layoutResId, @Nullable List<MarketCardRes.DataBean.ItemMarketCard> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketCardRes.DataBean.ItemMarketCard item) {
        // Name and phone share one view, joined by a single space. The time gets a fixed label
        // prefix and the amount a yuan sign, with no further formatting.
        helper.setText(R.id.tv_phone, item.getWriteOffName() + " " + item.getWriteOffPhone())
                .setText(R.id.tv_cardName, item.getCardName())
                .setText(R.id.tv_writeOffTimeDate, "核销时间 " + item.getWriteOffTimeDate())
                .setText(R.id.tv_price, "¥" + item.getWriteOffPrice());
    }
}
