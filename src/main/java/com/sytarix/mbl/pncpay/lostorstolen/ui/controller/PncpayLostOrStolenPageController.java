/*
 * Runs the lost-or-stolen report as a pager of steps for the selected card: three pages for a
 * credit card and two otherwise. onAnimationPrepared reads the card from the page data and sets
 * the step indicator's visibility. If the page animated in, it then fetches the card's
 * transactions while a processing indicator shows. Both success and failure end in bindPages,
 * which builds a LostOrStolenPresenter and a LostStolenPagerAdapter over the pager and sets up the
 * indicator. onPageSelected runs from the pager binding and once after binding; it updates the
 * indicator, scrolls to the top and tracks a state for the page. Back presses are passed on to the
 * current page view.
 */
package com.sytarix.mbl.pncpay.lostorstolen.ui.controller;

import SelvoFen.PncpayLostStolen.LostStolenPagerAdapter;
import SelvoFen.PncpayLostStolen.PncpayLostStolenContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.lostorstolen.LostOrStolenPresenter;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.LostStolenRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;
import com.sytarix.mbl.pncpay.model.PncpayLostOrStolenPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.view.PncpayLostAndStolenViewPager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * The Lost or Stolen page controller.
 */
public class PncpayLostOrStolenPageController extends ProcessingPage {

    public static final String TAG = PncpayLostOrStolenPageController.class.getSimpleName();

    /**
     * Non-null only when the page arrived with PncpayLostOrStolenPageData. Every presenter built
     * here receives this as its allowGoBack flag.
     */
    public PncpayLostOrStolenPageData lostOrStolenPageData = null;

    /**
     * Set by loadPaymentData and read by the transaction callbacks, which build the pages from it.
     */
    public PncpayPaymentDetails paymentDetails;

    @BindView(R.id.pncpay_lost_or_stolen_view_pager)
    protected PncpayLostAndStolenViewPager viewPager;

    @BindView(R.id.pncpay_lost_or_stolen_step_indicator)
    protected PncpayStepIndicator stepIndicator;

    /**
     * 3 for a credit card and 2 otherwise. Set in bindPages and read by onPageSelected for the
     * accessibility text.
     */
    public int pageCount;

    /**
     * Built twice per load: first in loadPaymentData with no transactions and no pager, then in
     * bindPages with both.
     */
    public LostOrStolenPresenter presenter;

