/*
 * Defines the wire transfer confirmation screen's contract. The View shows loading, errors, a
 * session-expired state and the cancel option. The Presenter restores the transfer from page data,
 * exposes its details for display, and submits the payment status check. The two key constants
 * name the page data entries from which the transfer model and the submit response are read.
 */
package SelvoFen.wire3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

import java.math.BigDecimal;

public interface WireTransferConfirmationContract   {

    /**
     * Holds the page data key strings and a single instance; the interface constants below
     * re-export both, so callers can use either `Keys` or the contract directly.
     */
    final class Keys {
        public static final Keys   INSTANCE                       = new Keys();
        @NotNull
        public static final String CONFIRMATION_DETAILS_KEY       = "WIRE_TRANSFER_CONFIRMATION_DETAILS";
        @NotNull
        public static final String SUBMIT_RESPONSE_KEY       = "WIRE_TRANSFER_SUBMIT_RESPONSE";

        private Keys() {
        }
    }

    @NotNull
    String CONFIRMATION_DETAILS_KEY = Keys.CONFIRMATION_DETAILS_KEY;
    @NotNull String SUBMIT_RESPONSE_KEY = Keys.SUBMIT_RESPONSE_KEY;
    @NotNull
    WireTransferConfirmationContract.Keys KEYS = Keys.INSTANCE;

    interface View extends LoadableView<Presenter> {
        void start();

        void showError( @NotNull String message );

        @NotNull
        Context getApplicationContext();

        void setCancelTransferVisibility(boolean isVisible);

        void showSessionExpired();
    }

    /**
     * The nullable getters depend on state loaded by `restoreState`. In the presenter shown, they
     * return null, or false for the boolean ones, until that call has found page data.
     */
    interface Presenter {
        void navigateToDashboard();

        @Nullable
        WireTransferRepositoryModel.RecipientInfo getRecipientInfo();

        @Nullable
        WireTransferEligibleAccount getSelectedAccount();

        @Nullable
        WireTransferRepositoryModel.RecipientBankInfo getRecipientBankInfo();

        @Nullable
        WireTransferRepositoryModel.WireDetails getWireDetails();

        @Nullable
        String getConfirmationNumber();

        @Nullable
        BigDecimal getFeeAmount();

        boolean isDomestic();

        @Nullable
        Boolean isPerson();

        @NotNull
        String getCurrentDate();

        @NotNull
        String getCurrentTimeFormatted();

        void restoreState( @Nullable PageData pageData );

        boolean isWealthSelected();

        boolean canContinue();

        void submitTransfer();

        @NotNull
        String getMaskedAccountNumber();

        @Nullable
        BigDecimal getTotalAmount();

        void trackScreen();
    }
}
