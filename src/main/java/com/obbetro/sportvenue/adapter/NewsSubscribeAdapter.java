/*
 * Shows a list of strings as swipeable subscription rows. The hidden delete icon removes an entry
 * from the backing list, and a tap on the content area is reported to the listener set through
 * setOnItemClickListener. The base class's item manager keeps each row's open or closed swipe
 * state, keyed by position.
 */
package com.obbetro.sportvenue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.sportvenue.R;
import com.obbetro.sportvenue.base.ItemClickListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;

public class NewsSubscribeAdapter extends RecyclerSwipeAdapter<NewsSubscribeAdapter.SimpleViewHolder> {
    private Context mContext;
    /**
     * Holds the caller's list itself, so deletions here also shrink the caller's list.
     */
    private ArrayList<String> mDataset;
    /**
     * Must be set before any content tap, because the click handler calls it directly.
     */
    private ItemClickListener onItemClickListener;

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        SwipeLayout swipeLayout;
        ImageView ivDelete;
        LinearLayout llContent;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe);
            ivDelete =  itemView.findViewById(R.id.iv_delete);
            llContent =  itemView.findViewById(R.id.ll_content);
        }
    }

    public NewsSubscribeAdapter(Context context, ArrayList<String> objects) {
        mContext = context;
        mDataset = objects;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_subscribe, parent, false);
        return new SimpleViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position){
        // LayDown keeps the delete view still underneath while the surface slides to reveal it.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.ivDelete.setOnClickListener(v -> {
            // Removes the row's index at the time of the tap; a row already removed has none. The
            // range change that follows rebinds later rows.
            int removed = holder.getAdapterPosition();
            if (removed == RecyclerView.NO_POSITION) {
                return;
            }
            // Example: deleting the row at index 1 of 3 leaves 2 entries, and the entry that was
            // at index 2 moves to index 1.
            mDataset.remove(removed);
            notifyItemRemoved(removed);
            notifyItemRangeChanged(removed, mDataset.size());
            // Every open row is closed after a removal, not only the deleted one.
            mItemManger.closeAllItems();
        });
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this row was bound with, captured when onBindViewHolder
                // ran.
                onItemClickListener.onClick(position);
            }
        });
        // Ties the row's swipe state in the item manager to this position so a recycled view shows
        // the right open or closed state.
        mItemManger.bindView(holder.itemView,position);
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
        return R.id.swipe;
    }
}
