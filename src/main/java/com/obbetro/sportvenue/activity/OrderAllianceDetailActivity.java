/*
 * initView requests the record named by the "id" extra with request code 1, and success fills the
 * text views only when that code comes back. Any failure just shows the message and leaves the
 * fields as laid out.
 */
package com.obbetro.sportvenue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.MarketCardDetailRes;
import com.obbetro.sportvenue.util.ToastUtil;

/**
 * One alliance-card use (extra "id" = marketCardBuyuseRecordId): the card and where, when and for
 * how much it was written off.
 */
public class OrderAllianceDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_venue)
    TextView tvVenue;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_alliance_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        // If the "id" extra is absent, null is what gets passed on.
        orderCardPresenter.marketCardDetail(1, getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Back is the only bound click, so no id check is needed.
        finish();
    }

    @Override
    public void success(int flag, Object o) {
        if (flag == 1) {
            MarketCardDetailRes.MarketCardDetil detail = (MarketCardDetailRes.MarketCardDetil) o;
            tvCardName.setText(detail.getCardName());
            tvCardNumber.setText(detail.getCardNumber());
            tvBuyNumber.setText(detail.getCardBuyNumber());
            // The write-off name and phone share one line, joined by a space.
            tvName.setText(detail.getWriteOffName() + " " + detail.getWriteOffPhone());
            tvTime.setText(detail.getWriteOffTime());
            tvVenue.setText(detail.getWriteOffVenueName());
            // The price gets a ¥ prefix by string concatenation, e.g. 25.00 shows as ¥25.00.
            tvPrice.setText("¥" + detail.getWriteOffPrice());
        }
    }

    @Override
    public void failed(int flag, String msg) {
        ToastUtil.showShort(msg);
    }
}
