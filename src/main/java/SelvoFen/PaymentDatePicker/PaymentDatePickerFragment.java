/*
 * Page that shows a bounded calendar for choosing a date, filled from a StatementQuery through
 * bindModel before its views are built. onAnimationPrepared clears the GlobalPage and re-adds, in
 * an order that depends on useWideLayout, the instruction text, the selected-date card and the
 * calendar card. It then adds an optional paper bill tooltip row, the legends, the due-date view
 * and the buttons. Day taps come back through onDateChanged, which stores pendingDate and
 * refreshes the selected-date text, the legend and the selection decorator. The use-date button
 * passes the chosen date to the DateSelectionListener, or to the WarningListener when the date
 * falls after an upcoming due date, and then navigates back.
 */
package SelvoFen.PaymentDatePicker;

import SelvoFen.annotation.Marker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.view.ViewUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.calendar.CalendarDay;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.calendar2.OnDateChangedListener;
import SelvoFen.calendar.Renderer;
import androidx.core.content.ContextCompat;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.spans.ColorSpan;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Page that lets the user pick a date from a calendar.
 */
public class PaymentDatePickerFragment
        extends BasePage implements OnDateChangedListener {

    public static final String TAG4 = "g";

    /**
     * Pattern that each entry of highlightedDates must match exactly for HighlightDecorator to
     * find it.
     */
    @SuppressLint("SimpleDateFormat")
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    /**
     * Recreated on every rebuild by addUseDateButton; onDateChanged enables it after a tap.
     */
    public RippleButton useDateButton;

    /**
     * Date taken from the model; it is the calendar's default selection and a fallback whenever no
     * day has been tapped.
     */
    public OffsetDateTime selectedDate;

    /**
     * The date selection listener to notify
     */
    public DateSelectionListener dateSelectionListener;

    /**
     * The warning listener to notify
     */
    public WarningListener warningListener;

    /**
     * The title text
     */
    public String titleText;

    /**
     * When non-null, it is added as a text view, above the calendar in the normal layout and below
     * it in the wide layout.
     */
    public String instructionText;

    /**
     * When non-null, it adds the tooltip row whose tap opens the paper bill dialog.
     */
    public String paperBillText;

    /**
     * Lower calendar bound; when null, the calendar starts at today.
     */
    @Nullable
    public OffsetDateTime minDate;
    /**
     * Upper calendar bound; when null, the calendar ends 365 days after today.
     */
    @Nullable
    public OffsetDateTime maxDate;
    /**
     * Drives the due date decorator, the due legend, the due-date view, the payment due button and
     * the late-date warning; each of these is skipped when this is null.
     */
    public OffsetDateTime paymentDueDate;

    /**
     * Compared as MM/dd/yyyy strings by HighlightDecorator, which disables each matching day.
     */
    public List<String> highlightedDates = new ArrayList<>();

    /**
     * When true, WeekendDecorator disables Saturdays and Sundays.
     */
    public boolean disableWeekends;

    /**
     * When true, the calendar gets no initial selection and updateDateText leaves the
     * selected-date text unchanged.
     */
    public boolean selectionDisabled;

    /**
     * When true, the use-date button starts disabled, but onDateChanged enables it again as soon
     * as a day is tapped.
     */
    public boolean submitDisabled;

    public MaterialCalendarView calendarView;

    public TextView selectedDateText;

    /**
     * Chooses the order of views in onAnimationPrepared and the side margins of the use-date
     * button.
     */
    public boolean useWideLayout;

    /**
     * When true, the toolbar's left action reports null instead of selectedDate.
     */
    public boolean allowClear;

    /**
     * Stays null unless addDateLabels inflated the legend block; onDateChanged refreshes its
     * payment date legend only when it is set.
     */
    public View dateLabelsView;

    /**
     * dateLegend is reassigned to three legend views in turn, so after addDateLabels it points at
     * the last one it found.
     */
    public TextView dateLegend, todayLegend, dateLegendText, dueDateLegendText;

    public CardView calendarCard;

    /**
     * Root container created in onCreateView; every add method appends to it in call order.
     */
    public GlobalPage page;

    @Marker
    public StatementQuery model;

    /**
     * Date of the last tapped day; bindModel resets it to null, so an untouched page falls back to
     * selectedDate, then minDate, then the current time.
     */
    public OffsetDateTime pendingDate;

    /**
     * Tracks the chosen day for drawing; selectDay moves it and then forces the calendar to
     * redraw.
     */
    public TodayDecorator selectionDecorator;

    /**
     * Kept so that showTooltip can avoid opening a second dialog while one is showing.
     */
    public GenericDialog tooltipDialog;

    private void onTooltipClicked(View view) {
        showTooltip();
    }

    /**
     * Repeated taps on the paper bill row open at most one dialog; cancel and outside-touch are
     * turned off, so the dialog closes only through its OK button.
     */
    private void showTooltip() {
        if (tooltipDialog != null && tooltipDialog.isShowing()) {
            return;
        }
        tooltipDialog = new GenericDialog.Builder(getContext())
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.important).setMessageRes2(com.sytarix.ecommerce.mobile.R.string.paper_bill_tooltip_text)
                .setCancelable2(false).setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.ok, dialog -> dismissTooltip(dialog)).show();
    }

    public final void dismissTooltip(GenericDialog dialog) {
        tooltipDialog.dismiss();
    }

    /**
     * Reports the given date, or selectedDate when it is null, and then navigates back without the
     * late-date check.
     */
    private void setDate(@Nullable OffsetDateTime dateTime) {
        dateSelectionListener.onDateSelected(dateTime == null ? selectedDate : dateTime);
        // Back out to the previous page
        NavigationEngine.newAction().asBackward().navigate();
    }

    /**
     * Used as the toolbar's left action: it reports null when allowClear is set, otherwise the
     * model's date, and it does not read any tapped pendingDate.
     */
    private void applySelectedDate() {
        if (allowClear) {
            dateSelectionListener.onDateSelected(null);
        } else {
            dateSelectionListener.onDateSelected(selectedDate);
        }
        // Back out to the previous page
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Moves the selection marker to the tapped day and invalidates the decorators, so that every
     * decorator redraws with the new state.
     */
    public final void selectDay(final CalendarDay selected) {
        selectionDecorator.setSelectedDate(selected.getDate());
        // The delivery object may be installed as the due date decorator in createCalendarView, so
        // it is given the selection too.
        if (model.getDelivery() != null) {
            model.getDelivery().setSelectedDate(selected.getDate());
        }
        calendarView.invalidateDecorators();
    }

    /**
     * Copies the model into fields before onAnimationPrepared builds any view; fields are filled
     * from differently named getters, for example getAccountNumber gives the title and isArchived
     * turns weekend disabling on.
     */
    public void bindModel(@NonNull final StatementQuery model) {
        selectedDate = model.getStartDate();
        dateSelectionListener = model.getAccountFilter();
        warningListener = model.sortOrder;
        titleText = model.getAccountNumber();
        instructionText = model.getAccountId();
        paperBillText = model.getStatementId();
        minDate = model.getFromDate();
        maxDate = model.getToDate();
        paymentDueDate = model.getCutoffDate();
        highlightedDates = model.getTags();
        disableWeekends = model.isArchived();
        selectionDisabled = model.isDownloadable();
        submitDisabled = model.isReadOnly();
        this.model = model;
        // Clearing this makes a rebound page forget a tap from an earlier binding.
        pendingDate = null;
        useWideLayout = model.isViewed();
        allowClear = model.isExpired();
    }


    /**
     * Shows selectedDate, or minDate when there is none, in long month-day-year form; if selection
     * is disabled or both dates are null, the text is left as it is.
     */
    public final void updateDateText() {
        if (selectedDate != null && !selectionDisabled) {
            selectedDateText.setText(DateUtils.getLongMonthDayYearFormatter().format(selectedDate));
        } else if (minDate != null && !selectionDisabled) {
            selectedDateText.setText(DateUtils.getLongMonthDayYearFormatter().format(minDate));
        }
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, @Nullable PageData modeModel) {
        super.configureToolbar(toolbar, modeModel);
        toolbar.sendLeftIconFocusEvent();
    }


    @Override
    public void onDateChanged(@NonNull final MaterialCalendarView widget, @NonNull final CalendarDay date,
            final boolean selected) {
        // Deselect events change nothing here.
        if (selected) {
            useDateButton.setEnabled(true);
            // The calendar's plain date is converted so that it can be compared with the
            // offset-based due date in onUseDateClicked.
            pendingDate = DateUtils.toOffsetDateTime(date.getDate());
            selectedDateText.setText(DateUtils.getLongMonthDayYearFormatter().format(pendingDate));
            selectDay(date);
            if (dateLabelsView != null) {
                dateLegend = (TextView) dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.payment_date_legend);
                dateLegendText = (TextView) dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.payment_date_legend_text);
                if (dateLegend != null) {
                    // The legend shows only the day number, for example 15 for a tap on the
                    // fifteenth; the content description carries the full date followed by the
                    // legend's own label text.
                    int datePickerCellDateDay = pendingDate.getDayOfMonth();
                    dateLegend.setText(Integer.toString(datePickerCellDateDay));
                    dateLegendText.setContentDescription(String.format("%s, %s", DateUtils.getLongMonthDayYearFormatter().format(pendingDate), dateLegendText.getText()));
                }
            }
        }
    }

    /**
     * Removes all views (like the one from {@link #createCalendarView()})
     * and re-adds all the views to rebuild the page.
     */
    @Override
    public void onAnimationPrepared(@Nullable final PageData previous, boolean isInitialSetup) {

        // Clearing first lets the page be rebuilt on each call without duplicate views, because
        // every add method below appends in order.
        page.removeAllViews();
        // The wide layout puts the selected date and calendar before a size_12 instruction; the
        // other layout puts the instruction first at the instruction text size.
        if (useWideLayout) {
            addSelectedDateView();
            addCalendarCard();
            if (instructionText != null) {
                int textSize = this.getContext().getResources().getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.size_12);
                int textColor = ThemeUtilsKt
                        .getColorAttr(this.getContext(), com.sytarix.ecommerce.mobile.R.attr.pncGrayTextColor, ThemeColors.grayTextColor);
                addInstructionText(instructionText, textSize, textColor);
            }
        } else {
            if (instructionText != null) {
                int textSize = this.getContext().getResources().getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.text_size_instruction);
                int textColor = ThemeUtilsKt
                        .getColorAttr(this.getContext(), com.sytarix.ecommerce.mobile.R.attr.pncGrayTextColor, ThemeColors.grayTextColor);
                addInstructionText(instructionText, textSize, textColor);
            }
            addSelectedDateView();
            addCalendarCard();
        }

        if (paperBillText != null) {
            // The tooltip layout is inflated straight into page and then found there by id; its
            // description puts the attention string before the bill text.
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(com.sytarix.ecommerce.mobile.R.layout.tooltip_layout, page);

            final RelativeLayout paperBillLayout = (RelativeLayout) page.findViewById(com.sytarix.ecommerce.mobile.R.id.paper_biller_text_layout);
            TextView paperTimelineText = (TextView) paperBillLayout.findViewById(com.sytarix.ecommerce.mobile.R.id.paper_bill_timeline_text);
            paperTimelineText.setText(paperBillText);
            paperTimelineText.setGravity(Gravity.START);
            paperBillLayout.setContentDescription(String.format("%s, %s", getContext().getString(com.sytarix.ecommerce.mobile.R.string.attention), paperBillText));
            paperBillLayout.setOnClickListener(view -> onTooltipClicked(view));
        }

        // These are added after the calendar card, so they appear beneath it.
        addDateLabels();
        addDueDateView();
        addUseDateButton();
        addPaymentDueButton();

        // Must come after addSelectedDateView, which creates the selectedDateText this method
        // writes to.
        updateDateText();
        page.getScrollView().setScrollY(0);
    }

    @Override
    public Runnable getLeftAction() {

        // The toolbar's left action goes through applySelectedDate, not the tapped pendingDate.
        return this::applySelectedDate;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {
        return page;
    }

    @Override
    public String getTitleText() {
        return this.titleText;
    }


    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Only creates the container; views are added later in onAnimationPrepared.
        page = new GlobalPage(getContext());
    }


    /**
     * Inflates the legend block only for a printed model and fills up to three legends: the
     * selected date, today and the due date. selectedDate must be non-null here, because its day
     * of month is read directly.
     */
    public final void addDateLabels() {

        if (model != null && model.isPrinted()) {

            LayoutInflater inflater = LayoutInflater.from(getContext());
            dateLabelsView = inflater.inflate(com.sytarix.ecommerce.mobile.R.layout.date_picker_date_labels, page, true);

            dateLegend = (TextView) dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.payment_date_legend);
            dateLegendText = (TextView) dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.payment_date_legend_text);
            int datePickerCellDateDay = selectedDate.getDayOfMonth();
            dateLegend.setText(Integer.toString(datePickerCellDateDay));
            dateLegendText.setContentDescription(String.format("%s, %s", DateUtils.getLongMonthDayYearFormatter().format(selectedDate), dateLegendText.getText()));

            dateLegend = (TextView) dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.todays_date_legend);
            todayLegend = (TextView) dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.todays_date_legend_text);
            int todaysDate = OffsetDateTime.now().getDayOfMonth();
            dateLegend.setText(Integer.toString(todaysDate));
            todayLegend.setContentDescription(String.format("%s, %s", DateUtils.getLongMonthDayYearFormatter().format(OffsetDateTime.now().toLocalDateTime().toLocalDate()), todayLegend.getText()));

            // The due date is converted with toEasternDate, as in createCalendarView, so the
            // legend names the same day the decorator marks.
            LocalDate dueDate = null;
            OffsetDateTime paymentDate = paymentDueDate;
            if (paymentDate != null) {
                dueDate = DateUtils.toEasternDate(paymentDate);
            }

            if (dueDate != null) {
                dateLegend = (TextView) dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.payment_due_date_legend);
                dueDateLegendText = (TextView) dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.payment_due_date_legend_text);
                int datepickerDueDay = dueDate.getDayOfMonth();
                dateLegend.setText(Integer.toString(datepickerDueDay));
                dueDateLegendText.setContentDescription(String.format("%s, %s", DateUtils.getLongMonthDayYearFormatter().format(dueDate), dueDateLegendText.getText()));
            }

            // getCutoffDate is the value bound to paymentDueDate, so the due legend pair is hidden
            // exactly when no due legend was filled above.
            if (model.getCutoffDate() == null) {
                dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.payment_due_date_legend).setVisibility(View.GONE);
                dateLabelsView.findViewById(com.sytarix.ecommerce.mobile.R.id.payment_due_date_legend_text).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new button on each rebuild; in the wide layout its side margins use
     * padding_margin_36 instead of the card margin.
     */
    public final void addUseDateButton() {
        useDateButton = new RippleButton(this.getContext(), null, com.sytarix.ecommerce.mobile.R.attr.buttonBlueRoundedStyle);
        int pageVerticalMargin = this.getContext().getResources()
                .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.page_vertical_margin);
        int horizontalMargin;
        if (useWideLayout) {
            horizontalMargin = this.getContext().getResources().getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.padding_margin_36);
        } else {
            horizontalMargin = this.getContext().getResources().getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.cardview_horizontal_margin);
        }
        ViewUtil.setMargins(useDateButton,
                /* left= */ horizontalMargin, /* top= */ pageVerticalMargin,
                /* right= */ horizontalMargin, /* bottom= */ pageVerticalMargin);
        useDateButton.setText(com.sytarix.ecommerce.mobile.R.string.use_selected_date);
        page.addView(useDateButton);
        useDateButton.setOnClickListener(view -> onUseDateClicked(view));
        // submitDisabled only sets the starting state, since onDateChanged enables the button on
        // any tap.
        if (submitDisabled) {
            useDateButton.setEnabled(false);
        }
    }

    /**
     * The card is not added to page here; createCalendarView adds it after putting the calendar
     * inside.
     */
    public final void addCalendarCard() {
        calendarCard = ViewFactory.createDefaultCardView(getContext());
        int cardViewMargin = this.getContext().getResources()
                .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.cardview_horizontal_margin);
        ViewUtil.setMargins(calendarCard, cardViewMargin, 0, cardViewMargin, 0);
        createCalendarView();
    }

    /**
     * Creates a new date picker and our dates will be ranged between our min date and max date
     */
    public final void createCalendarView() {
        // Missing bounds default to a window from today to 365 days later.
        LocalDate minCalendarDate = minDate != null ? DateUtils.toEasternDate(minDate) : LocalDate.now();
        LocalDate maxCalendarDate = maxDate != null ? DateUtils.toEasternDate(maxDate) : LocalDate.now().plus(365, ChronoUnit.DAYS);
        LocalDate dueDate = null;

        if (paymentDueDate != null) {
            dueDate = DateUtils.toEasternDate(paymentDueDate);
        }

        // With no selectedDate, the calendar opens on the minimum date, which is today when
        // minDate is also null.
        LocalDate defaultDate = selectedDate != null ? DateUtils.toEasternDate(selectedDate) : minCalendarDate;

        new StringBuilder().append("createCalendarView:minDate: ").append(minCalendarDate.toString()).append(" maxDate: ").append(maxCalendarDate.toString()).append(" defaultDate: ").append(defaultDate.toString());

        calendarView = new MaterialCalendarView(getContext());

        // Set the bounds for our calendar first.
        calendarView.state()
                .edit()
                .setMinimumDate(minCalendarDate)
                .setMaximumDate(maxCalendarDate)
                .commit();

        calendarView.setShowOtherDates(7);
        int padding = this.getContext()
                .getResources()
                .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.calendar_view_bottom_padding);
        int sidesPadding = this.getContext()
                .getResources()
                .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.calendar_view_sides_padding);

        calendarView.setPadding(sidesPadding, 0, sidesPadding, padding);
        ViewGroup.LayoutParams calendarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // calendarCard must already exist, which is why only addCalendarCard calls this method,
        // after creating the card.
        calendarCard.addView(calendarView, calendarParams);
        page.addView(calendarCard);

        // defaultDate is also used below for the current month and the selection decorator,
        // even when selection is disabled.
        if (!selectionDisabled) {
            calendarView.setSelectedDate(defaultDate);
        }

        calendarView.setDateTextAppearance(com.sytarix.ecommerce.mobile.R.style.DateSelectorTextAppearance);
        calendarView.setHeaderTextAppearance(com.sytarix.ecommerce.mobile.R.style.CalendarWidgetHeader);
        calendarView.setWeekDayTextAppearance(com.sytarix.ecommerce.mobile.R.style.CalendarWidgetWeekDay);

        calendarView.setSelectionColor(ThemeUtilsKt
                .getColorAttr(this.getContext(), com.sytarix.ecommerce.mobile.R.attr.mcv_selectionColor, ThemeColors.selectionColor));

        calendarView.setLeftArrow(com.sytarix.ecommerce.mobile.R.drawable.ic_left_orange_arrow);
        calendarView.setRightArrow(com.sytarix.ecommerce.mobile.R.drawable.ic_right_orange_arrow);

        // Opens the calendar on the month that contains defaultDate.
        calendarView.setCurrentDate(defaultDate);

        // Built without an event provider, so each day's description adds the today marker on the
        // current date.
        calendarView.setDayFormatterContentDescription(
                new DayDescriptionFormatter(getContext(), DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy")));


        calendarView.setContentDescriptionCalendar(this.getContext().getString(
                com.sytarix.ecommerce.mobile.R.string.calendar));
        calendarView.setContentDescriptionArrowPast(this.getContext().getString(
                com.sytarix.ecommerce.mobile.R.string.previous_month_accessibility));
        calendarView.setContentDescriptionArrowFuture(this.getContext().getString(
                com.sytarix.ecommerce.mobile.R.string.next_month_accessibility));

        // Apply the weekend disabled decorator
        if (disableWeekends) {
            calendarView.addDecorator(new WeekendDecorator());
        }

        // Apply the due date decorator
        if (dueDate != null) {

            // The model's delivery decorator, when present, replaces a new DueDateDecorator;
            // selectDay keeps it informed of the selection.
            calendarView.addDecorator(model.getDelivery() != null ? model.getDelivery() : new DueDateDecorator(dueDate));
        }

        // Apply the selected day decorator
        selectionDecorator = new TodayDecorator(getContext());
        selectionDecorator.setSelectedDate(defaultDate);
        // Apply the highlight date decorator
        calendarView.addDecorators(selectionDecorator, new HighlightDecorator(highlightedDates));

        // Routes every day tap back to onDateChanged on this page.
        calendarView.setOnDateChangedListener(this);
    }


    /**
     * Shown only when there is a due date and the model is signed; a tap reports paymentDueDate
     * directly, with no late-date warning.
     */
    public final void addPaymentDueButton() {
        // Bind the 'Use payment due date' button
        if (paymentDueDate != null && model.isSigned()) {
            int pageVerticalMargin = this.getContext().getResources()
                    .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.page_vertical_margin);
            int cardViewMargin = this.getContext()
                    .getResources()
                    .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.cardview_horizontal_margin);
            RippleButton paymentDueDateButton = new RippleButton(this.getContext(), null, com.sytarix.ecommerce.mobile.R.attr.buttonLightBlueBorderStyle);
            ViewUtil.setMargins(paymentDueDateButton,
                    /* left= */ cardViewMargin, /* top= */ pageVerticalMargin,
                    /* right= */ cardViewMargin, /* bottom= */ pageVerticalMargin);
            paymentDueDateButton.setText(com.sytarix.ecommerce.mobile.R.string.use_payment_due_date);
            page.addView(paymentDueDateButton);
            paymentDueDateButton.setOnClickListener(view -> onUseDueDateClicked(view));
        }
    }

    public final void addDueDateView() {
        // Shown only with a due date and an emailed model; the margins are set after addView, and
        // the cast needs page to give its children LinearLayout params.
        if (paymentDueDate != null && model.isEmailed()) {
            int marginSize = this.getContext().getResources()
                    .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.material_margin_medium);
            View dueDateView = ViewFactory.createEbillDueDateView(this.getContext(), paymentDueDate);
            page.addView(dueDateView);
            ((LinearLayout.LayoutParams) dueDateView.getLayoutParams())
                    .setMargins(marginSize, marginSize, marginSize, marginSize);
        }
    }

    /**
     * Creates a new selectedDateText on each rebuild; updateDateText and onDateChanged write into
     * it, so it must run before either one.
     */
    public final void addSelectedDateView() {
        // Bind the selected date view
        selectedDateText = new AppCompatTextView(this.getContext());
        selectedDateText.setGravity(Gravity.CENTER_HORIZONTAL);
        ViewUtil.setPaddingFromDimen(selectedDateText, com.sytarix.ecommerce.mobile.R.dimen.text_view_margins);
        selectedDateText.setTextColor(ThemeUtilsKt
                .getColorAttr(this.getContext(), com.sytarix.ecommerce.mobile.R.attr.calendarSelectedDateTextColor, ThemeColors.selectedDateTextColor));
        selectedDateText.setTypeface(null, Typeface.BOLD);
        CardView selectedDateCardView = ViewFactory.createDefaultCardView(this.getContext());

        int cardViewMargin = this.getContext().getResources()
                .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.cardview_horizontal_margin);
        ViewUtil.setMargins(selectedDateCardView, cardViewMargin, 0, cardViewMargin, 0);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        selectedDateCardView.addView(selectedDateText, params);
        page.addView(selectedDateCardView, selectedDateCardView.getLayoutParams());

    }

    /**
     * Adds the instruction text to the visual hierarchy
     */
    public final void addInstructionText(@Nullable String message, int textDimenResource, int color) {
        final TextView textView = ViewFactory.createTextView(this.getContext(), message, textDimenResource, color);
        // Lets screen readers stop on the instruction as its own item.
        ViewUtils.setScreenReaderFocusable(textView, true);
        int cardViewMargin = this.getContext().getResources()
                .getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.cardview_horizontal_margin);
        ViewUtil.setMargins(textView, cardViewMargin, 0, cardViewMargin, 0);
        page.addView(textView);
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // Perform the toolbar's left icon action when the flow changes
        if (getToolbar() != null) {
            getToolbar().performLeftIconAction();
        }
    }

    /**
     * Called when the 'Use date' button is clicked
     */
    public final void onUseDateClicked(final View view) {
        // Fall back to the selected date, then the minimum date, then now
        if (pendingDate == null) {
            pendingDate = selectedDate != null ? selectedDate : minDate != null ? minDate : OffsetDateTime.now();
        }
        // Warn the user if the chosen date is after an upcoming payment due date
        if (paymentDueDate != null && paymentDueDate.isAfter(OffsetDateTime.now())
                && pendingDate.isAfter(paymentDueDate) && !DateUtils.isSameDay(paymentDueDate, pendingDate)) {
            // With no warning listener, a late date is set directly; with one, the page stays open
            // and the listener decides.
            if (warningListener != null) {
                warningListener.onWarning(pendingDate);
                return;
            }
        }
        // Just set the date
        setDate(pendingDate);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Reports the due date and navigates back, without the warning check that onUseDateClicked
     * applies.
     */
    public final void onUseDueDateClicked(final View view) {
        // Use the payment due date
        setDate(paymentDueDate);
    }

    /**
     * The definition of a date selection listener
     */
    public interface DateSelectionListener {
        /**
         * Receives null from applySelectedDate when allowClear is set.
         */
        void onDateSelected(OffsetDateTime date);
    }

    /**
     * The definition of a warning listener
     */
    public interface WarningListener {
        /**
         * Receives the late date instead of setDate being called, so the page is not closed.
         */
        void onWarning(OffsetDateTime date);
    }

    /**
     * The Weekend day decorator
     */
    public static class WeekendDecorator implements CalendarItem {

        public WeekendDecorator() {
        }

        @Override
        public boolean shouldDecorate(final CalendarDay day) {
            final DayOfWeek week = day.getDate().getDayOfWeek();
            // Matches only by day of week, so every Saturday and Sunday in range is disabled.
            return DayOfWeek.SATURDAY == week || DayOfWeek.SUNDAY == week;
        }

        @Override
        public void decorate(final Renderer view) {
            view.setDaysDisabled(true);
        }
    }

    /**
     * The Due date decorator
     */
    public class DueDateDecorator implements CalendarItem {
        /**
         * The due date to decorate
         */
        public LocalDate dueDate;

        public DueDateDecorator(@NonNull final LocalDate dueDate) {
            this.dueDate = dueDate;
        }

        @Override
        public boolean shouldDecorate(final CalendarDay day) {
            // Compares the calendar date only, so exactly one day is decorated.
            return dueDate.isEqual(day.getDate());
        }

        @Override
        public void decorate(final Renderer view) {
            // Uses the enclosing page's context, which is why this decorator is an inner class
            // rather than a static one.
            view.addSpan(ColorSpan.of(
                    ContextCompat.getColor(getContext(), com.sytarix.ecommerce.mobile.R.color.pnc_black)));
            view.setSelectionDrawable(
                    ContextCompat.getDrawable(getContext(), com.sytarix.ecommerce.mobile.R.drawable.due_date_picker_selector));
        }
    }

    /**
     * The Highlight decorator
     */
    public static class HighlightDecorator implements CalendarItem {

        /**
         * The dates to decorate, formatted as MM/dd/yyyy
         */
        public List<String> dates;

        public HighlightDecorator(final List<String> dates) {
            this.dates = dates;
        }

        @Override
        public boolean shouldDecorate(final CalendarDay day) {
            // A null list matches no day.
            if (dates == null) {
                return false;
            }
            // Each day is formatted with DATE_FORMAT before the lookup, so entries need a
            // two-digit month and day in MM/dd/yyyy order to match.
            return dates.contains(DATE_FORMAT.format(day.getDate()));
        }

        @Override
        public void decorate(final Renderer view) {
            // Matching days are disabled, not given a colour.
            view.setDaysDisabled(true);
        }

    }
}
