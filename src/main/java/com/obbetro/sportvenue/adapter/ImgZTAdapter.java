/*
 * Loads each item string as an image source with Glide into the row's cover view; Glide is given
 * the application context, so loads are not tied to the hosting screen.
 */
package com.obbetro.sportvenue.adapter;

import android.widget.ImageView;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ImgZTAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ImgZTAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        Glide.with(MyApplication.getContext()).load(item).into(imageView);
    }
}
