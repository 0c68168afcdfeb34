/*
 * Shows a two-week calendar tile with a pop-up add-item menu and links into the day view and the
 * full-month page. createView inflates the layout, binds the views, builds the presenter and then
 * the calendar component, and the rest of the class assumes it has run. setPageData and
 * onDateChanged copy the component's base date and shown month offset into the presenter. The
 * view-month and view-more actions pass through the presenter's tutorial check before navigating.
 * The popup menu is created lazily and dims the current page until it is dismissed.
 */
package com.sytarix.mbl.vwallet.ui.widget.calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PreAuthAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.components.tile.BaseTileView;
import com.sytarix.mbl.framework.ux.components.tile.TileComponent;
import SelvoFen.events3.Event;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import SelvoFen.analytics.CalendarEvent;
import com.sytarix.mbl.vwallet.store.SelectedDateStore;
import com.sytarix.mbl.vwallet.ui.calendar.VWCalendarFullMonthPageController;
import com.sytarix.mbl.vwallet.ui.calendar.contract.ContextColorCompat;
import com.sytarix.mbl.vwallet.ui.checks.VWTrackCheckPageController;
import com.sytarix.mbl.vwallet.ui.dayview.VWCalendarDayViewModalController;
import com.sytarix.mbl.vwallet.ui.tutorial.VirtualWalletTutorialController;
import com.sytarix.mbl.vwallet.ui.view.VerticalContextualMenuLayout;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWCalendarComponent;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;
import com.prolificinteractive.materialcalendarview.i;

import java.util.List;

import org.e.a.g;

/**
 * Serves as the presenter's view and as the listener for popup dismissal, menu item clicks and the
 * calendar's date, day and month callbacks.
 */
