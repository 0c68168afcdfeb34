/*
 * Runs the suspend and resume flow for a wallet token. changeTokenStatus2 hands the request to the
 * network module's token action interactor. showTokenActionDialog picks a confirmation dialog by
 * the exact strings "suspend" or "resume". Its button callbacks dismiss the dialog, report PROCEED
 * or CANCELLED to the caller's subscriber, and record success analytics when the user confirms.
 * onTokenActionFailure uses the same string match to show a failure dialog and record a failure
 * state. The context and dialog factory fixed at construction are shared by every dialog this
 * instance shows.
 */
package SelvoFen.pncpay.tokenstatus;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.WalletDashboardAction;
import javax.annotation.Nonnull;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.routes.WalletDashboardPage;
import SelvoFen.session.SessionStorageKt;

import android.content.Context;
import android.content.DialogInterface;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

/**
 * Implementation of TokenStatusHandler.
 */
public class TokenStatusPresenter implements TokenStatusHandler {

    /**
     * Context used to build each confirmation and failure dialog.
     */
    public final Context context;
    public final PaymentDialogs dialogFactory;

    public final String tag = TokenStatusPresenter.class.getSimpleName();

    /**
     * Each presenter creates its own dialog factory, so dialogs are shown through a separate
     * PaymentDialogs per instance.
     */
    public TokenStatusPresenter(@Nonnull Context context) {
        this.dialogFactory = new PaymentDialogs();
        this.context = context;
    }

    /**
     * Passes the shared HTTP client instance. The feature flag is passed as a lambda, so the
     * session flag is read only when the interactor invokes it, not when this method is called.
     */
    @Override
    public Single<PncpayBaseResponse<Void>> changeTokenStatus2(
            @Nonnull PncpayTokenActionInfo tokenActionInfo,
            boolean shouldSuspendToken) {
        return PncpayNetworkModule.getNetworkModule().getTokenActionInteractor().changeTokenStatus(
                PncpayHttpClient.getHttpClientInstance(),
                () -> isFeatureEnabled(),
                tokenActionInfo,
                shouldSuspendToken
        );
    }

    @Override
    public void showTokenActionDialog(
                    @Nonnull
                    final String tokenStatus,
                    @Nonnull
                    PncpayWalletTokenData data,
                    @Nonnull
                    final PncpayBaseSubscriber<TokenDialogChoice> tokenDialogSubscriber
            ) {
        if (dialogFactory != null) {
            // The match is exact and case-sensitive. Any value other than "suspend" or "resume"
            // shows no dialog, and the subscriber is never called.
            if (tokenStatus.equals("suspend")) {
                // The first listener is the confirm action and the second is the cancel action.
                // Each lambda captures the subscriber, and the confirm lambda also captures the
                // data.
                dialogFactory.showDialog(PaymentDialogs.suspendTokenDialog(
                        context,
                        data,
                        (dialog, which) -> onSuspendConfirmed(tokenDialogSubscriber, data, dialog, which),
                        (dialog, which) -> onSuspendCancelled(tokenDialogSubscriber, dialog, which)
                ));
            } else if (tokenStatus.equals("resume")) {
                dialogFactory.showDialog(PaymentDialogs.resumeTokenDialog(
                        context,
                        data,
                        (dialog, which) -> onResumeConfirmed(tokenDialogSubscriber, data, dialog, which),
                        (dialog, which) -> onResumeCancelled(tokenDialogSubscriber, dialog, which)
                ));
            }
        }
    }

    /**
     * Success analytics is recorded here, when the user confirms in the dialog, not when the
     * network call finishes. The click id is not used.
     */
    public final void onSuspendConfirmed(PncpayBaseSubscriber<TokenDialogChoice> tokenDialogSubscriber,
                                    final PncpayWalletTokenData data,
                                    DialogInterface dialog, int id) {
        dialog.dismiss();
        tokenDialogSubscriber.onSuccess(TokenDialogChoice.PROCEED);
        // With no wallet, analytics is skipped, but the subscriber has already been told to
        // proceed.
        if (data.getWallet() != null) {
            trackSuspendSuccess(data.getWallet().getDisplayName());
        }
    }

