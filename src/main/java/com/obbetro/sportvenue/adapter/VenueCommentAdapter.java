/*
 * Renders venue comments in a list and acts as the photo grid's click delegate. For each comment,
 * convert sets the nickname (or an anonymous label), the time, the text, the like count and two
 * star ratings. It also loads the avatar, fills a grid with up to three image paths, and nests a
 * reply list of at most three replies. Tapping a grid image opens the photo preview screen from
 * the stored activity, which must be non-null.
 */
package com.obbetro.sportvenue.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obbetro.sportvenue.MyApplication;
import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.model.VenueCommentRes;
import com.obbetro.sportvenue.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class VenueCommentAdapter extends BaseQuickAdapter<VenueCommentRes.CommentItem, BaseViewHolder> implements BGANinePhotoLayout.Delegate {

    /**
     * Host screen used for Glide, for the reply list's layout manager and for starting the
     * preview. It is set once in the constructor.
     */
    private Activity activity;

    public VenueCommentAdapter(int layoutResId, @Nullable List<VenueCommentRes.CommentItem> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueCommentRes.CommentItem item) {
        if (StringUtils.isEmpty(item.getNickName())) {
            helper.setText(R.id.tv_name, "匿名");
        } else {
            helper.setText(R.id.tv_name, item.getNickName());
        }

        helper.setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_comment, item.getContent())
                .setText(R.id.tv_like_num, item.getLikeNum() + "");

        // Empty text removes the comment view entirely, so the row collapses instead of showing a
        // blank line.
        if (StringUtils.isEmpty(item.getContent())) {
            helper.setGone(R.id.tv_comment, true);
        } else {
            helper.setGone(R.id.tv_comment, false);
        }

        MaterialRatingBar ratingbar_facility = helper.getView(R.id.ratingbar_facility);
        ratingbar_facility.setRating(item.getFacilitiesScore());
        MaterialRatingBar ratingbar_service = helper.getView(R.id.ratingbar_service);
        ratingbar_service.setRating(item.getServiceScore());
        Glide.with(activity).load(item.getHeadPic()).placeholder(R.mipmap.home_ime_head_default).into((ImageView) helper.getView(R.id.iv_header));

        BGANinePhotoLayout photoLayout = helper.getView(R.id.bga_image);
        // Every bound grid reports taps to this adapter through onClickNinePhotoItem.
        photoLayout.setDelegate(this);
        ArrayList<String> images = new ArrayList<>();
        if (item.getIsImg() == 1) {
            photoLayout.setVisibility(View.VISIBLE);
            // Paths are joined by ";;" and capped at three, so "a;;b;;c;;d" becomes [a, b, c]. A
            // value without the separator is added whole as a single image.
            if (item.getFilePaths().contains(";;")) {
                String[] paths = item.getFilePaths().split(";;");
                for (int i = 0; i < (paths.length > 3 ? 3 : paths.length); i++) {
                    images.add(paths[i]);
                }
            } else {
                images.add(item.getFilePaths());
            }
            photoLayout.setData(images);
        } else {
            photoLayout.setVisibility(View.GONE);
        }

        //回复信息
        List<VenueCommentRes.CommentItem.CommentReplyItem> common = item.getCommon();
        if (common != null && common.size() > 0) {
            helper.setGone(R.id.rl_root_reply, false);
            RecyclerView recyclerView = helper.getView(R.id.rv_reply);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            // subList returns a view of the first three replies, not a copy. A new adapter and
            // layout manager are created on every bind.
            CommentReplyAdapter replyAdapter = new CommentReplyAdapter(R.layout.item_comment_reply, common.size() > 3 ? common.subList(0, 3) : common);
            recyclerView.setAdapter(replyAdapter);
        } else {
            helper.setGone(R.id.rl_root_reply, true);
        }
    }


    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        if (ninePhotoLayout == null) {
            return;
        }
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(MyApplication.getContext()).saveImgDir(null);
        // A single item previews just the tapped photo. Several items pass the whole grid list and
        // the tapped index, so tapping the second of three opens the preview at position 1.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        activity.startActivity(photoPreviewIntentBuilder.build());
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }
}