public class CalendarTile extends BaseTileView implements PopupWindow.OnDismissListener,
    ContextColorCompat.View2, VerticalContextualMenuLayout.ContextualMenuClickListener, VWMaterialCalendarView.CalendarListener
{
    @BindView(R.id.vwCalendarView)
    public VWMaterialCalendarView calendarView;
    @BindView(R.id.add_item_text_view)
    public View addItemView;
    @BindView(R.id.items_action_layout)
    View itemsActionLayout;
    @BindView(R.id.calendar_unavailable_label_tv)
    View calendarUnavailableTv;

    /**
     * Built on the first showPopupMenu call and reused after that; it stays null until then, which
     * dismissPopupMenu checks for.
     */
    private PopupWindow popupWindow;
    /**
     * Wraps calendarView; initCalendar sets it, so it is null only before createView runs.
     */
    private VWCalendarComponent calendarComponent;
    /**
     * Created in createView before initCalendar, which already calls it.
     */
    private CalendarTileContract.Presenter presenter;
    /**
     * Root of the inflated tile; showPopupMenu later uses its context to build the popup.
     */
    private View tileView;

    /**
     * Builds the popup once. It is focusable, accepts outside touches and has no background
     * drawable. This tile is its dismiss listener, so onDismiss can restore the page alpha, and
     * also the menu's item click listener.
     */
    private void initPopupMenu(Context context)
    {
        popupWindow = new PopupWindow(context);

        popupWindow.setFocusable(true);

        View popupView = LayoutInflater.from(context).inflate(R.layout.vw_vertical_context_menu, null);

        popupView.setFocusable(true);

        VerticalContextualMenuLayout menuView = (VerticalContextualMenuLayout) popupView.findViewById(R.id.layout_contextual_menu);
        menuView.setContextualMenuClickListener(this);

        popupWindow.setContentView(popupView);

        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOnDismissListener(this);
        popupWindow.setOutsideTouchable(true);
    }

    private void showPopupMenu(View floatingActionButton)
    {
        if (popupWindow == null)
        {
            initPopupMenu(tileView.getContext());
        }

        // Do NOT show more than one context menu at a time.
        if (popupWindow.isShowing())
        {
            return;
        }

        // Position the menu relative to the given view's location on screen.
        View popupView = popupWindow.getContentView();
        // Measuring first makes getMeasuredHeight valid for the vertical offset below, because the
        // popup content has not been laid out yet.
        popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        floatingActionButton.getLocationOnScreen(location);
        // For example, screen location (40, 800) with right 120, bottom 900 and a measured height
        // of 300 gives x = 160 and y = 1400.
        int x = location[0] + floatingActionButton.getRight();
        int y = location[1] + floatingActionButton.getBottom() - popupView.getMeasuredHeight();

        // Dim the current page while the menu is shown.
        NavigationListener listener = Navigator.getInstance().getNavigationListener();
        if (listener != null)
        {
            // onDismiss resets this to 1.0; if no navigation listener is registered, nothing is
            // dimmed or restored.
            listener.getView().setAlpha(0.1f);
        }

        popupWindow.showAtLocation(floatingActionButton, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Installed through the day view modal's view listener. After the tutorial check it either
     * shows the full-month controller made in onDayClicked, with replace and back-stack set, or
     * shows the calendar tutorial on the back stack. The view argument is not used.
     */
    private void setCalendarCallbacks(final VWCalendarFullMonthPageController calendarViewController, final View view)
    {
        presenter.runWithTutorialCheck(new CalendarTilePresenter.Callback()
        {
            @Override
            public void onContinue()
            {
                Navigator.builder().animated().setController(calendarViewController).addToBackStack().setReplace(true).navigate();
            }

            @Override
            public void onShowTutorial()
            {
                VirtualWalletTutorialController tutorialController =
                        ControllerFactory.create(VirtualWalletTutorialController.class);
                tutorialController.setTutorialKey("CALENDAR_TUTORIAL");

                Navigator.builder().animated().setController(tutorialController).addToBackStack().navigate();
            }
        });
    }

    /**
     * Sets the date selected inside the calendar.
     *
     * @param date date to be selected inside Calendar.
     */
    private void updateSelectedDate(g date)
    {
        // The presenter and the CalendarComponent must have already been setup
        if (calendarComponent != null && presenter != null)
        {
            presenter.selectDate(date, null);
        }
    }

    /**
     * Seeds the presenter with the component's base date and month offset, selects that date, and
     * then registers this tile as the component's listener. After that, date and month changes
     * arrive in onDateChanged and onMonthChanged.
     */
    @Override
    public void setPageData(TileComponent.ComponentPageData pageData)
    {
        super.setPageData(pageData);

        // this causes the first refresh of the tile
        if (presenter != null)
        {
            presenter.setBaseDate(calendarComponent.getModeBaseDate());
            presenter.setShownMonthOffset(calendarComponent.getShownMonthOffset());

            updateSelectedDate(calendarComponent.getModeBaseDate());
        }

        if (calendarComponent != null)
        {
            calendarComponent.setListener(this);
        }
    }

    @Override
    public void onTrackCheckSelected(Page page)
    {
        Navigator.builder().setPage(page).animated().setControllerClass(VWTrackCheckPageController.class).navigate();
    }

    /**
     * This tile ignores the status, message, warning and info callbacks from the presenter.
     */
    @Override
    public void onStatusResult(Boolean active)
    {
    }

    @Override
    public void showMessage(String message)
    {
    }

    @Override
    public void showWarning(String message)
    {
    }

    @Override
    public void showInfo(String message)
    {
    }

    /**
     * Selects the new date through the presenter, copies the component's base date and month
     * offset, then refreshes. Nothing happens before the component exists.
     */
    @Override
    public void onDateChanged(g newDate)
    {
        if (calendarComponent != null)
        {
            updateSelectedDate(newDate);

            presenter.setBaseDate(calendarComponent.getModeBaseDate());
            presenter.setShownMonthOffset(calendarComponent.getShownMonthOffset());
            // The refresh comes last so that it sees the base date and offset set just above.
            presenter.refresh();
        }
    }

    /**
     * Sends the day-view analytics event; only onDayClicked calls it.
     */
    private void trackCalendarView()
    {
        AnalyticsTracker.track(PreAuthAnalyticsEvents.calendarDayView());
    }

    // Opens the day view for the given date.
    @Override
    public void onDayClicked(g date)
    {
        // The modal gets the tapped date here. The full-month controller below is created ahead of
        // time so the modal's view listener can navigate to it.
        VWCalendarDayViewModalController dayViewModalController =
                ControllerFactory.create(VWCalendarDayViewModalController.class);
        dayViewModalController.setDate(date);

        final VWCalendarFullMonthPageController calendarViewController =
                ControllerFactory.create(VWCalendarFullMonthPageController.class);

        // Recorded in the shared store before navigating, as onViewMonth and onViewMoreButtonClick
        // also do.
        SelectedDateStore.getInstance().setSelectedDate(date);

        // When the modal calls its view listener, setCalendarCallbacks runs with the prebuilt
        // month controller.
        dayViewModalController.setViewListener(view -> setCalendarCallbacks(calendarViewController, view));
        // The modal receives this tile's own calendar component instance.
        dayViewModalController.setCalendarComponent(calendarComponent);

        Navigator.builder().animated()
                .asModal()
                .setController(dayViewModalController)
                .navigate();

        trackCalendarView();
    }

    /**
     * Unlike setCalendarCallbacks, neither branch here uses the back stack or replace. The month
     * page is named by class instead of a prebuilt controller.
     */
    @Override
    public void onViewMonth(g date)
    {
        // store selectedDate.
        SelectedDateStore.getInstance().setSelectedDate(date);

        presenter.runWithTutorialCheck(new CalendarTilePresenter.Callback()
        {
            @Override
            public void onContinue()
            {
                // navigate to full month page
                Navigator.builder().setControllerClass(VWCalendarFullMonthPageController.class)
                        .animated()
                        .navigate();
            }

            @Override
            public void onShowTutorial()
            {
                VirtualWalletTutorialController tutorialController =
                        ControllerFactory.create(VirtualWalletTutorialController.class);
                tutorialController.setTutorialKey("CALENDAR_TUTORIAL");

                Navigator.builder().animated().setController(tutorialController).navigate();
            }
        });
    }

    @Override
    public void onMonthChanged(g newDate, g minDate, boolean swipeMonth)
    {
        // Only swipe-driven month changes schedule a refresh; changes with swipeMonth false do
        // nothing here.
        if (swipeMonth)
        {
            calendarComponent.scheduleRefresh();
        }
    }

    @Override
    public View createView(Context context, ViewGroup container)
    {
        // Order matters. Views are bound before the presenter and component use calendarView, and
        // the presenter exists before initCalendar hands it the date range.
        tileView = LayoutInflater.from(context).inflate(R.layout.vw_calendar_tile, container, false);
        ButterKnife.bind(this, tileView);

        presenter = new CalendarTilePresenter(this);

        initCalendar();

        return tileView;
    }

    /**
     * Sets up the calendar component.
     */
    private void initCalendar()
    {
        calendarComponent = new VWCalendarComponent(calendarView);

        // Both range limits derive from the value of g.a(): h(727) gives the minimum, and c(12L)
        // followed by h(1L) gives the maximum.
        final g currentDate = g.a();
        final g minDate = currentDate.h(727);
        final g maxDate = currentDate.c(12L).h(1L);

        // Limit the calendar to the allowed date range.
        calendarComponent.getCalendar().setMinDate(minDate);
        calendarComponent.getCalendar().setMaxDate(maxDate);

        // Pass the date range to the presenter.
        presenter.setDateRange(maxDate, minDate);

        // The tile shows a two-week strip with no top bar, and its height follows the displayed
        // rows.
        calendarComponent.getCalendar().setTopBarVisible(false);
        calendarComponent.getCalendar().setDynamicHeightEnabled(true);
        calendarComponent.getCalendar().setDisplayMode("TWO_WEEKS");

        // The decorators come from the component's own factory and are added before start().
        List<i> unselectDayPickerCircle = calendarComponent.getDecoratorFactory().createDecorators();
        calendarComponent.getCalendar().addDecorators(unselectDayPickerCircle);

        // start() runs last, after the range, display mode and decorators are set.
        calendarComponent.start();
    }

    /**
     * Any event closes an open popup, and onDismiss then restores the page alpha. A CalendarEvent
     * also moves the presenter's base date to the calendar's current selection, without a refresh.
     */
    @Override
    public void onEvent(Event event)
    {
        // Dismiss any open popup menu when an event is received.
        dismissPopupMenu();

        if (event instanceof CalendarEvent)
        {
            presenter.setBaseDate(calendarComponent.getSelection().getSelectedDate());
        }
    }

    @Override
    public void onError(Throwable error)
    {
        // Fade out the calendar and show the unavailable label.
        fadeOutCalendar();
        // The calendar is dimmed to 0.25 alpha rather than hidden, with the label shown; nothing
        // in this class reverses it.
        calendarUnavailableTv.setVisibility(View.VISIBLE);
    }

    private void fadeOutCalendar()
    {
        itemsActionLayout.setAlpha(0.25f);
        calendarView.setAlpha(0.25f);
    }

    /**
     * Opens the add-item popup, anchored to the add-item view.
     */
    @OnClick(R.id.add_item_text_view)
    public void onAddItemViewClick()
    {
        showPopupMenu(addItemView);
    }

    /**
     * Stores the value of g.a() as the selected date, then opens the full-month page or the
     * calendar tutorial, as onViewMonth does for a tapped date.
     */
    @OnClick(R.id.view_more_text_view)
    public void onViewMoreButtonClick()
    {
        SelectedDateStore.getInstance().setSelectedDate(g.a());

        presenter.runWithTutorialCheck(new CalendarTilePresenter.Callback()
        {
            @Override
            public void onContinue()
            {
                // navigate to full month page
                Navigator.builder().setControllerClass(VWCalendarFullMonthPageController.class)
                    .animated()
                    .navigate();
            }

            @Override
            public void onShowTutorial()
            {
                VirtualWalletTutorialController tutorialController =
                    ControllerFactory.create(VirtualWalletTutorialController.class);
                tutorialController.setTutorialKey("CALENDAR_TUTORIAL");

                Navigator.builder().animated().setController(tutorialController).navigate();
            }
        });
    }

    @Override
    public void showProgress(boolean active)
    {
        calendarView.getProgressBar().setVisibility(active ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns whether a popup was actually dismissed; the only caller here ignores the result.
     */
    private boolean dismissPopupMenu()
    {
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();

            return true;
        }

        return false;
    }

    /**
     * Runs however the popup closes and undoes the dimming from showPopupMenu.
     */
    @Override
    public void onDismiss()
    {
        NavigationListener listener = Navigator.getInstance().getNavigationListener();
        if (listener != null)
        {
            listener.getView().setAlpha(1.0f);
        }
    }

    /**
     * Start and stop are forwarded to the base tile; destroy and tile selection do nothing.
     */
    @Override
    public void onStop()
    {
        stop();
    }

    @Override
    public void onStart()
    {
        start();
    }

    @Override
    public void onDestroy()
    {

    }

    @Override
    public void onTileSelected()
    {
    }

    /**
     * Re-selects the component's base date through the presenter. It dereferences
     * calendarComponent first, so createView must have run.
     */
    public void showCalendarMenu()
    {
        updateSelectedDate(calendarComponent.getModeBaseDate());
    }
}
