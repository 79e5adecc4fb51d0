/*
 * Renders each reply as one line of text: a speaker prefix followed by the reply content, with
 * only the prefix shown in grey.
 */
package com.obbetro.sportvenue.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.VenueCommentRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<VenueCommentRes.CommentItem.CommentReplyItem,BaseViewHolder> {
    public CommentReplyAdapter(int layoutResId, List<VenueCommentRes.CommentItem.CommentReplyItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueCommentRes.CommentItem.CommentReplyItem item) {
        SpannableString spannableString;
        // Starts as the fixed prefix used for type 1; any other type replaces it with the nickname
        // and a colon.
        String sub = "商家回复:";
        if(item.getType() == 1){
            spannableString = new SpannableString("商家回复:"+item.getContent());
        }else{
            sub = item.getNickName()+":";
            spannableString = new SpannableString(item.getNickName()+":"+item.getContent());
        }
        // The grey span covers exactly the prefix: for nickname "Ann", sub is "Ann:" with length
        // 4, so characters 0 to 3 are grey and the content keeps the default colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),0,sub.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_content,spannableString);
    }
}
