/*
 * Hosts the credit card payment confirmation page. onCreateView builds a CcaConfirmationView and a
 * CcaPaymentPresenter over a CcaPaymentRepository that uses the shared ApiClient. When the page
 * animation is prepared with CcaMakePaymentPageData, the fragment passes that data and the view to
 * the presenter for submission. onCreateView must run before the other callbacks, because only
 * getPageView checks the view for null.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.confirmation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.cca.payment.CcaPaymentRepository;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

public class CcaConfirmationFragment extends BasePage {

    public CcaConfirmationContract.View2 confirmationView;
    public CcaConfirmationContract.Presenter presenter;

    @Override
    public int getToolbarType() {
        return 3;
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
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        /* Prepare the view */
        this.confirmationView = new CcaConfirmationView(getContext(), viewGroup);

        /* Prepare the presenter */
        CcaPaymentRepository repository = new CcaPaymentRepository(
           ApiClient.getInstance()
        );
        this.presenter = new CcaPaymentPresenter(repository);
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null if this is called before onCreateView has built the view.
        return confirmationView == null ? null : confirmationView.getView();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return confirmationView.getView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.processing);
    }

    @Override
    public void onDetach() {
        // Detaching starts a new spinner, which makes isLoading report true again.
        confirmationView.startLoading();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean entering) {
        /* Submit the payment for processing */
        if (data instanceof CcaMakePaymentPageData) {
            // Any other PageData type, and null, fails the instanceof check, so nothing is
            // submitted.
            this.presenter.submitPayment((CcaMakePaymentPageData) data, confirmationView);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (!confirmationView.isLoading()) {
            confirmationView.navigateBack();
        }
        // Back presses are always consumed, so default back handling never runs. While the spinner
        // runs, the press does nothing at all.
        return true;
    }
}
