/*
 * Declares what the real-time verification page offers its caller: deciding retries from a
 * response, showing statuses, errors and progress, and navigating to trial deposit, success or
 * back to the transfer flow. Implementations must also supply the non-null display name and
 * trial-deposit page data used in those alerts and that navigation.
 */
package SelvoFen.externaltransfer.verification;

import javax.annotation.Nonnull;
import SelvoFen.gs.Page;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.TrialDepositPageData;

public interface RealTimeVerificationView extends Page {

    boolean shouldRetryVerification(@Nonnull XtRtvMFAResponse rtvResponse);

    @Nonnull
    TrialDepositPageData getTrialDepositPageData();

    void navigateToTrialDeposit();

    @Nonnull
    String getDisplayName();

    void showVerificationStatus(@Nonnull String verificationStatus);

    void showError(@Nonnull PncError pncError);

    void setupToolbar();

    void navigateToVerificationSuccess();

    void showVerifying();

    /** The credentials step is about to send the verification request: the page shows it is verifying. */
    default void onRequestStarted() {
        showVerifying();
    }

    void navigateToTransferFlow();

    void showExitDialog();
}
