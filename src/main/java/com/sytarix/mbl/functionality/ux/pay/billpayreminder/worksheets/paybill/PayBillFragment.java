/*
 * Hosts the pay-bill worksheet page. onCreateView builds the worksheet view and a PayBillPresenter
 * wired to it, with this page as the callback that the presenter calls once an amount passes
 * validation. Each time the page animation is prepared, it records an analytics screen state and
 * refreshes the worksheet. The flow model is never held here; it is read from NavigationEngine on
 * every call.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.payReview.PayReviewFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.routes.BillPayPage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public class PayBillFragment extends BasePage implements EBillReminderWorkSheetContract.Callback {
    public EBillReminderWorkSheetContract.View view;
    public EBillReminderWorkSheetContract.Presenter presenter;
    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean forward) {
        // This uses the presenter, so onCreateView must already have run.
        super.onAnimationPrepared(data, forward);
        trackScreenView();
        presenter.refreshWorksheet();
    }

    public void trackScreenView() {
        AdobeAnalytics.trackState(BillPayPage.payEbill(null));
    }

    @Override
    public void onCallback() {
        // The review page comes from PluginRegistry and is given the review flag before the
        // forward navigation is built, so it opens in that mode.
        PayReviewFragment reviewFragment = PluginRegistry.getPlugin(PayReviewFragment.class);
        reviewFragment.setReviewFlag(true);
        NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true)
                .withToPageController(reviewFragment)
                .navigate();
    }

    @Override
    public int getToolbarType() {
        PayFlowModel flowModel = getFlowModel();
        // Toolbar type 4 is used only when a flow model exists and requests the right exit icon; a
        // null model or a false flag gives 2.
        if(flowModel != null && flowModel.isRequireRightExitIconForBillPay()){
            return 4;
        }

        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        // A null result means onCreateView has not run yet.
        return view == null ? null : view.getView();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new EBillReminderWorkSheetView(getContext());
        presenter = new PayBillPresenter(getContext(), view, this);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Unlike getPageView, this has no null check, so calling it before onCreateView throws a
        // NullPointerException.
        return view.getView();
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pay_bill_);
    }

    @Override
    public PayFlowModel getFlowModel() {
        return (PayFlowModel) NavigationEngine.getInstance().getFlowModel();
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // Boolean.FALSE.equals treats a null forward flag as not backward, so the model is reset
        // only when the flag is explicitly false.
        if (Boolean.FALSE.equals(action.getForwardFlag())) {
            getFlowModel().reset();
        }
        // Disposal runs on every flow change, forward or backward, and cancels the presenter's
        // balance subscriptions.
        presenter.dispose();
    }
}
