/*
 * Drives the payment-control tutorial from the content list held by
 * PaymentControlTutorialProvider, which every page count and lookup reads again. It fills the view
 * at start and sets the button titles and secondary-button visibility for each page. On a next
 * request it either scrolls or ends the tutorial, and it records completion through
 * TutorialViewedManager only when finishOnLastPage is set.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.paymentcontrol;

import androidx.annotation.NonNull;
import SelvoFen.lowcashmode.TutorialViewedManager;
import SelvoFen.onboarding2.PaymentControlTutorialProvider;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.tutorial3.TutorialPage;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * An implementation of the presenter used for the payment control
 * tutorial step.
 */
public class PaymentControlTutorialPresenter implements PaymentControlContracts.PaymentControlPresenter {
    @NonNull
    public CompositeDisposable disposables;
    public LCMPaymentControlTutorialPageView view;
    public TutorialViewedManager tracker;
    public PaymentControlTutorialProvider contentSource;

    /**
     * Constructor
     *
     * @param view the {@link LCMPaymentControlTutorialPageView} that is updated
     *             when we react to tutorial events.
     */
    public PaymentControlTutorialPresenter(LCMPaymentControlTutorialPageView view) {
        this.contentSource = PaymentControlTutorialProvider.getInstance();
        this.disposables = new CompositeDisposable();
        this.view = view;
        this.tracker = TutorialViewedManager.INSTANCE;
    }

    @Override
    public void onPageSelected(int position) {
        // Example with three pages: positions 0 and 1 show the secondary button, and position 2
        // hides it with INVISIBLE, which keeps its space in the layout. The primary title comes
        // from the page's footer resource.
        final int numberOfPages = contentSource.getTutorialContentList().size();
        final TutorialPage page = contentSource.getTutorialContentList().get(position);
        view.setPrimaryButtonTitle(view.getContext().getResources().getString(page.getFooterResId()));
        view.setSecondaryBtnIsVisible(position < numberOfPages - 1 ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void showExitAlert() {
        view.showExitAlert();
    }

    @Override
    public void loadContent() {
        populateContent();
    }

    @Override
    public void onNextPageRequested(int nextPage, boolean finishOnLastPage) {
        // nextPage is the current index plus one, so a value equal to the size means the last page
        // was already showing.
        if (nextPage < contentSource.getTutorialContentList().size()) {
            view.scrollToNextPage();
        } else {
            if (finishOnLastPage) trackCompletion();
            view.cancel();
        }
    }

    @Override
    public void dismissView() {
        view.dismiss();
    }

    public final void trackCompletion() {
        // The preferred name from the session and the shared disposables are handed to the viewed
        // manager with the PAYMENT_CONTROL type.
        final String customerName = AppSessionState.getInstance().getPreferredName();
        tracker.markTutorialViewed(disposables, customerName, TutorialViewedManager.TutorialType.PAYMENT_CONTROL);
    }

    /**
     * Connects the view to the specific content that we need
     * to display.
     */
    public final void populateContent() {
        view.setPageViewerContent(contentSource.getTutorialContentList());
        // The first primary title is a fixed string; later pages replace it through
        // onPageSelected.
        view.setPrimaryButtonTitle(view.getContext().getResources().getString(R.string.lcm_payment_control_primary_btn_text_1));
        view.setSecondaryBtnTitle(view.getContext().getResources().getString(R.string.lcm_payment_control_secondary_btn_text));
    }

}
