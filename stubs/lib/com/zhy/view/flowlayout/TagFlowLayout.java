// Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout.TagFlowLayout): a FlowLayout of tags from a
// TagAdapter; clicking a tag checks or unchecks it, and getSelectedList() gives the checked positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Each tag view is wrapped in a {@link TagView} (child i of this layout is tag i); clicking it toggles
 * it. Any number of tags can be checked.
 */
public class TagFlowLayout extends FlowLayout {

    private final Set<Integer> selectedView = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        selectedView.clear();
        removeAllViews();
        int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            container.setLayoutParams(lp);
            tagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            tagView.setClickable(false);
            final int position = i;
            container.setOnClickListener(v -> {
                container.toggle();
                if (container.isChecked()) {
                    selectedView.add(position);
                } else {
                    selectedView.remove(position);
                }
            });
        }
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedView);
    }
}
