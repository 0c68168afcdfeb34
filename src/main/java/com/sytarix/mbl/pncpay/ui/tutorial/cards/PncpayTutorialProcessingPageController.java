package com.sytarix.mbl.pncpay.ui.tutorial.cards;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.PncpayTerms.PncpayTermsFragment;
import SelvoFen.pncpay.error.PncpayErrorHandler;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayEligibleCardsInteractor;
import com.sytarix.mbl.pncpay.dao.module.PncpayRepositoryModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.enroll.PncpayEnrollmentPageController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Processing screen that checks to see what cards are eligible before proceeding.
 */
public class PncpayTutorialProcessingPageController extends ProcessingPage {
    public static final String TAG = "PncpayTutorialProcessingPageController";

    @BindView(R.id.dotsProgressBar)
    DotLoadingBar dotLoadingBar;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_tutorial_processing_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_tutorial_processing_screen, container, false);
        ((GlobalPage) pageView).getContentView().setPadding(0, 0, 0, 0);
        ButterKnife.bind(this, pageView);

        dotLoadingBar.setActiveDotColor(getActiveDotColor());
        dotLoadingBar.setInActiveDotColor(getInactiveDotColor());
        dotLoadingBar.start();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isNewlyInstantiated) {
        super.onAnimationPrepared(pageData, isNewlyInstantiated);
        // Eligibility is loaded each time the page is prepared for animation, while the loading
        // dots are already running.
        loadEligibleCards();
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled, so it is not passed on while cards load.
        return true;
    }

    /**
     * Method that loads cards eligible to be used in pncPay
     */
    public final void loadEligibleCards() {
        // Results are observed on the main thread because the success path navigates. Errors go
        // only to the error handler; nothing here navigates on failure.
        PncpayEligibleCardsInteractor.getInstance(PncpayRepositoryModule.getRepositoryModule().defaultPaymentCardRepository)
                .execute(PncpayHttpClient.getHttpClientInstance(), PncpayTutorialProcessingPageController::checkEligibility)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<List<PncpayPaymentCard>>() {
                    @Override
                    public void onSuccess(List<PncpayPaymentCard> cardList) {
                        forwardEligibleCards(PncpayTutorialProcessingPageController.this, cardList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PncpayErrorHandler.reportErrorDelayed(e);
                    }
                });
    }

    /**
     * This method will check if user is eligible before continuing
     *
     * @return eligibility flag
     */
    public static Boolean checkEligibility() throws Throwable {
        // Passed to the interactor as its check; the value comes from session storage for the
        // current session.
        return SessionStorageKt.getSessionStorage().isEligibleForPncpay();
    }

    /**
     * Forwards the list of eligible cards to the given controller.
     *
     * @param controller the controller that navigates with the cards
     * @param cardList is the list of eligible cards that we will retrieve from pncPay endpoint
     */
    public static void forwardEligibleCards(PncpayTutorialProcessingPageController controller, List<PncpayPaymentCard> cardList) {
        controller.navigateByEligibleCards(cardList);
    }

    /**
     * This method will navigate to next page with eligible card list
     *
     * @param eligibleCards this contains all the eligible cards
     */
    public final void navigateByEligibleCards(@NonNull List<PncpayPaymentCard> eligibleCards) {
        // An empty card list shows the NO_ELIGIBLE_CARDS error instead of starting a flow.
        if (eligibleCards.size() > 0) {
            PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails().setEligibleCards(eligibleCards).setShowCloseButtonOnTerms(false);

            // Users who agreed to terms before go straight to enrollment. Everyone else sees terms
            // first, without a close button.
            PncpayFlowNavigator.getInstance()
                    .newFlowBuilder()
                    .setPage(hasAgreedToTerms() ? PncpayEnrollmentPageController.class : PncpayTermsFragment.class)
                    .setPageData(paymentDetails)
                    .build()
                    .launch();
        } else {
            PncpayFlowNavigator.getInstance().showErrorForStatus("NO_ELIGIBLE_CARDS");
        }
    }

    /**
     * This method checks to see if user has agreed to terms and conditions before.
     *
     * @return has accepted terms.
     */
    public final boolean hasAgreedToTerms() {
        // When this flag is true, navigateByEligibleCards skips the terms page.
        return PncpayPreferenceConfigRepository.getInstance(getContext()).getBoolean("HAS_AGREED_TO_TERMS_AND_CONDITIONS");
    }
}
