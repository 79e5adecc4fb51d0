/*
 * Draws coupon-type tags whose background and text colour follow only the item's checked flag, so
 * a changed selection appears after the caller updates the item and rebinds its row.
 */
package com.obbetro.sportvenue.adapter;

import android.widget.TextView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.CouponTypeCheck;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CouponTypeCheckAdapter extends BaseQuickAdapter<CouponTypeCheck,BaseViewHolder> {
    public CouponTypeCheckAdapter(int layoutResId, List<CouponTypeCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponTypeCheck item) {
        TextView view = helper.getView(R.id.tv_tag);
        view.setText(item.getName());
        // Both branches set the background and the colour, so a recycled row never keeps the
        // previous tag's look.
        if(item.isChecked()){
            view.setBackgroundResource(R.drawable.tag_select);
            view.setTextColor(UIUtils.getColor(R.color.white));
        }else{
            view.setBackgroundResource(R.drawable.tag_normal);
            view.setTextColor(UIUtils.getColor(R.color.text_normal));
        }
    }
}
