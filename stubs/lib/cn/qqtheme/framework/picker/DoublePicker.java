// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DoublePicker): a popup with two independent wheels;
// confirming reports both selected indexes.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout: first prefix, first wheel, first suffix, second prefix, second wheel, second suffix.
 */
public class DoublePicker extends WheelPicker {

    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }

    private final List<String> firstData = new ArrayList<>();
    private final List<String> secondData = new ArrayList<>();
    private int selectedFirstIndex = 0;
    private int selectedSecondIndex = 0;
    private String firstPrefixLabel;
    private String firstSuffixLabel;
    private String secondPrefixLabel;
    private String secondSuffixLabel;
    private OnPickListener onPickListener;
    private NumberPicker firstWheel;
    private NumberPicker secondWheel;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData.addAll(firstData);
        this.secondData.addAll(secondData);
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        if (firstIndex >= 0 && firstIndex < firstData.size()) {
            selectedFirstIndex = firstIndex;
        }
        if (secondIndex >= 0 && secondIndex < secondData.size()) {
            selectedSecondIndex = secondIndex;
        }
        if (firstWheel != null) {
            firstWheel.setValue(selectedFirstIndex);
            secondWheel.setValue(selectedSecondIndex);
        }
    }

    public void setFirstLabel(String firstPrefixLabel, String firstSuffixLabel) {
        this.firstPrefixLabel = firstPrefixLabel;
        this.firstSuffixLabel = firstSuffixLabel;
    }

    public void setSecondLabel(String secondPrefixLabel, String secondSuffixLabel) {
        this.secondPrefixLabel = secondPrefixLabel;
        this.secondSuffixLabel = secondSuffixLabel;
    }

    public void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        addLabel(row, firstPrefixLabel);
        firstWheel = addWheel(row);
        setWheelItems(firstWheel, firstData.toArray(new String[0]), selectedFirstIndex);
        firstWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedFirstIndex = newVal);
        addLabel(row, firstSuffixLabel);
        addLabel(row, secondPrefixLabel);
        secondWheel = addWheel(row);
        setWheelItems(secondWheel, secondData.toArray(new String[0]), selectedSecondIndex);
        secondWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedSecondIndex = newVal);
        addLabel(row, secondSuffixLabel);
        return row;
    }

    @Override
    protected void onSubmit() {
        selectedFirstIndex = firstWheel.getValue();
        selectedSecondIndex = secondWheel.getValue();
        if (onPickListener != null) {
            onPickListener.onPicked(selectedFirstIndex, selectedSecondIndex);
        }
    }
}
