// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl): remembers the one
// adapter position whose SwipeLayout is open and restores that state when rows are bound.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Single mode, as the library's default: opening one row closes the others.
 */
public class SwipeItemRecyclerMangerImpl {

    private static final int INVALID_POSITION = -1;

    private final RecyclerSwipeAdapter<?> adapter;
    private final Map<SwipeLayout, int[]> shownLayouts = new HashMap<>();
    private int openPosition = INVALID_POSITION;

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bindView(View target, int position) {
        SwipeLayout swipeLayout = target.findViewById(adapter.getSwipeLayoutResourceId(position));
        int[] box = shownLayouts.get(swipeLayout);
        if (box == null) {
            final int[] holder = {position};
            shownLayouts.put(swipeLayout, holder);
            swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    openPosition = holder[0];
                    for (SwipeLayout s : new ArrayList<>(shownLayouts.keySet())) {
                        if (s != layout) {
                            s.close();
                        }
                    }
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    if (openPosition == holder[0]) {
                        openPosition = INVALID_POSITION;
                    }
                }
            });
        } else {
            box[0] = position;
        }
        if (openPosition == position) {
            swipeLayout.open();
        } else {
            swipeLayout.close();
        }
    }

    public void closeAllItems() {
        openPosition = INVALID_POSITION;
        for (SwipeLayout s : new ArrayList<>(shownLayouts.keySet())) {
            s.close();
        }
    }
}
