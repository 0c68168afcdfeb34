/*
 * One tappable day cell in the week pager. It inflates the week-day layout and shows the
 * day-of-month number of the Day given to setDate. It can be highlighted or given a click
 * listener. Two cells are equal when they hold the same calendar day.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import java.util.Calendar
import SelvoFen.databinding.LpAppointmentWeekDayLayoutBinding
import SelvoFen.appointments.Day
import SelvoFen.appointmentscheduler.R
import SelvoFen.calendarui.CalendarUtils

class LPAppointmentDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val dayOfMonthText: AppCompatTextView
    /**
     * Only setDate assigns this field, and equals and hashCode both read it, so calling either one
     * before setDate throws UninitializedPropertyAccessException.
     */
    lateinit var currentDay: Day

    init {
        val binding =
            LpAppointmentWeekDayLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        dayOfMonthText = binding.dayOfMonthText
    }

    fun applyTextColor() {
        dayOfMonthText.setTextColor(ContextCompat.getColor(context, R.color.dayText))
    }

    fun setDate(day: Day) {
        currentDay = day
        dayOfMonthText.text = "${day.day[Calendar.DAY_OF_MONTH]}"
    }

    override fun equals(other: Any?): Boolean =
        other != null && other::class == LPAppointmentDateView::class &&
                CalendarUtils.isSameDay(currentDay.day, (other as LPAppointmentDateView).currentDay.day)


    /**
     * Like equals, this uses only the year and the day of year. For example, year 10 and day 5
     * give 31*10+5 = 315.
     */
    override fun hashCode(): Int {
        return 31 * currentDay.day[Calendar.YEAR] + currentDay.day[Calendar.DAY_OF_YEAR]
    }

    fun setActive(isActive: Boolean) {
        // Passing false sets a null background, which clears the highlight.
        dayOfMonthText.background = if (isActive) context.getDrawable(R.drawable.active_day_background) else null
    }

    fun setClickListener(listener: View.OnClickListener) {
        dayOfMonthText.setOnClickListener(listener)
    }
}
