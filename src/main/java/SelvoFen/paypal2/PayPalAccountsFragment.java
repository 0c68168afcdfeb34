/*
 * Loading page that fetches the user's enrollments and, from how many come back, picks a new page
 * data with a view mode and moves on. When the page animation is prepared with animation,
 * loadEnrollments shows processing and sends the request. Zero enrollments lead through an
 * eligible-cards request to the add-cards page, one leads through an enrolled-cards request to the
 * same page, and several lead to the enrollment page. All callbacks share and change the pageData
 * field, so it must be assigned before loadEligibleCards2 or selectEnrolledAccount runs. Error
 * paths set a view mode and navigate after DELAY_MILLIS.
 */
package SelvoFen.paypal2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.PncpayPaypalLoadingScreenBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.paypal.PayPalUtils;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.PayPalPushPanPage;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEligibleCardsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollment;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollmentsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaypalPageData;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import java.util.HashMap;

public class PayPalAccountsFragment extends ProcessingPage {

    public PncpayPaypalLoadingScreenBinding binding;
    /**
     * Delay, in milliseconds, before error paths move to the add-cards page.
     */
    public static final int DELAY_MILLIS = 300;
    public PncpayPaypalPageData pageData;

    /**
     * Carries pageData as it stands when called, so every view mode and card list must be set
     * before this runs.
     */
    private void navigateToAddCards() {
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .controller(PayPalAddCardsFragment.class)
                .data(pageData)
                .replaceCurrent()
                .start();
    }

    /**
     * Handed to the interactor as a method reference; it returns the session's email-enabled flag.
     */
    public static Boolean checkSessionForCards() throws Throwable {
        return SessionStorageKt.getSessionStorage().isPayPalEmailEnabled();
    }

    /**
     * Same body as checkSessionForCards: it returns the session's email-enabled flag.
     */
    public static Boolean checkSessionForEligibleCards() throws Throwable {
        return SessionStorageKt.getSessionStorage().isPayPalEmailEnabled();
    }

    /**
     * A non-empty card collection is stored as the eligible cards; a null or empty one sets view
     * mode 104 instead. Either way the add-cards page follows at once.
     */
    private void loadEligibleCards2() {
        PncpayNetworkModule.getNetworkModule()
                .getPncpayPayPalInteractor()
                .getPayPalEligibleCards(ApiClient.getInstance(), PayPalAccountsFragment::checkSessionForEligibleCards)
                .subscribe(new PncpayBaseSubscriber<PncpayPayPalEligibleCardsResponse>() {

                    @Override
                    public void onSuccess(PncpayPayPalEligibleCardsResponse pncpayPayPalEligibleCardsResponse) {
                        if (pncpayPayPalEligibleCardsResponse.getCards() != null && !pncpayPayPalEligibleCardsResponse.getCards().isEmpty()) {
                            pageData.setEligibleCards(pncpayPayPalEligibleCardsResponse.getCards());
                        } else {
                            pageData.setViewMode(104);
                        }
                        navigateToAddCards();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Overwrites the view mode the caller chose for this pageData.
                        pageData.setViewMode(105);
                        // new Handler() posts to the looper of the thread that runs onError.
                        new Handler().postDelayed(() -> navigateToAddCards(),DELAY_MILLIS);
                    }
                });
    }