    /**
     * Static because it touches no instance state. A cancellation records no analytics.
     */
    public static void onSuspendCancelled(PncpayBaseSubscriber<TokenDialogChoice> tokenDialogSubscriber,
                                           DialogInterface dialog, int id) {
        dialog.dismiss();
        tokenDialogSubscriber.onSuccess(TokenDialogChoice.CANCELLED);
    }

    /**
     * Mirror of onSuspendConfirmed for resume: dismiss, report PROCEED, then record resume success
     * when a wallet is present.
     */
    public final void onResumeConfirmed(PncpayBaseSubscriber<TokenDialogChoice> tokenDialogSubscriber,
                                   final PncpayWalletTokenData data,
                                   DialogInterface dialog, int id) {
        dialog.dismiss();
        tokenDialogSubscriber.onSuccess(TokenDialogChoice.PROCEED);
        if (data.getWallet() != null) {
            trackResumeSuccess(data.getWallet().getDisplayName());
        }
    }

    public static void onResumeCancelled(PncpayBaseSubscriber<TokenDialogChoice> tokenDialogSubscriber,
                                          DialogInterface dialog, int id) {
        dialog.dismiss();
        tokenDialogSubscriber.onSuccess(TokenDialogChoice.CANCELLED);
    }

    /**
     * Shows the error dialog for a failed token action and tracks the failure.
     *
     * @param tokenStatus The token status action that got processed so that we can adapt our behavior.
     * @param data        The data object that's used to power the UI.
     * @param error       The error raised by the token action.
     */
    @Override
    public void onTokenActionFailure(@Nonnull
                                     final String tokenStatus,
                                     @Nonnull
                                     final PncpayWalletTokenData data,
                                     @Nonnull
                                     final Throwable error) {
        if (dialogFactory != null) {
            // Same exact string match as the confirmation dialog. The failure dialog is built from
            // the data alone.
            if (tokenStatus.equals("suspend")) {
                dialogFactory.showDialog(PaymentDialogs.suspendFailedDialog(
                        context,
                        data));
                // Failure is recorded after the dialog is shown, and only when a wallet is
                // present.
                if (data.getWallet() != null) {
                    trackSuspendFailure(data.getWallet().getDisplayName());
                }
            } else if (tokenStatus.equals("resume")) {
                dialogFactory.showDialog(PaymentDialogs.resumeFailedDialog(
                        context,
                        data));
                if (data.getWallet() != null) {
                    trackResumeFailure(data.getWallet().getDisplayName());
                }
            }
        }
    }

    /**
     * Returns the boxed Boolean from session storage, read fresh on each call.
     */
    public static Boolean isFeatureEnabled() {
        return SessionStorageKt.getSessionStorage().isFeatureEnabled();
    }
    /**
     * The display name is lowercased with the default locale, and each plain space becomes a
     * hyphen, so "My Wallet" becomes "my-wallet". A null name throws. Successes are sent as
     * actions.
     */
    public final void trackResumeSuccess(final String displayName) {
        String displayNameFormatted = displayName.toLowerCase().replace(" ", "-");
        AdobeAnalytics.trackAction(WalletDashboardAction.resumeCard(displayNameFormatted, null));
    }

    public final void trackSuspendSuccess(final String displayName) {
        String displayNameFormatted = displayName.toLowerCase().replace(" ", "-");
        AdobeAnalytics.trackAction(WalletDashboardAction.suspendCard(displayNameFormatted, null));
    }

    /**
     * Failures use the same name formatting but are sent as page states through trackState.
     */
    public static void trackResumeFailure(final String displayName) {
        String displayNameFormatted = displayName.toLowerCase().replace(" ", "-");
        AdobeAnalytics.trackState(WalletDashboardPage.resumeCardError(displayNameFormatted, null));
    }

    public static void trackSuspendFailure(final String displayName) {
        String displayNameFormatted = displayName.toLowerCase().replace(" ", "-");
        AdobeAnalytics.trackState(WalletDashboardPage.suspendCardError(displayNameFormatted, null));
    }
}
