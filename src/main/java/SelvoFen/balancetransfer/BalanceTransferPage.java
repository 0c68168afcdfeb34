package SelvoFen.balancetransfer;

import androidx.annotation.NonNull;

/**
 * Interface for pages on the balance transfer page
 *
 */
public interface BalanceTransferPage {

    /**
     * Check page completeness
     */
    boolean isComplete();

    /**
     * Set the page's host
     *
     * @param host New host
     */
    void setHost(@NonNull final BalanceTransferScreen host);
}
