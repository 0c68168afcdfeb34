/*
 * Hosts the step-up PIN screen. onCreateView creates a ZelleStepUpView and a ZelleStepUpPresenter,
 * and the transaction data goes to the presenter when the page animation is prepared. The toolbar
 * actions are supplied as Runnables: left goes back, and right asks whether to discard. Both back
 * and discard clear this page's entry before navigating, and the discard path targets the hub.
 * Eligibility data set before the view exists is held until onCreateView; data set later goes
 * straight to the presenter.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.stepup;

import androidx.annotation.NonNull;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

public class ZelleStepUpPage extends BasePage {

    public ZelleStepUpView view;

    public ZelleStepUpContract.StepUpPresenter presenter;

    public ZelleEligibility pageData;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public Runnable getLeftAction() {
        return ZelleStepUpPage::navigateBack;
    }

    @Override
    public Runnable getRightAction() {
        return this::showDiscardDialog;
    }

    @Override
    public void onAnimationPrepared(PageData pageData, boolean isForward) {
        // Non-transaction data, including null, throws an exception naming the received class, so
        // bindTransactionData only sees ZelleTransactionData.
        if (pageData instanceof ZelleTransactionData) {
            this.presenter.bindTransactionData((ZelleTransactionData) pageData);
        } else {
            throw new IllegalArgumentException("pageData must be instance of PaymentData, was " + (pageData != null ? pageData.getClass()
                                                                                                                               .getSimpleName() : "null"));
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return view;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_step_up_page_title);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return view;
    }

    /**
     * Removes this page from the stack and navigates back to the previous page.
     */
    private static void navigateBack() {
        NavigationEngine.getInstance()
                .clearEntryOfClass(ZelleStepUpPage.class);
        NavigationEngine.newAction()
                .withPendingAction()
                .navigate();
    }

    /**
     * Uses no page state and ignores the dialog argument; this page's entry is cleared before the
     * action that targets the hub is run.
     */
    public static void onDiscardConfirmed(final GenericDialog dialog) {
        NavigationEngine.getInstance()
                .clearEntryOfClass(ZelleStepUpPage.class);
        NavigationEngine.newAction()
                .withPendingAction()
                .to(ZelleHubFragment.class)
                .navigate();
    }

    /**
     * Only OK leaves the flow; Cancel is given no listener.
     */
    public final void showDiscardDialog() {
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.destruction_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.destruction_dialog_body)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, ZelleStepUpPage::onDiscardConfirmed)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonMode(1)
                .build();
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        view = new ZelleStepUpView(getContext());
        // The presenter takes pageData in its constructor, so it must be created before the field
        // is cleared on the next line.
        presenter = new ZelleStepUpPresenter(view, pageData);
        pageData = null;
        view.setPresenter(presenter);
    }

    public void setPageData(ZelleEligibility pageData) {
        this.pageData = pageData;

        // Before onCreateView the presenter is null, and the value waits in the field for the
        // constructor.
        if (presenter != null) {
            presenter.setPageData(pageData);
        }
    }
}
