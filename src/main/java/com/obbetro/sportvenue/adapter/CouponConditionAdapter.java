/*
 * Lists coupon conditions, each with its text and a confirmed or unconfirmed icon chosen from its
 * value.
 */
package com.obbetro.sportvenue.adapter;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.OrderVenueDetailRes;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponConditionAdapter extends BaseQuickAdapter<OrderVenueDetailRes.OrderVenueDetail.CouponCondition,BaseViewHolder> {

    public CouponConditionAdapter(int layoutResId, List<OrderVenueDetailRes.OrderVenueDetail.CouponCondition> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderVenueDetailRes.OrderVenueDetail.CouponCondition item) {
        // Only the row at adapter position 1 shows the explain icon; setGone with false makes it
        // visible, and every other row hides it.
        if(helper.getAdapterPosition() == 1){
            helper.setGone(R.id.iv_explain,false);
        }else{
            helper.setGone(R.id.iv_explain,true);
        }
        // A value of exactly "1" counts as confirmed and gets the confirmed icon and highlight
        // colour; any other string, such as "0", gets the unconfirmed look.
        if(item.getValue().equals("1")){
            helper.setImageResource(R.id.iv_state,R.mipmap.order_details_icon_confirmed);
            helper.setTextColor(R.id.tv_item, UIUtils.getColor(R.color.unread));
        }else{
            helper.setImageResource(R.id.iv_state,R.mipmap.order_details_icon_unconfirmed);
            helper.setTextColor(R.id.tv_item, UIUtils.getColor(R.color.text3));
        }
        helper.setText(R.id.tv_item,item.getText());
    }
}
