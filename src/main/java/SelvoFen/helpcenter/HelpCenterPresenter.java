package SelvoFen.helpcenter;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.UcrCallPncEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.customersegment.CustomerSegment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpcenter2.HelpCenterRepositoryImpl;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.evdedex3.EvdeDexUtil;
import SelvoFen.lpconfig.LpMessagingSdk;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.ucr.CallRemainderState;
import SelvoFen.ucr3.UcrCallReminderStore;
import SelvoFen.ucr5.UcrPhoneList;
import SelvoFen.ucrcall.CallStartPage;
import SelvoFen.widgets.AppConfigManager;

import android.content.Context;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.PhoneDetailState;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.qualtrics.digital.IQualtricsProjectEvaluationCallback;
import com.qualtrics.digital.Qualtrics;
import com.qualtrics.digital.TargetingResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * Drives the help center view. It loads phone configuration, shows unread messaging counts,
 * requests callbacks and evaluates surveys.
 */
public class HelpCenterPresenter implements HelpCenterContract.Presenter {

    public final HelpCenterContract.View2 view;
    public Context context;
    public final boolean callbackEnabled;

    /**
     * Holds only the latest request. loadPhoneDetails and onRequestCallback each overwrite it, so
     * dispose cancels only the most recent one.
     */
    public Disposable subscription;

    public HelpCenterPresenter( HelpCenterContract.View2 view, boolean callbackEnabled ) {
        this.view = view;
        this.callbackEnabled = callbackEnabled;
    }

    /**
     * Only this constructor sets context. EvaluationCallback uses that context to display survey
     * intercepts.
     */
    public HelpCenterPresenter( Context context, HelpCenterContract.View2 view, boolean callbackEnabled ) {
        this.context = context;
        this.view = view;
        this.callbackEnabled = callbackEnabled;
    }

    @Override
    public void dispose() {
        // Clearing the field makes a second dispose call a no-op.
        if ( subscription != null ) {
            subscription.dispose();
            subscription = null;
        }
    }

    @Override
    public void initialize( String pkgName ) {
        // The phone and callback sections stay hidden and loading shows until details arrive. The
        // unread count is fetched only when messaging is enabled and the Zelle flow is active.
        view.setPhoneVisible( false );
        view.setCallbackVisible( false );
        view.setLoading3( true );
        loadPhoneDetails();

        if ( isFeatureEnabled() && AppSessionState.getInstance().isZelleFlowActive() ) {
            fetchPhoneCount( pkgName );
        }
    }

    @Override
    public void onDismiss() {
        if ( view.isViewActive() ) {
            view.closeView();
        }
        else {
            view.showPhoneError();
        }
    }

    /**
     * Checks if there are multiple numbers to call.
     *
     * @return true if there are multiple numbers, false otherwise
     */
    @Override
    public boolean hasMultiplePhones() {
        // A null reminder list counts as not multiple. At least two entries are needed.
        return ( UcrCallReminderStore.getInstance().getCallReminders() != null ) && UcrCallReminderStore.getInstance()
                .getCallReminders()
                .size() > 1;
    }

    @Override
    public boolean isCallPncEnabled2() {
        return AppConfigManager.getInstance().getFeatures().isCallPncEnabled();
    }

    @Override
    public boolean isFeatureEnabled() {
        return EvdeDexUtil.isMessagingEnabled();
    }

    public final void checkRequestCallback( final int totalPhoneCount ) {
        // The count is shown only when an open conversation exists. A false result or an error
        // shows nothing.
        LpMessagingSdk.hasOpenConversations( new ResultCallback2<Boolean, Exception>() {
            @Override
            public void onSuccess( Boolean success ) {
                if ( success ) {
                    // The SDK callback thread is not fixed, so the view update is run on the main
                    // thread.
                    Completable.fromRunnable( () -> updateCallCount( totalPhoneCount ) ).subscribeOn( AndroidSchedulers.mainThread() ).subscribe();
                }
            }

            public final void updateCallCount( int count ) {
                view.showCallCount( count );
            }

            @Override
            public void onError( Exception exception ) {
                UndeliverableErrorLogger.logUndeliverable( exception );
            }
        } );
    }

    public final void fetchPhoneCount( String pkgName ) {
        LpMessagingSdk.getNumUnreadMessagesAsync( pkgName, new ResultCallback2<Integer, Exception>() {
            @Override
            public void onSuccess( Integer phoneCount ) {
                checkRequestCallback( phoneCount );
            }

            @Override
            public void onError( Exception exception ) {
                UndeliverableErrorLogger.logUndeliverable( exception );
                // After a failure the count falls back to 0 and open conversations are still
                // checked, so 0 may be shown.
                checkRequestCallback( 0 );
            }
        } );
    }

