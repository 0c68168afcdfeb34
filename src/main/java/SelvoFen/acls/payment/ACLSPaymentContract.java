/*
 * Declares the contract between a payment-creation screen and the code that drives it. View
 * carries the display and state operations, and Listener receives the screen's user events. View
 * is a LoadableView parameterized by Listener. The two sides pair up, such as setPaymentTypeIndex
 * with onPaymentTypeIndex and enableAmountField with onPaymentTypeChanged. Neither interface holds
 * state of its own.
 */
package SelvoFen.acls.payment;

import androidx.annotation.StringRes;
import SelvoFen.accountselector.DropdownAccountRow;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;
import com.sytarix.mbl.android.module.acls.data.model.payment.ACLSPaymentType;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

public interface ACLSPaymentContract {
    interface View extends LoadableView<Listener>
    {
        boolean isAmountValid();

        void showAmountError();

        void setLoadingState( boolean loading );

        void showPaymentAction( @NotNull PaymentAction paymentAction );

        /**
         * The destination list is typed with ? extends, so an implementation can read its rows but
         * cannot add to it; the selected row is passed separately rather than looked up in the
         * list.
         */
        void showPaymentDetails( @NotNull ACLSCreatePaymentPageData pageData,
                                 @NotNull DropdownAccountRow<ACLSTransferDestination> selectedDstAccountRow,
                                 @NotNull List<? extends DropdownAccountRow<ACLSTransferDestination>> dstAccountRows );

        void showDatePicker();

        void hideKeyboard();

        void showErrorMessage( @StringRes int errorMessageId );

        void showTitle( @NotNull String accountName );

        boolean hasPaymentTypes();

        int getPaymentTypeItemCount();

        void setPaymentTypeIndex( int index );

        void selectPaymentType( @NotNull ACLSPaymentType paymentType );

        void clearFields();

        void showDateError( @NotNull String errorMessage );

        void setAmountHint( int resId );

        void setDate( @NotNull OffsetDateTime date );

        void setPaymentType( @NotNull BigDecimal settlementAmountDue );

        void showReview( @NotNull ACLSCreatePaymentPageData pageData );

        void setPaymentTypeCount( int size );

        void showSubmitting();

        void showMemo( @NotNull String memo );

        void setReviewButtonEnabled( boolean enabled );

        /**
         * Makes the amount field editable for the chosen type, then reports the type through
         * Listener.onPaymentTypeChanged.
         */
        void enableAmountField( @NotNull ACLSPaymentType paymentType );
    }

    interface Listener
    {
        void onCreatePaymentPage( @NotNull ACLSCreatePaymentPageData pageData );

        void onContinue();

        void onAmountChanged( @NotNull BigDecimal amount );

        void onDestinationSelected( @NotNull ACLSTransferDestination transferDestination );

        /**
         * Carries the display name along with the type, so both reach the listener in one call.
         */
        void onPaymentTypeSelected( @NotNull ACLSPaymentType paymentType, @NotNull String displayName );

        void onPaymentTypeIndex( int index );

        void onCancel();

        void onPaymentTypeChanged( @NotNull ACLSPaymentType paymentType );

        /**
         * The only Listener method that returns a value; the result must be non-null, so the view
         * always has text to show for an amount.
         */
        @NotNull
        String formatAmount( @NotNull BigDecimal amount );
    }
}
