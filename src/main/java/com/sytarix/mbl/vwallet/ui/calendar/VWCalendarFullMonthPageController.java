/*
 * Runs a calendar page that shows a month or week calendar above a horizontally scrolling day view
 * and an account accordion. onCreateView binds views and resources and creates the presenter. The
 * calendar component is built lazily on the first refresh from onPageAppeared, so methods that use
 * calendarComponent depend on the page having appeared. Calendar callbacks (month change, date
 * selection, mode change, range change) go to the presenter, and the selected date is shared
 * through the SelectedDateStore singleton. createItems builds the list rows shown for one day.
 */
package com.sytarix.mbl.vwallet.ui.calendar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PreAuthAnalyticsEvents;
import com.sytarix.analytics.screens.ScreenNavigationHelper;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.services.registry.ServiceRegistry;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.framework.ux.navigation.NavigationContext.NavigationSource;
import com.sytarix.mbl.functionality.ux.transfer.component.TransferComponent;
import com.sytarix.mbl.functionality.ux.transfer.component.TransferDataSource;
import com.sytarix.mbl.vwallet.state.SelectedDateStore;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCalendarEvents;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventRequestStatusRepository;
import com.sytarix.mbl.vwallet.dao.repository.VWSavingsRulesRepository;
import com.sytarix.mbl.vwallet.ui.helper.DayViewNavigationHelper;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.checks.VWTrackCheckPageController;
import com.sytarix.mbl.vwallet.ui.dayview.DayViewAdapter;
import com.sytarix.mbl.vwallet.ui.dayview.HorizontalRecycleView;
import com.sytarix.mbl.vwallet.ui.dayview.VWCalendarDayViewItemsResolver;
import com.sytarix.mbl.vwallet.ui.error.ErrorHandler;
import com.sytarix.mbl.vwallet.ui.view.calendarday.CalendarDayViewAdapter;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionComponent;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionHeaderView;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionTile;
import com.sytarix.mbl.vwallet.ui.view.calendar.CalendarEventsProvider;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWCalendarComponent;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.items.CalendarListItem;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.items.TrackCheckItem;
import com.sytarix.mbl.vwallet.ui.widget.view.AccountAccordionItems;
import com.sytarix.mbl.vwallet.ui.widget.view.VWAccountAccordionHeader;
import com.prolificinteractive.materialcalendarview.i;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.e.a.g;

