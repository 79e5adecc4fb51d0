// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker): a popup with year / month (/ day) wheels
// limited to a date range; confirming reports the selected date as zero-padded strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import cn.qqtheme.framework.util.DateUtils;

/**
 * Months and days run 1-based. The month and day wheels show only what lies inside the range for the
 * selected year (and month). Two-argument setters are (year, month). Confirming calls an
 * OnYearMonthDayPickListener with ("2024", "03", "05") or an OnYearMonthPickListener with ("2024", "03").
 */
public class DatePicker extends WheelPicker {

    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private final int mode;
    private int startYear;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private OnDatePickListener onDatePickListener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;
    private int[] shownYears;
    private int[] shownMonths;
    private int[] shownDays;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
        startYear = selectedYear - 10;
        endYear = selectedYear + 10;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        refresh();
    }

    public void setRangeStart(int year, int month) {
        setRangeStart(year, month, 1);
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        refresh();
    }

    public void setRangeEnd(int year, int month) {
        setRangeEnd(year, month, daysInMonth(year, month));
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        refresh();
    }

    public void setSelectedItem(int year, int month) {
        setSelectedItem(year, month, 1);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    private static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int firstMonth(int year) {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth(int year) {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay(int year, int month) {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay(int year, int month) {
        return Math.min(daysInMonth(year, month), year == endYear && month == endMonth ? endDay : 31);
    }

    /** Moves the selection into the range, each part in turn. */
    private void clamp() {
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        selectedMonth = Math.max(firstMonth(selectedYear), Math.min(lastMonth(selectedYear), selectedMonth));
        selectedDay = Math.max(firstDay(selectedYear, selectedMonth), Math.min(lastDay(selectedYear, selectedMonth), selectedDay));
    }

    private static int[] range(int from, int to) {
        int[] values = new int[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = from + i;
        }
        return values;
    }

    private void show(NumberPicker wheel, int[] values, int selected, boolean padded) {
        String[] texts = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            texts[i] = padded ? DateUtils.fillZero(values[i]) : String.valueOf(values[i]);
        }
        setWheelItems(wheel, texts, selected - (values.length == 0 ? 0 : values[0]));
    }

    /** Once the wheels exist: clamps the selection and shows the lists for it. */
    private void refresh() {
        if (yearWheel == null) {
            return;
        }
        clamp();
        shownYears = range(startYear, endYear);
        shownMonths = range(firstMonth(selectedYear), lastMonth(selectedYear));
        show(yearWheel, shownYears, selectedYear, false);
        show(monthWheel, shownMonths, selectedMonth, true);
        if (dayWheel != null) {
            shownDays = range(firstDay(selectedYear, selectedMonth), lastDay(selectedYear, selectedMonth));
            show(dayWheel, shownDays, selectedDay, true);
        }
    }

    /** Reads the selection from what the wheels show now. */
    private void syncFromWheels() {
        selectedYear = shownYears[yearWheel.getValue()];
        selectedMonth = shownMonths[Math.min(monthWheel.getValue(), shownMonths.length - 1)];
        if (dayWheel != null) {
            selectedDay = shownDays[Math.min(dayWheel.getValue(), shownDays.length - 1)];
        }
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = makeRow();
        yearWheel = addWheel(row);
        addLabel(row, "年");
        monthWheel = addWheel(row);
        addLabel(row, "月");
        if (mode == YEAR_MONTH_DAY) {
            dayWheel = addWheel(row);
            addLabel(row, "日");
        }
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            syncFromWheels();
            refresh();
        };
        yearWheel.setOnValueChangedListener(changed);
        monthWheel.setOnValueChangedListener(changed);
        if (dayWheel != null) {
            dayWheel.setOnValueChangedListener(changed);
        }
        refresh();
        return row;
    }

    @Override
    protected void onSubmit() {
        syncFromWheels();
        clamp();
        String year = String.valueOf(selectedYear);
        String month = DateUtils.fillZero(selectedMonth);
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(year, month, DateUtils.fillZero(selectedDay));
        } else if (onDatePickListener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) onDatePickListener).onDatePicked(year, month);
        }
    }
}
