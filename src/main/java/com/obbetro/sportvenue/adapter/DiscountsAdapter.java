/*
 * Binds discount rows from their state alone, using the same four-state mapping of status label,
 * stop-button label and button visibility as the coupon list.
 */
package com.obbetro.sportvenue.adapter;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.DiscountItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DiscountsAdapter extends BaseQuickAdapter<DiscountItem,BaseViewHolder> {
    public DiscountsAdapter(int layoutResId, List<DiscountItem> data, String type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountItem item) {
        // States 1 and 2 share one stop-button label and states 3 and 4 share another. A state
        // outside 1 to 4 sets nothing, and the row keeps its previous texts and button visibility.
        switch (item.getState()){
            case 1:
                helper.setText(R.id.tv_state,"待上线").setText(R.id.tv_stop,"停用");
                // Only state 1 hides the stop button and only state 4 hides the change button; the
                // delete button is shown in all four states.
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
