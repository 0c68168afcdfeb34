/*
 * Defines the contract between the wire recipient entry presenter and its view, along with shared
 * string keys and integer limits. The presenter side covers field validation, recipient type and
 * data changes, state list loading, analytics tracking and navigation. The view side, MalwareItem,
 * receives the presenter's results: field errors, loading flags, balance text, confirmation
 * dialogs and form resets. WireRecipientSelectorPresenter in this document implements the
 * presenter against a base wire transfer presenter, which must be set before its model-backed
 * methods return data.
 */
package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection;

import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import androidx.annotation.StringRes;
import SelvoFen.widgets.GenericDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;
import com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.ReviewPageView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

public interface CancelOption {
    /**
     * Interface fields are implicitly public static final. Each one has the same value as its
     * counterpart in Constants. The WIRE_RECIPIENT_SELECTED value is also the bundle key that
     * isRecipientSelected reads in the presenter.
     */
    @NotNull
    String WIRE_RECIPIENTS = "WIRE_RECIPIENTS";
    @NotNull
    String WIRE_RECIPIENT_ITEM = "WIRE_RECIPIENT_ITEM";
    @NotNull
    String WIRE_RECIPIENT_SELECTED = "WIRE_RECIPIENT_SELECTED";
    /**
     * Labels for the two kinds of phone number.
     */
    @NotNull
    String DOMESTIC_NUMBER = "Domestic Number";
    @NotNull
    String INTERNATIONAL_NUMBER = "International Number";
    /**
     * Points to the single Constants instance; the fields of Constants are static, so they can
     * also be read through the class name.
     */
    @NotNull
    Constants CONSTANTS = Constants.INSTANCE;

    /**
     * Implemented by WireRecipientSelectorPresenter, which keeps recipient data in the base
     * presenter's repository model and page flags in its own PageDataBundle.
     */
    public
    interface ReceiverSelectionPresenter {
        /**
         * Pass true with a message to show an error, or false with null to clear it; the
         * implementation forwards both cases unchanged to the view.
         */
        void showFieldError(
                int viewId,
                boolean showError,
                @Nullable String errorMessage
        );

        /**
         * Tracks a click on the domestic phone number.
         */
        void trackDomesticNumberClick();

        /**
         * Navigates back to the transfer hub.
         */
        void navigateBackToHub();

        /**
         * Reads the STATE_SELECTED flag from the page bundle; clearStateSelected writes it back to
         * false.
         */
        boolean isStateSelected();

        /**
         * Strips leading one prefix of a string.
         *
         * @param str a phone number.
         */
        @Nullable
        String stripLeadingOne(@Nullable String str);

        void clearStateSelected();

        /**
         * Reads the WIRE_RECIPIENT_SELECTED flag from the same page bundle.
         */
        boolean isRecipientSelected();

        /**
         * Tracks a click on the international phone number.
         */
        void trackInternationalNumberClick();

        /**
         * Loads and shows the free balance of the selected account when its account type is eligible.
         *
         * @param account The account selected for the Wire/International Wire
         */
        void onAccountSelected(@Nullable WireTransferEligibleAccount account);

        /**
         * Returns false both for a business recipient and when no type has been chosen yet, so
         * callers cannot tell these two cases apart.
         */
        boolean isPerson();

        /**
         * Clears the pending subscriptions.
         */
        void clearDisposables();

        /**
         * When a different type is already set, the implementation asks for confirmation and only
         * clears the recipient data once the user confirms.
         */
        void setPersonType(boolean isPerson);

        /**
         * Clears all recipient data and sets the recipient type.
         *
         * @param isPerson the new recipient type
         */
        void resetRecipientData(boolean isPerson);

        /**
         * Returns the name of the State stored under SELECTED_STATE, or null when no state is
         * stored.
         */
        @Nullable
        String getSelectedStateName();

        void clearRecipientBankInfo();

        @Nullable
        WireTransferRepositoryModel.RecipientInfo getRecipientInfo();

        /**
         * Tracks the recipient info page for a person recipient.
         */
        void trackRecipientReview();

        /**
         * Validates only the field named by viewId; the implementation does not store the value in
         * the model.
         */
        void onInputChanged(int viewId, @NotNull String inputValue);

        /**
         * Dismisses the wire transfer through the base presenter.
         */
        void dismissDialog();

        /**
         * Tracks the recipient info page for a business recipient.
         */
        void trackRecipientEntry();

        void clearErrors();

        /**
         * Asynchronous: on success it opens the state list page, and on failure it shows a generic
         * error.
         */
        void loadStateList();

        /**
         * Returns false when there is no base presenter or model.
         */
        boolean isDomestic();

        /**
         * There are two types of {@link WireTransferRecipient}, {@link WireTransferRecipient.Person}
         * and {@link WireTransferRecipient.Business}. The difference is only that a "business"
         * recipient has an empty name and a "business name" supplied. Otherwise they function the
         * same.
         *
         * @param wireTransferRecipient recipient
         */
        void setRecipientInfo(@NotNull WireTransferRecipient wireTransferRecipient);

        void navigateToTransferLanding();

