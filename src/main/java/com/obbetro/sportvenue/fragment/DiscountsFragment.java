/*
 * Shows a list of discount entries for one type, read from the fragment arguments. Everything is
 * set up on the rv and refreshlayout fields inherited from LazyFragmentBottom. The list is filled
 * only by the pull-to-refresh handler, which clears one shared ArrayList, adds fixed entries for
 * the type and notifies the adapter. The relabelled create button opens CreateDiscountActivity
 * with extra "type" 1, and a row's tv_change button opens it with 2. A row's tv_delete button
 * removes the row after a confirmation dialog.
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
import com.obbetro.sportvenue.activity.CreateDiscountActivity;
import com.obbetro.sportvenue.adapter.DiscountsAdapter;
import com.obbetro.sportvenue.callback.DialogCallback;
import com.obbetro.sportvenue.model.DiscountItem;
import com.obbetro.sportvenue.util.DialogUtils;
import com.obbetro.sportvenue.util.DividerItemDecoration;
import com.obbetro.sportvenue.util.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class DiscountsFragment extends LazyFragmentBottom {
    private String type;
    private ArrayList<DiscountItem> discounts;
    private FragmentActivity activity;
    private DiscountsAdapter adapter;

    @Override
    protected void initUiAndListener(View view) {
        // Kept in a field so the button handlers and the delete dialog can use it after setup
        // returns.
        activity = getActivity();
        TextView tvCreate = (TextView) view.findViewById(R.id.tv_creat);
        // The create button from the shared layout gets its label in code here, reading "Create
        // single-item discount".
        tvCreate.setText("创建单项优惠");
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, CreateDiscountActivity.class);
                // Only the extra value 1 here, or 2 from tv_change, is sent. No data about a
                // discount is passed to the activity.
                i.putExtra("type", 1);
                startActivity(i);
            }
        });
        // The arguments must carry a "type" string. A missing Bundle throws on this line, and a
        // null value makes the switch in onRefresh throw NullPointerException.
        type = getArguments().getString("type");
        // The adapter must keep this same instance, because onRefresh clears and refills it and
        // then only calls notifyDataSetChanged.
        discounts = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv.setLayoutManager(manager);
        // Divider between rows in colour 0xfff5f5f5, with sizes given in dp and converted to
        // pixels by UIUtils.dip2Px.
        rv.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtils.dip2Px(1), 0xfff5f5f5, UIUtils.dip2Px(10)));
        // The adapter is given both the list and the type string from the arguments.
        adapter = new DiscountsAdapter(R.layout.item_discounts, discounts, type);
        rv.setAdapter(adapter);
        // Clicks on these child views are the only ones passed to onItemChildClick below.
        adapter.addChildClickViewIds(R.id.tv_change, R.id.tv_stop, R.id.tv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter1, @NonNull View view, int position) {
                DiscountItem discountItem = (DiscountItem) adapter1.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_change:
                        Intent i = new Intent(activity, CreateDiscountActivity.class);
                        i.putExtra("type", 2);
                        startActivity(i);
                        break;
                    case R.id.tv_delete:
                        // Deletion waits for the dialog, and the row is removed only when its
                        // sure() callback runs.
                        DialogUtils.sureDialog(activity, "确定要删除该优惠项目吗？", "确定", false, new DialogCallback() {
                            @Override
                            public void sure() {
                                // The position was captured when tv_delete was clicked, so it
                                // still needs to point at the same row when the dialog is
                                // confirmed.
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

            }
        });
        // onRefresh is the only place here that puts entries into the list, and load-more adds
        // none.
        refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Type "0" mixes items numbered 1 to 4. Types "1" to "4" each get three items of
                // their own number. Any other value leaves the list empty.
                discounts.clear();
                // Worked example: type "3" gives three entries numbered 3. Type "0" gives six
                // entries numbered 1, 2, 3, 4, 3, 4.
                switch (type) {
                    case "0":
                        discounts.add(new DiscountItem(1));
                        discounts.add(new DiscountItem(2));
                        discounts.add(new DiscountItem(3));
                        discounts.add(new DiscountItem(4));
                        discounts.add(new DiscountItem(3));
                        discounts.add(new DiscountItem(4));
                        break;
                    case "1":
                        discounts.add(new DiscountItem(1));
                        discounts.add(new DiscountItem(1));
                        discounts.add(new DiscountItem(1));
                        break;
                    case "2":
                        discounts.add(new DiscountItem(2));
                        discounts.add(new DiscountItem(2));
                        discounts.add(new DiscountItem(2));
                        break;
                    case "3":
                        discounts.add(new DiscountItem(3));
                        discounts.add(new DiscountItem(3));
                        discounts.add(new DiscountItem(3));
                        break;
                    case "4":
                        discounts.add(new DiscountItem(4));
                        discounts.add(new DiscountItem(4));
                        discounts.add(new DiscountItem(4));
                        break;

                }
                // Needed because the list was changed in place without per-item notifications, so
                // the adapter rebinds every row.
                adapter.notifyDataSetChanged();
                // Ends the refresh for every matched or unmatched type, so the indicator stops
                // even when the list stays empty.
                refreshlayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
    }
}
