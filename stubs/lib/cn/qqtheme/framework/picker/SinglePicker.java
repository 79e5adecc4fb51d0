// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.SinglePicker): a popup with one wheel over a list;
// confirming reports the selected index and item.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.WheelItem;

/**
 * Items show by {@link WheelItem#getName()}, others by toString(). The selection starts at
 * setSelectedIndex and follows the wheel.
 */
public class SinglePicker<T> extends WheelPicker {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final List<T> items = new ArrayList<>();
    private int selectedItemIndex = 0;
    private OnItemPickListener<T> onItemPickListener;
    private NumberPicker wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items.addAll(items);
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedItemIndex = index;
            if (wheel != null) {
                wheel.setValue(index);
            }
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        wheel = addWheel(row);
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            names[i] = item instanceof WheelItem ? ((WheelItem) item).getName() : String.valueOf(item);
        }
        setWheelItems(wheel, names, selectedItemIndex);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedItemIndex = newVal);
        return row;
    }

    @Override
    protected void onSubmit() {
        selectedItemIndex = wheel.getValue();
        if (onItemPickListener != null && !items.isEmpty()) {
            onItemPickListener.onItemPicked(selectedItemIndex, items.get(selectedItemIndex));
        }
    }
}
