/*
 * Stand-in for the chat SDK's date-range calendar view (not in the first commit and not served):
 * a pager of month grids over the visible months. A tap on a selectable day picks one day (SINGLE)
 * or a range's first and last day (FREE_RANGE) and tells the calendar listener; a page change tells
 * the page listener the first day of the month shown.
 */
package com.evdedex.lpdatepicker.calendar.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import SelvoFen.calendar6.DateRangeListener
import SelvoFen.calendar6.DaySelectionListener
import SelvoFen.calendarview.models.SelectMode
import java.util.Calendar

class LPDateRangeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val pager = ViewPager(context)
    private var firstMonth: Calendar = monthOf(Calendar.getInstance())
    private var monthCount = 1
    private var selectableStart: Calendar? = null
    private var selectableEnd: Calendar? = null
    private var selectMode = SelectMode.SINGLE
    private var calendarListener: DateRangeListener? = null
    private var pageListener: DaySelectionListener? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null

    init {
        orientation = VERTICAL
        pager.id = View.generateViewId()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, (6 * 44 * resources.displayMetrics.density).toInt()))
        pager.adapter = MonthAdapter()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageListener?.onDaySelected(monthAt(position))
            }
        })
    }

    fun getStartDate(): Calendar? = startDate

    fun getEndDate(): Calendar? = endDate

    fun setSelectMode(mode: SelectMode) {
        selectMode = mode
        startDate = null
        endDate = null
        refresh()
    }

    fun setCalendarListener(listener: DateRangeListener) {
        calendarListener = listener
    }

    fun setOnPageChangeListener(listener: DaySelectionListener) {
        pageListener = listener
    }

    fun setVisibleMonthRange(start: Calendar, end: Calendar) {
        firstMonth = monthOf(start)
        monthCount = maxOf(1, monthsFromFirst(end) + 1)
        refresh()
    }

    fun setSelectableDateRange(start: Calendar, end: Calendar) {
        selectableStart = dayOf(start)
        selectableEnd = dayOf(end)
        refresh()
    }

    fun setCurrentMonth(month: Calendar) {
        pager.setCurrentItem(monthsFromFirst(month).coerceIn(0, monthCount - 1), false)
    }

    private fun onDayTapped(day: Calendar) {
        calendarListener?.onDayClicked(day)
        val start = startDate
        if (selectMode == SelectMode.SINGLE || start == null || endDate != null || day.before(start)) {
            startDate = day
            endDate = if (selectMode == SelectMode.SINGLE) day else null
        } else {
            endDate = day
        }
        val end = endDate
        if (end != null) {
            calendarListener?.onRangeSelected(startDate!!, end)
        }
        refresh()
    }

    private fun isSelectable(day: Calendar): Boolean =
        (selectableStart == null || !day.before(selectableStart)) && (selectableEnd == null || !day.after(selectableEnd))

    private fun refresh() {
        pager.adapter?.notifyDataSetChanged()
    }

    private fun monthAt(position: Int): Calendar {
        val month = firstMonth.clone() as Calendar
        month.add(Calendar.MONTH, position)
        return month
    }

    private fun monthsFromFirst(date: Calendar): Int =
        (date.get(Calendar.YEAR) - firstMonth.get(Calendar.YEAR)) * 12 + date.get(Calendar.MONTH) - firstMonth.get(Calendar.MONTH)

    private fun monthView(month: Calendar): View {
        val page = LinearLayout(context)
        page.orientation = VERTICAL
        val day = month.clone() as Calendar
        // back to the first day of the week that holds the month's first day
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.firstDayOfWeek + 7) % 7))
        for (week in 0 until 6) {
            val row = LinearLayout(context)
            for (weekday in 0 until 7) {
                val cell = TextView(context)
                cell.gravity = Gravity.CENTER
                if (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                    val date = day.clone() as Calendar
                    cell.text = date.get(Calendar.DAY_OF_MONTH).toString()
                    styleDay(cell, date)
                }
                row.addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            page.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
        return page
    }

    private fun styleDay(cell: TextView, date: Calendar) {
        val start = startDate
        val end = endDate
        val picked = date == start || date == end
        val inRange = start != null && end != null && date.after(start) && date.before(end)
        cell.setBackgroundColor(if (picked) Color.rgb(21, 101, 192) else if (inRange) Color.rgb(187, 222, 251) else Color.TRANSPARENT)
        if (isSelectable(date)) {
            cell.setTextColor(if (picked) Color.WHITE else Color.BLACK)
            cell.setOnClickListener { onDayTapped(date) }
        } else {
            cell.setTextColor(Color.GRAY)
            cell.isEnabled = false
        }
    }

    private inner class MonthAdapter : PagerAdapter() {
        override fun getCount(): Int = monthCount

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        // pages are made again after a change, to show the picked days
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = monthView(monthAt(position))
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    private companion object {
        fun dayOf(date: Calendar): Calendar {
            val day = date.clone() as Calendar
            day.set(Calendar.HOUR_OF_DAY, 0)
            day.set(Calendar.MINUTE, 0)
            day.set(Calendar.SECOND, 0)
            day.set(Calendar.MILLISECOND, 0)
            return day
        }

        fun monthOf(date: Calendar): Calendar {
            val month = dayOf(date)
            month.set(Calendar.DAY_OF_MONTH, 1)
            return month
        }
    }
}
