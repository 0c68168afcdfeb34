/*
 * Builds a collapsible tile holding a two-week calendar, wiring a CalendarPresenter controller
 * that drives the VWMaterialCalendarView and a CalendarPresenterImpl that loads events and starts
 * tutorials. createContent inflates the views, creates the presenter and then runs setupCalendar;
 * bind later registers this fragment with the controller as its listener. Selecting a date or
 * tapping see-all starts the tutorial flow, whose listener opens the tutorial page or the full
 * calendar, while a long press opens the calendar page for that day. The add-item popup dims the
 * current page while shown and onDismiss restores it. getPrimaryState and getSecondaryState each
 * log an analytics event and store a new CardState in pendingResult, which setExpanded(false)
 * clears.
 */
package SelvoFen.calendar5;

import SelvoFen.vwallet.AccountState;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CalendarEvent;
import SelvoFen.analytics.VwDrawerEvent;
import SelvoFen.tutorial.DangerDayScreen;
import SelvoFen.tutorial.TutorialFlow;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.VwCalendar.VwCalendarFragment;
import SelvoFen.binding3.VwCalendarTileBinding;
import SelvoFen.calendar.CalendarEventsContract;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.cards.CardContract;
import SelvoFen.cards.CardState;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.history.CalendarPage;
import SelvoFen.lookup.LookupResult;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation4.NavigationItem;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.tiles2.TrackCheckTile;
import SelvoFen.vwchecks.TrackCheckFragment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VerticalContextualMenuLayout;
import com.sytarix.mbl.vwallet.ui.view.calendar.CalendarPresenter;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;

import java.time.LocalDate;

import java.util.List;

/**
 * The fragment representing the Calendar Tile.
 *
 */
