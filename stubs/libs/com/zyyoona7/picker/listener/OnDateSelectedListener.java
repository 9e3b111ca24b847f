/* Stand-in for WheelPicker (com.zyyoona7.picker), which no registry serves: only what this app calls. */
package com.zyyoona7.picker.listener;

import java.util.Date;

/** Told when the selected date changes; month and day are 1-based. */
public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day, Date date);
}
