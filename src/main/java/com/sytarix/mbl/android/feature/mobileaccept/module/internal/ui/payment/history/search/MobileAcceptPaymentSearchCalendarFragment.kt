/*
 * Lets the user pick one date for a payment history search filter on a calendar, then return to
 * the previous screen. Each value from the shared view model's search filter flow rebuilds the
 * calendar's enabled range, its preselected date, its styling and its accessibility text. The
 * single searchCalendarData instance carries bounds and selection between those steps. Date taps
 * go straight to paymentHistorySearchView as the calendar's change listener. Its lastUpdatedTime
 * then drives the subtitle, a spoken announcement and the one highlight decorator.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds
import com.sytarix.mbl.android.lib.materialcalendarview.CalendarResourceIds
import com.sytarix.mbl.android.module.uicomponents.UiComponentsResourceIds
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.ToolbarAccessorsKt
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import SelvoFen.datefilter.DateFilterType
import SelvoFen.datefilter.DayLabelFormatter
import SelvoFen.colors.ColorResources
import SelvoFen.mobileaccept.databinding.MobileAcceptBaseBinding
import SelvoFen.Helpers.DateUtils2 as DateUtils
import SelvoFen.mobileacceptcalendar.CalendarDayDecorator
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.fragment.MobileAcceptFragmentBase
import SelvoFen.flow.FlowType
import SelvoFen.searchcalendar.SearchCalendarData
import SelvoFen.theme2.getColorAttr
import SelvoFen.toolbar.ToolbarIcon

/**
 * Fragment configured to show the Calendar View available dates.
 */
