/*
 * Drives the lost or stolen card report flow as the implementation of LostOrStolenView. At
 * construction it takes the selected card from the payment details and keeps an optional pager for
 * the step pages. It also holds the location chosen in the area-of-incident step and the server
 * response. requestLostOrStolen builds its request from the location at the time of the call, so
 * setLocation must come first. handleResponse stores the reply and replaces the current page with
 * the result page. Pages are navigated through NavigationEngine and fragment flows through
 * PncpayFlowNavigator.
 */
package SelvoFen.lostorstolen;

import SelvoFen.PncpayLostStolen.PncpayLostStolenContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.locationselection.LocationSelectListener;
import SelvoFen.locationselection.LocationSelectionFragment;
import SelvoFen.pncpay5.PncpayCardFraudAlertFragment;
import SelvoFen.pncpay5.PncpayLostStolenFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingView;
import SelvoFen.routes.LostStolenRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenFailedPageController;
import com.sytarix.mbl.pncpay.model.PncpayLostOrStolenPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public class LostOrStolenPresenter implements LostOrStolenView {
    /**
     * Takes the simple name of the interface, so the value is "LostOrStolenView".
     */
    public static final String TAG = LostOrStolenView.class.getSimpleName();

    public final PncpayPaymentDetails paymentDetails;

    /**
     * Null until setActivity is called; getActivity returns whatever was set last.
     */
    public Activity activity;

    public final ProcessingView navigator;
    public final PncpayPaymentCard paymentCard;

    public final ViewPager viewPager;

    /**
     * Set through setLocation and rewritten by buildRequest with an upper-cased area. While it is
     * null, the request carries only the card holder name.
     */
    public PncpayLocation location = null;
    public PncpayLostORStolenResponse response = null;
    public boolean isReadOnly;
    public final List<PncpayTransactionInfo> transactions;

    public LostOrStolenPresenter(@NonNull final PncpayPaymentDetails pncpayPaymentDetails,
                                 @NonNull final ProcessingView navigator,
                                 @Nullable List<PncpayTransactionInfo> transactions,
                                 @Nullable ViewPager viewPager,
                                 boolean isReadOnly) {
        this.paymentDetails = pncpayPaymentDetails;
        this.paymentCard = pncpayPaymentDetails.getSelectedPaymentCard();
        this.navigator = navigator;
        this.transactions = transactions;
        this.viewPager = viewPager;
        this.isReadOnly = isReadOnly;
    }

    @Override
    public void goToNextPage() {
        // The upper bound is the adapter's page count, not the pager's attached child view count.
        if (viewPager != null && viewPager.getAdapter() != null
                && viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
            // With an adapter of three pages, item 1 moves to item 2, and item 2 stays put because
            // 2 is not below 3 - 1.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void goToPreviousPage() {
        // Stops at the first page; a null pager makes both page moves do nothing.
        if (viewPager != null && viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public ProcessingView getNavigator() {
        return navigator;
    }

    @Override
    public Single<PncpayLostORStolenResponse> requestLostOrStolen() {
        // buildRequest runs now, when the Single is created, so it uses the location set before
        // this call.
        return PncpayNetworkModule.getNetworkModule().getPncpayLostOrStolenInteractor()
                .reportLostOrStolen(PncpayHttpClient.getHttpClientInstance(),
                        LostOrStolenPresenter::isSelectedCard, paymentCard.getCardId(),
                        paymentCard.getCardType(), buildRequest());
    }

    @Override
    public void showFailedPage() {
        PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentDetails);
        NavigationEngine.newAction()
                .forward()
                .controller(PncpayLostOrStolenFailedPageController.class)
                .pageData(pageData)
                .start();
    }

    /**
     * Declared to throw Throwable so it can be passed as the method reference in
     * requestLostOrStolen; it reads the card-selected flag from session storage.
     */
    public static Boolean isSelectedCard() throws Throwable {
        return SessionStorageKt.getSessionStorage().isCardSelected();
    }

    @Override
    public boolean goBack() {
        // Navigates backward with fresh page data for the payment details and always returns true.
        NavigationEngine.newAction().backward().pageData(
                new PncpayPaymentCardPageData(paymentDetails)).backward().start();
        return true;
    }

    @Override
    public PncpayLocation getLocation() {
        return location;
    }

    @Override
    public void setLocation(@NonNull PncpayLocation location) {
        this.location = location;
    }

    @Override
    public List<PncpayTransactionInfo> getTransactions() {
        return transactions;
    }

    @Override
    public void submitAreaOfIncident(@NonNull LocationSelectListener listener) {
        // Needs a non-null pager, whose context supplies the page title. The fragment is given the
        // title, null and the listener before it is pushed.
        LocationSelectionFragment f = PluginRegistry.getPlugin(LocationSelectionFragment.class);
        f.configure(viewPager.getContext().getString(R.string.pncpay_lost_or_stolen_area_of_incident_page_title),
                null, listener);
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .push()
                .fragment(f)
                .start();

        // clearSessionCache only records the area-of-incident analytics state.
        clearSessionCache();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public PncpayPaymentCard getPaymentCard() {
        return paymentCard;
    }

    @Override
    public Toolbar getToolbar() {
        return NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
    }

    @Override
    public void goHome() {
        // Pops two entries from the flow stack in a single step.
        PncpayFlowNavigator.getInstance().newFlowBuilder().pop().count(2).start();
    }

    @Override
    public void showCardDetails() {
        NavigationEngine.newAction()
                .forward()
                .controller(PncpayCardFraudAlertFragment.class)
                .pageData(new PncpayPaymentCardPageData(paymentDetails))
                .start();
    }

    @Override
    public PncpayLostStolenContract getViewAt(int index) {
        // Looks up the page view tagged with the boxed index, so a tagged view must implement
        // PncpayLostStolenContract or the cast throws. Returns null when there is no pager or no
        // match.
        return viewPager == null ? null : (PncpayLostStolenContract) viewPager.findViewWithTag(index);
    }

    @Override
    public boolean isReadOnly() {
        return isReadOnly;
    }

    @Override
    public PncpayLostORStolenResponse getResponse() {
        return response;
    }

    @Override
    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(@NonNull PncpayLostORStolenResponse response, boolean isCreditLaterChecked) {
        // Stores the response for getResponse, then replaces the current page, rather than
        // stacking a new one, with the result page carrying the card, the response and the
        // credit-later choice.
        if (response != null) {
            this.response = response;
            final PncpayLostOrStolenPageData pageData = new PncpayLostOrStolenPageData(paymentCard, response,
                    isCreditLaterChecked);
            NavigationEngine.newAction()
                    .forward()
                    .replaceCurrent()
                    .controller(PncpayLostStolenFragment.class)
                    .pageData(pageData)
                    .start();
        }
    }

    @Override
    public void setupToolbar() {
        // Needs a non-null pager for its context; the right toolbar icon is then wired to goHome.
        Context context = viewPager.getContext();
        final String title = context.getString(R.string.pncpay_request_complete_page_title);
        getToolbar().transitionTo(title, 3, 1);

        getToolbar().getRightIconView().setOnClickListener(this::onCompleteClicked);
    }

    public final void onCompleteClicked(View v) {
        goHome();
    }

    public final void clearTagAt(final int index) {
        // Clearing the tag hides the page from getViewAt. The adapter is then told its data
        // changed, so it must be non-null here.
        final View pageToUpdate = (View) getViewAt(index);
        if (pageToUpdate != null) {
            pageToUpdate.setTag(null);
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    // Sends the selected location with its area upper-cased, or only the card holder name when none is set.
    public final PncpayLostORStolenRequest buildRequest() {
        if (location == null) {
            return PncpayLostORStolenRequest.create(paymentCard.cardHolderName);
        }
        // Stores the upper-cased copy back in the field, so later calls keep the same value; for
        // example, area "pa" becomes "PA".
        location = new PncpayLocation(
                location.area.toUpperCase(),
                location.areaCode,
                location.name);
        return PncpayLostORStolenRequest.create(location);
    }

    public final void clearSessionCache() {
        AdobeAnalytics.trackState(LostStolenRoute.creditSelectAreaOfIncident(null));
    }
}
