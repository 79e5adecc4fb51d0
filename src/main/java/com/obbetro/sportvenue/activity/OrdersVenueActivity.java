/*
 * Supplies OrdersTabActivity with the activity_orders layout, a title and four tab titles, and
 * makes each page an OrdersVenueFragment; the base class does the rest.
 */
package com.obbetro.sportvenue.activity;

import androidx.fragment.app.Fragment;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.fragment.OrdersVenueFragment;

/**
 * 场地订单: one OrdersVenueFragment page per title, "type" "0".."3".
 */
public class OrdersVenueActivity extends OrdersTabActivity {

    public OrdersVenueActivity() {
        super(R.layout.activity_orders, "场地订单", "预订成功", "使用中", "待评价", "已完成");
    }

    @Override
    protected Fragment newPage() {
        return new OrdersVenueFragment();
    }
}
