package SelvoFen.balancetransfer;

import SelvoFen.balancetransfer3.BalanceTransferReviewView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.transfer.BalanceTransferData;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferDeniedController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferOffersController;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferServiceUnavailable;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferUnableToSubmitController;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTransferOfferData;

/**
 * Presenter for the balance transfer screens
 *
 */
@SuppressWarnings("nullness")
public class BalanceTransferPresenter implements BalanceTransferScreen {

    /**
     * Listener holding the balance transfer data
     */
    public BalanceTransferData listener;

    /**
     * The view pager for balance transfer pages
     */
    public final ViewPager pager;

    /**
     * Host router
     */
    public final ProcessingView router;

    /**
     * Current activity context
     */
    public final Activity activity;

    /**
     * Balance transfer offer details model
     */
    public final PncpayBalanceTransferOfferData offerData;

    /**
     * Create a new presenter for balance transfer
     *
     * @param activity    Host activity
     * @param router      Host router
     * @param pager       In progress pages
     * @param offerData   The offer data containing the model of balance transfer details
     */
    public BalanceTransferPresenter(final Activity activity, @NonNull final ProcessingView router, @Nullable final ViewPager pager, final PncpayBalanceTransferOfferData offerData) {
        super();

        this.activity = activity;
        this.router = router;
        // The pager is nullable. Without it nextPage and previousPage do nothing and getPageAt
        // returns null.
        this.pager = pager;
        this.offerData = offerData;
    }

    /**
     * Getter for the listener
     *
     * @return the listener which holds the balance transfer data
     */
    @Override
    public BalanceTransferData getListener() {
        return listener;
    }

    /**
     * Increase the current page
     */
    @Override
    public void nextPage() {
        // Advances only while the current index is below the number of child views the pager
        // holds.
        if ((pager != null) && (pager.getCurrentItem() < pager.getChildCount())) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    /**
     * Decrease the current page
     */
    @Override
    public void previousPage() {
        // Never moves below index 0.
        if ((pager != null) && (pager.getCurrentItem() > 0)) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    @Override
    public PncpayBalanceTransferOfferData getOfferData() {
        return this.offerData;
    }

    /**
     * Get the host router
     *
     * @return host router
     */
    @Override
    public ProcessingView getRouter() {
        return router;
    }

    @Override
    public void showUnableToSubmit() {
        // Unable-to-submit and denied each start a new flow, while service unavailable navigates
        // to the hub instead.
        PncpayFlowNavigator.getInstance().newFlowBuilder().addPage(PncpayBalanceTransferUnableToSubmitController.class).start();
    }

    @Override
    public void showServiceUnavailable() {
        NavigationEngine.newAction().toHub().withPageClass(PncpayBalanceTransferServiceUnavailable.class).navigate();
    }

    @Override
    public void refreshOffers() {
        // Expects the view tagged with the Integer 2 to be a BalanceTransferReviewView.
        BalanceTransferPage page = getPageAt(2);

        ((BalanceTransferReviewView) page).submitBalanceTransfer();
    }

    @Override
    public void showOffersScreen() {
        // With one page or fewer on the navigation stack this does nothing; otherwise the stack is
        // cleared and the offers page is shown.
        if (NavigationEngine.getInstance().getPageCount() > 1) {
            NavigationEngine.newAction().clearStack().withPageClass(PncpayBalanceTransferOffersController.class).navigate();
        }
    }

    @Override
    public void showDenied() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().addPage(PncpayBalanceTransferDeniedController.class).start();
    }

    /**
     * Gets the page at the selected index, looked up by its view tag
     *
     * @param position - Index of the page
     * @return Page at position, null if there is no pager or no page with that tag
     */
    @Override
    public BalanceTransferPage getPageAt(int position) {
        // The int is boxed, so only a view whose tag equals Integer position matches; a String tag
        // such as "2" does not.
        return pager == null ? null : (BalanceTransferPage) pager.findViewWithTag(position);
    }

    /**
     * Updates the listener
     *
     * @param listener the updated listener
     */
    @Override
    public void setListener(final BalanceTransferData listener) {
        this.listener = listener;
    }

    @Override
    public Toolbar getToolbar() {
        // Assumes the navigation engine has a current page.
        return NavigationEngine.getInstance().getCurrentPage().getToolbar();
    }
}
