/*
 * Hosts the enrollment email code page. createPageView builds the scroll view and picks its
 * presenter, and onAnimationPrepared hands the navigation data to that presenter. Toolbar actions
 * and flow changes are forwarded to the presenter as well.
 */
package SelvoFen.externaltransfer7;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.externaltransfer.enrollment.XtEmailOtpVerificationPresenter;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfers4.ExternalTransferEnrollmentRepository;
import SelvoFen.navigation.PageData;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

public class ExternalTransferFragment extends BasePage {

    public EnrollmentScrollView pageView;
    /**
     * Null until createPageView runs; every other callback here dereferences it.
     */
    public EnrollmentContract.EnrollmentPresenter presenter;

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean wasAnimated) {
        super.onAnimationPrepared(data, wasAnimated);
        // Page state is tracked on each call, before the data is routed.
        presenter.onClose();
        // Data that is not an XtEnrollmentModel is cast to the transfer detail model, so null
        // passes through as null and any other type throws ClassCastException.
        if (data instanceof XtEnrollmentModel) {
            presenter.onModelLoaded((XtEnrollmentModel) data);
        } else {
            presenter.onTransfer((OuterExternalTransferEnrollmentDetailInfoModel) data);
        }
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {
        pageView = new EnrollmentScrollView(getContext());
        // A flow model of another type throws ClassCastException here. A null flow model, or one
        // that is not ready, selects EnrollmentPresenterImpl; a ready one selects
        // XtEmailOtpVerificationPresenter with its own repository.
        BaseTransferModel model = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        boolean enrolledOuter = model != null && model.isReady();
        presenter = enrolledOuter
                ? new XtEmailOtpVerificationPresenter(
                pageView, new ExternalTransferEnrollmentRepository(ApiClient.getInstance()))
                : new EnrollmentPresenterImpl(pageView);
        // The right toolbar action calls onContinue and the left one calls onResend on whichever
        // presenter was chosen.
        setRightAction(this::onContinueClicked);
        setLeftAction(this::onResendClicked);
    }

    public final void onResendClicked() {
        presenter.onResend();
    }

    private void onContinueClicked() {
        presenter.onContinue();
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction exitAction) {
        super.onFlowChanged(exitAction);
        // Cancels any pending request when the page leaves the flow.
        presenter.dispose();
    }

    @Override
    public boolean isDismissable() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.external_transfer);
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // The scroll view serves as both the page view and the child container.
        return getPageView();
    }
}
