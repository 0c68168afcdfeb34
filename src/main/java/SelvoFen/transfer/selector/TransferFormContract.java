/*
 * Defines the two sides of a transfer form. TransferCalculator accepts amount validation, balance
 * updates, cancellation and scheduling requests built from a source, an amount and a date.
 * TransferFormView receives the resulting UI commands for errors, loading, review, success,
 * failure and the continue button's state, and onAmountChanged carries a validity flag together
 * with the amount.
 */
package SelvoFen.transfer.selector;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.List;

public interface TransferFormContract {

    interface TransferCalculator {
        void validateAmount(TransferDestination source, BigDecimal amount);

        void updateBalance(BigDecimal amount, BigDecimal balance);

        void cancel();

        void scheduleTransfer(TransferDestination source, BigDecimal amount, OffsetDateTime date);
    }

    /**
     * Implemented by TransferFormPresenter, where disableContinue and disableContinueButton both
     * just disable the continue button.
     */
    interface TransferFormView {
        void showError(String message);

        void showAmountError(String message);

        void showLoadingState();

        void showSourceOptions(@NonNull List<BaseSelectorItem> items);

        void showFailure();

        void showSuccess();

        void disableContinue();

        void disableContinueButton();

        void showInsufficientFunds();

        void showReview(TransferDestination transferDestination);

        void onDone();

        void onAmountChanged(boolean isValid, BigDecimal amount);

        void clearAmountError();

        void enableContinue();

        void showMinimumError();
    }
}
