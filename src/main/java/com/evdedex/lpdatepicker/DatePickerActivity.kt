/*
 * Runs a date-picker screen that reads a DateSelection from the launching intent, limits a
 * calendar view and month and year spinners to its start and end dates, and returns the chosen
 * dates in seconds as the activity result. onCreate inflates the binding before setupCalendar,
 * which builds the lists, adapters and listeners. The nested listener classes get the activity and
 * change its private currentDate, monthList, yearList, startSeconds and endSeconds, which keeps
 * the spinners and the calendar in step. Range selection stores seconds that the apply button
 * writes into the returned intent.
 */
package com.evdedex.lpdatepicker

import SelvoFen.calendar6.DateRangeListener
import SelvoFen.calendar6.DaySelectionListener
import SelvoFen.calendarview.models.SelectMode
import SelvoFen.datepicker.CalendarUtils.INSTANCE as CalendarUtils
import SelvoFen.datepicker.DateSelection
import SelvoFen.transfer4.Resources2
import SelvoFen.datepicker.SelectionType
import SelvoFen.views2.ActivityDatePickerBinding
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar

class DatePickerActivity : AppCompatActivity() {
    companion object {
        const val CALENDAR_INIT_INFO_KEY = "CALENDAR_INIT_INFO"
        const val RESULT_START_DATE_KEY = "RESULT_START_DATE_IN_SECONDS"
        const val RESULT_END_DATE_KEY = "RESULT_END_DATE_IN_SECONDS"

        /**
         * Reports success only when the calendar view has both a start and an end date, and
         * finishes the activity in either case.
         */
        class ApplyClickListener(private val binding: ActivityDatePickerBinding,
                                 private val activity: DatePickerActivity, val selection : DateSelection) : View.OnClickListener {

            override fun onClick(view: View?) {

                if (binding.calendarView.getStartDate() != null && binding.calendarView.getEndDate() != null) {

                    // The extras are put on the activity's own launching intent, and that intent
                    // is returned as the result data.
                    activity.intent.putExtra(RESULT_START_DATE_KEY, activity.startSeconds)
                    activity.intent.putExtra(RESULT_END_DATE_KEY, activity.endSeconds)
                    activity.setResult(Activity.RESULT_OK, activity.intent)

                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                }

                activity.finish()
            }

        }

        class PageChangeListener(
                private val binding: ActivityDatePickerBinding,
                private val startCalendar: Calendar,
                private val endCalendar: Calendar,
                private val monthAdapter: ArrayAdapter<String>,
                private val yearAdapter: ArrayAdapter<Int>,
                private val activity: DatePickerActivity,
                val selection: DateSelection) : DaySelectionListener {
            /**
             * Called with the calendar view's date and syncs both spinners to it; the year
             * comparison must run before currentDate is replaced, or it would always compare
             * against the new value.
             */
            override fun onDaySelected(calendar: Calendar) {
                val yearChanged = calendar.get(Calendar.YEAR) != activity.currentDate.get(Calendar.YEAR)
                // A clone is stored because MonthSelectedListener and YearSelectedListener change
                // currentDate in place, which would otherwise change the view's Calendar.
                activity.currentDate = calendar.clone() as Calendar
                // The month list is built from the range and currentDate, so it is rebuilt only
                // when the year differs.
                if (yearChanged) {
                    activity.monthList.clear()
                    activity.monthList.addAll(CalendarUtils.getMonthNamesInRange(startCalendar, endCalendar, activity.currentDate, activity))
                }
                binding.spMonth.setSelection(activity.monthList.indexOf(CalendarUtils.formatMonthName(activity.currentDate, activity)))
                monthAdapter.notifyDataSetChanged()
                binding.spYear.setSelection(activity.yearList.indexOf(activity.currentDate.get(Calendar.YEAR)))
                yearAdapter.notifyDataSetChanged()
            }
        }

        class CalendarRangeListener(
                private val binding: ActivityDatePickerBinding,
                private val startCalendar: Calendar,
                private val endCalendar: Calendar,
                private val monthAdapter: ArrayAdapter<String>,
                private val yearAdapter: ArrayAdapter<Int>,
                private val activity: DatePickerActivity,
                private val selection: DateSelection) : DateRangeListener {
            /**
             * Shows the bottom panel and records both ends as whole seconds, for example
             * 1_600_000_000_999 ms becomes 1_600_000_000 because Long division truncates.
             */
            override fun onRangeSelected(startDate: Calendar, endDate: Calendar) {

                binding.bottomWrapper.visibility = View.VISIBLE
                activity.startSeconds = startDate.timeInMillis / 1000
                activity.endSeconds = endDate.timeInMillis / 1000

                if (selection.selectionType == SelectionType.RANGE) {
                    binding.tvEndDate.visibility = View.VISIBLE
                    binding.tvEndDayOfWeek.visibility = View.VISIBLE
                    binding.imgArrow.visibility = View.VISIBLE
                    binding.tvStartDate.text = CalendarUtils.formatDate(startDate, activity.getString(Resources2.StringIds.lp_datepicker_date_text_format), activity)
                    binding.tvStartDayOfWeek.text = CalendarUtils.formatWeekdayName(startDate, activity)
                    binding.tvEndDate.text = CalendarUtils.formatDate(endDate, activity.getString(Resources2.StringIds.lp_datepicker_date_text_format), activity)
                    binding.tvEndDayOfWeek.text = CalendarUtils.formatWeekdayName(endDate, activity)
                } else {
                    binding.tvStartDate.gravity = Gravity.CENTER_HORIZONTAL
                    binding.tvStartDayOfWeek.gravity = Gravity.CENTER_HORIZONTAL
                    binding.tvStartDate.text = CalendarUtils.formatDate(startDate, activity.getString(Resources2.StringIds.lp_datepicker_date_text_format), activity)
                    binding.tvStartDayOfWeek.text = CalendarUtils.formatWeekdayName(startDate, activity)
                }
            }

            override fun onDayClicked(startDate: Calendar) {
            }
        }

        class YearSelectedListener(
                private val binding: ActivityDatePickerBinding,
                private val startCalendar: Calendar,
                private val endCalendar: Calendar,
                private val monthAdapter: ArrayAdapter<String>,
                private val activity: DatePickerActivity,
                private val selection: DateSelection) : AdapterView.OnItemSelectedListener {
            /**
             * Moves currentDate to the chosen year, then clamps it into the selectable range;
             * resetToLimit records which end it was clamped to, with 0 for none.
             */
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                activity.currentDate.set(Calendar.YEAR, activity.yearList[pos])
                var resetToLimit = 0

                // For example, with a range of March 2020 to August 2022 and January 2021 current,
                // choosing 2020 gives January 2020, which is before the start, so currentDate
                // becomes the start date.
                if (activity.currentDate.before(startCalendar)) {
                    activity.currentDate = startCalendar.clone() as Calendar
                    resetToLimit = 1
                } else if (activity.currentDate.after(endCalendar)) {
                    activity.currentDate = endCalendar.clone() as Calendar
                    resetToLimit = 2
                }

                activity.monthList.clear()
                activity.monthList.addAll(CalendarUtils.getMonthNamesInRange(startCalendar, endCalendar, activity.currentDate, activity))
                binding.calendarView.setCurrentMonth(activity.currentDate)

                // After clamping to the start, the first month entry is selected, and after
                // clamping to the end, the last one; otherwise the entry matching currentDate's
                // month name is selected.
                when (resetToLimit) {
                    1 -> binding.spMonth.setSelection(0)
                    2 -> binding.spMonth.setSelection(activity.monthList.lastIndex)
                    else -> {
                        val index = activity.monthList.indexOf(CalendarUtils.formatMonthName(activity.currentDate, activity))
                        binding.spMonth.setSelection(index)
                    }
                }

                monthAdapter.notifyDataSetChanged()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        /**
         * Here list is the full month-name list, so the name at the spinner position of the
         * range-limited monthList is looked up in it to get the Calendar month index.
         */
        class MonthSelectedListener(
                private val binding: ActivityDatePickerBinding,
                private val list: List<String>,
                private val activity: DatePickerActivity,
                private val selection: DateSelection) : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val index = list.indexOf(activity.monthList[position])
                // The day is kept where the new month allows it, otherwise it becomes the last day.
                val day = activity.currentDate.get(Calendar.DAY_OF_MONTH)
                // Setting day 1 first stops lenient Calendar rollover: January 31 moved to
                // February would become a day in March. With the day reset, February's maximum of
                // 28 in a non-leap year gives min(31, 28) = 28.
                activity.currentDate.set(Calendar.DAY_OF_MONTH, 1)
                activity.currentDate.set(Calendar.MONTH, index)
                activity.currentDate.set(Calendar.DAY_OF_MONTH, minOf(day, activity.currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)))
                binding.calendarView.setCurrentMonth(activity.currentDate)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    private lateinit var binding: ActivityDatePickerBinding
    /**
     * The date shown by the spinners and calendar page, shared with and changed by the nested
     * listeners.
     */
    private lateinit var currentDate: Calendar
    /**
     * Set by CalendarRangeListener when a range is selected and read by ApplyClickListener; null
     * until then.
     */
    private var startSeconds: Long? = null
    private var endSeconds: Long? = null


    /**
     * Backing lists of the year and month spinner adapters; they are cleared and refilled in
     * place, so the adapters keep their references.
     */
    private val yearList = mutableListOf<Int>()
    private val monthList = mutableListOf<String>()
    private var headerText: String = ""


    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Called once from onCreate after binding is set; the start and end Calendars built here are
     * shared by all the listeners it attaches.
     */
    private fun setupCalendar(selection: DateSelection) {
        headerText = selection.dateFormat
        binding.tvHeader.text = selection.title
        val startCalendar = CalendarUtils.createCalendar(selection.startDate)
        val endCalendar = CalendarUtils.createCalendar(selection.endDate)

        // Keep the initial current date within the selectable range
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis
        // selection.startDate and endDate are compared with timeInMillis, so they are millisecond
        // times. A current time before the start uses the start date, one after the end uses the
        // end date, and any other time uses now.
        currentDate = if (currentTime < selection.startDate || currentTime > selection.endDate) {
            if (currentTime < selection.startDate) {
                CalendarUtils.createCalendar(selection.startDate)
            } else {
                CalendarUtils.createCalendar(selection.endDate)

            }
        } else {
            CalendarUtils.createCalendar(currentTime)
        }

        //Setup Spinner that handles current month
        val monthResources = CalendarUtils.getMonthNames(this)
        monthList.addAll(CalendarUtils.getMonthNamesInRange(startCalendar, endCalendar, currentDate, this))
        val monthSelectedAdapter = ArrayAdapter<String>(this, Resources2.LayoutIds.spinner_item, monthList)
        binding.spMonth.adapter = monthSelectedAdapter
        binding.spMonth.isSelected = false
        // Calendar.MONTH is zero-based, so it indexes the full name list directly; the name is
        // then looked up in the range-limited monthList to get the spinner position.
        val currentMonth = monthResources[currentDate.get(Calendar.MONTH)]
        val initIndex = monthList.indexOf(currentMonth)
        binding.spMonth.setSelection(initIndex, true)
        binding.spMonth.onItemSelectedListener = MonthSelectedListener(binding, monthResources, this, selection)

        // Setup Spinner that handles current year
        yearList.addAll(CalendarUtils.getYearsInRange(startCalendar, endCalendar))
        val yearSelectedAdapter = ArrayAdapter<Int>(this, Resources2.LayoutIds.spinner_item, yearList)
        binding.spYear.adapter = yearSelectedAdapter

        binding.spYear.isSelected = false
        val initYearIndex = yearList.indexOf(currentDate[Calendar.YEAR])
        binding.spYear.setSelection(initYearIndex, true)
        binding.spYear.onItemSelectedListener = YearSelectedListener(binding, startCalendar, endCalendar, monthSelectedAdapter, this, selection)


        //Configure calendar
        binding.calendarView.setVisibleMonthRange(startCalendar, endCalendar)
        binding.calendarView.setSelectableDateRange(startCalendar, endCalendar)
        binding.calendarView.setCurrentMonth(currentDate)
        binding.calendarView.setSelectMode(SelectMode.FREE_RANGE)
        // The mode is set again from the selection type: RANGE gives FREE_RANGE and any other type
        // gives SINGLE.
        binding.calendarView.setSelectMode(
            if (selection.selectionType == SelectionType.RANGE) SelectMode.FREE_RANGE else SelectMode.SINGLE)
        binding.calendarView.setCalendarListener(CalendarRangeListener(binding, startCalendar, endCalendar, monthSelectedAdapter, yearSelectedAdapter, this, selection))
        binding.calendarView.setOnPageChangeListener(PageChangeListener(binding, startCalendar, endCalendar, monthSelectedAdapter, yearSelectedAdapter, this, selection))

        //Configure cancel and apply buttons
        binding.iconEnd.setOnClickListener { cancel() }
        binding.applyButton.setOnClickListener(ApplyClickListener(binding, this, selection))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDatePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra or a null DateSelection cancels the activity; the return keeps
        // setupCalendar from running on an activity that is finishing.
        if (intent.hasExtra(CALENDAR_INIT_INFO_KEY)) {
            val data = intent.getParcelableExtra<DateSelection>(CALENDAR_INIT_INFO_KEY)
            if (data == null) {
                cancel()
                return
            }
            setupCalendar(data)
        } else {
            cancel()
        }
    }
}