internal class MobileAcceptPaymentSearchCalendarFragment :
    MobileAcceptFragmentBase<MobileAcceptBaseBinding>(FlowType.PAYMENT_SEARCH) {
    /**
     * Selected calendar date.
     */
    var selectedDate: OffsetDateTime? = null

    /**
     * Resource id the base class reads for the toolbar title, together with the icon overrides
     * below.
     */
    override val titleResId: Int = ResourceIds.string.payment_search_calendar_title

    override val navigationIcon: ToolbarIcon.NavigationIcon = ToolbarIcon.NavigationIcon.WEST_ARROW
    override val overflowIcon: ToolbarIcon.OverflowIcon = ToolbarIcon.OverflowIcon.NONE
    /**
     * Passes false for attaching because the fragment attaches the returned root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MobileAcceptBaseBinding =
        MobileAcceptBaseBinding.inflate(inflater, container, false)

    /**
     * Retrieves the PaymentSearchViewModel instance associated with the fragment.
     *
     * @return The PaymentSearchViewModel instance.
     */
    private val viewModel: PaymentSearchViewModel by flowViewModels()

    /**
     * The date pattern needed for providing descriptions to the date labels within the calendar view for accessibility
     */
    private val datePattern = "EEEE, MMMM dd, yyyy"

    /**
     * The maximum number of years back to set as a date filter option
     */
    private val yearsBack: Long = 2

    /**
     * SearchCalendarData instance containing all data used to configure the calendar view
     */
    private val searchCalendarData = SearchCalendarData()

    /**
     * Navigates back to the previous screen.
     *
     * @param it The View that was clicked to trigger the navigation.
     */
    private fun navigateBack(it: View) {
        // Pops the fragment's own nav controller, so the screen closes without committing anything
        // beyond what the view model already holds.
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewModel.paymentHistorySearchView.searchFilterFlow.observe(viewLifecycleOwner) { dateFilterType ->
                searchCalendarData.minEnabledDate =
                    OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS)
                        .minusYears(yearsBack)
                // The upper bound is the current instant and is not truncated, while the lower
                // bound is midnight today minus yearsBack, so a fresh range spans about two years
                // up to now.
                searchCalendarData.maxEnabledDate = OffsetDateTime.now()

                // Only the two filter types below change the preselected date; any other value
                // keeps whatever initiallySelectedDate the shared searchCalendarData already
                // holds.
                when (dateFilterType) {
                    DateFilterType.FROM_DATE -> {
                        // For the start filter, a non-empty errorText is parsed as the date to
                        // preselect; an empty one leaves the previous selection in place.
                        if (!viewModel.paymentHistorySearchView.errorText.value.isNullOrEmpty()) {
                            searchCalendarData.initiallySelectedDate =
                                DateUtils.parseDateWithFormatter(viewModel.paymentHistorySearchView.errorText.value!!)
                        }
                    }

                    DateFilterType.TO_DATE -> {
                        // For the end filter, a non-empty dateRangeLabel is parsed as the date to
                        // preselect.
                        if (!viewModel.paymentHistorySearchView.dateRangeLabel.value.isNullOrEmpty()) {
                            searchCalendarData.initiallySelectedDate =
                                DateUtils.parseDateWithFormatter(viewModel.paymentHistorySearchView.dateRangeLabel.value!!)
                        }

                        // While choosing the end date, the lower bound follows the errorText
                        // value, so no end date before it can be picked. A blank value falls back
                        // to midnight today minus two years.
                        viewModel.paymentHistorySearchView.errorText.observe(viewLifecycleOwner) { fromDate ->
                            searchCalendarData.minEnabledDate =
                                if (fromDate.isNotBlank()) {
                                    DateUtils.parseDateWithFormatter(fromDate)
                                } else {
                                    OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).minusYears(yearsBack)
                                }
                            searchCalendarData.maxEnabledDate = OffsetDateTime.now()
                        }
                    }
                }
                // The calendar takes LocalDate bounds, so both ends are converted through
                // DateUtils before being applied.
                val minDate: LocalDate =
                    DateUtils.convertOffsetDateTimeToLocalMidnight(searchCalendarData.minEnabled)
                val maxDate: LocalDate =
                    DateUtils.convertOffsetDateTimeToLocalMidnight(searchCalendarData.maxEnabled)

                // Both bounds are set in one state edit and applied together by commit.
                mCalendarView
                    .state()
                    .edit()
                    .setMinimumDate(minDate)
                    .setMaximumDate(maxDate)
                    .commit()

                mCalendarView.setDateTextAppearance(UiComponentsResourceIds.style.calendar_date_text)
                mCalendarView.setHeaderTextAppearance(UiComponentsResourceIds.style.calendar_header_text)
                mCalendarView.setWeekDayTextAppearance(UiComponentsResourceIds.style.calendar_week_day_text)
                // Uses the theme's calendar selection color attribute, falling back to the default
                // color resource when the theme does not define it.
                mCalendarView.setSelectionColor(
                    requireContext().getColorAttr(
                        CalendarResourceIds.attr.calendar_selection_color,
                        ColorResources.calendar_selection_default
                    )
                )
                mCalendarView.setLeftArrow(ResourceIds.drawable.calendar_left_arrow)
                mCalendarView.setRightArrow(ResourceIds.drawable.calendar_right_arrow)
                // Opens the calendar on the current month.
                mCalendarView.setCurrentDate(OffsetDateTime.now().toLocalDate())
                // Each day's spoken label uses datePattern, which gives the full weekday, full
                // month name, two-digit day and four-digit year.
                mCalendarView.setDayFormatterContentDescription(
                    DayLabelFormatter(
                        requireContext(),
                        DateTimeFormatter.ofPattern(datePattern)
                    )
                )

                // Makes the month title focusable so accessibility navigation can land on it.
                root.findViewById<TextView>(CalendarResourceIds.id.calendar_title_text).isFocusable =
                    true
                mCalendarView.setContentDescriptionCalendar(
                    getString(ResourceIds.string.calendar_content_description)
                )
                mCalendarView.setContentDescriptionArrowPast(
                    getString(ResourceIds.string.calendar_arrow_past_description)
                )
                mCalendarView.setContentDescriptionArrowFuture(
                    getString(ResourceIds.string.calendar_arrow_future_description)
                )

                val todayDecorator = CalendarDayDecorator(requireContext())
                todayDecorator.setInitialSelectedDate(OffsetDateTime.now().toLocalDate())
                // Highlights the preselected date computed above, either from the view model text
                // or from an earlier emission.
                mCalendarView.setSelectedDate(searchCalendarData.initiallySelected.toLocalDate())
                // Until a date is chosen, the subtitle shows today's date in the long
                // month-day-year format.
                mSubtitle.text = DateUtils.getLongMonthDayYearFormatter().format(OffsetDateTime.now())
                // Set a change listener for selected dates
                mCalendarView.setOnDateChangedListener(viewModel.paymentHistorySearchView)
            }

            // Fires when the view model records a new selected date and keeps the subtitle, spoken
            // feedback and highlight in step with it.
            viewModel.paymentHistorySearchView.lastUpdatedTime.observe(viewLifecycleOwner) { selectedDate ->
                mSubtitle.text = DateUtils.getLongMonthDayYearFormatter().format(selectedDate)
                mCalendarView.announceForAccessibility(DateUtils.getLongMonthDayYearFormatter().format(selectedDate))
                val decorator = CalendarDayDecorator(requireContext())
                decorator.setInitialSelectedDate(
                    selectedDate.toLocalDate()
                )
                // Update the view with an added decorator
                mCalendarView.clearSelection()
                // Old selection and decorators are cleared first so that only the newest date
                // stays highlighted.
                mCalendarView.removeDecorators()
                mCalendarView.addDecorators(decorator)
            }

            mPrimaryButton.setOnClickListener(::navigateBack)
            // Refreshes the toolbar so it shows this fragment's title and icon overrides.
            ToolbarAccessorsKt.getFragmentToolbar(this@MobileAcceptPaymentSearchCalendarFragment).refresh()
        }
    }
}
