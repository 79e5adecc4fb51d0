// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.WheelPicker): the wheel styling shared by the pickers;
// each wheel is an android NumberPicker.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.qqtheme.framework.popup.ConfirmPopup;

/**
 * A wheel's value is the index of the shown entry. Divider colour and line spacing are not drawn;
 * unselected entries are not coloured apart.
 */
public abstract class WheelPicker extends ConfirmPopup<View> {

    private int textSize = 16;
    private int textColorFocus = 0xFF0288CE;
    private int labelTextColor = 0xFF0288CE;
    private boolean cycleDisable = true;
    private boolean useWeight = false;
    private int contentLeftRightPadding = 0;
    private int contentTopBottomPadding = 0;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setLineSpaceMultiplier(float multiplier) {
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setContentPadding(int leftRight, int topBottom) {
        contentLeftRightPadding = leftRight;
        contentTopBottomPadding = topBottom;
    }

    /** The horizontal row the wheels and labels go in. */
    protected LinearLayout makeRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setPadding(dp(contentLeftRightPadding), dp(contentTopBottomPadding), dp(contentLeftRightPadding), dp(contentTopBottomPadding));
        return row;
    }

    protected NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextColor(textColorFocus);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    protected void addLabel(LinearLayout row, String label) {
        if (label == null || label.isEmpty()) {
            return;
        }
        TextView tv = new TextView(activity);
        tv.setText(label);
        tv.setTextColor(labelTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        row.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the entries on the wheel with the one at index selected. */
    protected void setWheelItems(NumberPicker wheel, String[] items, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.length - 1));
        wheel.setDisplayedValues(items.length == 0 ? null : items);
        wheel.setWrapSelectorWheel(!cycleDisable);
        wheel.setValue(Math.max(0, index));
    }
}
