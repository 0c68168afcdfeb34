/*
 * Defines the contract between the wire confirmation presenter and its view, along with bundle key
 * constants. The presenter reads model data, formats display text, tracks analytics and handles
 * cancel and navigation. The view shows loading, dialogs and errors and exposes the app context
 * and the PDF binding.
 */
package SelvoFen.WireConfirmationInternational;

import SelvoFen.binding2.PdfLayoutBinding;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WireTransferConfirmationContract {

    /**
     * The same two key values are also held in Constants, so a change must update both copies to
     * stay in step.
     */
    @NotNull
    public static final String CONFIRMATION_DETAILS_KEY = "WIRE_TRANSFER_CONFIRMATION_DETAILS";

    @NotNull
    public static final String CONFIRMATION_NO_KEY = "WIRE_TRANSFER_CONFIRMATION_NO";

    @NotNull
    public static final Constants CONSTANTS = Constants.INSTANCE;

    public static final class Constants {

        @NotNull
        public static final String CONFIRMATION_DETAILS_KEY = "WIRE_TRANSFER_CONFIRMATION_DETAILS";

        @NotNull
        public static final String CONFIRMATION_NO_KEY = "WIRE_TRANSFER_CONFIRMATION_NO";
        /**
         * A single shared instance; the interface's CONSTANTS field points to it.
         */
        public static final Constants INSTANCE = new Constants();
    }

    public interface WireTransferConfirmationPresenter {
        @Nullable
        WireTransferRepositoryModel.RecipientBankInfo getRecipientBankInfo();

        void navigateToDashboard();

        /**
         * The implementation decides between attempting the cancel and reporting that the cancel
         * time has expired; this contract only declares the entry point.
         */
        void cancelPayment();

        @Nullable
        WireTransferRepositoryModel.WireDetails getWireDetails();

        @Nullable
        BigDecimal getFeeAmount();

        @NotNull
        String getConfirmationNumber();

        @Nullable
        WireTransferEligibleAccount getSelectedAccount();

        @Nullable
        WireTransferRepositoryModel.RecipientInfo getRecipientInfo();

        @NotNull
        String getCurrentTimeFormatted();

        @NotNull
        String getMaskedBankAccount();

        boolean isDomestic();

        @Nullable
        Boolean isPerson();

        /**
         * Null when no amount is available; a missing fee alone does not make the total null in
         * the shown implementation.
         */
        @Nullable
        BigDecimal getTotalAmount();

        @NotNull
        String getFormattedDate();

        void trackPrimaryAction();

        @NotNull
        String getCancelByTime();

        @NotNull
        String getCorrespondenceContent();

        void trackSecondaryAction();

        void start();
    }

    /**
     * The presenter also calls setLoading on this view; that method is not declared here and comes
     * from LoadableView.
     */
    public interface WireTransferConfirmationView extends LoadableView<WireTransferConfirmationPresenter> {
        /**
         * onConfirm is the action to run when the user confirms the dialog.
         */
        void showConfirmationDialog(@NotNull Function0<Unit> onConfirm);

        void showCancelTimeExpired();

        void showMessage(@NotNull String message);

        @NotNull
        Context getApplicationContext();

        @NotNull
        PdfLayoutBinding getPdfRendererBinding();

        void showServiceUnavailable();

        /**
         * Takes a string resource id rather than text, so callers pass R.string values.
         */
        void showErrorMessage(@StringRes int messageRes);

        void start();
    }
}
