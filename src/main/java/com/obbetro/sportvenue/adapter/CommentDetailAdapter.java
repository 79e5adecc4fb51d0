/*
 * Binds reply rows that show a time, content, a display name and an avatar. The item's type picks
 * where the name and avatar come from: type 1 uses the VName and VLogo fields, and any other type
 * uses the nickname and head picture.
 */
package com.obbetro.sportvenue.adapter;

import android.widget.ImageView;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.VenueCommentRes;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CommentDetailAdapter extends BaseQuickAdapter<VenueCommentRes.CommentItem.CommentReplyItem,BaseViewHolder> {
    public CommentDetailAdapter(int layoutResId, List<VenueCommentRes.CommentItem.CommentReplyItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueCommentRes.CommentItem.CommentReplyItem item) {
        helper.setText(R.id.tv_time,item.getCreateTime()).setText(R.id.tv_content,item.getContent());
        if(item.getType() == 1){
            helper.setText(R.id.tv_name,item.getVName());
            // Glide is given the application context, so image loads are not tied to the hosting
            // screen's lifecycle.
            Glide.with(MyApplication.getContext()).load(item.getVLogo()).into((ImageView) helper.getView(R.id.iv_header));
        }else{
            helper.setText(R.id.tv_name,item.getNickName());
            Glide.with(MyApplication.getContext()).load(item.getHeadPic()).into((ImageView) helper.getView(R.id.iv_header));
        }
    }
}
