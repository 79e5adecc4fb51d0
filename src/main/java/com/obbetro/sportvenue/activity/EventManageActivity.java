/*
 * Screen listing the venue's sport items. Every onResume asks orderPresenter for them under
 * request code 1. success rebuilds the shared names list and refreshes the adapter. The title's
 * right-hand button opens EventAddActivity. Returning from that screen triggers a reload.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.EventManageAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.MainSportRes;
import com.obbetro.sportvenue.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理: the venue's sport items (request 1, reloaded on every resume) in a swipe list whose
 * delete button removes a row from the list; 添加 opens EventAddActivity.
 */
public class EventManageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * The same list object is given to the adapter and read by its row binding, so it must be
     * changed in place and never replaced.
     */
    private ArrayList<String> names = new ArrayList<>();
    private EventManageAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_manage);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("项目管理");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("添加");

        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter's own row binds no text, so the row here adds the item name.
        adapter = new EventManageAdapter(this, names) {
            @Override
            public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with the parent but not attached; RecyclerView attaches the row itself.
                return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_manage, parent, false));
            }

            @Override
            public void onBindViewHolder(SimpleViewHolder holder, int position) {
                // The adapter's own binding runs first, and then the name for this position is set
                // on the row.
                super.onBindViewHolder(holder, position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(names.get(position));
            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initView makes the list pick up items added on
        // EventAddActivity when the user comes back.
        orderPresenter.getMainSport(1);
    }

    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, EventAddActivity.class));
                break;
        }
    }

    @Override
    public void success(int requestCode, Object data) {
        // Clearing first keeps a reload from appending a second copy of every item.
        names.clear();
        // requestCode is not checked, and data is cast without a check, so it must be a List of
        // ItemSport. Any other type throws ClassCastException here.
        for (MainSportRes.ItemSport sport : (List<MainSportRes.ItemSport>) data) {
            names.add(sport.getOperateItemName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failed(int requestCode, String message) {
        // Failures only show the message; names keeps whatever the last successful load put in it.
        ToastUtil.showShort(message);
    }
}
