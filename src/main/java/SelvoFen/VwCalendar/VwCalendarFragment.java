package SelvoFen.VwCalendar;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.vwallet.AccountState;
import SelvoFen.PageBase.BasePage;
import SelvoFen.Calendar.CalendarDataSource;
import SelvoFen.ActionItems.ItemType;
import SelvoFen.ActionItems.ListenerRegistry;
import SelvoFen.accordion3.AccountAccordionHeader;
import SelvoFen.accordion3.AccountViewUtil;
import SelvoFen.analytics.CalendarEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.VwCalendarFullMonthBinding;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.calendar.CalendarItem;
import SelvoFen.childcontainer.ChildContainerContract;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.history.DayItemFactory;
import SelvoFen.history.DayViewAdapter;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.CalendarRoute;
import SelvoFen.savingsrules.SavingsRuleDialogScreen;
import SelvoFen.savingsrules.SavingsRuleTransferPresenter;
import SelvoFen.session.SessionStorageKt;
import androidx.core.content.ContextCompat;
import SelvoFen.usersession.UserSessionProvider;
import org.greenrobot.eventbus.EventBus;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.repository.AccountRepositoryProvider;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.virtualwallet.presenter.VirtualWalletNavigator;
import SelvoFen.vwchecks.TrackCheckFragment;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCalendarEvents;
import com.sytarix.mbl.vwallet.dao.repository.VWCalendarEventRequestStatusRepository;
import com.sytarix.mbl.vwallet.ui.dayview.HorizontalRecycleView;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionComponent;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionListener;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionProvider;
import com.sytarix.mbl.vwallet.ui.view.calendar.CalendarPresenter;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;

import java.time.LocalDate;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * View for the VW Calendar screen
 *
 */
