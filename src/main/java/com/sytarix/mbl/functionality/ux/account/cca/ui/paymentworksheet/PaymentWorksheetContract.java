/*
 * Defines the two sides of the credit card payment worksheet: a Presenter that receives user
 * events and a PaymentWorksheetView that the presenter drives. Almost every presenter method also
 * takes the current CcaMakePaymentPageData, so each event arrives together with the form state it
 * applies to. The view extends LoadableView parameterised by this Presenter. MakePaymentFragment
 * calls onPageResult when the page is presented and onBack on back presses and flow changes. It
 * calls hideProgress on the view when the page is dismissed.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.payment.cca.AmountPaymentTypePair;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

public interface PaymentWorksheetContract {

    interface Presenter {

        /**
         * Entry point from MakePaymentFragment, called only while the page is presenting and only
         * with CcaMakePaymentPageData.
         */
        void onPageResult(@NonNull CcaMakePaymentPageData pageData);

        /**
         * Declares a checked Exception, so every caller has to catch it or pass it on.
         */
        void onAmountPaymentTypeSelected(@NonNull AmountPaymentTypePair amountPaymentTypePair, @NonNull CcaMakePaymentPageData pageData) throws Exception;

        /**
         * Null is allowed, so a cleared frequency selection is passed through rather than dropped.
         */
        void onFrequencySelected(@Nullable Frequency frequency, @NonNull CcaMakePaymentPageData pageData);

        void onStartDateSelected(@NonNull OffsetDateTime startDate, @NonNull CcaMakePaymentPageData pageData);

        void onEndDateSelected(@NonNull OffsetDateTime endDate, @NonNull CcaMakePaymentPageData pageData);

        /**
         * Null is allowed for an empty or removed memo.
         */
        void onMemoChanged(@Nullable String memo, @NonNull CcaMakePaymentPageData pageData);

        void onPaymentScheduled(@NonNull CcaMakePaymentPageData pageData);

        void onRetry(@NonNull CcaMakePaymentPageData pageData);

        /**
         * Takes no page data. The fragment calls it from both onBackPressed and onFlowChanged.
         */
        void onBack();

        /**
         * Null is allowed for a cleared destination.
         */
        void onDestinationSelected(@Nullable TransferDestination destinationAddress, @NonNull CcaMakePaymentPageData pageData);

        void onSubmitPayment(@NonNull CcaMakePaymentPageData pageData);

        void onReviewPayment(@NonNull CcaMakePaymentPageData pageData);

        void onPageDataReceived(@NonNull CcaMakePaymentPageData pageData);

        /**
         * The account is identified only by its id string; the presenter resolves it against the
         * page data.
         */
        void onAccountSelected(@NonNull String accountId, @NonNull CcaMakePaymentPageData pageData);

        void onPaymentDateSelected(@NonNull OffsetDateTime paymentDateDto, @NonNull CcaMakePaymentPageData pageData);
    }

    /**
     * Implemented by CcaWorkSheetView, which MakePaymentFragment also uses as the page's view and
     * child container.
     */
    interface PaymentWorksheetView extends LoadableView<Presenter> {

        void showProgress();

        /**
         * The listener is passed in with the list, so selection callbacks come back through
         * whatever the caller provides.
         */
        void showDestinations(@NonNull List<TransferDestination> destinations, TransferFormHelper.DestinationListener listener);

        void showFrequency(@Nullable Frequency frequency);

        void showEndDate(@Nullable OffsetDateTime endDate);

        void hideDestinationPicker();

        void showSubmitButton();

        void showDestinationDetails(TransferDestination destinationAddress, FreeBalanceDropdownRow dropdownRow);

        void showPaymentDetails(CcaMakePaymentPageData pageData);

        void showBalance(FreeBalanceDropdownRow balanceDropDownRow, VirtualWalletBalance virtualWalletBalance);

        void hideKeyboard();

        void showAmountError();

        /**
         * The boolean decides the enabled state directly: false disables submission and true
         * enables it.
         */
        void setSubmitEnabled(boolean isContinueEnabled);

        void showConfirmation();

        void showMessage(@Nullable String message);

        void showSummary(@NonNull CcaMakePaymentPageData pageData);

        void showEditMode();

        /**
         * Called by MakePaymentFragment on the dismissing animation pass.
         */
        void hideProgress();

        void dismissDialog();

        void clearInputs();

        void showCancelDialog();

        /**
         * Takes a PncError rather than text, so the view derives the message itself.
         */
        void showError(@NonNull PncError message);

        void showWarning(@NonNull CcaMakePaymentPageData pageData);

        void showSuccess();

        void showEmptyState();

        void reloadData();

        /**
         * isEditable decides whether the shown amount can be changed by the user.
         */
        void showAmount(@NonNull BigDecimal amount, boolean isEditable);

        void showStartDate(@Nullable OffsetDateTime firstSelectedDate);

        void showMessageResource(int messageResId);

        void showNextPaymentDate(@Nullable OffsetDateTime nextPaymentDate);

        void showDeliveryDate(@Nullable OffsetDateTime deliveryDate);

        /**
         * The only method here that returns a value, so the presenter can ask the view about input
         * state before acting.
         */
        boolean isFormValid();

        void navigateBack();

        /**
         * Only nextDate may be null; the initial and subsequent dates are required.
         */
        void showRecurringSchedule(@NonNull OffsetDateTime initialDate,
                                   @Nullable OffsetDateTime nextDate,
                                   @NonNull OffsetDateTime subsequentDate);

        void showLimitExceeded();

        /**
         * The title is a resource id and the message is plain text.
         */
        void showTitledMessage(int titleId, String message);

        void showPageData(CcaMakePaymentPageData pageData);

        void clearErrors();

        void showScheduledDate(@Nullable OffsetDateTime scheduledDate);

        void showReceipt(CcaMakePaymentPageData makePaymentPageDto);

        /**
         * Only nextDate may be null; the initial, delivery and previous dates are required.
         */
        void showFullSchedule(@NonNull OffsetDateTime initialDate,
                              @Nullable OffsetDateTime nextDate,
                              @NonNull OffsetDateTime deliveryDate,
                              @NonNull OffsetDateTime previousDate);

        /**
         * Same as showFullSchedule but without the previous date; nextDate may again be null.
         */
        void showScheduleDates(@NonNull OffsetDateTime initialDate,
                               @Nullable OffsetDateTime nextDate,
                               @NonNull OffsetDateTime deliveryDate);

        void showConfirmPrompt(CcaMakePaymentPageData data);

        /**
         * Non-null, unlike showEndDate, which accepts a missing date.
         */
        void showFrequencyEndDate(@NonNull OffsetDateTime endDate);

        /** A progress dialog with the message (or none), until navigateBack dismisses it. */
        void showProgressDialog(@Nullable String message);

        /** Makes the payment date row tappable again. */
        void showMessageFor();

        /** Warns that the amount is more than the paying account's balance; the user may go on. */
        void showPaymentWarning();

        /** Goes on to the review of the payment. */
        void proceedWithPayment();
    }
}