public class VWCalendarFullMonthPageController extends VWBasePageController
        implements CalendarContract.View,
        DayViewAdapter.Listener,
        CalendarDayViewAdapter.CalendarDayViewListener,
        AccordionHeaderView,
        AccordionTile,
        VWMaterialCalendarView.CalendarListener,
        TrackCheckItem.Listener {

    private static final String TAG = VWCalendarFullMonthPageController.class.getSimpleName();

    /*********************************************************************************************
     *
     *                                        VIEW
     *
     *********************************************************************************************/
    @BindView(R.id.vwCalendarView) public VWMaterialCalendarView vwCalendarFullMonthView;

    @BindView(R.id.vw_account_accordion) public AccordionComponent accountAccordion;
    @BindView(R.id.day_view_parent) public HorizontalRecycleView dayViewHorizontalScrollContainer;
    @BindString(R.string.vw_track_check) String trackCheckText;
    @BindDrawable(R.drawable.ic_list_view)  Drawable calendarListViewDrawable;
    @BindString(R.string.vw_calendar) String calendarTitle;

    /**
     * Root of the inflated layout; getContentView and getRootView both return this field.
     */
    private ViewGroup contentView2;
    /**
     * Null until the first setUpCalendar call; refreshCalendar uses this to tell the first
     * appearance from later ones.
     */
    private VWCalendarComponent calendarComponent;
    private CalendarContract.Presenter calendarPresenter;
    /**
     * Kept from onToolbarReady so onCalendarModeChanged can swap the right icon; it is null before
     * the toolbar is ready.
     */
    private Toolbar toolbar;


    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.vw_calendar_full_month_layout, container, false);
        // Fills the @BindView, @BindString and @BindDrawable fields from rootView, so they can be
        // used from here on.
        ButterKnife.bind(this, rootView);
        contentView2 = rootView;

        // The presenter gets this controller as its view; it exists before onPageAppeared runs
        // setUpCalendar, which calls it.
        calendarPresenter = new CalendarPresenterImpl(this);
    }

    @Override
    public ViewGroup getContentView() {
        return contentView2;
    }

    @Override
    public void onToolbarReady(Toolbar toolbar, Page page) {
        super.onToolbarReady(toolbar, page);
        // Stores the toolbar and sets the right icon to the list-view image, which matches the
        // MONTHS mode that setUpCalendar sets; tapping the icon calls reloadForView.
        this.toolbar = toolbar;
        ((ImageView) toolbar.getRightIconView()).setImageDrawable(calendarListViewDrawable);
        toolbar.getRightIconView().setOnClickListener(view -> reloadForView(view));
    }

    @Override
    public void onNavigate(Navigator.NavigationEvent navigationEvent) {
        super.onNavigate(navigationEvent);
        // The base class has already handled this event; this page also goes to home when it is
        // not retained.
        if (!navigationEvent.retainPage) {
            Navigator.getInstance().navigateHome();
        }
    }


    @Override
    public void onPageShown(Page page) {
        // Whenever a page is shown, navigates on to the track check page with default settings,
        // passing the shown page along.
        Navigator.getBuilder()
                .withPage(page)
                .withDefaults()
                .toPage(VWTrackCheckPageController.class)
                .navigate();
    }

    @Override
    public void onPageAppeared(Page page, boolean selectedFromTabBar) {
        super.onPageAppeared(page, selectedFromTabBar);

        // The listener is set on each appearance before refresh, so the accordion takes its
        // entries from getAccordionEntries; this controller also becomes the header view.
        accountAccordion
                .setTileListener(this)
                .refresh();
        accountAccordion.setHeaderView(this);

        // The first appearance builds the calendar and later ones reuse it; applyCalendarMode
        // reads calendarComponent, which is non-null here only because refreshCalendar ran first.
        refreshCalendar();
        applyCalendarMode(calendarComponent.getSettings().getCalendarMode());
    }

    @Override
    public void onEntrySelected(AccordionEntry accordionEntry) {
        // Picking another accordion entry resets the service registry before the calendar reloads,
        // then logs a calendar view to analytics.
        ServiceRegistry.reset();
        refreshCalendar();
        trackPageView();
    }

    @Override
    public AccordionHeader createHeader() {
        // The header is set on the accordion directly as well as being returned.
        VWAccountAccordionHeader header = new VWAccountAccordionHeader();
        accountAccordion.setHeader(header);
        return header;
    }

    @Override
    public void collapse() {
    }

    @Override
    public void expand() {
    }

    @Override
    public int getHeaderViewType() {
        // Fixed view type ids keep header rows (2) apart from entry rows (3) in the accordion.
        return 2;
    }

    @Override
    public int getEntryViewType() {
        return 3;
    }

    /*********************************************************************************************
     *
     *                                        ACCORDION
     *
     *********************************************************************************************/
    @Override
    public List<AccordionTile.AccordionEntry> getAccordionEntries() {
        // requireNonNull makes a missing user profile or account list fail at once with
        // NullPointerException.
        return AccountAccordionItems.create(
                Objects.requireNonNull(SessionManager.getInstance().getUserProfile()),
                Objects.requireNonNull(SelectedDateStore.getInstance().getAccountSelection().getAccountList()));
    }

    @Override
    public String getTitle() {
        // Upper-cases with the device's default locale, so the result can differ by language.
        return calendarTitle.toUpperCase(Locale.getDefault());
    }


    @Override
    public void showError(String error) {
        showErrorDialog(error);
    }

    @Override
    public void showMessage(String message) {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (Dialog2.ButtonClickListener) null)
                .setType(1).build();
    }

    @Override
    public void onError(Throwable throwable) {
        // Throwables reported to this view go to the shared ErrorHandler rather than to a dialog.
        ErrorHandler.handle(throwable);
    }


    /*********************************************************************************************
     *
     *                                     Calendar Component
     *
     *********************************************************************************************/
    private void refreshCalendar() {
        // calendarComponent also serves as the set-up flag: null means this is the first
        // appearance.
        if (calendarComponent == null) {
            setUpCalendar();
        } else {
            // A calendar refresh is scheduled only when the request status repository holds no
            // entries; otherwise only showDate runs.
            if (VWCalendarEventRequestStatusRepository.getInstance().size() == 0) {
                calendarComponent.scheduleRefresh();
            }
            // Shows the current mode base date again and passes the user's selected day so the
            // presenter can jump to it.
            showDate(calendarComponent.getModeBaseDate(), true);

        }
    }

    private void setUpCalendar() {
        // May be null; the calendar setting is then skipped, while the day view adapter still
        // receives null.
        g selectedDate = SelectedDateStore.getInstance().getSelectedDate();

        // create day view
        DayViewNavigationHelper dayViewNavigationHelper = new DayViewNavigationHelper(this, NavigationSource.CALENDAR);
        // The transfer component is built on the page root and reaches the day view helper through
        // a data source over the savings rules repository.
        TransferComponent transferComponent = new TransferComponent(contentView2, null);
        // Set up transfer
        dayViewNavigationHelper.setTransferSource(new TransferDataSource(transferComponent, VWSavingsRulesRepository.getInstance()));
        // This controller is passed twice to the day view adapter, which starts on the stored
        // selected date; later code reaches the adapter by casting getAdapter back to
        // DayViewAdapter.
        dayViewHorizontalScrollContainer.setAdapter(new DayViewAdapter(24, 12, this, this, dayViewNavigationHelper, true, selectedDate));

        // create calendar component
        calendarComponent = new VWCalendarComponent(vwCalendarFullMonthView);


        // calendar settings
        g today = g.a();
        g maxDate = today.g(24L).e(1L);
        g minDate = today.c(12L).h(1L);
        // The presenter's mode base date is derived from the calendar's shown month, not from
        // today or the selected date.
        g shownMonthDate = calendarComponent.getShownMonthDate();
        calendarPresenter.setShownMonth(shownMonthDate);
        calendarPresenter.setModeBaseDate(shownMonthDate.e(shownMonthDate.k()));

        // All settings below are set before the single applySettings call at the end.
        calendarComponent.setListener(this);
        calendarComponent.getSettings().setMaxDate(maxDate);
        calendarComponent.getSettings().setMinDate(minDate);
        // The presenter gets the same min and max dates as the calendar settings, so its day range
        // matches the calendar's range.
        calendarPresenter.setDayRange(minDate, maxDate);
        if (selectedDate != null) {
            calendarComponent.getSettings().setSelectedDate(selectedDate);
        }
        // The calendar always starts in MONTHS mode with month decorators, which matches the
        // list-view icon set in onToolbarReady.
        calendarComponent.getSettings().setCalendarMode("MONTHS");
        List<i> decorators = calendarComponent.getDecoratorManager().getMonthDecorators();
        calendarComponent.getSettings().setDecorators(decorators);
        calendarComponent.applySettings();

    }

    private void updateDayView() {
        DayViewAdapter dayViewAdapter = (DayViewAdapter) dayViewHorizontalScrollContainer.getAdapter();
        // Depends on the DayViewAdapter installed in setUpCalendar and on calendarComponent being
        // non-null.
        dayViewAdapter.updateDay(calendarComponent.getUserSelectedDay());
    }

    private void trackPageView() {
        AnalyticsTracker.trackEvent(PreAuthAnalyticsEvents.calendarViewed());
    }

    private void reloadForView(View view) {
        // The clicked view is not used; the presenter gets the current mode, shown month and
        // selected day.
        String mode = calendarComponent.getSettings().getCalendarMode();
        g monthDate = calendarComponent.getShownMonthDate();
        g selectedDate = calendarComponent.getUserSelectedDay();
        calendarPresenter.updateRange(mode, monthDate, selectedDate);
    }

    private void updateDayRange(g minDate, g maxDate) {
        DayViewAdapter dayViewAdapter = (DayViewAdapter) dayViewHorizontalScrollContainer.getAdapter();
        dayViewAdapter.setDayRange(minDate, maxDate);
    }

    private void showDate(g date, boolean jumpToUserSelectedDate) {
        if (calendarComponent != null) {
            // Passes the formatted selected day only when asked to jump to it, otherwise null;
            // does nothing before the calendar exists.
            calendarPresenter.showDate(date, jumpToUserSelectedDate ? calendarComponent.getUserSelectedDayFormatted() : null);
        }
    }


    private void applyCalendarMode(String mode) {
        ScreenNavigationHelper screen;
        // Only MONTHS and WEEK are tracked as screens and other modes return without an analytics
        // call; a null mode throws NullPointerException, since switch on a null String does.
        switch (mode) {
            case "MONTHS":
                screen = ScreenNavigationHelper.monthsScreen();
                break;
            case "WEEK":
                screen = ScreenNavigationHelper.weekScreen();
                break;
            default:
                return;
        }
        AnalyticsTracker.trackScreen(screen);
    }

    @Override
    public void onMonthChanged(g date) {
        // Month changes before setup are ignored. Otherwise it shows the new month without jumping
        // to the selected day, gives the presenter the new month and its base date, and refreshes
        // both the calendar and the day view.
        if (calendarComponent != null) {
            showDate(date, false);

            g shownMonthDate = calendarComponent.getShownMonthDate();
            calendarPresenter.setShownMonth(shownMonthDate);
            calendarPresenter.setModeBaseDate(shownMonthDate.c(shownMonthDate.k()));
            calendarPresenter.refreshView();
            calendarPresenter.refreshDayView();
        }
    }

    @Override
    public void onDaySelected(g date) {
        // A plain selection updates only the day view; the stored selected date changes only in
        // onDateUserSelected.
        updateDayView();

    }


    @Override
    public void onDateLongPressed(g date) {
        // no-op
    }

    @Override
    public void onDateUserSelected(g date) {
        // The date is saved in the shared store first, so a later setUpCalendar starts on it, and
        // then the component is updated and refreshed.
        SelectedDateStore.getInstance().setSelectedDate(date);
        calendarComponent.setUserSelectedDate(date);
        calendarComponent.scheduleRefresh();
    }


    @Override
    public void onDateChanged(g date) {
        // Selecting this date also sends the toggle-mode action to the component.
        calendarComponent.setSelectedDate(date);
        calendarComponent.handleAction("TOGGLE_CALENDAR_MODE");
    }

    @Override
    public void onCalendarModeChanged(String mode) {
        List<i> decorators;
        // Mode is compared ignoring case; anything that is not MONTHS gets week decorators and the
        // calendar icon. The toolbar must already have been set by onToolbarReady.
        if ("MONTHS".equalsIgnoreCase(mode)) {
            decorators = calendarComponent.getDecoratorManager().getMonthDecorators();
            ((ImageView) toolbar.getRightIconView()).setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_list_view));
        } else {
            decorators = calendarComponent.getDecoratorManager().getWeekDecorators();
            ((ImageView) toolbar.getRightIconView()).setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_calendar));
        }
        // Decorators for the new mode are stored first, then the calendar is reset.
        calendarComponent.getSettings().setDecorators(decorators);
        calendarComponent.resetCalendar();

        // Analytics gets the original mode string, and its switch is case-sensitive, so a
        // lowercase "months" gets month decorators but no screen event.
        applyCalendarMode(mode);
    }

    @Override
    public void onRangeChanged(g minDate, g maxDate, boolean refresh) {
        // A range with either end null is ignored entirely, even when refresh is true.
        if (minDate != null && maxDate != null) {

            if (refresh) {
                // With refresh, decorators are recomputed around the user's selected day and a
                // calendar refresh is scheduled before the day view range changes.
                calendarComponent.getDecoratorManager().updateForDate(calendarComponent.getUserSelectedDay());
                calendarComponent.scheduleRefresh();
            }
            updateDayRange(minDate, maxDate);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Uses the calendar view's own progress bar, not the base progress dialog; GONE means it
        // takes no layout space while hidden.
        vwCalendarFullMonthView.getProgressBar().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadComplete() {
        hideLoading();
    }

    @Override
    public void onLoadStarted() {
        // Creates the dialog without showing it; onLoadComplete dismisses it through hideLoading
        // only if it is showing.
        createProgressDialog();
    }

    @Override
    public ViewGroup getRootView() {
        return contentView2;
    }

    @Override
    public void onHorizontalMenuItemClick(String label) {
        // The label is compared with the bound track check text, ignoring case; only that item
        // passes the month's events to the presenter.
        if (trackCheckText.equalsIgnoreCase(label)) {
            calendarPresenter.setEvents(calendarComponent.getDecorators().getMonthEvents());
        }
    }

    /*********************************************************************************************
     *
     *                              CALENDAR DATA BROKER
     *
     *********************************************************************************************/
    @Override
    public List<CalendarListItem> createItems(final g date,
                                              VWCalendarDayViewItemsResolver itemResolver) {
        // Builds rows for one day, in this order: spacer, track check row, spacer, an event item
        // for the date, the per-event items, and a closing spacer; the events object holds that
        // day's, month's and week's events.
        CalendarEventsProvider decorators = calendarComponent.getDecorators();

        VWCalendarEvents events = new VWCalendarEvents(decorators.getEventsForDate(date),
                decorators.getMonthEvents(),
                decorators.getWeekEvents());

        List<CalendarListItem> items = new ArrayList<>();

        TrackCheckItem trackCheckItem = itemResolver.createTrackCheckItem();
        // The track check row is bound with the track check label and with this controller as its
        // listener.
        trackCheckItem.bind(trackCheckText, this);

        items.add(itemResolver.createSpacer(R.dimen.page_vertical_margin));
        items.add(trackCheckItem);
        // This spacer takes its dimension from a different R class than the other spacers.
        items.add(itemResolver.createSpacer(com.pelvinex.R.dimen.activity_vertical_margin));
        items.add(itemResolver.createEventItem(date, events, getContext()));
        items.addAll(itemResolver.createEventItems(date, events, true));
        items.add(itemResolver.createSpacer(R.dimen.margin_l));

        return items;
    }
}
