/*
 * Shows evaluation items as a ranked list, where the rank is the row's place in the adapter rather
 * than a field of the item.
 */
package com.obbetro.sportvenue.adapter;

import cn.qqtheme.framework.util.DateUtils;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.EventEvaluateRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CommentRankAdapter extends BaseQuickAdapter<EventEvaluateRes.EventEvaluateInfo.EventEvaluateItem,BaseViewHolder> {
    public CommentRankAdapter(int layoutResId, List<EventEvaluateRes.EventEvaluateInfo.EventEvaluateItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventEvaluateRes.EventEvaluateInfo.EventEvaluateItem item) {
        // Rank is position plus one, zero-padded, so position 0 shows "01" and position 11 shows
        // "12".
        helper.setText(R.id.tv_rank, DateUtils.fillZero(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_type,item.getItemName()).setText(R.id.tv_score,item.getScore()+"分")
        .setText(R.id.tv_comment_num,"评价数量："+item.getNum()+"条");
        MaterialRatingBar ratingBar = helper.getView(R.id.ratingbar);
        // The same score drives both the score text and the rating bar's filled stars.
        ratingBar.setRating((float) item.getScore());
    }
}
