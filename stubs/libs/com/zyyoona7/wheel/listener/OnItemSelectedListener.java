/* Stand-in for WheelPicker (com.zyyoona7.wheel), which no registry serves: only what this app calls. */
package com.zyyoona7.wheel.listener;

import com.zyyoona7.wheel.WheelView;
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;

/** Told when the selected item of a wheel changes. */
public interface OnItemSelectedListener {
    void onItemSelected(WheelView wheelView, ArrayWheelAdapter<?> adapter, int position);
}
