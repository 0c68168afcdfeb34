/*
 * Hosts the split-review screen. onCreateView builds a ZelleSplitReviewView and a
 * ZelleSplitReviewPresenter, links them, and hands over any eligibility data that setPageData
 * stored earlier. When the page animation is prepared, the incoming page data must be a
 * ZelleTransactionData. It goes to the presenter, which fills the view, and then a screen-view
 * state is tracked. The right toolbar icon asks for a discard confirmation, and the left icon runs
 * the pending navigation action.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.review.split;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.zelle.recipient.ZelleSelectRecipientFragment;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.util.Collections;

public class ZelleSplitReviewPage extends BasePage {

    public ZelleSplitReviewView reviewView;
    public SplitReviewContract.SplitReviewPresenter presenter;

    /**
     * Holds eligibility data only between setPageData and onCreateView, which passes it to the
     * presenter and then sets this field to null.
     */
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
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        // The right icon only opens the confirmation dialog; the flow is left only when its OK
        // button runs onDiscardConfirmed.
        toolbar.getRightIconView().setOnClickListener(this::showDiscardDialog);
        toolbar.getLeftIconView().setOnClickListener(ZelleSplitReviewPage::navigateBack);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isForward) {
        // Any other type, including null, throws an exception that names the received class, so
        // from here setTransactionData only receives ZelleTransactionData.
        if (pageData instanceof ZelleTransactionData) {
            this.presenter.setTransactionData((ZelleTransactionData) pageData);
        } else {
            throw new IllegalArgumentException("pageData must be instance of PaymentData, was " + (pageData != null ? pageData.getClass()
                                                                                                                               .getSimpleName() : "null"));
        }

        // Tracking runs after the presenter has the data, and only if no exception was thrown.
        trackScreenView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return reviewView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_review_split_title);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return reviewView;
    }

    private void onDiscardConfirmed(final GenericDialog dialog) {
        // Leaves the split flow for the hub unless the bundle's flag is set
        if (presenter.getTransactionBundle() == null || !presenter.getTransactionBundle()
                .getRecipientName()) {
            // The recipient-selection entry is cleared and removed from the stack before the
            // action that targets the hub is run.
            NavigationEngine.getInstance()
                    .clearEntryOfClass(ZelleSelectRecipientFragment.class);
            NavigationEngine.getInstance()
                    .removeFromStack(Collections.singletonList(ZelleSelectRecipientFragment.class));
            NavigationEngine.newAction()
                    .withPendingAction()
                    .to(ZelleHubFragment.class)
                    .navigate();
        }
    }

    /**
     * Cancel is given a null listener, so it triggers no page action; OK passes the dialog to
     * onDiscardConfirmed.
     */
    private void showDiscardDialog(View v) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.destruction_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.destruction_dialog_body)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok,
                        this::onDiscardConfirmed)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonMode(1)
                .build();
    }

    /**
     * Uses no page state, so it is static; it runs the pending action with no destination, unlike
     * the discard path, which names the hub.
     */
    private static void navigateBack(final View view) {
        NavigationEngine.newAction()
                .withPendingAction()
                .navigate();
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        reviewView = new ZelleSplitReviewView(getContext());
        // The presenter must be built before the next line clears pageData, because its
        // constructor takes the held eligibility data.
        presenter = new ZelleSplitReviewPresenter(reviewView, pageData);
        pageData = null;
        this.reviewView.setPresenter(presenter);
    }

    public void setPageData(ZelleEligibility pageData) {
        this.pageData = pageData;

        // Before onCreateView the presenter is null, so the value waits in the field; after that
        // it is forwarded directly as well.
        if (presenter != null) {
            presenter.setTransactionBundle(pageData);
        }

    }

    public void trackScreenView() {
        AdobeAnalytics.trackState(ZelleRoute.reviewPayment(null));
    }
}
