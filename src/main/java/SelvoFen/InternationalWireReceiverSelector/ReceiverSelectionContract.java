package SelvoFen.InternationalWireReceiverSelector;

import SelvoFen.analytics.TrackedAction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import kotlin.jvm.functions.Function1;
import SelvoFen.routes.RouteContract;
import kotlin.Unit;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wire5.SelectOrEditRecipientData;

import android.text.InputFilter;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.pay.statelist.State;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.ReceiverSelectionAdapterContract;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.WireTransferRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection.WireTransferRecipientBankInfo;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.CountryProfile;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.recipients.InternationalWireRecipientDetail;

import java.util.List;

/**
 * Contract for the receiver selection screen. Implementations must honour the nullability
 * annotations, because callers rely on them to skip null checks.
 */
public interface ReceiverSelectionContract {

    /**
     * Extends the adapter's presenter side. ReceiverSelectionErrorView extends the adapter's view
     * side instead.
     */
    interface ReceiverSelectionView extends ReceiverSelectionAdapterContract.AdapterPresenter {

        void showWireResult(@NotNull SelectOrEditRecipientData recipientData);

        /**
         * May return null, so callers must check before reading recipient fields.
         */
        @Nullable
        WireRecipientDetail getRecipientDetail();

        @NotNull
        List<WireRecipient> getRecipients();

        void resetForm();

        /**
         * Null while no country is chosen. The selected institution and state getters follow the
         * same rule.
         */
        @Nullable
        CountryProfile getCountryProfile();

        void showCountrySelection();

        /** Forgets the saved recipient's detail picked last. */
        void clearRecipientDetail();

        @NotNull
        WireRecipientService getStringProvider();

        void showLoading();

        void selectRecipient(@NotNull WireRecipient wireRecipient);

        void setNickname(@NotNull String nickname);

        @NotNull
        WireTransferContract.WireTransferPresenter getBasePresenter();

        void showContent();

        /** Loads the states of the country with this code and opens the state list. */
        void loadStates(@NotNull String countryCode);

        /** Rebuilds the recipient info for the newly chosen country. */
        void updateRecipientCountry(@NotNull String country);

        /** Checks one form field, by its view id, and shows or clears its error. */
        void validateInput(int viewId, @NotNull String inputValue);

        /** The recipient is confirmed: payment metadata is loaded, then the flow moves on. */
        void proceedToNextStep();

        boolean isEditable();

        @Nullable
        InternationalFinancialInstitution getSelectedInstitution();

        /**
         * Null is allowed here, so callers must handle a missing list apart from an empty one.
         */
        @Nullable
        List<InternationalFinancialInstitution> getInstitutions();

        void showBankInfo(@NotNull WireTransferRecipientBankInfo transferRecipientBankInfo);

        boolean isValid();

        @NotNull
        InputFilter getInputFilter();

        void showValidation(@NotNull TrackedAction action);

        /**
         * Nothing is returned. A caller that needs the SelectOrEditRecipientData must use it
         * inside function1.
         */
        void validateRecipient(@NotNull WireRecipient wireRecipient, @NotNull Function1<? super SelectOrEditRecipientData, Unit> function1);

        void selectWireRecipient(@NotNull WireTransferRecipient wireTransferRecipient);

        void showProgress();

        boolean hasSearchResults();

        void setBankDetails(@NotNull RouteContract route);

        @Nullable
        State getSelectedState();

        void showInternationalRecipient(@NotNull InternationalWireRecipientDetail internationalWireRecipientDetail);

        void clearFields();
    }

    interface ReceiverSelectionErrorView extends ReceiverSelectionAdapterContract.AdapterView {
        /** The recipient's bank changed: what was entered for the old bank is cleared. */
        void onBankChanged();

        /** No saved recipient to pick (or none may be managed): the new-recipient form. */
        void showAddRecipient();

        /** The recipient's country has no banks to pick from. */
        void showNoBanks();

        void showErrorMessage(@NotNull String message);

        void showErrorDialog(@StringRes int messageRes);

        /** The first name (or business name) is over its length. */
        void onFirstNameTooLong();

        /** The payment details for the recipient's country could not be loaded. */
        void showPaymentMetadataError();

        void showSearchResults();

        void showEmptyState();

        void showRetry();

        void showError(@NotNull PncError pncError);
    }
}
