/*
 * Shows a processing screen while it fetches the designs a card is eligible for, then replaces
 * itself with the next screen. On push, onAnimationPrepared shows processing, stores the payment
 * details and calls loadEligibleDesigns. That call builds a repository over the shared HTTP client
 * and observes the result on the main thread. Each outcome waits DELAY_MS before its handler hides
 * processing and navigates with a cleared stack. A response leads to CardDesignCategoriesPage, a
 * null response to the not-eligible page, and an error to the service-unavailable page.
 */
package SelvoFen.cardDesign2;

import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.cardDesign.CardDesignApi;
import SelvoFen.cardDesign.CardDesignRepository;
import SelvoFen.cardDesignData.CardDesignEligibilityRepository;
import SelvoFen.cardDesignData.CardDesignEligibilitySource;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorage;
import SelvoFen.binding3.PncpayFicoScoreLoadingBinding;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.carddesign.PncpayCardDesignNotEligiblePageController;
import com.sytarix.mbl.pncpay.ui.carddesign.PncpayCardDesignServiceUnavailable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;

public class CardDesignLoadingPage extends ProcessingPage {

    /**
     * Set by setPaymentCard before loadEligibleDesigns, which reads the selected card's id from
     * it. It must therefore be non-null when the load starts.
     */
    public PncpayPaymentDetails paymentDetails;
    /**
     * The delay is in milliseconds and is applied to both success and error before any navigation.
     */
    public static final int DELAY_MS = 300;

    @Override
    public int getLayoutType() {
        return 3;
    }

    private void setPaymentCard(PageData pageData) {
        // The cast fails for other PageData types. A null page data leaves paymentDetails null.
        PncpayPaymentCardPageData pncpayPaymentCardPageData =
                (PncpayPaymentCardPageData) pageData;
        this.paymentDetails =
                pncpayPaymentCardPageData != null ? pncpayPaymentCardPageData
                        .getPncpayPaymentDetails() : null;
    }

    public final void loadEligibleDesigns() {

        // Results are moved to the main thread because the handlers hide processing and navigate.
        createApiService()
                .getCardDesignEligibility(paymentDetails.getSelectedPaymentCard().getCardId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<PncpayCardDesignEligibleDesignsResponse>() {

                    @Override
                    public void onSuccess(
                            final PncpayCardDesignEligibleDesignsResponse pncpayCardDesignEligibleDesignsResponse) {
                        // Processing page will not disappear until at least 300ms
                        new Handler().postDelayed(
                                () -> handleResponse(pncpayCardDesignEligibleDesignsResponse),
                                DELAY_MS);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Processing page will not disappear until at least 300ms
                        new Handler().postDelayed(() -> handleFailure(),
                                DELAY_MS);
                    }

                    // Processing is hidden before navigation in both branches.
                    public final void handleResponse(
                            final PncpayCardDesignEligibleDesignsResponse eligibleDesigns) {
                        hideProcessing();
                        if (eligibleDesigns == null) {
                            showNotEligibleScreen();
                        } else {
                            navigateToCategories(eligibleDesigns);
                        }
                    }

                    // Every error, whatever its type, goes to the service-unavailable page without
                    // animation.
                    public final void handleFailure() {
                        hideProcessing();
                        NavigationEngine.newAction()
                                .clearStack()
                                .toPage(PncpayCardDesignServiceUnavailable.class)
                                .withoutAnimation()
                                .navigate();
                    }
                });
    }

    public final CardDesignApi createHttpService() {
        // The feature flag is read from the session on each call and passed to the repository.
        return new CardDesignRepository(PncpayHttpClient.getHttpClientInstance(),
                isFeatureEnabled());
    }

    public final CardDesignEligibilitySource createApiService() {
        // The eligibility source wraps the HTTP-backed API that createHttpService builds.
        return new CardDesignEligibilityRepository(createHttpService());
    }

    public final void navigateToCategories(
            PncpayCardDesignEligibleDesignsResponse eligibleDesigns) {
        PncpayCardDesignPageData pncpayCardDesignPageData = new PncpayCardDesignPageData();
        pncpayCardDesignPageData.setPncpayPaymentDetails(paymentDetails);
        pncpayCardDesignPageData.setCardDesignEligibleDesignsResponse(eligibleDesigns);
        // The loading page is removed from the stack first, so it is not left behind the
        // categories page.
        NavigationEngine.getInstance().removeFromStack(Collections.singletonList(CardDesignLoadingPage.class));
        // The answer may come while the loading page's own enter still runs: the engine would drop
        // a navigation then, so this one is allowed alongside it.
        NavigationEngine.newAction()
                .setAllowConcurrent(true)
                .clearStack()
                .toPage(CardDesignCategoriesPage.class)
                .withData(pncpayCardDesignPageData)
                .navigate();
    }

    public final void showNotEligibleScreen() {
        // Replaces the stack without animation, like the failure path.
        NavigationEngine.newAction()
                .clearStack()
                .toPage(PncpayCardDesignNotEligiblePageController.class)
                .withoutAnimation()
                .navigate();
    }

    public final boolean isFeatureEnabled() {
        return SessionStorage.getInstance().isEnabled();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_design_loading_screen_title);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        // Fills the inherited pageView field. The layout is inflated without being attached to the
        // parent.
        pageView = PncpayFicoScoreLoadingBinding.inflateAndAttach(layoutInflater, viewGroup,
                false).getRoot();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPush) {
        super.onAnimationPrepared(pageData, isPush);
        // Only a push starts a load. Returning to this page by a pop neither reloads nor shows
        // processing.
        if (isPush) {
            showProcessing();
            setPaymentCard(pageData);
            loadEligibleDesigns();
        }
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
