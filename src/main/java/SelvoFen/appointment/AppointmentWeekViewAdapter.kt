package SelvoFen.appointment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView
import SelvoFen.appointment3.AppointmentDateListener
import SelvoFen.appointments.AppointmentInfo

/**
 * The appointment calendar's weeks, one pager page a week: a row of its days. A day with slots
 * (an active day) shows in the day colour and can be picked; the picked day is marked and handed
 * to the listener.
 */
class AppointmentWeekViewAdapter(
    private val context: Context,
    private val appointmentInfo: AppointmentInfo,
    private val listener: AppointmentDateListener
) : PagerAdapter() {
    private var selectedView: LPAppointmentDateView? = null

    override fun getCount(): Int = appointmentInfo.weeks.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val row = LinearLayout(context)
        for (day in appointmentInfo.weeks[position].daysList) {
            val dateView = LPAppointmentDateView(context)
            dateView.setDate(day)
            if (day.isActiveDay) {
                dateView.applyTextColor()
                dateView.setClickListener {
                    selectedView?.setActive(false)
                    selectedView = dateView
                    dateView.setActive(true)
                    listener.bind(day, dateView)
                }
            }
            row.addView(dateView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        container.addView(row)
        return row
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
