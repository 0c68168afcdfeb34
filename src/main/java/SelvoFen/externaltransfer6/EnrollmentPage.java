/*
 * Page for the email verification step of external transfer enrollment. createPageView picks the
 * presenter from the state of the current flow model. Each animation calls onCancel on the
 * presenter and then passes XtEnrollmentModel or OuterExternalTransferEnrollmentDetailInfoModel
 * page data to the matching method; other page data types are ignored. A flow change disposes the
 * presenter.
 */
package SelvoFen.externaltransfer6;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.ExternalTransfer.EmailVerificationView;
import SelvoFen.Transfer.XtEnrollmentPresenter;
import SelvoFen.externaltransfer.enrollment.XtEmailVerificationPresenter;
import SelvoFen.transfers4.ExternalTransferEnrollmentRepository;
import SelvoFen.api2.ApiClient;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The Enrollment page controller, showing the email verification view.
 */
public class EnrollmentPage extends BasePage {

    /**
     * Typed by the contract, so either concrete presenter chosen in createPageView fits.
     */
    public EnrollmentEmailContracts.EmailPresenter presenter;

    public EmailVerificationView view;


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
        return getContext().getResources().getString(R.string.external_transfer);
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
        view = new EmailVerificationView(getContext());

        // A flow model of another type throws ClassCastException here; a null value casts through
        // and takes the first branch.
        TransferFlowModel flowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        // A null or not-ready flow model uses XtEnrollmentPresenter with its own
        // CompositeDisposable. A ready one uses XtEmailVerificationPresenter, backed by a
        // repository over the ApiClient singleton.
        if (flowModel == null || !flowModel.isReady()) {
            presenter = new XtEnrollmentPresenter(view, new CompositeDisposable());
        } else {
            presenter = new XtEmailVerificationPresenter(view, new ExternalTransferEnrollmentRepository(ApiClient.getInstance()));
        }
        view.setPresenter(presenter);
    }

    @Override
    public void onFlowChanged(final NavigationAction mNavigationAction) {
        super.onFlowChanged(mNavigationAction);
        // createPageView must have run first, or presenter is null here.
        presenter.dispose();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData mPageData, boolean mEntering) {
        super.onAnimationPrepared(mPageData, mEntering);
        // onCancel runs on every animation, entering or leaving, before the page data is
        // dispatched.
        presenter.onCancel();
        if (mPageData instanceof XtEnrollmentModel) {
            presenter.onEnrollmentModel(((XtEnrollmentModel) mPageData));
        } else if (mPageData instanceof OuterExternalTransferEnrollmentDetailInfoModel) {
            presenter.onOtherModel(((OuterExternalTransferEnrollmentDetailInfoModel) mPageData));
        }
    }
}
