/*
 * Builds the week rows a calendar view shows, along with the date formatting, comparison and
 * locale helpers used with them. getWeeks steps one day at a time from the start of the first week
 * to the end of the week that holds endDate. It marks each day through hasAppointments, which
 * looks the day up by a formatted string key. All formatting uses the context configuration's
 * locale from getLocale.
 */
package SelvoFen.calendarui

import SelvoFen.appointments.AppointmentSlot
import SelvoFen.appointments.Day
import SelvoFen.appointments.Week
import SelvoFen.appointmentscheduler.R
import android.content.Context
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object CalendarUtils {
    const val WEEKDAY_FORMAT = "EEEEE"
    const val MONTH_FORMAT = "MMMM"
    /**
     * This value is only stored here and read or written through getFirstDayOfWeek and
     * setFirstDayOfWeek; getWeeks takes its first day from its string argument instead.
     */
    private var firstDayOfWeek = Calendar.SUNDAY
    fun getWeeks(
        context: Context, startDate: Calendar, endDate: Calendar,
        firstDayOfTheWeek: String, visibleAppointmentDays: Map<String, List<AppointmentSlot>>,
    ): ArrayList<Week> {
        // Only the exact string "mon" selects Monday; any other value, such as "Mon", gives
        // Sunday.
        val offset = if (firstDayOfTheWeek == "mon") Calendar.MONDAY else Calendar.SUNDAY
        // This moves the caller's own startDate object back to the week's first day. For example,
        // a Wednesday start with Monday first steps back two days.
        while (startDate[Calendar.DAY_OF_WEEK] != offset) {
            startDate.add(Calendar.DATE, -1)
        }
        var currentDate = startDate.clone() as Calendar
        // temp is the cursor for the days added, and its time is zeroed so each Day holds
        // midnight. currentDate keeps startDate's time until the first full week ends.
        val temp = (currentDate.clone() as Calendar).clearTime()
        val weeks = ArrayList<Week>()
        while (!currentDate.after(endDate)) {
            val days = ArrayList<Day>()
            for (i in 0..6) {
                val date = temp.clone() as Calendar
                val hasAppointments = hasAppointments(context, date, visibleAppointmentDays)
                days.add(Day(date, hasAppointments))
                temp.add(Calendar.DATE, 1)
                // Once the cursor passes endDate, the row is padded with days marked as having no
                // appointments until the cursor reaches the next first weekday, so the last week
                // still has seven days. If endDate is the week's last day, no padding is added.
                if (temp.after(endDate)) {
                    while (temp[Calendar.DAY_OF_WEEK] != offset) {
                        days.add(Day(temp.clone() as Calendar, false))
                        temp.add(Calendar.DATE, 1)
                    }
                    weeks.add(Week(days))
                    // Returning here ends the list on the week containing endDate. The outer loop
                    // condition stops the loop only before the first row, when the moved-back
                    // startDate is already after endDate, which yields an empty list.
                    return weeks
                }
            }
            weeks.add(Week(days))
            currentDate = temp.clone() as Calendar
        }
        return weeks
    }

    /**
     * Starts from Calendar.getInstance, so the default time zone and locale apply.
     */
    fun calendarFromMillis(millis: Long): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar
    }

    fun formatDate(calendar: Calendar, format: String, context: Context): String {
        return SimpleDateFormat(format, getLocale(context)).format(calendar.time)
    }

    /**
     * Names come in Sunday-to-Saturday order whatever the first-day setting is. Setting
     * DAY_OF_WEEK on the current calendar moves it within the current week to each day in turn.
     */
    fun getWeekdayNames(context: Context): List<String> {
        val weekdayNames: MutableList<String> = ArrayList()
        val format = SimpleDateFormat(WEEKDAY_FORMAT, getLocale(context))
        val days: Array<Int> = arrayOf(
            Calendar.SUNDAY,
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
        )
        val instance = Calendar.getInstance()
        for (day in days) {
            instance[Calendar.DAY_OF_WEEK] = day
            val weekday: String = format.format(instance.time)
            weekdayNames.add(weekday)
        }
        return weekdayNames
    }

    fun getLocale(context: Context): Locale {
        // From API level N the first configured locale is used; older releases only have the
        // single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }

    /**
     * Lower-casing uses the same locale as the formatting, so that locale's case rules apply.
     */
    fun formatDateLowercase(millis: Long, format: String, context: Context): String {
        return SimpleDateFormat(format, getLocale(context)).format(millis)
            .lowercase(getLocale(context))
    }

    fun getFirstDayOfWeek(): Int {
        return firstDayOfWeek
    }

    fun setFirstDayOfWeek(dayOfWeek: Int) {
        firstDayOfWeek = dayOfWeek
    }

    /**
     * Compares year, month and day-of-month, each read in its own calendar's time zone, so the
     * time of day is ignored.
     */
    fun isSameDay(one: Calendar, second: Calendar): Boolean {
        return isSameMonth(one, second) &&
                one[Calendar.DAY_OF_MONTH] == second[Calendar.DAY_OF_MONTH]
    }

    fun isSameMonth(one: Calendar, second: Calendar): Boolean {
        return one[Calendar.YEAR] == second[Calendar.YEAR] &&
                one[Calendar.MONTH] == second[Calendar.MONTH]
    }

    /**
     * The key is the date formatted with the pattern from the string resource in the context
     * locale, so map keys must use that same pattern. A key mapped to an empty list still counts
     * as having appointments.
     */
    fun hasAppointments(
        context: Context,
        calendar: Calendar,
        map: Map<String, List<AppointmentSlot>>,
    ): Boolean {
        val dateKey: String = SimpleDateFormat(
            context.resources.getString(R.string.D),
            getLocale(context)
        ).format(calendar.time)
        return map.containsKey(dateKey)
    }

    /**
     * Zeroes the receiver's time fields in place and returns it for chaining, which is why
     * getWeeks applies it to a clone.
     */
    fun Calendar.clearTime(): Calendar {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        return this
    }
}
