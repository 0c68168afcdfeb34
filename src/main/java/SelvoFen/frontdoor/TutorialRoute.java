/*
 * Chain node that decides whether to open the Pncpay front door tutorial. canHandle rejects
 * pending verification, force upgrade, a completed or skipped tutorial, an unavailable or
 * unsecured device and a federated session. It then requires an initialized SDK with a non-null,
 * empty token list. handle opens the tutorial after a delay for any credit card or smart access
 * account, and otherwise fetches debit cards. Every path that opens the tutorial finishes the flow
 * context, and every other path calls passOn.
 */
package SelvoFen.frontdoor;

import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.logging.Logger2;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.security5.SecurityCheckException;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.visa.VisaPaymentManager;

import android.content.Context;
import android.os.Handler;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.app.model.account.DebitCard;
import com.sytarix.mbl.android.module.models.app.model.account.DebitCards;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.ui.tutorial.PncpayFrontDoorTutorialPageController;
import com.pelvinex.cbp.sdk.facade.data.TokenData;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Front door route that opens the Pncpay tutorial when the device supports Pncpay, the tutorial
 *  was neither completed nor skipped and no tokens are provisioned yet.
 */
public class TutorialRoute extends ChainNode {
    /**
     * Log tag used for the security check message in canHandle.
     */
    public static final String TAG = "l";
    public final List<Account> accounts;
    public final Context context;
    /**
     * Scheduler the debit card response is observed on, so onSuccess and onError run on it.
     */
    public final Scheduler scheduler;

    public TutorialRoute(List<Account> accounts,
                         Scheduler scheduler,
                         Context context,
                         @Nullable ChainNode parent) {
        super(parent);
        this.accounts = accounts;
        this.scheduler = scheduler;
        this.context = context;
    }

    @Override
    public void handle( FlowContext visitor) {
        showTutorialForAccounts( accounts, visitor );
    }

    @Override
    public void complete() {
        //We don't do anything here.
    }

    @Override
    public boolean canHandle() {
        if (AppSessionState.getInstance().hasPendingVerification() || AppSessionState.getInstance().isForceUpgrade()) {
            return false;
        }
        // Both flags are read from Pncpay preference storage for this context, and either one
        // being set makes the route decline.
        boolean hasCompletedTutorial = PncpayPreferenceConfigRepository.getInstance( context ).getBoolean( "HAS_COMPLETED_FRONT_DOOR_TUTORIAL" );
        boolean hasSkippedTutorial = PncpayPreferenceConfigRepository.getInstance( context ).getBoolean( "HAS_SKIPPED_FRONT_DOOR_TUTORIAL" );
        boolean isPncpayAvailable = PncpayDeviceSecurity.isPncpayAvailable() &&
                PncpayDeviceSecurity.isNfcAvailable( context ) &&
                !PncpayDeviceSecurity.isDeviceUnsecured( context );
        if (!hasCompletedTutorial &&
                !hasSkippedTutorial &&
                isPncpayAvailable &&
                !SessionStorageKt.getSessionStorage().isFederated()) {
            // If getAllTokenData throws SecurityCheckException, the message is logged at debug
            // level and the route declines.
            try {
                List<TokenData> tokenDataList =
                        VisaPaymentManager.getAllTokenData( context );
                // Example: an initialized SDK with no tokens returns true. One provisioned token,
                // a null list or an uninitialized SDK returns false.
                return tokenDataList != null && VisaPaymentManager.isSdkInitialized() &&
                        tokenDataList.isEmpty();
            } catch (SecurityCheckException exception) {
                Logger2.tag( TAG ).debug( exception.getExceptionMessage() );
                return false;
            }
        } else {
            return false;
        }
    }

    public final void showTutorialForAccounts(List<Account> accounts, FlowContext visitor) {
        // The first credit card or smart access account returns at once, so at most one delayed
        // open is scheduled and no debit card request is made.
        for(Account account : accounts) {
            String accountType = account.accountType();
            if("CREDIT_CARD".equals(accountType) || "SMART_ACCESS_GPR".equals(accountType)) {
                openTutorialDelayed( visitor );
                return;
            }
        }
        fetchDebitCards( visitor );
    }

    public final void fetchDebitCards( FlowContext visitor ) {
        final MassMarketApi api = ApiClient.getInstance().api(MassMarketApi.class);
        // A failed request is handled like an empty card list: the chain continues without the
        // tutorial.
        api.getDebitCards()
                .observeOn(scheduler)
                .subscribeWith(new DisposableSingleObserver<DebitCards>() {

                    @Override
                    public void onSuccess(final DebitCards value) {
                        continueWithCards( TutorialRoute.this, value.cards(), visitor );
                    }

                    @Override
                    public void onError(final Throwable error) {
                        continueFromError( TutorialRoute.this, visitor );
                    }

                });
    }

    private static void continueWithCards( TutorialRoute route, List<DebitCard> cards, FlowContext visitor ) {
        route.handleDebitCards( cards, visitor );
    }

    private static void continueFromError( TutorialRoute route, FlowContext visitor ) {
        route.continueAfterCheck( visitor );
    }

    public final void openTutorialDelayed( FlowContext visitor ) {
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one. The tutorial opens 500 ms later.
        new Handler().postDelayed(() -> openTutorial(visitor), 500);
    }

    public final void handleDebitCards( List<DebitCard> cards, FlowContext visitor ){
        // A non-empty list opens the tutorial and finishes the visitor; otherwise the visitor is
        // passed on.
        if (!cards.isEmpty()) {
            openTutorial( visitor );
        } else {
            continueAfterCheck( visitor );
        }
    }

    /**
     * This method is static so the delayed path and the debit card path share it. The page is
     * started before the visitor is finished.
     */
    public static void openTutorial( FlowContext visitor ){
        NavigationEngine.newAction()
                .builder()
                .pageClass(PncpayFrontDoorTutorialPageController.class)
                .start();
        visitor.finish();
    }

    public final void continueAfterCheck( FlowContext visitor ){
        passOn(visitor);
    }
}
