/* Stand-in for WheelPicker (com.zyyoona7.wheel), which no registry serves: only what this app calls. */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;
import com.zyyoona7.wheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain stand-in for a wheel: a scrollable vertical list of the items, the selected one
 * highlighted and scrolled to the middle; a tap on an item selects it. While it has items one
 * of them is always selected (out-of-range positions are clamped), as on a wheel.
 */
public class WheelView extends ScrollView {

    private static final int VISIBLE_ITEMS = 5;
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_SELECTED = 0xFF333333;

    private final LinearLayout itemsLayout;
    private final int itemHeight;
    private ArrayWheelAdapter<Object> adapter = new ArrayWheelAdapter<Object>(null);
    private int selectedPosition = -1;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean scrollPending;
    private boolean smoothPending;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public List<?> getData() {
        return adapter.getData();
    }

    /** Replaces the items; the selection keeps its position, clamped to the new items. */
    public void setData(List<?> data) {
        adapter = new ArrayWheelAdapter<Object>(data == null ? null : new ArrayList<Object>(data));
        itemsLayout.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            itemsLayout.addView(createItemView(i),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        int old = selectedPosition;
        selectedPosition = -1;
        select(old, false);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public Object getSelectedItem() {
        return adapter.getItem(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        setSelectedPosition(position, false);
    }

    public void setSelectedPosition(int position, boolean isSmoothScroll) {
        select(position, isSmoothScroll);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void select(int position, boolean smooth) {
        int count = adapter.getItemCount();
        int target = count == 0 ? -1 : Math.max(0, Math.min(position, count - 1));
        boolean changed = target != selectedPosition;
        selectedPosition = target;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView item = (TextView) itemsLayout.getChildAt(i);
            boolean selected = i == target;
            item.setSelected(selected);
            item.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            item.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        scrollPending = true;
        smoothPending = smooth;
        if (isLaidOut()) {
            scrollToSelected();
        } else {
            requestLayout();
        }
        if (changed && target >= 0 && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, adapter, target);
        }
    }

    private TextView createItemView(final int position) {
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setSingleLine(true);
        item.setBackgroundColor(Color.TRANSPARENT);
        item.setText(adapter.getItemText(position));
        // Dragging only scrolls the list, and the selection changes only on a tap or a set call.
        // The library's wheel instead selects whichever item comes to rest in the middle after a
        // scroll.
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position, true);
            }
        });
        return item;
    }

    private void scrollToSelected() {
        scrollPending = false;
        if (selectedPosition < 0) {
            return;
        }
        int y = Math.max(0, selectedPosition * itemHeight - (getHeight() - itemHeight) / 2);
        if (smoothPending) {
            smoothScrollTo(0, y);
        } else {
            scrollTo(0, y);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int wanted = VISIBLE_ITEMS * itemHeight;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                wanted = Math.min(wanted, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(wanted, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollPending || changed) {
            smoothPending = false;
            scrollToSelected();
        }
    }
}
