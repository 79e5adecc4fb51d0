/*
 * Fills each time-slot row with the slot's start text and styles it from two flags. state decides
 * whether the slot is drawn as usable or unusable, and selected, read only when state is set,
 * picks the highlighted look.
 */
package com.obbetro.sportvenue.adapter;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.BookTime;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BookTimeAdapter extends BaseQuickAdapter<BookTime,BaseViewHolder> {
    public BookTimeAdapter(int layoutResId, List<BookTime> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookTime item) {
        helper.setText(R.id.tv_time,item.getStart());
        if(item.isState()){
            if(item.isSelected()){
                helper.setTextColor(R.id.tv_time, UIUtils.getColor(R.color.white));
                helper.setBackgroundResource(R.id.rl_root,R.drawable.bg_book_time_selected);
            }else{
                helper.setBackgroundResource(R.id.rl_root,R.drawable.bg_book_time);
                helper.setTextColor(R.id.tv_time, UIUtils.getColor(R.color.text_normal));
            }
            // Usable slots hide the state label; only slots with state unset show it, along with
            // the unusable background and normal text colour.
            helper.setGone(R.id.tv_state,true);
        }else{
            helper.setBackgroundResource(R.id.rl_root,R.drawable.bg_book_time_unuse);
            helper.setTextColor(R.id.tv_time, UIUtils.getColor(R.color.text_normal));
            helper.setGone(R.id.tv_state,false);
        }
    }
}
