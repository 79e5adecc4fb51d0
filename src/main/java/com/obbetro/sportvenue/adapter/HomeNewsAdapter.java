/*
 * Styles the first four message-category rows with a fixed icon and label chosen by adapter
 * position; the item string itself is never shown.
 */
package com.obbetro.sportvenue.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.obbetro.sportvenue.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HomeNewsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeNewsAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int index = helper.getAdapterPosition();
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvType = helper.getView(R.id.tv_type);
        // Position, not content, selects the category, so reordering the list changes no labels.
        // Positions past 3 set nothing, and the row keeps whatever icon and label its views
        // already hold.
        switch (index){
            case 0:
                ivType.setImageResource(R.mipmap.news_icon_type_wait);
                tvType.setText("场馆待办");
                break;
            case 1:
                ivType.setImageResource(R.mipmap.news_icon_type_important);
                tvType.setText("重要通知");
                break;
            case 2:
                ivType.setImageResource(R.mipmap.news_icon_type_keeper);
                tvType.setText("项目小管家");
                break;
            case 3:
                ivType.setImageResource(R.mipmap.news_icon_type_activity);
                tvType.setText("活动营销");
                break;
        }
    }
}
