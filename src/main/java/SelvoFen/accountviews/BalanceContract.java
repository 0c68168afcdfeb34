package SelvoFen.accountviews;

import java.math.BigDecimal;

/**
 * ViewContracts for Balances.
 *
 */
public interface BalanceContract {
    /**
     * Declares no members, so implementing it adds no methods to override. It can only serve as a
     * type tag for balance views.
     */
    interface BalanceMarker {
    }

    /**
     * Balance Listener interface.
     */
    interface BalanceListener {

        /**
         * Show Available Balance
         *
         * @param availableAmount Available Amount
         */
        void showAvailableBalance(BigDecimal availableAmount);

        /**
         * Show Current Balance
         *
         * @param currentBalanceAmount Current Balance Amount
         * @param minimumDue           Minimum Due Amount
         * @param paymentDueDate       Payment due date
         */
        void showCurrentBalance(BigDecimal currentBalanceAmount, BigDecimal minimumDue, String paymentDueDate);

        /**
         * Show only Available Balance
         */
        void showAvailableOnly(BigDecimal availableBalance);
    }
}
