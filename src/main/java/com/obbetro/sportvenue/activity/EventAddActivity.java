/*
 * Screen for adding a venue project: the user picks a sport type from a fixed four-item bottom
 * picker, and the confirm button shows a toast and closes the screen. While the picker is open,
 * the type view's right-hand icon switches to an "open" drawable, and it switches back when the
 * picker is dismissed. Both drawables are loaded in initView, so onSinglePicker relies on initView
 * having run first.
 */
package com.obbetro.sportvenue.activity;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.BaseActivity;
import com.obbetro.sportvenue.util.ToastUtil;
import com.obbetro.sportvenue.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 入住新项目.
 */
public class EventAddActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_chose_type)
    TextView tvChoseType;
    @BindView(R.id.et_place)
    EditText etPlace;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Loaded once in initView and reused on every picker open and dismissal.
     */
    private Drawable drawableClose;
    private Drawable drawableOpen;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_add);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("添加项目");
        drawableOpen = getResources().getDrawable(R.mipmap.news_icon_details_enter_open);
        drawableClose = getResources().getDrawable(R.mipmap.payment_icon_choice);
    }

    @OnClick({R.id.iv_back, R.id.tv_chose_type, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chose_type:
                // Index 0 is preselected, so the picker opens on the first entry.
                List<String> sport = new ArrayList();
                sport.add("蓝球");
                sport.add("羽毛球");
                sport.add("乒乓球");
                sport.add("排球");
                onSinglePicker(sport);
                break;
            case R.id.tv_confirm:
                ToastUtil.showLong("添加成功");
                finish();
                break;
        }
    }

    public void onSinglePicker(List<String> data) {
        // The icon is swapped before the picker is shown, so it reads as open for as long as the
        // dialog is visible.
        tvChoseType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableOpen, null);

        SinglePicker picker = new SinglePicker(this, data);
        picker.setAnimationStyle(R.style.popupfrombottom);
        picker.setCancelTextColor(UIUtils.getColor(R.color.text_normal));
        picker.setSubmitTextColor(UIUtils.getColor(R.color.theme));
        picker.setTextSize(15);
        picker.setDividerColor(UIUtils.getColor(R.color.grayLine));
        picker.setTopLineVisible(false);
        picker.setLineSpaceMultiplier(3);
        picker.setTextColor(UIUtils.getColor(R.color.text_normal), UIUtils.getColor(R.color.text3));
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        // Only a confirmed pick changes the label; cancelling keeps the previous text.
        picker.setOnItemPickListener((SinglePicker.OnItemPickListener<String>) (index, item) -> {
            tvChoseType.setText(item);
        });
        picker.show();
        // Dismissal follows both confirm and cancel, so the closed icon is restored either way.
        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                tvChoseType.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableClose, null);
            }
        });

    }


    /**
     * Empty, so any success or failure reported to this screen is ignored.
     */
    @Override
    public void success(int requestCode, Object obj) {

    }

    @Override
    public void failed(int requestCode, String msg) {

    }
}
