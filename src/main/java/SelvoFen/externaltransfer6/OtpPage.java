/*
 * Page for the one-time passcode step of an external transfer. createPageView creates the OTP view
 * and a presenter bound to the current transfer flow model and a new CompositeDisposable. On entry
 * with an XtConfirmationModel, the presenter receives the model. A flow change disposes the
 * presenter and clears the view's input error.
 */
package SelvoFen.externaltransfer6;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.Transfer.ExternalTransferOtpPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.view.XTOtpView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The Otp page controller.
 */
public class OtpPage extends BasePage {

    public XTOtpView view;

    public ExternalTransferOtpPresenter presenter;

    @Override
    public int getToolbarType() {
        return 2;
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
        return getContext().getString(R.string.xt_otp_title);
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
        view = new XTOtpView(getContext());
        // The flow model from the NavigationEngine singleton must be a TransferFlowModel, or the
        // cast throws ClassCastException.
        presenter = new ExternalTransferOtpPresenter(view, (TransferFlowModel) getTransferModel(), new CompositeDisposable());

        view.setPresenter(presenter);
    }

    /**
     * Returns the shared flow model from NavigationEngine; createPageView casts it further.
     */
    public BaseTransferModel getTransferModel() {
        return (BaseTransferModel) NavigationEngine.getInstance().getFlowModel();
    }

    @Override
    public void onFlowChanged(final NavigationAction mNavigationAction) {
        super.onFlowChanged(mNavigationAction);
        presenter.dispose();
        view.clearInputError();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData mPageData, boolean mEntering) {
        super.onAnimationPrepared(mPageData, mEntering);
        // onRetry runs on every animation, including leaving ones, before the page data is
        // checked.
        presenter.onRetry();

        if (mEntering && mPageData != null) {
            if (mPageData instanceof XtConfirmationModel) {
                XtConfirmationModel confirmationModel = (XtConfirmationModel) mPageData;
                // The model is set before onCancel, so the presenter already holds it when
                // onCancel runs.
                presenter.setConfirmationModel(confirmationModel);
                presenter.onCancel();
            }
        }
    }
}
