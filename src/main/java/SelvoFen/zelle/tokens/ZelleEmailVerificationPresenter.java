/*
 * Runs a page's accept, dismiss and next events, network changes and messaging SDK callbacks, and
 * pushes the results into the page view. Dismissing while online requests a push-token
 * registration. Dismissing while offline shows an error whose action opens the device's
 * notification settings and sets refreshPending, so the next onNext retries the registration if
 * the device is online by then. A successful registration writes AVAILABLE into the shared
 * session's card-control status, which changes what updateView shows. The SDK listener is built
 * once and registered on accept; after that, an active connection loads items into the view.
 */
package SelvoFen.zelle.tokens;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Conversation.ConversationList;
import SelvoFen.callbacks.ZelleListener;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConnectionStage;
import androidx.annotation.NonNull;
import SelvoFen.network6.NetworkMonitor;
import SelvoFen.analytics.SupportMessage;
import SelvoFen.availability.AvailabilityStatus;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.lpconfig.LpMessagingSdk;
import SelvoFen.media.ClosedDialogEvent;
import retrofit2.Response;
import SelvoFen.pageview.PageContract;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.push.PushRegistrar;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.net.Network;

import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

public class ZelleEmailVerificationPresenter extends NetworkMonitor implements PageContract.PageListener {
    public final PageContract.PageView view;
    public final Context appContext;
    public ZelleListener subscriber;
    public PushRegistrar tokenRequester;
    /**
     * Set only by markRefreshPending after the user is sent to notification settings; onNext reads
     * it and clears it, so at most one retry follows each trip to settings.
     */
    public boolean refreshPending = false;

    public ZelleEmailVerificationPresenter(final PageContract.PageView view) {
        super(view.getPageView().getContext());
        this.view = view;
        appContext = PNCApplication.getInstance().getApplicationContext();
    }

    @Override
    public void onAccept() {
        initSubscriber();
        // initSubscriber returns early once a listener exists, so every accept registers the same
        // instance with the SDK.
        LpMessagingSdk.setCallbackListener(this.subscriber);
        updateView();
    }

    @Override
    public void onDismiss() {
        // When offline, no registration call is made; the user gets an error dialog instead.
        if (!isOnline()) {
            askForChoice();
        } else {
            requestTokenRefresh();
        }
    }

    public final void initSubscriber() {
        if (subscriber != null) {
            return;
        }
        // Only the connection, items, dismiss and close callbacks do any work; stage changes and
        // stop are empty.
        subscriber = new ZelleListener() {
            @Override
            public void onStageChanged(ConnectionStage next, String detail) {

            }

            @Override
            public void onConnectionChanged(boolean isActive) {
                // Items are fetched when the connection becomes active, and nothing happens when
                // it drops.
                if (isActive) {
                    fetchUserToken();
                }
            }

            @Override
            public void onItemsLoaded(ConversationList accounts) {
                view.setItems(accounts);
            }

            @Override
            public void onDialogDismissed(ClosedDialogEvent event) {
                view.clearData();
            }

            @Override
            public void onDialogClosed(ClosedDialogEvent event) {
                refreshTokenStatus();
            }

            @Override
            public void onStop() {

            }
        };
    }

    @Override
    public void onNext() {
        if (isOnline() && refreshPending) {
            requestTokenRefresh();
        }
        // The flag is cleared even when the device is still offline, so coming back from settings
        // without a network drops the pending retry.
        refreshPending = false;
    }

    public final boolean isServiceAvailable() {
        // Reads the status from the shared session singleton, which onCheckSuccess updates.
        return AppSessionState.getInstance().getCardControl() == AvailabilityStatus.AVAILABLE;
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        // Each network gain or loss re-evaluates which state the view shows.
        super.onAvailable(network);
        updateView();
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        updateView();
    }

    public final boolean isOnline() {
        final ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        final NetworkInfo activeNetwork = manager == null ? null : manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public final void markRefreshPending(GenericDialog closedDialog) {
        PhoneUtils.openNotificationSettings();
        refreshPending = true;
    }

    public final void onCheckSuccess(Response<Void> response) {
        // After this write, isServiceAvailable returns true for the updateView call that follows.
        AppSessionState.getInstance().setCardControl(AvailabilityStatus.AVAILABLE);
        updateView();
        view.setLoading(false);
    }

    public final void onCheckFailure(Throwable error) {
        // The session's card-control status is left unchanged on failure, and the loading state is
        // turned off.
        view.hideLoading();
        view.setLoading(false);
    }

    public final void updateView() {
        // With the flag on and a connection present, the view shows loading when online with the
        // service available and calls refresh otherwise. With the flag off, or with no connection,
        // it always shows loading.
        if (!Feature.MBL_LIVE_ENGAGE_OUTER.isEnabled() || !isConnected() || (isOnline() && isServiceAvailable())) {
            view.showLoading();
        } else {
            view.refresh();
        }
    }

    public final void askForChoice() {
        view.showError((GenericDialog closedDialog) -> markRefreshPending(closedDialog));
    }

    public final void refreshTokenStatus() {
        AdobeAnalytics.trackAction(SupportMessage.conversationStart(null));
    }

    public final void requestTokenRefresh() {
        view.setLoading(true);
        // The registrar is created on the first request and reused after that.
        if (tokenRequester == null) {
            tokenRequester = new PushRegistrar();
        }
        // The success and failure paths both end by turning off the loading state set just above.
        tokenRequester.registerPushToken(true, null,
                (Response<Void> it)-> onCheckSuccess(it),
                (Throwable it)-> onCheckFailure(it));
    }

    public final void fetchUserToken() {
        LpMessagingSdk.getAgentInfo(new ResultCallback2<ConversationList, Exception>() {
            @Override
            public void onSuccess(ConversationList result) {
                // A null result keeps the items already shown, and an error leaves the view
                // unchanged.
                if (result != null) {
                    view.setItems(result);
                }

            }

            @Override
            public void onError(Exception error) {
            }
        });
    }
}
