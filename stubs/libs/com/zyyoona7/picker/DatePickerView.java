/* Stand-in for WheelPicker (com.zyyoona7.picker), which no registry serves: only what this app calls. */
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zyyoona7.picker.listener.OnDateSelectedListener;
import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;
import com.zyyoona7.wheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Year, month and day wheels side by side, kept within a date range. */
public class DatePickerView extends LinearLayout {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private OnDateSelectedListener onDateSelectedListener;

    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2100, endMonth = 12, endDay = 31;
    private int year, month, day;
    private boolean updating;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        addView(yearWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(monthWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(dayWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        OnItemSelectedListener wheelListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, ArrayWheelAdapter<?> adapter, int position) {
                if (!updating) {
                    select((Integer) yearWheel.getSelectedItem(), (Integer) monthWheel.getSelectedItem(),
                            (Integer) dayWheel.getSelectedItem(), true);
                }
            }
        };
        yearWheel.setOnItemSelectedListener(wheelListener);
        monthWheel.setOnItemSelectedListener(wheelListener);
        dayWheel.setOnItemSelectedListener(wheelListener);

        Calendar now = Calendar.getInstance();
        select(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), false);
    }

    /** Limits the selectable dates to start..end (inclusive, by day); the selection is clamped. */
    public void setDateRange(Calendar start, Calendar end) {
        startYear = start.get(Calendar.YEAR);
        startMonth = start.get(Calendar.MONTH) + 1;
        startDay = start.get(Calendar.DAY_OF_MONTH);
        endYear = end.get(Calendar.YEAR);
        endMonth = end.get(Calendar.MONTH) + 1;
        endDay = end.get(Calendar.DAY_OF_MONTH);
        select(year, month, day, true);
    }

    public void setSelectedDate(Calendar calendar) {
        select(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), true);
    }

    /** The selected date as "yyyy-M-d" (no zero padding). */
    public String getSelectedDateStr() {
        return year + "-" + month + "-" + day;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    private void select(int y, int m, int d, boolean notify) {
        int oldY = year, oldM = month, oldD = day;
        y = clamp(y, startYear, endYear);
        int mLo = y == startYear ? startMonth : 1;
        int mHi = y == endYear ? endMonth : 12;
        m = clamp(m, mLo, mHi);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dLo = (y == startYear && m == startMonth) ? Math.min(startDay, maxDay) : 1;
        int dHi = (y == endYear && m == endMonth) ? Math.min(endDay, maxDay) : maxDay;
        d = clamp(d, dLo, dHi);

        updating = true;
        try {
            setWheel(yearWheel, startYear, endYear, y);
            setWheel(monthWheel, mLo, mHi, m);
            setWheel(dayWheel, dLo, dHi, d);
        } finally {
            updating = false;
        }
        year = y;
        month = m;
        day = d;
        if (notify && onDateSelectedListener != null && (y != oldY || m != oldM || d != oldD)) {
            c.set(Calendar.DAY_OF_MONTH, d);
            onDateSelectedListener.onDateSelected(y, m, d, c.getTime());
        }
    }

    private static void setWheel(WheelView wheel, int from, int to, int value) {
        List<?> current = wheel.getData();
        boolean same = current.size() == to - from + 1 && !current.isEmpty()
                && Integer.valueOf(from).equals(current.get(0));
        if (!same) {
            List<Integer> items = new ArrayList<Integer>();
            for (int i = from; i <= to; i++) {
                items.add(i);
            }
            wheel.setData(items);
        }
        wheel.setSelectedPosition(value - from);
    }

    private static int clamp(int value, int lo, int hi) {
        return Math.max(lo, Math.min(value, hi));
    }
}
