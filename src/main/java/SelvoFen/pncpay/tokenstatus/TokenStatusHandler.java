package SelvoFen.pncpay.tokenstatus;

import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTokenActionInfo;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import io.reactivex.rxjava3.core.Single;

/**
 * Contract between the token status screen and its presenter. One call performs the network
 * action; the other two show the confirmation dialog before it and the error dialog after a
 * failure. TokenStatusPresenter recognises only "suspend" and "resume" as token status values and
 * ignores any other.
 */
public interface TokenStatusHandler {

    /**
     * Allows the token status actions on the PNCPay service.
     *
     * @param tokenActionInfo    The data object that contains the pertinent information to do a token status action.
     * @param shouldSuspendToken Whether we're suspending the token or not.
     * @return The response of the token status action.
     */
    Single<PncpayBaseResponse<Void>> changeTokenStatus2(
            @Nonnull
            final PncpayTokenActionInfo tokenActionInfo,
            final boolean shouldSuspendToken);

    /**
     * Shows the confirmation dialog for a token action.
     *
     * @param tokenStatus              The token status action we're doing.
     * @param pncpayWalletTokenData    The data object that's used to power the UI.
     * @param tokenDialogSubscriber    The subscriber to call the onSuccess with TokenDialogChoice.PROCEED
     *                                 if token action is carried forward by user in dialog
     *                                 or with TokenDialogChoice.CANCELLED if cancelled by the user
     */
    void showTokenActionDialog(
            @Nonnull
            final String tokenStatus,
            @Nonnull
            PncpayWalletTokenData pncpayWalletTokenData,
            @Nonnull
            final PncpayBaseSubscriber<TokenDialogChoice> tokenDialogSubscriber
    );

    /**
     * Handles a failed token action.
     *
     * @param tokenStatus              The token status action we're doing.
     * @param pncpayWalletTokenData    The data object that's used to hold all the necessary information that powers the UI.
     * @param errorFromTokenAction     The error raised by the token action.
     *
     */
    void onTokenActionFailure(
            @Nonnull
            final String tokenStatus,
            @Nonnull
            PncpayWalletTokenData pncpayWalletTokenData,
            @Nonnull
            final Throwable errorFromTokenAction
    );
}