    private void selectEnrolledAccount(PncpayPayPalEnrollment enrollment) {
        // The same flag that is passed to the interactor chooses the identifier: email when
        // enabled, otherwise payer id.
        final String identifier = SessionStorageKt.getSessionStorage().isPayPalEmailEnabled() ? enrollment.getEmail() : enrollment.getPayerId();

        // Recorded before the request, so pageData carries the selected enrollment whether the
        // request succeeds or fails.
        pageData.setSelectedEnrollment(enrollment);

        PncpayNetworkModule.getNetworkModule()
                .getPncpayPayPalInteractor()
                .getPayPalEnrolledCards(ApiClient.getInstance(), PayPalAccountsFragment::checkSessionForCards, identifier)
                .subscribe(new PncpayBaseSubscriber<PncpayPayPalEligibleCardsResponse>() {

                    @Override
                    public void onSuccess(PncpayPayPalEligibleCardsResponse result) {
                        // A response with no card map counts as no cards.
                        if (result.getCards() == null) {
                            result.setCards(new HashMap<>());
                        }
                        pageData.setCardEnrollments(result.getCards());
                        // Stores both the raw card map and the copy returned by markNotEnrolled.
                        pageData.setEligibleCards(PayPalUtils.markNotEnrolled(result.getCards()));

                        navigateToAddCards();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // The error path keeps the selected enrollment and only changes the view
                        // mode before the delayed navigation.
                        pageData.setViewMode(106);
                        new Handler().postDelayed(() -> navigateToAddCards(),DELAY_MILLIS);
                    }
                });
    }

    /**
     * Same body as the other two checks: it returns the session's email-enabled flag.
     */
    public static Boolean checkSessionForEnrollments() throws Throwable {
        return SessionStorageKt.getSessionStorage().isPayPalEmailEnabled();
    }

    /**
     * Example: an empty list gives mode 101 and an eligible-cards request, one enrollment gives
     * mode 103 and an enrolled-cards request for it, and two or more give mode 102 and the
     * enrollment page.
     */
    public final void loadEnrollments() {

        showProcessing();
        PncpayNetworkModule.getNetworkModule()
                .getPncpayPayPalInteractor()
                .getPayPalEnrollments(ApiClient.getInstance(), PayPalAccountsFragment::checkSessionForEnrollments)
                .subscribe(new PncpayBaseSubscriber<PncpayPayPalEnrollmentsResponse>() {
                    @Override
                    public void onSuccess(PncpayPayPalEnrollmentsResponse result) {
                        // A null result or null details returns without navigating, so the
                        // processing display stays up.
                        if (result == null || result.getEnrollmentDetails() == null) {
                            return;
                        }

                        if (result.getEnrollmentDetails().isEmpty()) {
                            pageData = new PncpayPaypalPageData(101);
                            loadEligibleCards2();
                        } else if (result.getEnrollmentDetails().size() == 1) {
                            pageData = new PncpayPaypalPageData(103);
                            pageData.setPaypalEnrolledAccountList(result.getEnrollmentDetails());
                            selectEnrolledAccount(result.getEnrollmentDetails().get(0));
                            // Runs at once, before the enrolled-cards request answers; navigation
                            // comes later from that request's callback.
                            navigateToPaymentHub();
                        } else {
                            pageData = new PncpayPaypalPageData(102);
                            pageData.setPaypalEnrolledAccountList(result.getEnrollmentDetails());
                            NavigationEngine.newAction()
                                    .getPreviousPageControllerClass()
                                    .controller(PaypalEnrollmentFragment.class)
                                    .data(pageData)
                                    .replaceCurrent()
                                    .start();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // With the email flag on, a failure goes straight to the add-cards page in
                        // mode 105 without fetching cards; with it off it takes the
                        // empty-enrollment path.
                        if (SessionStorageKt.getSessionStorage().isPayPalEmailEnabled()) {
                            pageData = new PncpayPaypalPageData(105);
                            new Handler().postDelayed(() -> navigateToAddCards(),DELAY_MILLIS);
                        } else {
                            pageData = new PncpayPaypalPageData(101);
                            loadEligibleCards2();
                        }
                    }
                });
    }

    private void navigateToPaymentHub() {
        // Records an analytics state only; nothing navigates here.
        AdobeAnalytics.trackState(PayPalPushPanPage.accountDetails(null));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean withAnimation) {
        super.onAnimationPrepared(data, withAnimation);
        // Loading starts only when withAnimation is true; otherwise no request is sent.
        if (withAnimation) {
            loadEnrollments();
        }
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        // Uppercasing uses the default locale.
        return getContext().getString(R.string.pncpay_loading_text).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = PncpayPaypalLoadingScreenBinding.inflate(inflater, parent, false);
        // The base page shows pageView, so the binding root must be assigned here.
        pageView = binding.getRoot();
    }
}
