package SelvoFen.balancetransfer;

import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.pncpay.transfer.BalanceTransferData;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTransferOfferData;

/**
 * Interface for the balance transfer presenter
 *
 */
public interface BalanceTransferScreen {

    /**
     * Get the host router
     *
     * @return Router
     */
    ProcessingView getRouter();

    /**
     * Get listener
     *
     * @return BalanceTransferData
     */
    BalanceTransferData getListener();

    /**
     * Set listener
     *
     * @param listener New listener
     */
    void setListener(final BalanceTransferData listener);

    /**
     * Move to next page
     */
    void nextPage();

    /**
     * Move to previous page
     */
    void previousPage();

    /**
     * Returns the balance transfer offer details model for this flow. In BalanceTransferPresenter
     * this is the final value given to the constructor and is never reassigned, so it stays
     * whatever the caller passed in.
     */
    PncpayBalanceTransferOfferData getOfferData();

    /**
     * Asks the page at index 2 to submit the balance transfer
     */
    void refreshOffers();

    /**
     * Show unable to submit screen
     */
    void showUnableToSubmit();

    /**
     * Show service unavailable screen
     */
    void showServiceUnavailable();

    /**
     * Shows the offers screen
     */
    void showOffersScreen();

    /**
     * Show balance transfer denied screen
     */
    void showDenied();

    /**
     * Gets the page at the selected index, looked up by its view tag
     *
     * @param position - Index of the page
     * @return Page at position, null if there is no pager or no page with that tag
     */
    BalanceTransferPage getPageAt(int position);

    /**
     * Utility function for getting the current toolbar from the current page
     *
     * @return Toolbar from the current page
     */
    Toolbar getToolbar();
}
