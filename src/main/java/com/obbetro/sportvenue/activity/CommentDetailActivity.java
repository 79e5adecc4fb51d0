/*
 * Loads one review by its "id" extra with request 1. The returned CommentItem fills the header,
 * rating, score line, text and reply list. Sending a reply posts request 2 with the same id. On
 * success the reply box is cleared and request 1 runs again, so the new reply appears. Both
 * requests share one failed handler that toasts the message.
 */
package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.CommentDetailAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.VenueCommentRes;
import com.obbetro.sportvenue.util.StringUtils;
import com.obbetro.sportvenue.util.ToastUtil;
import com.bumptech.glide.Glide;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 评价详情: one review with its replies (request 1) and a box for the venue's reply (request 2),
 * after which the detail reloads.
 */
public class CommentDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ratingbar)
    MaterialRatingBar ratingbar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rv_reply)
    RecyclerView rvReply;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Review id from the intent, used by both the detail request and the reply request.
     */
    private String id;
    private CommentDetailAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("评价详情");

        id = getIntent().getStringExtra("id");
        rvReply.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts empty; the replies arrive with request 1.
        adapter = new CommentDetailAdapter(R.layout.item_comment_detail, null);
        rvReply.setAdapter(adapter);

        commentPresenter.getEvaluateDetails(1, id);
    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // Trimmed, so input made only of whitespace counts as empty and is rejected.
                String content = etReply.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("请输入回复内容");
                    return;
                }
                commentPresenter.evaluateReply(2, id, content);
                break;
        }
    }

    @Override
    public void success(int requestCode, Object data) {
        // Request code 1 is the review detail; 2 is a posted reply.
        switch (requestCode) {
            case 1:
                VenueCommentRes.CommentItem item = (VenueCommentRes.CommentItem) data;
                // A blank nickname shows as 匿名.
                tvName.setText(StringUtils.isEmpty(item.getNickName()) ? "匿名" : item.getNickName());
                tvTime.setText(item.getCreateTime());
                ratingbar.setRating(item.getScore());
                // The facility and service scores appear as text beside the overall rating bar.
                tvScore.setText("设施 " + item.getFacilitiesScore() + "分  服务 " + item.getServiceScore() + "分");
                tvComment.setText(item.getContent());
                // The default head image shows while the picture loads.
                Glide.with(this).load(item.getHeadPic()).placeholder(R.mipmap.home_ime_head_default).into(ivHeader);
                adapter.setList(item.getCommon());
                break;
            case 2:
                ToastUtil.showShort("回复成功");
                etReply.setText("");
                // Reloads the detail so the reply list includes the new reply.
                commentPresenter.getEvaluateDetails(1, id);
                break;
        }
    }

    @Override
    public void failed(int requestCode, String message) {
        ToastUtil.showShort(message);
    }
}
