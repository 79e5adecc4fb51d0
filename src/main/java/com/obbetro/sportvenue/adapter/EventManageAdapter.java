/*
 * Shows a list of strings as swipeable rows, each with a hidden delete icon that removes the row's
 * entry from the backing list. The base class's item manager tracks which rows are swiped open by
 * position, and every open row is closed after a removal.
 */
package com.obbetro.sportvenue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.ItemClickListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;

public class EventManageAdapter extends RecyclerSwipeAdapter<EventManageAdapter.SimpleViewHolder> {

    private Context mContext;
    /**
     * The caller's list is kept as is, so removals here also change the caller's list.
     */
    private ArrayList<String> mDataset;
    private ItemClickListener onItemClickListener;


    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        SwipeLayout swipeLayout;
        ImageView ivDelete;
        RelativeLayout rlContent;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe);
            ivDelete =  itemView.findViewById(R.id.iv_delete);
            rlContent =  itemView.findViewById(R.id.ll_content);
        }
    }

    public EventManageAdapter(Context context, ArrayList<String> objects) {
        mContext = context;
        mDataset = objects;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_sport, parent, false);
        return new SimpleViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {

        // LayDown keeps the delete view fixed underneath while the surface slides off it.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        // Removes the row's index at the time of the tap; a row already removed has none.
        holder.ivDelete.setOnClickListener(v -> {
                // Example: with 5 rows, tapping the row now at index 2 removes that entry, leaving
                // 4, and notifies a removal at 2 so the rows that were at 3 and 4 move up.
                int removed = holder.getAdapterPosition();
                if (removed == RecyclerView.NO_POSITION) {
                    return;
                }
                mDataset.remove(removed);
                notifyItemRemoved(removed);
                // Rebinds rows from the removed one onward.
                notifyItemRangeChanged(removed, mDataset.size());
                mItemManger.closeAllItems();

        });

        // Lets the item manager restore this position's open or closed state on the recycled view.
        mItemManger.bindView(holder.itemView, position);

    }


    public void setOnItemClickListener(ItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout ID, which the item manager uses to find the swipe
        // view inside each row.
        return R.id.swipe;
    }

}
