/*
 * Defines the presenter and view contract for the wire recipient bank step, along with the error
 * codes and keys they share. The interface-level constants repeat the values held in
 * WireTransferConstants, and CONSTANTS exposes that holder's single instance. The presenter takes
 * its shared wire-transfer state through setBasePresenter and reports routing numbers, account
 * selection and navigation. The view adds loading, routing-error and free-balance display on top
 * of LoadableView. AccountType pairs each constant with a label and exposes its Kotlin enum
 * entries.
 */
package SelvoFen.wireaccountinfo;

import androidx.annotation.StringRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

public interface RecipientBankContract {

    /**
     * Compared with a failed bank lookup's error code to show the routing-not-found message;
     * NON_WIRE_CODE does the same for the non-wire message.
     */
    @NotNull
    String ROUTING_NOT_FOUND_CODE = "mbf.mbf-wire-domestic-transfers-outer-api.1001";
    @NotNull
    String RECIPIENT_BANK_KEY = "RECIPIENT_BANK";
    @NotNull
    String RECIPIENT_BANK_ID_KEY = "RECIPIENT_BANK_ID";
    @NotNull
    String NON_WIRE_CODE = "mbf.mbf-wire-domestic-transfers-outer-api.1004";
    /**
     * Holds the same four values as the interface constants, so a change to one copy must be made
     * in the other to keep them in step.
     */
    @NotNull
    WireTransferConstants CONSTANTS = WireTransferConstants.INSTANCE;

    enum AccountType {
        CHECKING("Checking"),
        SAVINGS("Savings");

        /**
         * Built once from values(), so getEntries returns the same list every call instead of a
         * new array copy.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String type;

        /**
         * Stores the label, e.g. CHECKING carries "Checking".
         */
        AccountType(String type) {
            this.type = type;
        }

        @NotNull
        public static EnumEntries<AccountType> getEntries() {
            return $ENTRIES;
        }

        @NotNull
        public final String getType() {
            return type;
        }
    }

    final class WireTransferConstants {
        @NotNull
        public static final String ROUTING_NOT_FOUND_CODE = "mbf.mbf-wire-domestic-transfers-outer-api.1001";
        @NotNull
        public static final String RECIPIENT_BANK_KEY = "RECIPIENT_BANK";
        @NotNull
        public static final String RECIPIENT_BANK_ID_KEY = "RECIPIENT_BANK_ID";
        @NotNull
        public static final String NON_WIRE_CODE = "mbf.mbf-wire-domestic-transfers-outer-api.1004";
        public static final WireTransferConstants INSTANCE = new WireTransferConstants();
    }

    interface RecipientBankPresenter {
        @Nullable
        WireTransferRepositoryModel.RecipientBankInfo getRecipientBankInfo();

        void onAccountSelected(@Nullable WireTransferEligibleAccount account);

        void clearSubscriptions();

        void clearRecipientBank();

        void onRoutingNumberEntered(@NotNull String routingNumber);

        /**
         * Takes the address parts separately; the implementation wraps them, together with the
         * last lookup response, into one RecipientBankInfo.
         */
        void setRecipientBankInfo(
            @Nullable String bankName, @Nullable String bankAddress,
            @Nullable String bankCity, @Nullable String bankState,
            @Nullable String bankZip
        );

        @Nullable
        WireTransferEligibleAccount getSelectedAccount();

        @Nullable
        String getRecipientBankStatus();

        void onNextClicked();

        void onBackClicked();

        boolean isDomestic();

        void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter basePresenter);
    }

    interface RecipientBankView extends LoadableView<RecipientBankPresenter> {
        void hideLoadingIndicator();

        void showErrorMessage(@Nullable String message);

        void showRecipientBankInfo(@Nullable WireRecipientBankInfoResponse recipientBankInfo);

        void showGenericError();

        void showRoutingError(@StringRes int resId);

        /**
         * Loading state for the free-balance text, kept apart from the main loading state used
         * during the routing lookup.
         */
        void setLoadingForVW(boolean isLoading);

        void setVWFreeBalanceText(@NotNull String text);

        void clearErrors();
    }
}
