/*
 * Supplies OrdersTabActivity with the shared activity_orders layout, the title and four tab
 * titles, and makes each page an OrdersCardFragment; the base class does the rest.
 */
package com.obbetro.sportvenue.activity;

import androidx.fragment.app.Fragment;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.fragment.OrdersCardFragment;

/**
 * 年卡/期次卡: one OrdersCardFragment page per title, "type" "0".."3".
 */
public class OrdersCardActivity extends OrdersTabActivity {

    public OrdersCardActivity() {
        super(R.layout.activity_orders, "年卡/期次卡", "全部", "待使用", "已完成", "已过期");
    }

    @Override
    protected Fragment newPage() {
        return new OrdersCardFragment();
    }
}
