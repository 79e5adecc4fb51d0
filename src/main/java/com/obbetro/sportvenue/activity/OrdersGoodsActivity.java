/*
 * Order list screen built on OrdersTabActivity with its own activity_orders_goods layout, which
 * must also contain tv_title_right.
 */
package com.obbetro.sportvenue.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.fragment.OrdersGoodsFragment;

/**
 * 课程/商品订单: one OrdersGoodsFragment page per title, "type" "0".."3"; the title bar's 搜索
 * opens OrderGoodsSearchActivity.
 */
public class OrdersGoodsActivity extends OrdersTabActivity {

    public OrdersGoodsActivity() {
        super(R.layout.activity_orders_goods, "课程/商品订单", "全部", "待使用", "使用中", "已完成");
    }

    @Override
    protected Fragment newPage() {
        return new OrdersGoodsFragment();
    }

    /**
     * Both clicks arrive here. The base binding routes iv_back to this override, and the subclass
     * binding adds tv_title_right. A back click falls through to the base method, which finishes.
     */
    @OnClick({R.id.iv_back, R.id.tv_title_right})
    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_title_right) {
            startActivity(new Intent(context, OrderGoodsSearchActivity.class));
        } else {
            super.onViewClicked(view);
        }
    }
}
