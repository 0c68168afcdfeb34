/*
 * Hosts the credit card payment worksheet as a navigable page. onCreateView builds the
 * CcaWorkSheetView and hands it to a CcaPaymentWorksheetPresenter, together with a repository
 * built on the shared ApiClient. Every other callback that touches presenter or worksheetView
 * depends on onCreateView having run first. On each animation step, the page forwards presented
 * page data to the presenter or hides progress when leaving, then records an analytics state. Back
 * presses and flow changes both reach the presenter's onBack.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.cca.payment.CcaPaymentRepository;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.CcPaymentRoute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

public class MakePaymentFragment extends BasePage {
    public PaymentWorksheetContract.Presenter presenter;
    public CcaWorkSheetView worksheetView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPresenting) {
        // Only CcaMakePaymentPageData on the presenting pass is forwarded; any other page data
        // type, or null, skips the presenter.
        if (pageData instanceof CcaMakePaymentPageData && isPresenting) {
            CcaMakePaymentPageData data = (CcaMakePaymentPageData) pageData;
            presenter.onPageResult(data);
        }

        if (!isPresenting) {
            worksheetView.hideProgress();
        }

        // Runs on both the presenting and the dismissing pass, so the analytics state is recorded
        // twice per show and hide cycle.
        notifyPageChanged();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return worksheetView;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    public final void notifyPageChanged() {
        AdobeAnalytics.trackState(CcPaymentRoute.worksheet(null));
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.make_payment);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built from the container's context, so container must be non-null here.
        worksheetView = new CcaWorkSheetView(container.getContext());
        CcaPaymentRepository paymentRepository = new CcaPaymentRepository(ApiClient.getInstance());
        presenter = new CcaPaymentWorksheetPresenter(worksheetView, paymentRepository);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // The base class handles the flow change before the presenter is told.
        presenter.onBack();
    }

    @Override
    public boolean onBackPressed() {
        // The presenter is notified before the base class decides whether the back press is
        // consumed; the result returned is the base class's.
        presenter.onBack();
        return super.onBackPressed();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return worksheetView;
    }
}
