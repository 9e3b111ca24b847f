/* Stand-in for WheelPicker (com.zyyoona7.wheel), which no registry serves: only what this app calls. */
package com.zyyoona7.wheel.adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The items a {@link com.zyyoona7.wheel.WheelView} shows. */
public class ArrayWheelAdapter<T> {

    private final List<T> data;

    public ArrayWheelAdapter(List<T> data) {
        this.data = data == null ? Collections.<T>emptyList() : new ArrayList<T>(data);
    }

    public List<T> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public String getItemText(int position) {
        return String.valueOf(getItem(position));
    }
}
