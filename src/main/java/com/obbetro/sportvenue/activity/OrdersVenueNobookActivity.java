/*
 * Supplies OrdersTabActivity with the activity_orders layout, a title and six tab titles, so six
 * OrdersVenueNobookFragment pages stay alive with an offscreen limit of 5.
 */
package com.obbetro.sportvenue.activity;

import androidx.fragment.app.Fragment;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.fragment.OrdersVenueNobookFragment;

/**
 * 非预约订单: one OrdersVenueNobookFragment page per title, "type" "0".."5".
 */
public class OrdersVenueNobookActivity extends OrdersTabActivity {

    public OrdersVenueNobookActivity() {
        super(R.layout.activity_orders, "非预约订单", "全部", "待领取", "待付款", "待使用", "使用中", "待评价");
    }

    @Override
    protected Fragment newPage() {
        return new OrdersVenueNobookFragment();
    }
}