        /**
         * Tracks a click on the email.
         */
        void trackEmailClick();

        /**
         * Must be called before any model-backed method. The implementation also tracks the
         * choose-recipient-type page immediately, using the new presenter.
         */
        void setBasePresenter(@Nullable WireTransferContract.WireTransferPresenter basePresenter);

        @Nullable
        WireTransferEligibleAccount getSelectedAccount();
    }

    /**
     * The view side of the contract; LoadableView is typed with the presenter interface.
     */
    public
    interface MalwareItem extends LoadableView<ReceiverSelectionPresenter>, ReviewPageView {
        void showMessage(@NotNull String message);

        void clearKeyboardFocus();

        void showFieldError(int viewId, boolean showError, @Nullable String errorMessage);

        void setLoadingForVW(boolean showLoading);

        void setRecipientFormViewAndNextButtonVisibility(boolean isVisible);

        void setVWFreeBalanceText(@NotNull String balance);

        void resetRecipientFields();

        void dismissPopup();

        void showEmptyState();

        void refreshView();

        void showRecipientForm();

        void clearFieldFocus();

        void showGenericError(@StringRes int messageId);

        /**
         * The presenter passes string resource IDs as the two message arguments. The listener
         * carries the action it wants run when the user confirms.
         */
        void showConfirmDialog(
                int negativeMessage,
                int positiveMessage,
                @NotNull GenericDialog.PositiveButtonListener listener
        );
    }

    /**
     * The private constructor and the INSTANCE field make INSTANCE the only instance.
     */
    final class Constants {
        public static final Constants INSTANCE = new Constants();

        private
        Constants() {}

        @NotNull
        public static final String WIRE_RECIPIENTS = "WIRE_RECIPIENTS";
        @NotNull
        public static final String WIRE_RECIPIENT_ITEM = "WIRE_RECIPIENT_ITEM";
        @NotNull
        public static final String WIRE_RECIPIENT_SELECTED = "WIRE_RECIPIENT_SELECTED";
        @NotNull
        public static final String DOMESTIC_NUMBER = "Domestic Number";
        @NotNull
        public static final String INTERNATIONAL_NUMBER = "International Number";
    }

    /**
     * Groups integer limits in nested holder classes. Each holder has a private constructor and a
     * singleton INSTANCE, and its values are read as static constants, for example
     * Limits.EmailLimits.FIRST.
     */
    final class Limits {

        @NotNull
        public static final Limits INSTANCE = new Limits();

        private
        Limits() {}

        public static final class ZipLimits {
            public static final int FIRST = 1;
            public static final int SECOND = 4;
            public static final int THIRD = 5;

            @NotNull
            public static final ZipLimits INSTANCE = new ZipLimits();

            public static final class ZipAlternateLimits {
                public static final int FIRST = 14;

                @NotNull
                public static final ZipAlternateLimits INSTANCE = new ZipAlternateLimits();

                private
                ZipAlternateLimits() {}
            }

            private
            ZipLimits() {}
        }

        public static final class PhoneLimits {
            public static final int FIRST = 10;
            public static final int SECOND = 14;

            @NotNull
            public static final PhoneLimits INSTANCE = new PhoneLimits();

            public static final class PhoneAlternateLimits {
                public static final int FIRST = 2;
                public static final int SECOND = 15;

                @NotNull
                public static final PhoneAlternateLimits INSTANCE = new PhoneAlternateLimits();

                private
                PhoneAlternateLimits() {}
            }

            private
            PhoneLimits() {}
        }

        public static final class EmailLimits {
            public static final int FIRST = 320;
            public static final int SECOND = 321;

            public static final int THIRD = 40;
            public static final int FOURTH = 41;

            @NotNull
            public static final EmailLimits INSTANCE = new EmailLimits();

            private
            EmailLimits() {}
        }

        /**
         * FIRST and THIRD hold the same value, and so do SECOND and FOURTH.
         */
        public static final class NameLimits {
            public static final int FIRST = 50;
            public static final int SECOND = 51;
            public static final int THIRD = 50;
            public static final int FOURTH = 51;

            @NotNull
            public static final NameLimits INSTANCE = new NameLimits();

            public static final class AddressLimits {
                public static final int FIRST = 60;
                public static final int SECOND = 61;

                @NotNull
                public static final AddressLimits INSTANCE = new AddressLimits();

                private
                AddressLimits() {}
            }

            private
            NameLimits() {}
        }

        public static final class PersonLimits {
            public static final int FIRST = 50;
            public static final int SECOND = 51;

            @NotNull
            public static final PersonLimits INSTANCE = new PersonLimits();

            private
            PersonLimits() {}

            /**
             * Nested inside PersonLimits, so it is referenced as
             * Limits.PersonLimits.PersonNameLimits.
             */
            public static final class PersonNameLimits {
                public static final int FIRST = 35;
                public static final int SECOND = 36;
                public static final int THIRD = 30;
                public static final int FOURTH = 31;

                @NotNull
                public static final PersonNameLimits INSTANCE = new PersonNameLimits();

                private
                PersonNameLimits() {}
            }
        }
    }
}