public class CalendarFragment extends CollapsibleTileView implements VWMaterialCalendarView.CalendarListener,
        CalendarEventsContract.View, VerticalContextualMenuLayout.ContextualMenuClickListener, PopupWindow.OnDismissListener, CardContract.CardHolderListener {

    /**
     * Set from the binding in createContent; methods such as setLoading and hideContent use it
     * without a null check, so they assume createContent has run.
     */
    public VWMaterialCalendarView calendarView;

    /**
     * Replaced by each setupCalendar call; the same instance is handed to CalendarPage in
     * onDateLongPressed.
     */
    public CalendarPresenter calendarController;
    /**
     * Created in createContent before setupCalendar runs, because setupCalendar calls it.
     */
    public CalendarPresenterContract.CalendarPresenter calendarListener;

    /**
     * The add-item view; showMenu positions the popup against it.
     */
    public View menuAnchor;
    /**
     * Item-actions layout; only hideContent touches it, fading it to transparent.
     */
    public View overlayView2;

    /**
     * Made visible by showError in place of the faded calendar.
     */
    public View errorView;
    /**
     * Last CardState made by getPrimaryState (value 1) or getSecondaryState (value 0); set to null
     * when setExpanded receives false.
     */
    public CardState pendingResult;

    /**
     * Null until the first menu request, then created once by createMenu and reused.
     */
    public PopupWindow menuPopup;

    @Override
    public View createContent(final Context context, final ViewGroup container) {
        VwCalendarTileBinding binding = VwCalendarTileBinding.inflate(LayoutInflater.from(context));
        calendarView = binding.calendarView;
        menuAnchor = binding.addItemTextView;
        overlayView2 = binding.itemsActionLayout;
        errorView = binding.calendarUnavailableLabel;

        menuAnchor.setOnClickListener(this::onMenuButtonClicked);
        // Joins two localized strings with a space so accessibility services read both words.
        binding.seeAllTextView.setContentDescription(String.format("%s %s", context.getString(R.string.see_all),
                context.getString(R.string.calendar)));
        binding.seeAllTextView.setOnClickListener(this::onSeeAllClicked);

        // The session flag is read once here and passed to the presenter.
        calendarListener = new CalendarPresenterImpl( this, SessionStorageKt.getSessionStorage().isSessionModern() );

        // Must follow the presenter creation above, since setupCalendar passes the date limits to
        // calendarListener.
        setupCalendar();
        return binding.getRoot();


    }

    /**
     * The clicked view is ignored; the popup is always anchored on menuAnchor.
     */
    private void onMenuButtonClicked(final View anchor) {
        showMenu(menuAnchor);
    }

    /**
     * Replaces any previous controller. minDate is 727 days before today and maxDate is 12 months
     * ahead less one day, so the window ends the day before today's calendar date next year.
     * Decorators are read from the controller's own selection manager and written back into its
     * config, and applyConfig is called only after every setter.
     */
    public final void setupCalendar() {
        calendarController = new CalendarPresenter( calendarView );
        LocalDate limitDate = LocalDate.now();
        LocalDate minDate = limitDate.minusDays(727);
        LocalDate maxDate = limitDate.plusMonths(12).minusDays(1);
        calendarController.getConfig().setMinimumDate(minDate);
        calendarController.getConfig().setMaximumDate(maxDate);
        calendarListener.setMinAndMaxDates( maxDate, minDate );
        calendarController.getConfig().setShowOtherMonths(false);
        calendarController.getConfig().setSelectionEnabled(true);
        calendarController.getConfig().setMode("TWO_WEEKS");
        List<CalendarItem> items = calendarController.getSelectionManager().getDecorators();
        calendarController.getConfig().setDecorators(items);
        calendarController.applyConfig();
    }

    public final void onSeeAllClicked(final View clicked) {
        launchTutorial();
    }

    /**
     * Stores today as the selected day in the shared AccountState before starting the tutorial.
     * The listener opens the tutorial page when shown and VwCalendarFragment when dismissed, both
     * without the replaceCurrent step that CalendarTutorialCallback uses.
     */
    private void launchTutorial() {
        AccountState.getInstance().setSelectedDay(LocalDate.now());
        calendarListener.showTutorial(
                new TutorialFlow.TutorialListener() {
                    @Override
                    public void onTutorialShown() {
                        DangerDayScreen tutorial = PluginRegistry.getPlugin(DangerDayScreen.class);
                        tutorial.setTutorialKey("CALENDAR_TUTORIAL");
                        NavigationEngine.newAction()
                                .fromCurrent()
                                .withPage(tutorial)
                                .execute();
                    }

                    @Override
                    public void onTutorialDismissed() {
                        NavigationEngine.newAction()
                                .to(VwCalendarFragment.class)
                                .fromCurrent()
                                .execute();
                    }
                }
        );
    }

    @Override
    public void showError( final Throwable t ) {
        hideContent();
        errorView.setVisibility( View.VISIBLE );
    }

    /**
     * Alpha 0 hides both views while keeping their layout space, unlike GONE.
     */
    public final void hideContent() {
        overlayView2.setAlpha(0);
        calendarView.setAlpha(0);
    }
    /**
     * Set as the calendar page's button listener in onDateLongPressed; CalendarTutorialCallback
     * makes the tutorial and then the given viewCalendar replace the current page.
     */
    public final void onCalendarButtonClicked(final VwCalendarFragment viewCalendar, final View button) {

        calendarListener.showTutorial( new CalendarTutorialCallback( this, viewCalendar ) );
    }

    /**
     * Builds a focusable popup holding the vertical contextual menu, with this fragment as item
     * click and dismiss listener, no background drawable and outside touches enabled.
     */
    public final void createMenu(final Context context) {
        menuPopup = new PopupWindow(context);
        menuPopup.setFocusable(true);

        View contextMenu = View.inflate(context, R.layout.vw_vertical_context_menu, null);
        contextMenu.setFocusable(true);

        VerticalContextualMenuLayout menuLayout = contextMenu.findViewById(R.id.layout_contextual_menu);
        menuLayout.setContextualMenuClickListener(this);
        menuPopup.setContentView(contextMenu);
        menuPopup.setBackgroundDrawable(null);
        menuPopup.setOnDismissListener(this);
        menuPopup.setOutsideTouchable(true);
    }

    @Override
    public void setExpanded( final Boolean expanded ) {
        if ( expanded != null && ! expanded ) {
            setPendingResult( null );
        }
    }

    /**
     * Creates the popup lazily from overlayView's context and returns early if it is already
     * showing, so a second tap neither re-dims nor re-shows it. The content is measured first so
     * getMeasuredHeight is valid in the position math.
     */
    public final void showMenu(final View addItemTextView) {
        if (menuPopup == null) {
            createMenu(overlayView.getContext());
        }

        if (menuPopup.isShowing()) {
            return;
        }
        View contentView = menuPopup.getContentView();
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] overlayLocation = new int[2];
        addItemTextView.getLocationOnScreen(overlayLocation);

        // Places the popup so its bottom lines up with the anchor's bottom. For example, a
        // location of (100, 400), width 80, height 40 and a popup height of 120 give x = 180 and
        // y = 320.
        int x = overlayLocation[0] + addItemTextView.getWidth();
        int y = overlayLocation[1] + addItemTextView.getHeight() - contentView.getMeasuredHeight();
        // Dims the current page to 10% opacity while the popup is open, and onDismiss restores
        // full opacity; with no current page nothing is dimmed.
        Page currentPage = NavigationEngine.getInstance().getCurrentPageController();
        if (currentPage != null) {
            currentPage.getPageView().setAlpha(0.1f);
        }
        menuPopup.showAtLocation(addItemTextView, Gravity.NO_GRAVITY, x, y);

    }


    /**
     * Does nothing if the popup was never created or is not showing.
     */
    public final void dismissMenu() {
        if (menuPopup != null && menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
    }


    @Override
    public void onExpandFinished() {

    }


    @Override
    public void onTitleChanged( final String currentCardId ) {

    }


    public void showInfo( final String string ) {

    }


    @Override
    public void showDialog() {

    }


    @Override
    public void dismissDialog3() {

    }


    /**
     * Sends the force-touch-day analytics action; onDateLongPressed calls it after navigating.
     */
    public final void trackCalendarView() {
        AdobeAnalytics.trackAction(CalendarEvent.forceTouchDay());
    }


    @Override
    public void showMessage( final String msg ) {

    }


    @Override
    public void hideLoading() {
        hideLoader();
    }


    @Override
    public void showLoading() {
        showLoader();
    }


    @Override
    public void onDateLongPressed( LocalDate date ) {
        CalendarPage calendarPage = PluginRegistry.getPlugin(CalendarPage.class);
        calendarPage.setSelectedDate( date );
        final VwCalendarFragment viewCalendar = PluginRegistry.getPlugin(VwCalendarFragment.class);
        AccountState.getInstance().setSelectedDay(date);


        calendarPage.setButtonClickListener(v -> this.onCalendarButtonClicked(viewCalendar, v));
        calendarPage.setCalendarView(calendarController);


        NavigationEngine.newAction()
                .fromCurrent()
                .inFlow()
                .withPage(calendarPage)
                .execute();

        trackCalendarView();
    }


    @Override
    public void onDateSelected( LocalDate selectedDate ) {
        AccountState.getInstance().setSelectedDay(selectedDate);
        calendarListener.showTutorial(
                new TutorialFlow.TutorialListener() {
                    @Override
                    public void onTutorialShown() {
                        DangerDayScreen tutorial = PluginRegistry.getPlugin(DangerDayScreen.class);
                        tutorial.setTutorialKey("CALENDAR_TUTORIAL");
                        NavigationEngine.newAction()
                                .fromCurrent()
                                .withPage(tutorial)
                                .execute();
                    }

                    @Override
                    public void onTutorialDismissed() {
                        NavigationEngine.newAction()
                                .to(VwCalendarFragment.class)
                                .fromCurrent()
                                .execute();
                    }
                }
        );
    }


    @Override
    public void showTransactionDetails(PageData data) {
        NavigationEngine.newAction().
                withFlowData(data).
                fromCurrent().
                to(TrackCheckFragment.class).
                execute();
    }

    /**
     * Loads events only once both controller and presenter exist, so calls made before
     * createContent are ignored; this class always passes null as the second argument.
     */
    public final void notifyDateChanged(LocalDate date) {
        if (calendarController != null && calendarListener != null) {
            calendarListener.loadEvents(date, null);
        }
    }


    @Override
    public void setLoading( final boolean isLoading ) {
        calendarView.getProgressBar().setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }


    @Override
    public void showEventsForRange(LocalDate start, LocalDate end, boolean isChanged) {
        if ( isChanged ) {
            calendarController.initCalendar();
        }
    }


    @Override
    public void onItemSelected(final NavigationItem item) {
        this.dismissMenu();

        if (item instanceof TrackCheckTile ) {
            calendarListener.onTransactionSelected(calendarController.getDayFormatterStore()
                                                                     .getChecksTransaction());
        }
    }

    @Override
    public CardState getPrimaryState() {
        AdobeAnalytics.trackAction(VwDrawerEvent.openCalendarDrawerEvent());
        notifyDateChanged(calendarController.getDisplayMonthDate());
        pendingResult = new CardState(1);
        return pendingResult;
    }


    public CardState getPendingResult() {
        return this.pendingResult;
    }

    public void setPendingResult(CardState pendingResult) {
        this.pendingResult = pendingResult;
    }


    @Override
    public CardState getSecondaryState() {
        AdobeAnalytics.trackAction(VwDrawerEvent.closeCalendarDrawerEvent());
        pendingResult = new CardState(0);
        return pendingResult;
    }


    @Override
    public void onDismiss() {
        Page current = NavigationEngine.getInstance().getCurrentPageController();
        if (current != null) {
            current.getPageView().setAlpha(1f);
        }
    }

    @Override
    public void onSetup() {
        notifyDateChanged(calendarController.getDisplayMonthDate());
    }

    @Override
    public void bind(LookupResult lookupResult) {
        super.bind(lookupResult);
        if(calendarListener != null){
            calendarListener.setSelectedDate(calendarController.getDisplayMonthDate());
            calendarListener.setStartDate(calendarController.getLimitDate());
        }
        if(calendarController != null){
            calendarController.setListener(this);

        }
    }

    @Override
    public void onMonthChanged(LocalDate newMonth) {
        if (calendarController != null) {
            calendarListener.setSelectedDate(calendarController.getDisplayMonthDate());
            calendarListener.setStartDate(calendarController.getLimitDate());
            notifyDateChanged(newMonth);
            calendarListener.refresh();
        }
    }
}
