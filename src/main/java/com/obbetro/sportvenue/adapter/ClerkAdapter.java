/*
 * Hands a string list and a row layout to the quick-adapter base class; binding writes nothing
 * into the rows, which keep their inflated content.
 */
package com.obbetro.sportvenue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClerkAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ClerkAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