    /**
     * onPageSelected reads this without a null check, so page selection must not happen before
     * loadPaymentData has set it.
     */
    public PncpayPaymentCard selectedCard;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_card_lost_or_stolen_page_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButterKnife.bind(this, pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_lost_or_stolen_page, container, false));
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The toolbar's left icon goes through onBackPressed, so it gets the same page-by-page
        // back handling.
        toolbar.getLeftIconView().setOnClickListener((view) -> onBackClicked(view));
    }

    public final void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean didAnimate) {
        super.onAnimationPrepared(pageData, didAnimate);

        if (pageData != null) {
            if (pageData instanceof PncpayLostOrStolenPageData) {
                lostOrStolenPageData = (PncpayLostOrStolenPageData) pageData;
                // Both branches set the indicator's visibility from the card type at once, before
                // any transactions load; bindPages sets it again later.
                setStepIndicatorVisible(lostOrStolenPageData.getPncpayPaymentDetails().getSelectedPaymentCard().isCreditCard());
                // Data is loaded only when the page actually animated in. With didAnimate false,
                // nothing is fetched.
                if (didAnimate) {
                    // This compiles only because PncpayLostOrStolenPageData is a
                    // PncpayPaymentCardPageData, so both branches share loadPaymentData.
                    loadPaymentData(lostOrStolenPageData);
                }
            } else {
                // Any other non-null page data is cast to PncpayPaymentCardPageData, and a type
                // that is not one throws ClassCastException. Clearing lostOrStolenPageData makes
                // allowGoBack false for the presenters.
                PncpayPaymentCardPageData data = (PncpayPaymentCardPageData) pageData;
                lostOrStolenPageData = null;
                setStepIndicatorVisible(data.getPncpayPaymentDetails().getSelectedPaymentCard().isCreditCard());

                if (didAnimate) {
                    loadPaymentData(data);
                }
            }
        }
    }

    public final void setStepIndicatorVisible(boolean visible) {
        stepIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Null data or a null selected card stops before the fetch, which leaves the pager without an
     * adapter. Data from an earlier call is overwritten.
     */
    public final void loadPaymentData(PncpayPaymentCardPageData data) {
        if (data != null) {
            paymentDetails = data.getPncpayPaymentDetails();
            selectedCard = paymentDetails.getSelectedPaymentCard();

            if (selectedCard != null) {
                boolean allowGoBack = lostOrStolenPageData != null;
                presenter = new LostOrStolenPresenter(paymentDetails, this, null, null, allowGoBack);
                loadTransactions();
            }
        }
    }

    private void loadTransactions() {
        if (selectedCard != null) {
            // This processing indicator is hidden at the start of bindPages, which both fetch
            // callbacks reach.
            showProcessing();

            // Authentication is supplied as a lambda over getAuthenticationState, not as a value
            // captured at this call. The last argument is the literal "DEBIT" whatever
            // getCardType() returns. Results are observed on the Android main thread, so bindPages
            // can touch views.
            PncpayNetworkModule.getNetworkModule().transactionInfoInteractor()
                    .fetchTransactions(PncpayHttpClient.getHttpClientInstance(), () -> getAuthenticationState(),
                       selectedCard.getCardId(), selectedCard.getCardType(), "DEBIT")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PncpayBaseSubscriber<List<PncpayTransactionInfo>>() {
                        @Override
                        public void onSuccess(List<PncpayTransactionInfo> transactions) {
                            // Both outcomes build the pages. On error the presenter receives a
                            // null transaction list.
                            bindPages(paymentDetails, transactions);
                        }

                        @Override
                        public void onError(Throwable error) {
                            PncpayLostOrStolenPageController.getTag();
                            //We are allowing to advance if no transaction are found
                            bindPages(paymentDetails, null);
                        }
                    });
        }
    }

    /**
     * Must run on the main thread after onCreateView has bound viewPager and stepIndicator.
     * Example: a debit card gives pageCount 2 and a hidden indicator, and the posted
     * onPageSelected(0) tracks the debit recent-transactions state.
     */
    public final void bindPages(@NonNull final PncpayPaymentDetails pncpayPaymentDetails, @Nullable final List<PncpayTransactionInfo> transactions) {
        hideProcessing();
        PncpayPaymentCard selectedCard = pncpayPaymentDetails.getSelectedPaymentCard();
        pageCount = selectedCard.isCreditCard() ? 3 : 2 ;
        boolean allowGoBack = lostOrStolenPageData != null;
        presenter = new LostOrStolenPresenter(pncpayPaymentDetails, this, transactions, viewPager, allowGoBack);
        presenter.setActivity(getActivity());
        viewPager.setAdapter(new LostStolenPagerAdapter(getContext(), presenter, pageCount, selectedCard));
        // Paging is turned off on the custom pager. The presenter built above holds the same pager
        // instance.
        viewPager.setPagingEnabled(false);
        // Posted so the indicator text, scroll reset and analytics for the current item run once
        // the adapter is in place, without waiting for a page change.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                onPageSelected(viewPager.getCurrentItem());
            }
        });
        //only credit card will have 3
        if (selectedCard.isCreditCard()) {
            setStepIndicatorVisible(true);
            stepIndicator.setCurrentStepPosition(0);
            stepIndicator.setStepsCount(pageCount);
            stepIndicator.setClickable(false);
            // Example: at step 0 with pageCount 3, the description is formatted with "1" and "3",
            // because positions count from zero.
            stepIndicator.setContentDescription(getContext().getString(R.string.pncpay_step_indicator_accessibility, String.valueOf(stepIndicator.getCurrentStepPosition() + 1), String.valueOf(pageCount)));
        } else {
            setStepIndicatorVisible(false);
        }
    }

    @OnPageChange(R.id.pncpay_lost_or_stolen_view_pager)
    public void onPageSelected(int position) {
        // Runs for every card type, so debit pages also get a step description even though their
        // indicator is hidden.
        stepIndicator.setContentDescription(getContext().getString(R.string.pncpay_step_indicator_accessibility, String.valueOf(position+1), String.valueOf(pageCount)));

        if (selectedCard.isCreditCard()) {
            stepIndicator.setCurrentStepPosition(position);
        }
        ((GlobalPage) pageView).getScrollView().scrollTo(0,0);
        // Position 2 is tracked only for credit cards, and positions outside 0 to 2 are not
        // tracked. Example: moving to page 1 tracks the area-of-incident state for a credit card
        // and the review state for a debit card.
        switch (position) {
            case 0:
                if (selectedCard.isCreditCard()) {
                    trackCreditPageZero();
                } else {
                    trackDebitPageZero();
                }
                break;
            case 1:
                if (selectedCard.isCreditCard()) {
                    trackCreditPageOne();
                } else {
                    trackDebitPageOne();
                }
                break;
            case 2:
                if (selectedCard.isCreditCard()) {
                    trackCreditPageTwo();
                }
                break;
            default:
                break;

        }
    }

    /**
     * Each track method sends one analytics state with a null argument. The credit set covers
     * recent transactions, area of incident and review; the debit set covers recent transactions
     * and review.
     */
    public final void trackCreditPageOne() {
        AdobeAnalytics.trackState(LostStolenRoute.creditAreaOfIncident(null));
    }

    public final void trackCreditPageZero() {
        AdobeAnalytics.trackState(LostStolenRoute.creditRecentTransactions(null));
    }

    public final void trackCreditPageTwo() {
        AdobeAnalytics.trackState(LostStolenRoute.creditReview(null));
    }

    public final void trackDebitPageZero() {
        AdobeAnalytics.trackState(LostStolenRoute.debitRecentTransactions(null));
    }

    public final void trackDebitPageOne() {
        AdobeAnalytics.trackState(LostStolenRoute.debitReview(null));
    }

    @Override
    public boolean onBackPressed() {

        // Looks up the current page's view by a tag equal to its boxed Integer position, so the
        // adapter must tag each page view that way. That view must implement
        // PncpayLostStolenContract. When no view matches, the method returns false; otherwise the
        // page's onBack decides.
        PncpayLostStolenContract viewPage = (PncpayLostStolenContract) viewPager.findViewWithTag(viewPager.getCurrentItem());
        return viewPage != null && viewPage.onBack();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Used as the authentication lambda for fetchTransactions. Because it declares Throwable, the
     * functional interface at that call must allow Throwable.
     */
    public static Boolean getAuthenticationState() throws Throwable {
        return SessionStorageKt.getSessionStorage().isAuthenticated();
    }
}
