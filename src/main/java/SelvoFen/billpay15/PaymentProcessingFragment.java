/*
 * Hosts the processing step of a bill payment, where onCreateView builds a PayConfirmationView and
 * a BillPayPresenter that hold references to each other and the presenter does the submitting.
 * setPaymentDetails must run before onAnimationPrepared, since that callback submits the stored
 * model and mode, which are otherwise still null. Back, toolbar close and flow-change events are
 * forwarded to the presenter. The view's page view serves as both child container and page view.
 */
package SelvoFen.billpay15;

import SelvoFen.Plugins.PluginRegistration;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.billpay21.BillPayServiceHandler;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public final class PaymentProcessingFragment extends BasePage {

    /**
     * Null until onCreateView runs; onDetach and getPageView test for this.
     */
    @Nullable
    private PayFlowContract.View view;
    private PayFlowContract.Presenter presenter;
    private PayFlowModel payFlowModel;
    private PaymentMode paymentMode;


    @Override
    public void onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        view = new PayConfirmationView(getContext());
        presenter = new BillPayPresenter(view, new BillPayServiceHandler());
        view.setPresenter(presenter);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData previousPageData,
            boolean previousPageOnBackStack) {
        // Submission waits for the page's entry animation to be prepared rather than running as
        // soon as the view exists.
        presenter.onSubmit(payFlowModel, paymentMode);
    }

    @Override
    public void onDetach() {
        if (view != null) {
            // Clears a loading screen the view may still be showing once the page is detached.
            view.hideLoading();
        }
    }

    @Override
    public void configureToolbar(@NonNull final Toolbar toolbar, @Nullable final PageData newPageData) {
        super.configureToolbar(toolbar, newPageData);
        toolbar.getLeftIconView().setOnClickListener(view -> presenter.onCloseClicked());
    }


    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return view.getPageView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        presenter.onBackPressed();
        // Returning true consumes the back press, so the presenter alone decides what happens
        // next.
        return true;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    public void setPaymentDetails(@NonNull PayFlowModel payFlowModel,
            @NonNull PaymentMode paymentMode) {
        this.payFlowModel = payFlowModel;
        this.paymentMode = paymentMode;
    }


    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public void onFlowChanged(@NonNull NavigationEngine.NavigationAction navigationAction) {
        // Releases the first registration recorded for this page class before telling the
        // presenter that navigation moved on.
        final PluginRegistration registration = PluginRegistry.getRegistrations(
                PaymentProcessingFragment.class).get(0);
        registration.release();
        presenter.onNavigated();
    }


    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        return view != null ? view.getPageView() : null;
    }

    @NonNull
    @Override
    public String getTitleText() {
        return getContext().getString(R.string.payment_processing_);
    }

}
