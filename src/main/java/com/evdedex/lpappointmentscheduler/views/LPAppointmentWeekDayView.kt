/*
 * A header row of weekday names. Every constructor inflates the titles layout into this view. It
 * then fills the layout's first seven children with names, rotated so that the row starts on the
 * calendar's first day of the week.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import SelvoFen.appointmentscheduler.R
import SelvoFen.logging.Logger2
import SelvoFen.calendarui.CalendarUtils

class LPAppointmentWeekDayView : LinearLayout {
    private val isTablet = resources.getBoolean(R.bool.isTablet)

    constructor(context: Context) : super(context) {
        setupWeekDayTitles(context, null)
    }

    fun setupWeekDayTitles(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.lp_appointment_week_day_titles_layout, this, true) as LinearLayout
        val weekDayTitles: LinearLayout = view.findViewById(R.id.weekDayTitles)
        // S, M, T, W.....
        val weekDaysNames: List<String> = CalendarUtils.getWeekdayNames(context)
        Logger2.debug(TAG, "Setting week day titles (S, M, T....")
        // The layout needs at least seven children. getChildAt returns null for an index past the
        // end, and that case is logged in the same way as a child of the wrong type.
        for (i in 0 until NUMBER_OF_WEEK_ITEMS) {
            val child = weekDayTitles.getChildAt(i)
            if (child is AppCompatTextView)
                // Modulo 7 wraps the index around. For example, a first day of 1 with i = 6 gives
                // 7 % 7 = 0, which is the first name in the list.
                child.text = weekDaysNames[(CalendarUtils.getFirstDayOfWeek() + i) % 7]
            else
                Logger2.error(TAG, "Failed to set week day title." +
                        "Child element is not of type AppCompatTextView")
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupWeekDayTitles(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupWeekDayTitles(context, attrs)
    }

    companion object {
        private const val TAG = "LPAppointmentWeekDayView"
        private const val NUMBER_OF_WEEK_ITEMS = 7
    }
}
