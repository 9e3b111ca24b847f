/*
 * Shows a bottom sheet for picking a date, an hour and a minute of either 0 or 30, and passes the
 * joined "date hour:minute" text to selectDate. onCreate binds the inflated layout, limits the
 * date range to now through twenty years ahead, and preselects the next free half-hour slot. The
 * confirm button only forwards times that are later than now and shows a tip otherwise. The
 * binding is held from onCreate until onDestroy.
 */
package com.dorraria.woordee.iol8.popup

import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dorraria.woordee.iol8.R
import com.dorraria.woordee.iol8.databinding.DialogDatePickBinding
import com.dorraria.woordee.iol8.utils.MyToastUtil
import com.zyyoona7.picker.listener.OnDateSelectedListener
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import java.util.Calendar
import java.util.Date

class DatePickPopup(context: Context, private val selectDate: (String) -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_pick
    }

    override fun onCreate() {
        super.onCreate()
        // The first child of bottomPopupContainer is the layout from getImplLayoutId, and every
        // setup step below runs only once this binding exists.
        binding = DialogDatePickBinding.bind(bottomPopupContainer.getChildAt(0))
        binding?.apply {
            val calendar = Calendar.getInstance()
            val calendarAfter = Calendar.getInstance()
            // Selectable range: from now until 20 years ahead
            calendarAfter.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 20)
            pickerDate.setDateRange(calendar, calendarAfter)
            // From half past on, the next full hour is preselected, as this one has passed.
            if (calendar.get(Calendar.MINUTE) >= 30) calendar.add(Calendar.HOUR_OF_DAY, 1)
            pickerDate.setSelectedDate(calendar)
            // The hour comes from the possibly advanced calendar. At 14:40 the preselection is
            // 15:00, and at 14:10 it is 14:30. At 23:45 the added hour also moves the preselected
            // date to the next day.
            pickerHour.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY))
            pickerMinute.setData(listOf(0, 30))
            // Minutes only offer 0 and 30; before half past, :30 is preselected, otherwise :00 of
            // the next hour.
            if (calendar.get(Calendar.MINUTE) < 30) {
                pickerMinute.setSelectedPosition(1, false)
            } else {
                pickerMinute.setSelectedPosition(0, false)
            }
            ClickUtils.applySingleDebouncing(tvConfirm) {
                val selectedDate = pickerDate.selectedDateStr
                val selectedHour = pickerHour.selectedItem.toString()
                // setData only put the Ints 0 and 30 on this wheel. NumberUtils.format pads to two
                // integer digits with no fraction, so 0 becomes "00".
                val selectedMinute = pickerMinute.selectedItem!! as Int
                val date = "$selectedDate $selectedHour:${NumberUtils.format(selectedMinute.toFloat(), 2, 0, false)}"
                // The picked time has to lie in the future
                if (TimeUtils.getTimeSpanByNow(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"), 1000 * 60) > 0) {
                    selectDate.invoke(date)
                    dismiss()
                } else {
                    MyToastUtil.showNormalTip(StringUtils.getString(R.string.tip_time_pick))
                }
            }
            ClickUtils.applySingleDebouncing(tvCancel) {
                dismiss()
            }
            pickerDate.setOnDateSelectedListener(object : OnDateSelectedListener {
                override fun onDateSelected(year: Int, month: Int, day: Int, date: Date) {
                }
            })
            pickerHour.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {

                }
            })

            pickerMinute.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {

                }

            })
        }
    }

    /**
     * Set in onCreate and nulled in onDestroy, so code outside that window sees null.
     */
    private var binding: DialogDatePickBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
