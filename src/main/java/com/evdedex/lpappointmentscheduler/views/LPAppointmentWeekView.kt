/*
 * A swipeable week strip that turns day taps and page swipes into view-model updates. initialize
 * must run first: it stores the view model and appointment info, inflates the pager and attaches
 * an AppointmentWeekViewAdapter that reports taps back through bind. bind formats the tapped day
 * three ways for selectDate, and the scroll listener sends the shown week's first day to
 * setWeekDate.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import SelvoFen.appointment.AppointmentWeekViewAdapter
import SelvoFen.appointment3.AppointmentDateListener
import SelvoFen.appointmentscheduler.R
import SelvoFen.appointments.AppointmentInfo
import SelvoFen.appointments.AppointmentSchedulerViewModel
import SelvoFen.appointments.Day
import SelvoFen.logging.Logger2
import SelvoFen.calendarui.CalendarUtils

class LPAppointmentWeekView : LinearLayout, AppointmentDateListener {

    private lateinit var viewModel: AppointmentSchedulerViewModel
    lateinit var weekDaysViewPager: ViewPager
    private lateinit var appointmentWeekViewAdapter: AppointmentWeekViewAdapter
    /**
     * Only initialize assigns this, and only from a non-null argument. The adapter and the scroll
     * listener read it, so calling initialize with null and no earlier value throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lpAppointmentInfo: AppointmentInfo

    private val tag: String = "LPAppointmentWeekView"
    private val isTablet = resources.getBoolean(R.bool.isTablet)

    constructor(context: Context) : super(context)

    /**
     * Called through AppointmentDateListener when a day is chosen. The header, week and
     * available-date string resources each supply a format pattern for the same day.
     */
    override fun bind(day: Day, dateView: LPAppointmentDateView) {
        val formattedHeaderDate = CalendarUtils.formatDate(
            day.day,
            context.resources.getString(R.string.appointment_header_date_format),
            context
        )
        val weekDate = CalendarUtils.formatDate(
            day.day,
            context.resources.getString(R.string.appointment_week_date_format),
            context
        )
        val selectedDate = CalendarUtils.formatDate(
            day.day,
            context.resources.getString(R.string.appointment_available_date_format),
            context
        )

        viewModel.selectDate(formattedHeaderDate, weekDate, selectedDate)
        Logger2.info(tag, "onDateSelected: $formattedHeaderDate")
    }

    fun initialize(context: Context, viewModel: AppointmentSchedulerViewModel, lpAppointmentInfo: AppointmentInfo?) {
        if (lpAppointmentInfo != null) {
            this.lpAppointmentInfo = lpAppointmentInfo
        }
        this.viewModel = viewModel
        LayoutInflater.from(context).inflate(R.layout.lp_appointment_week_layout, this, true)
        weekDaysViewPager = findViewById(R.id.weekDaysViewPager)
        // Rotating 180 degrees about the Y axis mirrors the pager horizontally on tablets.
        if (isTablet) {
            weekDaysViewPager.rotationY = 180f
        }
        // Passing this as the listener routes the adapter's day selections into bind.
        appointmentWeekViewAdapter = AppointmentWeekViewAdapter(context, this.lpAppointmentInfo, this)
        weekDaysViewPager.adapter = appointmentWeekViewAdapter
        addPageChangeListener()
    }


    fun addPageChangeListener() {
        weekDaysViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            // This runs on every scroll frame, so the week label follows the page at the given
            // position. It reads the first entry of that week's daysList, cast to Day.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val dateRange = (lpAppointmentInfo.weeks[position].daysList[0] as Day).day
                viewModel.setWeekDate(
                    CalendarUtils.formatDate(
                        dateRange,
                        context.resources.getString(R.string.appointment_week_date_format),
                        context
                    )
                )
            }

            override fun onPageSelected(position: Int) {}
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
