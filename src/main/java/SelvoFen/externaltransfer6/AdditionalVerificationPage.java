/*
 * Page for the additional verification step of an external transfer. It creates the verification
 * view and an OTP presenter bound to the current transfer flow model. When an XtConfirmationModel
 * arrives on entry, the page feeds it to the presenter; a flow change disposes the presenter. Back
 * presses always return true.
 */
package SelvoFen.externaltransfer6;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.Transfer.XtOtpPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.view.XtAdditionalVerificationView;

/**
 * The Additional verification page controller.
 */
public class AdditionalVerificationPage extends BasePage {

    public XtOtpPresenter presenter;

    public XtAdditionalVerificationView view;

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return view;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.xt_additional_verification);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return false;
    }

    @Override
    public void createPageView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        view = new XtAdditionalVerificationView(getContext());
        // The flow model is read from the NavigationEngine singleton and cast twice, to
        // BaseTransferModel and then to TransferFlowModel, so a flow model of another type throws
        // ClassCastException here.
        presenter = new XtOtpPresenter(view, ((TransferFlowModel) getTransferModel()));

        view.setPresenter(presenter);
    }

    public BaseTransferModel getTransferModel() {
        return (BaseTransferModel) NavigationEngine.getInstance().getFlowModel();
    }

    @Override
    public void onFlowChanged(final NavigationAction mNavigationAction) {
        super.onFlowChanged(mNavigationAction);
        presenter.dispose();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData mPageData, boolean mEntering) {
        super.onAnimationPrepared(mPageData, mEntering);
        // onRetry runs on every animation, entering or leaving, before any page data is looked at.
        presenter.onRetry();
        if (mEntering) {
            // Runs only on entry with confirmation data: the model is passed in first, so the
            // presenter already holds it when onDone is called.
            if (mPageData instanceof XtConfirmationModel) {
                XtConfirmationModel confirmationModel = (XtConfirmationModel) mPageData;
                presenter.onConfirmationReceived(confirmationModel);
                presenter.onDone();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
