/*
 * Shows a list of coupon entries for one type, read from the fragment arguments. initUiAndListener
 * sets this up on the rv and refreshlayout fields inherited from LazyFragmentBottom. The list gets
 * data only in the pull-to-refresh handler, which rebuilds one shared ArrayList from fixed entries
 * and then notifies the adapter. The create button and each row's tv_change button open
 * CreateCouponActivity. A row's tv_delete button removes that row after a confirmation dialog, and
 * tapping a row opens CouponDetailActivity.
 */
package com.obbetro.sportvenue.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.activity.CouponDetailActivity;
import com.obbetro.sportvenue.activity.CreateCouponActivity;
import com.obbetro.sportvenue.adapter.CouponsAdapter;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.CouponItem;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.DividerItemDecoration;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class CouponsFragment extends LazyFragmentBottom {
    private FragmentActivity activity;
    private String type;
    private ArrayList<CouponItem> coupons;
    private CouponsAdapter adapter;

    @Override
    protected void initUiAndListener(View view) {
        // Stored in a field because the click handlers and the dialog below build their intents
        // from it after this method has returned.
        activity = getActivity();
        TextView tvCreate = (TextView) view.findViewById(R.id.tv_creat);
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, CreateCouponActivity.class);
                // The "type" extra is 1 from this button and 2 from a row's tv_change button, and
                // nothing else about a coupon is put in either intent.
                i.putExtra("type", 1);
                startActivity(i);
            }
        });
        // The arguments must already hold a "type" string. With no Bundle this line throws, and a
        // null type makes the string switch in onRefresh throw NullPointerException.
        type = getArguments().getString("type");
        // onRefresh clears and refills this list and then only notifies the adapter, so the adapter
        // must keep holding this same list instance.
        coupons = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        // Adds a divider decoration between rows in colour 0xfff5f5f5, with its sizes converted
        // from dp to pixels by UIUtils.dip2Px.
        rv.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtils.dip2Px(1), 0xfff5f5f5, UIUtils.dip2Px(10)));
        adapter = new CouponsAdapter(R.layout.item_coupons, coupons, type);
        rv.setAdapter(adapter);
        // Only the child views registered here pass their clicks to onItemChildClick below.
        adapter.addChildClickViewIds(R.id.tv_change, R.id.tv_stop, R.id.tv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                CouponItem couponItem = (CouponItem) adapter1.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_change:
                        Intent i = new Intent(activity, CreateCouponActivity.class);
                        i.putExtra("type", 2);
                        startActivity(i);
                        break;
                    case R.id.tv_delete:
                        // The row is not removed at click time. Removal happens only inside the
                        // dialog's sure() callback.
                        DialogUtils.sureDialog(activity, "确定要删除该优惠券吗？", "确定", false, new DialogCallback() {
                            @Override
                            public void sure() {
                                // Uses the position captured when the button was clicked, so the
                                // list must not change while the dialog is open or another row
                                // would be removed.
                                adapter.removeAt(position);
                            }
                        });
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Every row opens the same detail screen, and nothing that identifies the tapped
                // coupon goes into the intent.
                startActivity(new Intent(activity, CouponDetailActivity.class));
            }
        });
        // This listener is the only code here that fills the list, and onLoadMore below adds
        // nothing.
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Type "0" gets entries whose first value is 1 to 4. Each other type gets only its
                // own number. A value outside "0" to "4" leaves the list empty.
                coupons.clear();
                // Worked example: for type "2" the list ends as (2,1), (2,1), (2,2), which is
                // three rows. For "0" it holds six rows.
                switch (type) {
                    case "0":
                        coupons.add(new CouponItem(1, 1));
                        coupons.add(new CouponItem(2, 1));
                        coupons.add(new CouponItem(3, 1));
                        coupons.add(new CouponItem(4, 1));
                        coupons.add(new CouponItem(3, 2));
                        coupons.add(new CouponItem(4, 2));
                        break;
                    case "1":
                        coupons.add(new CouponItem(1, 1));
                        coupons.add(new CouponItem(1, 1));
                        coupons.add(new CouponItem(1, 2));
                        break;
                    case "2":
                        coupons.add(new CouponItem(2, 1));
                        coupons.add(new CouponItem(2, 1));
                        coupons.add(new CouponItem(2, 2));
                        break;
                    case "3":
                        coupons.add(new CouponItem(3, 1));
                        coupons.add(new CouponItem(3, 1));
                        coupons.add(new CouponItem(3, 2));
                        break;
                    case "4":
                        coupons.add(new CouponItem(4, 1));
                        coupons.add(new CouponItem(4, 1));
                        coupons.add(new CouponItem(4, 2));
                        break;

                }
                // A full notify is needed because the list was cleared and refilled in place with
                // no per-item notifications.
                adapter.notifyDataSetChanged();
                // Stops the refresh indicator whether or not the type matched a case. An unmatched
                // type just leaves the list empty.
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
    }
}
