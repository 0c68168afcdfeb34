/*
 * Declares the tile operations PaymentControlsPresenter drives and the retry callback the tile
 * uses to ask for a repaint.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.paymentcontrols;

public class PaymentControlsContract {

    public interface PaymentControlsView {

        void setTransactionIndicatorImageVisibility(int visibility);

        void setExpiryTimeMessageVisibility(int visibility);

        void setViewsDetailMessage(String message);

        void setReviewableTransactionCount(String count);

        /**
         * When sent by PaymentControlsPresenter, both values have already been clamped to zero or
         * more.
         */
        void setRemainingTime(long hours, long minutes);

        void setTransactionText(String transactionCount);

        void resetTileWidth();

        void setTileActionEnabled(boolean enabled);

        void showNegativeBalanceState();
    }

    public interface PaymentControlsRetryListener {
        void onRetry();
    }
}