    public final void loadPhoneDetails() {
        view.showLoader();
        view.setPhoneVisible( false );

        // The result is delivered on the main thread. Only success is handled here.
        subscription = new HelpCenterRepositoryImpl( ApiClient.getInstance(),
                Feature.REQUEST_CALLBACK.isEnabled() )
                .fetchHelpCenterConfig()
                .observeOn( AndroidSchedulers.mainThread() )
                .doOnSuccess( this::onPhoneDetailsLoaded )
                .subscribe();
    }

    public final boolean isCallbackEnabled() {
        return callbackEnabled;
    }

    /**
     * Reminders are stored before the view updates. An empty list keeps the phone section hidden.
     * The loader is hidden in both cases.
     */
    public final void onPhoneDetailsLoaded( CallRemainderState phoneDetailsState ) throws Throwable {
        UcrCallReminderStore.getInstance().setCallReminders( phoneDetailsState.getCallRemainders() );
        if ( phoneDetailsState.getCallRemainders().isEmpty() ) {
            view.setPhoneVisible( false );
        }
        else {
            view.showPhoneList();
        }

        view.hideLoader();
    }

    @Override
    public void showPhoneDetails( List<UcrPhoneDetail> phoneDetails ) {
        // The flow model is cleared before moving forward to the phone list page, with no enter
        // animation.
        NavigationEngine.getInstance().clearFlowModel();

        NavigationEngine.newAction()
                .asForward()
                .withPageData( new UcrPhoneList( phoneDetails ) )
                .withToPageControllerClass( CallStartPage.class )
                .withEnterAnimationFlag( false )
                .navigate();
    }

    @Override
    public void onContactClicked() {
        // callbackEnabled is set at construction. HelpCenterFragment passes the login state and
        // ContactUsFragment passes false.
        if ( isCallbackEnabled() ) {
            view.showCallOptions();
        }
        else {
            view.showContactError();
        }
    }

    /**
     * For Success, the list shows inline under a Spanish default locale and otherwise opens a new
     * page. A Loading state shows the contact form and tracks a UCR down event. Any other state
     * shows the form.
     */
    public final void onPhoneDetailState( CustomerSegment customerSegment, PhoneDetailState phoneDetailState ) throws Throwable {
        view.hideLoader();

        if ( phoneDetailState instanceof PhoneDetailState.OnSuccess ) {
            List<UcrPhoneDetail> phoneDetails = ( (PhoneDetailState.OnSuccess) phoneDetailState ).getPhoneDetails();
            if ( LocaleUtils.isSpanishDefault() ) {
                view.showPhoneDetailList( phoneDetails );
            }
            else {
                showPhoneDetails( phoneDetails );
            }
        }
        else if ( phoneDetailState instanceof PhoneDetailState.Loading ) {
            view.showContactForm( customerSegment );
            // Track the UCR down event
            AdobeAnalytics.trackAction( UcrCallPncEvent.createCallPncUcrDown( null ) );
        }
        else {
            view.showContactForm( customerSegment );
        }
    }

    @Override
    public void onRequestCallback( CustomerSegment customerSegment ) {
        // Phone details are fetched only when callbacks are enabled and there is at most one
        // reminder. With multiple reminders, the prompt shows whatever callbackEnabled is.
        if ( callbackEnabled && !UcrCallReminderStore.getInstance().hasMultipleCallReminders() ) {
            view.showLoader();

            subscription = new HelpCenterRepositoryImpl( ApiClient.getInstance(), Feature.REQUEST_CALLBACK.isEnabled() )
                    .getPhoneDetail( ApiClient.getInstance().getMblBaseContentUrl() + "contactus/v3/phone_details.json" )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .doOnSuccess( phoneDetailState -> onPhoneDetailState( customerSegment, phoneDetailState ) )
                    .subscribe();
        }
        else {
            if ( UcrCallReminderStore.getInstance().hasMultipleCallReminders() ) {
                view.showCallbackPrompt( customerSegment );
            }
            else {
                view.showContactForm( customerSegment );
            }
        }
    }

    @Override
    public void evaluateSurvey() {
        Qualtrics.instance().evaluateProject( new EvaluationCallback() );
    }

    public class EvaluationCallback implements IQualtricsProjectEvaluationCallback {
        @Override
        public void run( Map<String, TargetingResult> results ) {
            // Every passing entry shows its intercept, so more than one can appear.
            for ( Map.Entry<String, TargetingResult> entry : results.entrySet() ) {
                TargetingResult result = entry.getValue();
                if ( result.passed() ) {
                    Qualtrics.instance().displayIntercept( context, entry.getKey() );
                }
            }
        }
    }
}
