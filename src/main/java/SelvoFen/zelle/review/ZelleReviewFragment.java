/*
 * Hosts the review page in the navigation engine. onCreateView builds the ZelleReviewView and a
 * ZelleReviewPresenter bound to it, and onAnimationPrepared hands the incoming
 * ZelleTransactionData to the presenter and records an analytics state. configureToolbar picks the
 * title from the transaction kind, sends the right icon to a discard-confirmation dialog and sends
 * the left icon back one page. setViewListener stores the eligibility listener and also forwards
 * it once a presenter exists, so a listener set before or after view creation reaches the
 * presenter.
 */
package SelvoFen.zelle.review;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle8.ZelleEligibility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

public class ZelleReviewFragment extends BasePage {
    public ZelleReviewView pageView;
    public ZelleReviewContract.Presenter presenter;

    /**
     * Holds a listener set before onCreateView until the presenter is built; cleared right after.
     */
    public ZelleEligibility view;

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        // Assumes the page data is always a ZelleTransactionData; if none of the send, request or
        // split checks match, no title is set here.
        ZelleTransactionData data = (ZelleTransactionData)pageData;
        if (data.isTransactionSend()) {
            toolbar.setTitle(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_review_title));
        } else if (data.isTransactionRequest()) {
            toolbar.setTitle(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_review_request_title));
        } else if (data.isTransactionSplit()) {
            toolbar.setTitle(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_review_split_title));
        }

        // The right icon asks before abandoning the flow, while the left icon only navigates
        // backward.
        toolbar.getRightIconView().setOnClickListener(v -> showDiscardDialog(v));
        toolbar.getLeftIconView().setOnClickListener(v -> navigateBack(v));
    }

    private void showDiscardDialog(View v) {
        GenericDialog.Builder builder = new GenericDialog.Builder(this.getContext());
        // Only the positive button has a handler, and it pops to the hub page root; cancel passes
        // a null handler.
        builder.setTitleRes(com.sytarix.ecommerce.mobile.R.string.destruction_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes(com.sytarix.ecommerce.mobile.R.string.destruction_dialog_body)
                .setPositiveButton(
                        R.string.ok,
                        genericDialog -> onDiscardConfirmed(genericDialog))
                .setNegativeButton(R.string.cancel, null)
                .setButtonMode(1)
                .show();
    }

    public static void onDiscardConfirmed(GenericDialog genericDialog) {
        NavigationEngine.getInstance().popToHubPageRoot();
    }

    private static void navigateBack(View v) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean shouldResetState) {
        // Rejects null or foreign page data with the received class name, or null, in the message,
        // because the presenter needs the transaction before any memo or confirm callback.
        if (!(pageData instanceof ZelleTransactionData)) {
            throw new IllegalArgumentException(
                    "pageData must be instance of PaymentData, was " + (pageData != null ? pageData.getClass().getSimpleName() : "null"));
        } else {
            ZelleTransactionData resetData = (ZelleTransactionData)pageData;
            // shouldResetState becomes the presenter's progress flag; the review analytics state
            // is then tracked on every preparation.
            presenter.onTransactionLoaded(resetData, shouldResetState);
            this.postReviewEvent();
        }
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // The page view itself serves as the child container.
        return this.getPageView();
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageView;
    }

    @Override
    public String getTitleText() {
        return this.getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_review_title);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Order matters: the view must exist before the presenter takes it, and the presenter
        // before setPresenter. Any listener from an earlier setViewListener goes into the
        // constructor, and the field is then cleared so only the presenter holds it.
        this.pageView = new ZelleReviewView(this.getContext());
        this.presenter = new ZelleReviewPresenter(this.pageView, this.view, SessionStorageKt.getSessionStorage());
        this.view = null;
        this.pageView.setPresenter(this.presenter);
    }

    public void setViewListener(ZelleEligibility view) {
        this.view = view;
        // Before onCreateView there is no presenter, so only the field keeps the listener.
        if (this.presenter != null) {
            this.presenter.setView(view);
        }
    }

    public final void postReviewEvent() {
        // Records the review-payment route state with a null argument.
        AdobeAnalytics.trackState(ZelleRoute.reviewPayment(null));
    }
}
