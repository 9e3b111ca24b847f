/* Stand-in for WheelPicker (com.zyyoona7.picker), which no registry serves: only what this app calls. */
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/** A wheel of the hours 0-23 (Integer items). */
public class WheelHourView extends WheelView {

    public WheelHourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> hours = new ArrayList<Integer>();
        for (int h = 0; h < 24; h++) {
            hours.add(h);
        }
        setData(hours);
        setSelectedPosition(0);
    }

    public void setSelectedHour(int hour) {
        setSelectedPosition(hour);
    }
}