public class VwCalendarFragment extends BasePage implements
        VwCalendarContract.DateSelectListener,
        VWMaterialCalendarView.CalendarListener, AccordionProvider,
        AccordionListener,
        ChildContainerContract.Host,
        ListenerRegistry.Listener,
        DayViewAdapter.OnDateChangedListener {

    /**
     * The day pager and the selectable calendar range both span 24 months before today and 12
     * months after it.
     */
    public static final int MONTHS_BEFORE = 24;
    public static final int MONTHS_AFTER = 12;
    /**
     * Spend account id captured in onCreateView. Selecting an account in the accordion compares
     * against it to decide whether the calendar cache is cleared on backward navigation.
     */
    public String lastAccountId;
    public boolean accountChanged = false;

    public VwCalendarContract.DateRangeListener presenter;

    public CalendarPresenter calendarController;

    public AccordionComponent accordion;
    public VWMaterialCalendarView calendarView;
    public HorizontalRecycleView recyclerView;
    public ViewGroup pageContainer;
    public boolean featureEnabled;
    public Toolbar toolbar;

    @Override
    public void onAnimationPrepared( @Nullable PageData cachedPageData, boolean forward ) {
        // ensureCalendarLoaded creates calendarController on the first run, so it must come before
        // applyViewMode reads the controller's config.
        super.onAnimationPrepared( cachedPageData, forward );
        accordion.setProvider( this ).refresh();
        accordion.addListener( this );
        ensureCalendarLoaded();
        applyViewMode( calendarController.getConfig().getMode() );
        recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( @Nonnull RecyclerView recyclerView, int newState ) {
                super.onScrollStateChanged( recyclerView, newState );
                // 2 is RecyclerView.SCROLL_STATE_SETTLING
                if( newState == 2 ) {
                    onScrollSettled( VwCalendarFragment.this );
                }
            }
        } );

    }

    public static void onScrollSettled( VwCalendarFragment vwCalendarFragment ) {
        vwCalendarFragment.refreshAdapter();
    }


    /**
     * Builds the day adapter and the calendar controller. It runs only while calendarController is
     * still null.
     */
    private void setUpCalendar() {
        LocalDate currentDay = AccountState.getInstance().getSelectedDay();

        // Day items navigate through this navigator, and savings-rule transfers go through the
        // presenter set as its transfer handler.
        VirtualWalletNavigator navigator = new VirtualWalletNavigator( this, FlowInitiators.FlowOrigin.CALENDAR );
        SavingsRuleDialogScreen savingsRuleDialogScreen = new SavingsRuleDialogScreen( pageContainer, null );
        SavingsRuleTransferPresenter savingsRuleTransferPresenter = new SavingsRuleTransferPresenter( savingsRuleDialogScreen,
                UserSessionProvider.provide(),
                new AccountRepositoryProvider( ApiClient.getInstance(), SessionStorageKt.getSessionStorage().isFeatureEnabled() ) );
        navigator.setTransferHandler( savingsRuleTransferPresenter );
        recyclerView.setAdapter(
                new DayViewAdapter( MONTHS_BEFORE, MONTHS_AFTER, this, this, navigator, true, currentDay ) );
        calendarController = new CalendarPresenter( calendarView );

        LocalDate today = LocalDate.now();
        // Both bounds stop one day short of the exact month offsets. If today is the 15th, the
        // minimum is the 16th of the month 24 months back, and the maximum is the 14th of the
        // month 12 months ahead.
        LocalDate minDate = today.minusMonths( MONTHS_BEFORE ).plusDays( 1 );
        LocalDate maxDate = today.plusMonths( MONTHS_AFTER ).minusDays( 1 );
        LocalDate currentMonth = calendarController.getCurrentMonthDate();
        presenter.setSelectedDate( currentMonth );
        // The month date plus that month's length. For example, the 1st of a 30-day month gives
        // the 1st of the following month.
        presenter.setStartDate( currentMonth.plusDays( currentMonth.lengthOfMonth() ) );
        calendarController.setListener( this );
        calendarController.getConfig().setMinimumDate( minDate );
        calendarController.getConfig().setMaximumDate( maxDate );
        presenter.setMinAndMaxDates( maxDate, minDate );

        // Restores the day last stored in AccountState, if there is one. Otherwise the config
        // keeps its own current date.
        if( currentDay != null ) {
            calendarController.getConfig().setInitialDate( currentDay );
        }

        // The calendar always opens in month mode with month items. applyConfig runs after every
        // setter above.
        calendarController.getConfig().setMode( "MONTHS" );
        List< CalendarItem > monthsItems = calendarController.getSelectionManager().getMonthItems();
        calendarController.getConfig().setDecorators( monthsItems );
        calendarController.applyConfig();
    }

    @Override
    public void onDateChanged( LocalDate localDate ) {
        AccountState.getInstance().setSelectedDay( localDate );
        calendarController.setUserSelectedDate2( localDate );
        calendarController.initCalendar();
    }

    /**
     * Only WEEK and MONTHS send a tracked state, matched case-sensitively. Any other mode returns
     * without tracking.
     */
    public final void applyViewMode( String viewMode ) {
        CalendarRoute track = null;
        switch( viewMode ) {
            case "WEEK":
                track = CalendarRoute.list();
                break;
            case "MONTHS":
                track = CalendarRoute.home();
                break;
            default:
                return;
        }
        AdobeAnalytics.trackState( track );
    }

    @Override
    public int getLayoutType() {
        return AppSessionState.getInstance().isPncpayOnboarding() ? 3 : 2;
    }

    @Override
    public List< AccordionProvider.AccordionItem< VirtualWalletAccount > > getItems() {
        // Throws NullPointerException when the cached accounts or the spend account are absent.
        final List< Account > rawAccounts = Objects.requireNonNull( AccountsCacheProvider.getAccountsCache().getAccounts() );
        final VirtualWalletAccount virtualWalletAccount = AccountState.getInstance().getAccount().spend();
        return AccountViewUtil.buildAccordionItems( rawAccounts, Objects.requireNonNull( virtualWalletAccount ) );
    }

    @Override
    public void showTransactionDetails( PageData pageData ) {
        NavigationEngine.newAction()
                .withPageData( pageData )
                .asForward()
                .withToPageControllerClass( TrackCheckFragment.class )
                .navigate();
    }

    @Override
    public void showError( Throwable throwable ) {
        WalletUtils.showAlertDialog( getContext(), getContext().getString( R.string.vw_generic_service_error_text ), true );
        if( AppSessionState.getInstance().isPncpayOnboarding() ) {
            AppSessionState.getInstance().setPncpayOnboarding( false );
            EventBus.getDefault().post( "PAY_DAY" );
        }
    }


    @Override
    public void configureToolbar( Toolbar toolbar, PageData pageData ) {
        super.configureToolbar( toolbar, pageData );
        this.toolbar = toolbar;
        ( (ImageView) toolbar.getRightIconView() ).setImageDrawable(
                ContextCompat.getDrawable( getContext(), R.drawable.ic_list_view ) );
        toolbar.getRightIconView().setContentDescription(
                getContext().getString( R.string.vw_calendar_weekly_toggle_button_accessibility ) );
        toolbar.getRightIconView().setOnClickListener( this :: onViewToggleClick );
    }

    @Override
    public void onDateSelected2( LocalDate day ) {
        calendarController.setSelectedDate2( day );
        calendarController.handleAction( "TOGGLE_CALENDAR_MODE" );
    }

    @Override
    public void onDateLongPressed( LocalDate day ) {
        // do nothing
    }

    @Override
    public void onTitleChanged( String newTitle ) {
        ImageView rightIcon = ( (ImageView) toolbar.getRightIconView() );
        List< CalendarItem > calendarItems = null;
        if( "MONTHS".equalsIgnoreCase( newTitle ) ) {
            calendarItems = calendarController.getSelectionManager().getMonthItems();
            rightIcon.setImageDrawable(
                    ContextCompat.getDrawable( getContext(), R.drawable.ic_list_view ) );
            rightIcon.setContentDescription(
                    getContext().getString( R.string.vw_calendar_weekly_toggle_button_accessibility ) );
        } else {
            calendarItems = calendarController.getSelectionManager().getWeekItems();
            rightIcon.setImageDrawable(
                    ContextCompat.getDrawable( getContext(), R.drawable.ic_calendar ) );
            rightIcon.setContentDescription(
                    getContext().getString( R.string.vw_calendar_full_month_toggle_button_accessibility ) );
        }

        calendarController.getConfig().setDecorators( calendarItems );
        calendarController.resetDecorators();

        applyViewMode( newTitle );
    }

    @Override
    public void showMessage2( String message ) {
        onError( message );
    }

    @Override
    public void showMessage( String message ) {
        // Shows a single OK button that only dismisses the dialog.
        new GenericDialog.Builder( getContext() )
                .setMessage( message )
                .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, null )
                .setButtonMode( 1 )
                .show();
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer() {
        return pageContainer;
    }

    @Override
    public void onItemSelected( AccordionProvider.AccordionItem< VirtualWalletAccount > accordionItem ) {
        VirtualWalletCacheManager.cleanCalendar();
        ensureCalendarLoaded();
        accountChanged = !TextUtils.equals( accordionItem.getData().getAccountIdentifier(), lastAccountId );
        logAccountEvent();
    }

    @Override
    public void onAccordionOpened() {
        // do nothing
    }

    @Override
    public void onAccordionClosed() {
        // do nothing
    }

    @Override
    public void hideLoading() {
        dismissDialog3();
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public void showLoading() {
        // Prevents a second loading dialog from being shown while one exists.
        if( dialog == null ) showDialog();
    }

    @Override
    public AccordionProvider.AccordionHeader getHeader() {
        final AccountAccordionHeader header = new AccountAccordionHeader();
        accordion.addListener( header );
        return header;
    }

    @Override
    public ViewGroup getPageView() {
        return pageContainer;
    }

    @Override
    public String getTitleText() {
        // Uppercased using the device's default locale.
        return getContext().getString( R.string.vw_calendar ).toUpperCase( Locale.getDefault() );
    }

    @Override
    public void onDateSelected( LocalDate day ) {
        refreshSelectedDate();
    }

    @Override
    public void onEvent( String name ) {
        if( getContext().getString( R.string.vw_track_check ).equalsIgnoreCase( name ) ) {
            presenter.onTransactionSelected( calendarController.getDayFormatterStore().getChecksTransaction() );
        }
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstance ) {
        // Views and the presenter are created here. setUpCalendar and onAnimationPrepared depend
        // on them.
        VwCalendarFullMonthBinding binding = VwCalendarFullMonthBinding.inflate( inflater );
        pageContainer = binding.getRoot();
        calendarView = binding.vwCalendarView;
        accordion = binding.vwAccountAccordion;
        recyclerView = binding.dayViewParent;
        RippleButton returnToChecklistButton = binding.returnToChecklistButton;
        returnToChecklistButton.setOnClickListener( this :: onPayDayButtonClick );

        featureEnabled = SessionStorageKt.getSessionStorage().isFeatureEnabled();
        presenter = new VwCalendarPresenter( this, featureEnabled );

        // The return button is made visible only during onboarding. Otherwise the layout's default
        // visibility stays.
        if( AppSessionState.getInstance().isPncpayOnboarding() ) {
            returnToChecklistButton.setVisibility( View.VISIBLE );
        }
        lastAccountId = AccountState.getInstance().getSpendAccountIdentifier();
    }

    public final void onPayDayButtonClick( View v ) {
        navigateToPayDay();
    }

    @Override
    public void setLoading8( boolean loading ) {
        calendarView.getProgressBar().setVisibility( loading ? View.VISIBLE : View.GONE );
    }

    public final void onViewToggleClick( View view ) {
        // The presenter resolves a date from the current mode and calls back onDateSelected2,
        // which then toggles the mode.
        String newView = calendarController.getConfig().getMode();
        LocalDate startDate = calendarController.getCurrentMonthDate();
        LocalDate selected = calendarController.getUserSelectedDay2();
        presenter.onRangeSelected( newView, startDate, selected );
    }

    /**
     * Clears the onboarding flag before posting PAY_DAY and navigating back.
     */
    public final void navigateToPayDay() {
        AppSessionState.getInstance().setPncpayOnboarding( false );
        EventBus.getDefault().post( "PAY_DAY" );
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
    }


    @Override
    public void showEventsForRange( LocalDate start, LocalDate end, boolean reset ) {
        if( start != null && end != null ) {
            if( reset ) {
                calendarController.getSelectionManager().selectDate( calendarController.getUserSelectedDay2() );
                calendarController.initCalendar();
            }
            refreshAdapter();
        }
    }

    public final void refreshAdapter() {
        ( (DayViewAdapter) Objects.requireNonNull( recyclerView.getAdapter() ) ).refresh();
    }

    /**
     * Does nothing until the calendar is set up. The selected day text is passed only when a
     * refresh of that day is requested.
     */
    public final void updateCalendarRange( LocalDate localDate, boolean shouldRefreshCurrentlySelectedDate ) {
        if( calendarController != null ) {
            presenter.loadEvents(
                    localDate,
                    shouldRefreshCurrentlySelectedDate ?
                            calendarController.getSelectedDayText() :
                            null );
        }
    }

    @Override
    public void onFlowChanged( NavigationEngine.NavigationAction navigationAction ) {
        super.onFlowChanged( navigationAction );
        // Acts only when the forward flag is FALSE, so a null flag does nothing. The calendar
        // cache is cleared only if the account changed.
        if( Boolean.FALSE.equals( navigationAction.getForwardFlag() ) ) {
            NavigationEngine.getInstance().clearFlowModel();
            if( accountChanged ) {
                VirtualWalletCacheManager.cleanCalendar();
            }
        }
    }

    /**
     * The first call builds the calendar. Later calls reinitialise it only when no event requests
     * are tracked, then reload events for the displayed month.
     */
    public final void ensureCalendarLoaded() {
        if( calendarController == null ) {
            setUpCalendar();
        } else {
            if( VWCalendarEventRequestStatusRepository.getInstance().size() == 0 ) {
                calendarController.initCalendar();
            }
            updateCalendarRange( calendarController.getDisplayMonthDate(), true );
        }
    }

    @Override
    public List< ItemType > buildDayItems( LocalDate localDate, DayItemFactory factory ) {
        CalendarDataSource dataSource = calendarController.getDayFormatterStore();

        VWCalendarEvents events = new VWCalendarEvents( dataSource.getDayEvent( localDate ),
                dataSource.getChecksTransaction(), dataSource.getBalance( featureEnabled ) );
        List< ItemType > items = new ArrayList<>();
        ListenerRegistry boxItem = factory.classKey();

        boxItem.addListener( getContext().getString( R.string.vw_track_check ), this );
        items.add( factory.spacingItem( R.dimen.page_vertical_margin ) );
        items.add( boxItem );
        items.add( factory.spacingItem( com.qualevik.fidosdklib.R.dimen.activity_vertical_margin ) );
        items.add( factory.dayHeader( localDate, events, getContext() ) );
        items.addAll( factory.dayItems( localDate, events, true ) );
        items.add( factory.spacingItem( R.dimen.margin_l ) );

        return items;
    }

    @Override
    public void onMonthChanged( LocalDate date ) {
        if( calendarController != null ) {
            LocalDate monthChanged = calendarController.getCurrentMonthDate();
            presenter.setSelectedDate( monthChanged );
            presenter.setStartDate( monthChanged.withDayOfMonth( monthChanged.lengthOfMonth() ) );
            updateCalendarRange( date, false );
            presenter.refresh();
            presenter.checkCriticalError();
        }
    }

    public final void refreshSelectedDate() {
        ( (DayViewAdapter) Objects.requireNonNull( recyclerView.getAdapter() ) ).scrollToDate(
                calendarController.getUserSelectedDay2() );
    }

    public final void logAccountEvent() {
        AdobeAnalytics.trackAction( CalendarEvent.switchAccounts() );
    }

}
