/*
 * Binds coupon rows in two independent steps. The coupon type picks the card background, the
 * divider and the scope text, and the coupon state picks the status label, the stop button's label
 * and which of the delete, stop and change buttons are shown.
 */
package com.obbetro.sportvenue.adapter;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.CouponItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<CouponItem,BaseViewHolder> {
    public CouponsAdapter(int layoutResId, List<CouponItem> data, String type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponItem item) {
        // Only types 1 and 2 are handled; any other type leaves the card look and scope text as
        // the row's views already hold them.
        switch (item.getType()){
            case 1:
                helper.setBackgroundResource(R.id.ll_coupon,R.drawable.bg_ticket_common);
                helper.setBackgroundResource(R.id.line,R.drawable.bg_ticket_line);
                helper.setText(R.id.tv_des,"全场馆项目通用");
                break;
            case 2:
                helper.setBackgroundResource(R.id.ll_coupon,R.drawable.bg_ticket_specific);
                helper.setBackgroundResource(R.id.line,R.drawable.bg_ticket_line_specific);
                helper.setText(R.id.tv_des,"指定项目可用");
                break;
        }
        switch (item.getState()){
            case 1:
                helper.setText(R.id.tv_state,"待上线").setText(R.id.tv_stop,"停用");
                // setGone with true hides a view: state 1 hides the stop button, states 2 and 3
                // show all three buttons, and state 4 hides only the change button.
                helper.setGone(R.id.tv_delete,false).setGone(R.id.tv_stop,true).setGone(R.id.tv_change,false);
                break;
            case 2:
                helper.setText(R.id.tv_state,"已上线").setText(R.id.tv_stop,"停用");
                helper.setGone(R.id.tv_delete,false).setGone(R.id.tv_stop,false).setGone(R.id.tv_change,false);
                break;
            case 3:
                helper.setText(R.id.tv_state,"已停用").setText(R.id.tv_stop,"启用");
                helper.setGone(R.id.tv_delete,false).setGone(R.id.tv_stop,false).setGone(R.id.tv_change,false);
                break;
            case 4:
                helper.setText(R.id.tv_state,"已过期").setText(R.id.tv_stop,"启用");
                helper.setGone(R.id.tv_delete,false).setGone(R.id.tv_stop,false).setGone(R.id.tv_change,true);
                break;
        }
    }
}
