/*
 * Lets the user mark one free slot in a four-column grid and hands it back to the caller. The slot
 * list comes from the "times" extra and is the same list the adapter draws. The selected flags set
 * by the click handler are therefore what the grid shows and what confirm reads. Confirm returns
 * the selected slot with RESULT_OK, or toasts when nothing is selected.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.adapter.BookTimeAdapter;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.model.BookTime;
import com.obbetro.sportvenue.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Picks one free slot of the "times" list (started for result by PayBillNoOrderActivity) and
 * returns it as the String extra "timeSlot" in the form "start-end", e.g. "09:00-10:00".
 */
public class BookTimeSelectActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * The same list instance the adapter shows; the selection state lives in its items.
     */
    private List<BookTime> times;
    private BookTimeAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_book_time_select);
        ButterKnife.bind(this);
        tvTitle.setText("选择时间段");

        // Unchecked cast of the deserialized extra; the caller must put a List of BookTime under
        // "times".
        times = (List<BookTime>) getIntent().getSerializableExtra("times");
        rv.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        adapter = new BookTimeAdapter(R.layout.item_book_time, times);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                BookTime time = times.get(position);
                // isState false marks a booked slot, which cannot be selected.
                if (!time.isState()) {
                    ToastUtil.showShort("该时间段已被预订");
                    return;
                }
                // Clearing every flag first keeps at most one slot selected.
                for (BookTime t : times) {
                    t.setSelected(false);
                }
                time.setSelected(true);
                // Full refresh, because both the old and the new selection rows change.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The single-selection rule means the first selected slot found is the only one.
                for (BookTime t : times) {
                    if (t.isSelected()) {
                        Intent data = new Intent();
                        data.putExtra("timeSlot", t.getStart() + "-" + t.getEnd());
                        setResult(RESULT_OK, data);
                        finish();
                        return;
                    }
                }
                // Reached only when no slot is selected; the activity stays open.
                ToastUtil.showShort("请选择时间段");
                break;
        }
    }

    @Override
    public void success(int requestCode, Object result) {

    }

    @Override
    public void failed(int requestCode, String error) {

    }
}
