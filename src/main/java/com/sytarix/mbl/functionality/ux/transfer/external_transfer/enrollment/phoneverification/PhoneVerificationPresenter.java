/*
 * Holds the phone verification state and turns view events into navigation and analytics.
 * Whichever enrollment model the controller delivers is kept, and its phone list is pushed to the
 * view. Confirming forwards that same model to the enrollment success page, and the home action
 * uses the kept model to choose where to return. Only the model type that arrived is stored; the
 * other field stays null.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.phoneverification;

import SelvoFen.analytics.ExternalTransferRoutes;
import javax.annotation.Nonnull;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.transfer3.TransferLandingFragment;

import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.XTEnrollmentSuccessPageController;

public class PhoneVerificationPresenter implements PhoneVerificationContract.PhoneVerificationPresenterContract {
    public XtEnrollmentModel enrollmentModel;
    public OuterExternalTransferEnrollmentDetailInfoModel outerEnrollmentModel;
    public PhoneVerificationContract.PhoneVerificationViewContract view;

    @Override
    public void onEnrollmentLoaded(@Nonnull XtEnrollmentModel xtEnrollmentModel) {
        this.enrollmentModel = xtEnrollmentModel;
        this.view.setPhoneNumbersLayout(xtEnrollmentModel.getPhoneDetailList());
    }

    @Override
    public void onOuterEnrollmentLoaded(OuterExternalTransferEnrollmentDetailInfoModel transferRecord) {
        this.outerEnrollmentModel = transferRecord;
        this.view.setOuterPhoneNumbersLayout(transferRecord.getPhoneNumbers());
    }

    @Override
    public void navigateToTransferHome() {
        NavigationEngine.NavigationAction withEnterAnimationFlag = NavigationEngine.newAction().asForward().withEnterAnimationFlag(true);
        // Example: with hub module 2 and no enrollment loaded, the target stays
        // TransferLandingFragment and hub module 4 is added. With hub module 4, the target stays
        // TransferLandingFragment and no hub module is set, whatever enrollment is loaded.
        int hubModule = NavigationEngine.getInstance().ensureHubModule();
        Class target = TransferLandingFragment.class;
        // Outside the transfer hub the target page comes from the enrollment when one is loaded
        if (hubModule != 4) {
            if (enrollmentModel != null) {
                target = enrollmentModel.getOriginPage();
            }
            if (target.equals(TransferLandingFragment.class)) {
                withEnterAnimationFlag.withHubModule(4);
            }
        }
        // Clearing the stack down to the target is requested only when the engine reports that
        // page is already in the stack.
        if (NavigationEngine.getInstance().hasPageInStack(target)) {
            withEnterAnimationFlag.setClearStackWithDataToExclusivePageControllerClass(target);
        }
        withEnterAnimationFlag.withToPageControllerClass(target).navigate();
    }

    @Override
    public void onDialogCancel() {
        AdobeAnalytics.trackAction(ExternalTransferRoutes.enrollTexts(null));
    }

    @Override
    public void sendEnrollmentEvent() {
        AdobeAnalytics.trackState(ExternalTransferRoute.enrollPhone(null));
    }

    @Override
    public void onConfirm() {
        // The XT enrollment takes precedence when both are set; if neither was loaded, the success
        // page receives null page data.
        NavigationEngine.newAction().asForward().withPageData(this.enrollmentModel != null ? this.enrollmentModel : this.outerEnrollmentModel).withToPageControllerClass(XTEnrollmentSuccessPageController.class).withEnterAnimationFlag(true).navigate();
    }

    public PhoneVerificationPresenter(@Nonnull PhoneVerificationContract.PhoneVerificationViewContract phoneVerificationViewContract) {
        this.view = phoneVerificationViewContract;
        // Registering with the view here is what lets the view's button and dialog callbacks reach
        // this presenter; until then the view's presenter field is null.
        phoneVerificationViewContract.setPresenter(this);
    }
}
