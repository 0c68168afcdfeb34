/*
 * Builds a full-page date picker. setConfig copies a CalendarPickerConfig into fields, and each
 * onPageShown empties the page and rebuilds it from those fields: instruction text, date label,
 * calendar card, optional paper-bill row, legend, due-date view and buttons. Tapping a day moves
 * the selection decorator, enables the use-date button and rewrites the label. The use-date button
 * either hands the pick to the due-date listener or reports it to the date-selection listener and
 * navigates back. onCreateView and setConfig must both run before the page is shown, because the
 * build appends to pageView and reads pickerConfig.
 */
package com.sytarix.mbl.functionality.ux.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.vwallet.ui.view.calendar.decoration.style.DayColorStyles;
import SelvoFen.calendar.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.e.a.k;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class CalendarDatePickerPageController extends BaseController implements OnDateSelectedListener {
    static final String TAG = CalendarDatePickerPageController.class.getSimpleName();
    /**
     * Formats calendar days as MM/dd/yyyy strings for HighlightedDatesDecorator, so entries in
     * highlightedDates must use that zero-padded month and day with a four-digit year to match.
     */
    @SuppressLint("SimpleDateFormat")
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    /**
     * Replaced as a whole by setConfig; HighlightedDatesDecorator treats a null list as matching
     * no day.
     */
    List<String> highlightedDates = new ArrayList<>();
    GlobalPage pageView;
    protected TextView dateLabel;
    protected MaterialCalendarView calendarView;
    protected RippleButton useDateButton;
    /**
     * The day last tapped, or null when nothing has been picked since setConfig or the latest
     * onPageShown; onUseDateClicked substitutes a fallback when it is null.
     */
    k selectedDate;
    DueDateSelectionListener dueDateListener;
    DateSelectionListener dateSelectionListener;
    /**
     * Created again on every page build in createCalendarView; refreshSelection moves it to each
     * tapped day.
     */
    protected SelectedDateDecorator selectedDateDecorator;

    /**
     * These resource fields are set by the generated binding during ButterKnife.bind in
     * onCreateView, not by code in this class.
     */
    @BindColor(R.color.pnc_grey_background)
    int backgroundColor;
    @BindColor(R.color.pnc_white)
    int dueDateTextColor;
    @BindDimen(R.dimen.cardview_horizontal_margin)
    int cardviewHorizontalMargin;
    @BindDimen(R.dimen.page_vertical_margin)
    int pageVerticalMargin;
    @BindDimen(R.dimen.calendar_view_sides_padding)
    int calendarViewSidesPadding;
    @BindDimen(R.dimen.calendar_view_bottom_padding)
    int calendarViewBottomPadding;
    @BindDimen(R.dimen.text_size_instruction)
    int instructionTextSize;
    @BindDimen(R.dimen.text_size_note)
    int noteTextSize;
    @BindDimen(R.dimen.material_margin_medium)
    int margin;

    private CardView calendarCard;
    private String title;
    private String instructionText;
    private String paperBillText;
    private k initialDate;
    private k minDate;
    private k maxDate;
    private k dueDate;
    private boolean highlightWeekends;
    private boolean readOnly;
    /**
     * When true the use-date button starts disabled, and only a tap on a day in onDateSelected
     * enables it.
     */
    private boolean useDateDisabled;
    private CalendarPickerConfig pickerConfig;
    private Toolbar toolbar;

    @Override
    public boolean isToolbarHidden() {
        return false;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int getPageStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding against pageView fills the resource fields; pageView must exist before
        // onPageShown empties and refills it.
        pageView = new GlobalPage(getContext());
        ButterKnife.bind(this, pageView);
    }

    @Override
    public void onToolbarAttached(Toolbar toolbar, Page page) {
        super.onToolbarAttached(toolbar, page);
        this.toolbar = toolbar;
        this.toolbar.setUp();
    }

    @Override
    public void onNavigationChanged(Navigator.NavigationListener navigationListener) {
        // Uses the toolbar stored by onToolbarAttached, so that callback must already have run.
        toolbar.reset();
    }

    @Override
    public void onPageShown(final Page page, boolean fromBack) {
        // reset GlobalPage
        pageView.removeAllViews();
        // The rebuilt calendar shows the initial date again, so an earlier pick no longer applies.
        selectedDate = null;
        // Each add step appends to pageView, so the order of these calls sets the order of the
        // views on the page.
        if (instructionText != null) {
            addInstructionText(instructionText, instructionTextSize, Colors.INSTRUCTION);
        }
        addDateLabel();
        addCalendarCard();
        if (paperBillText != null) {
            // The tooltip layout is inflated straight into pageView, then its row is found by id
            // to set the text and to open the bottom-sheet tooltip on tap.
            LayoutInflater layoutInflater1 = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert layoutInflater1 != null;
            layoutInflater1.inflate(R.layout.tooltip_layout, pageView);
            RelativeLayout paperBill = pageView.findViewById(R.id.paper_biller_text_layout);
            TextView timeLineText = paperBill.findViewById(R.id.paper_bill_timeline_text);
            timeLineText.setText(paperBillText);
            paperBill.setOnClickListener(this::showPaperBillTooltip);
        }
        addDateLegend();
        addDueDateView();
        addUseDateButton();
        addUsePaymentDueDateButton();
        // Must follow addDateLabel so that dateLabel exists; it shows the same starting day the
        // calendar selects.
        updateDateLabel();
        // Every showing starts at the top of the rebuilt content.
        pageView.getScrollView().setScrollY(0);
    }


    /**
     * Only copies values; nothing on screen changes until the next onPageShown rebuilds the page
     * from these fields.
     */
    public void setConfig(final CalendarPickerConfig config) {
        initialDate = config.getInitialDate();
        dateSelectionListener = config.getDateSelectionListener();
        dueDateListener = config.dueDateListener;
        title = config.getTitle();
        instructionText = config.getInstructionText();
        paperBillText = config.getPaperBillText();
        minDate = config.getMinDate();
        maxDate = config.getMaxDate();
        dueDate = config.getDueDate();
        highlightedDates = config.getHighlightedDates();
        highlightWeekends = config.isHighlightWeekends();
        readOnly = config.isReadOnly();
        useDateDisabled = config.isUseDateDisabled();
        pickerConfig = config;
        // Reset date
        selectedDate = null;
    }
    @Override
    public ViewGroup getContentView() {
        return pageView;
    }
    @Override
    public String getTitle() {
        return title;
    }
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Deselection events arrive with selected false and are ignored, so the label and
        // decorator keep the last pick.
        if (selected) {
            useDateButton.setEnabled(true);
            refreshSelection(date);
            selectedDate = DateFormats.fromLocalDate(date.getDate());
            dateLabel.setText(DateFormats.displayFormat().format(selectedDate));
        }
    }
    private void createCalendarView() {
        LocalDate minLocalDate, maxLocalDate, dueDateLocalDate, initialLocalDate;
        // Null bounds default to today and to today plus 365 days, so an unconfigured picker spans
        // about one year from today; a null initial date falls back to the minimum.
        minLocalDate = minDate != null ? DateFormats.toLocalDate(minDate) : LocalDate.now();
        maxLocalDate = maxDate != null ? DateFormats.toLocalDate(maxDate) : LocalDate.now().plus(365L, ChronoUnit.DAYS);
        dueDateLocalDate = dueDate != null ? DateFormats.toLocalDate(dueDate) : null;
        initialLocalDate = initialDate != null ? DateFormats.toLocalDate(initialDate) : minLocalDate;

        Log.d(TAG, "createCalendarView:minDate: " + minLocalDate.toString() + " maxDate: " + maxLocalDate.toString()
                + " defaultDate: " + initialLocalDate.toString());

        calendarView = new MaterialCalendarView(getContext());
        calendarView.state().edit().a(minLocalDate).b(maxLocalDate).commit();

        calendarView.setShowOtherDates(7);
        calendarView.setPadding(calendarViewSidesPadding, 0, calendarViewSidesPadding, calendarViewBottomPadding);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The card from addCalendarCard is added to pageView only here, after the calendar is
        // placed in it.
        calendarCard.addView(calendarView, params);
        pageView.addView(calendarCard);

        // without an initial date the calendar starts at the minimum date
        LocalDate initialDay = initialDate != null ? initialDate.i() : minLocalDate;

        // Read-only pickers open on the initial month without preselecting a day; updateDateLabel
        // likewise leaves the label empty in that mode.
        if (!readOnly) {
            calendarView.setSelectedDate(initialDay);
        }

        calendarView.setDateTextAppearance(R.style.DateSelectorTextAppearance);
        calendarView.setSelectionColor(Colors.SELECTION);
        calendarView.setCurrentDate(initialDay);

        // The decorator starts on the initial day even in read-only mode.
        selectedDateDecorator = new SelectedDateDecorator(getContext());
        selectedDateDecorator.setDate(initialDay);
        calendarView.addDecorators(selectedDateDecorator, new HighlightedDatesDecorator(highlightedDates));

        if (highlightWeekends) {
            calendarView.addDecorators(new WeekendDecorator());
        }

        if (dueDateLocalDate != null) {
            // A decorator supplied by the config replaces the built-in DueDateDecorator, but
            // neither is added unless the config has a due date.
            calendarView.addDecorator(pickerConfig.getDueDateDecorator() != null ? pickerConfig.getDueDateDecorator() : new DueDateDecorator(dueDateLocalDate));
        }

        // From here on, taps on days reach onDateSelected in this controller.
        calendarView.setOnDateChangedListener(this);
    }


    private void updateDateLabel() {
        // The initial date takes priority over the minimum date; in read-only mode, or when
        // neither is set, the freshly created label keeps no text.
        if (initialDate != null && !readOnly) {
            dateLabel.setText(DateFormats.displayFormat().format(initialDate));
        } else if (minDate != null && !readOnly) {
            dateLabel.setText(DateFormats.displayFormat().format(minDate));
        }
    }

    /**
     * Reports the configured due date directly and skips the due-date listener check in
     * onUseDateClicked; this button is only created when dueDate is non-null.
     */
    private void onUsePaymentDueDateClicked(View v) {
        notifyDateSelected(dueDate);
    }

    /**
     * Disables every day whose MM/dd/yyyy text appears in the list, so those days cannot be
     * picked.
     */
    private class HighlightedDatesDecorator implements DayViewDecorator {
        private List<String> highlightedDates;

        HighlightedDatesDecorator(List<String> highlightedDates) {
            this.highlightedDates = highlightedDates;
        }


        @Override
        public void decorate(DayViewFacade view) {
            view.setDaysDisabled(true);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            boolean shouldHighlight = false;
            if (highlightedDates != null) {
                shouldHighlight = highlightedDates.contains(DATE_FORMATTER.format(day.getDate()));
            }
            return shouldHighlight;
        }
    }


    /**
     * Disables every Saturday and Sunday; it is added only when highlightWeekends is set.
     */
    private class WeekendDecorator implements DayViewDecorator {


        @Override
        public void decorate(DayViewFacade view) {
            view.setDaysDisabled(true);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            boolean shouldHighlight = false;
            DayOfWeek dayOfWeek = day.getDate().getDayOfWeek();
            if (DayOfWeek.SATURDAY == dayOfWeek) {
                shouldHighlight = true;
            } else if (DayOfWeek.SUNDAY == dayOfWeek) {
                shouldHighlight = true;
            }
            return shouldHighlight;
        }

    }

    /**
     * Matches only the day equal to the due date, and decorate hands that day the bound
     * dueDateTextColor and the due-date selector drawable.
     */
    private class DueDateDecorator implements DayViewDecorator {

        LocalDate dueDate;

        DueDateDecorator(LocalDate dueDate) {
            this.dueDate = dueDate;
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.a(DayColorStyles.fromColor(dueDateTextColor));
            view.b(ContextCompat.getDrawable(getContext(), R.drawable.due_date_picker_selector));
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dueDate.isEqual(day.getDate());
        }
    }

    /**
     * Keeps the selection decorator on the tapped day, then makes the calendar call that follows
     * the decorator change.
     */
    private void refreshSelection(CalendarDay date) {
        selectedDateDecorator.setDate(date.getDate());
        calendarView.h();
    }

    private void addInstructionText(String instructionText, int textSize, int textColor) {
        TextView dateInstruction = ViewFactory.createTextView(getContext(), instructionText, textSize, textColor);
        ViewUtils.setMargins(dateInstruction, cardviewHorizontalMargin, 0, cardviewHorizontalMargin, 0);
        pageView.addView(dateInstruction);
    }

    /**
     * A null date falls back to initialDate, which can itself be null; the listener is called
     * before the router navigates back.
     */
    private void notifyDateSelected(@Nullable k date) {
        k dateTime = (date == null) ? initialDate : date;
        dateSelectionListener.dateSelected(dateTime);
        Navigator.getInstance().getRouter().goBack();
    }

    private void onUseDateClicked(View v) {
        // Without a tap, the reported date follows the calendar's own fallback: the initial date,
        // else the minimum date, else k.a().
        if (selectedDate == null) {
            selectedDate = initialDate != null ? initialDate : (minDate != null ? minDate : k.a());
        }
        // The due-date listener takes over only when a due date exists, both b checks pass, the
        // pick is not the due date's own day and a listener is set; on that path this page does
        // not navigate back itself.
        if (dueDate != null && dueDate.b(k.a()) && selectedDate.b(dueDate)
                && (!DateFormats.isSameDay(dueDate, selectedDate)) && dueDateListener != null) {
            dueDateListener.afterDueDateSelected(selectedDate);
        } else {
            notifyDateSelected(selectedDate);
        }
    }

    private void showPaperBillTooltip(View view) {
        BottomSheetFactory.show(getContext(), R.string.important, R.string.paper_bill_tooltip_text, R.string.ok);
    }

    private void addCalendarCard() {
        calendarCard = ViewFactory.createCardView(getContext());
        ViewUtils.setMargins(calendarCard, cardviewHorizontalMargin, 0, cardviewHorizontalMargin, 0);
        createCalendarView();
    }

    private void addDueDateView() {
        // Reads pickerConfig whenever dueDate is set; the cast relies on pageView giving its
        // children LinearLayout params after addView.
        if (dueDate != null && pickerConfig.isDueDateViewShown()) {
            TextView dueDateView = ViewFactory.createDueDateView(getContext(), dueDate);
            pageView.addView(dueDateView);
            ViewGroup.LayoutParams layoutParams = dueDateView.getLayoutParams();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.setMargins(margin, margin, margin, margin);
        }
    }

    private void addDateLabel() {
        dateLabel = new AppCompatTextView(getContext());
        dateLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewUtils.setMarginsFromDimen((View) dateLabel, R.dimen.text_view_margins);
        dateLabel.setTextColor(Colors.DATE_LABEL);
        dateLabel.setTypeface(null, Typeface.BOLD);

        // The label gets its own card, added before the calendar card, with the margins set on
        // that card.
        CardView parent = ViewFactory.createCardView(getContext());
        ViewUtils.setMargins(parent, cardviewHorizontalMargin, 0, cardviewHorizontalMargin, 0);
        CardView.LayoutParams frameLayoutParams = new CardView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(dateLabel, frameLayoutParams);
        pageView.addView(parent, parent.getLayoutParams());
    }

    private void addUseDateButton() {
        useDateButton = new RippleButton(getContext(), null, R.attr.buttonBlueRoundedStyle);
        ViewUtils.setMargins(useDateButton, cardviewHorizontalMargin, pageVerticalMargin, cardviewHorizontalMargin, pageVerticalMargin);
        useDateButton.setText(R.string.use_selected_date);
        pageView.addView(useDateButton);

        useDateButton.setOnClickListener(this::onUseDateClicked);

        // onDateSelected enables the button again after the first tap.
        if (useDateDisabled) {
            useDateButton.setEnabled(false);
        }
    }

    private void addUsePaymentDueDateButton() {
        RippleButton usePaymentDueDateButton;
        if (dueDate != null && pickerConfig.isUsePaymentDueDateShown()) {
            usePaymentDueDateButton = new RippleButton(getContext(), null, R.attr.buttonLightBlueBorderStyle);
            ViewUtils.setMargins(usePaymentDueDateButton, cardviewHorizontalMargin, pageVerticalMargin, cardviewHorizontalMargin, pageVerticalMargin);
            usePaymentDueDateButton.setText(R.string.use_payment_due_date);
            pageView.addView(usePaymentDueDateButton);

            usePaymentDueDateButton.setOnClickListener(this::onUsePaymentDueDateClicked);
        }
    }

    private void addDateLegend() {
        // The inflated legend always contains due-date entries, so they are hidden when the config
        // has no due date.
        if (pickerConfig != null && pickerConfig.isLegendShown()) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            layoutInflater.inflate(R.layout.date_picker_date_labels, pageView, true);
            if (pickerConfig.getDueDate() == null) {
                pageView.findViewById(R.id.due_date_legend).setVisibility(View.GONE);
                pageView.findViewById(R.id.due_date_legend_label).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the pick in place of DateSelectionListener when the due-date conditions in
     * onUseDateClicked hold.
     */
    public interface DueDateSelectionListener {
        void afterDueDateSelected(k dateSelected);
    }

    /**
     * Called by notifyDateSelected with the chosen date, possibly null, just before navigating
     * back.
     */
    public interface DateSelectionListener {
        void dateSelected(k dateSelected);
    }
}
