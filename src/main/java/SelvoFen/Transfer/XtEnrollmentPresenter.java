/*
 * Runs the email-verification step of an external-transfer enrollment. onEnrollmentModel stores
 * the model and shows its email address. onRetry sends an email OTP request through the
 * repository, copies the returned attempt counters into the model and then calls onStop, which
 * moves forward to ExternalTransferFragment carrying that model. onStart leaves the flow instead,
 * picking an exit page from the TransferFlowModel held by NavigationEngine. onRetry and dispose
 * share otpDisposable, and onEnrollmentModel must run before onRetry, which reads enrollmentModel
 * without a null check.
 */
package SelvoFen.Transfer;

import SelvoFen.gs.BasePage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.transfers4.ExternalTransferEnrollmentRepository;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.externaltransfer7.ExternalTransferFragment;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.ExternalTransfer.EmailVerificationView;
import SelvoFen.externaltransfer6.EnrollmentEmailContracts;
import SelvoFen.externaltransfer6.PageBinder;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.XTEnrollmentOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTEnrollmentOtpResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

import io.reactivex.rxjava3.disposables.Disposable;

public class XtEnrollmentPresenter implements EnrollmentEmailContracts.EmailPresenter
{
    /**
     * Compared case-insensitively with the mapped error code in onRetry's error path. A match
     * sends the message to view.showError, and any other code sends it to showEmailPrompt.
     */
    public static final String ERROR_CODE_ENROLLMENT_0904 = "mbl.transfer.external.0904";
    /**
     * Starts as whatever the constructor receives, and is replaced by each new onRetry
     * subscription.
     */
    public Disposable otpDisposable;
    public EmailVerificationView view;
    public XtEnrollmentModel enrollmentModel;

    public XtEnrollmentPresenter(EmailVerificationView view, Disposable otpDisposable)
    {
        this.view = view;
        this.otpDisposable = otpDisposable;
    }

    @Override
    public void onStart()
    {
        // The exit page defaults to TransferLandingFragment. It is replaced only when the flow
        // model is a TransferFlowModel and the hub module is not 4. In that case the initiator's
        // controller becomes the exit, and if that controller is TransferLandingFragment the
        // action also targets hub module 4.
        final NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag(true);

        Class<? extends BasePage> exitRoute = TransferLandingFragment.class;
        if(NavigationEngine.getInstance().getFlowModel() != null)
        {
            if (NavigationEngine.getInstance().getFlowModel() instanceof TransferFlowModel)
            {
                TransferFlowModel transferFlowModel = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();

                // The XT model is reset before leaving whatever the hub module is, so no
                // enrollment state carries into the page that is opened.
                transferFlowModel.getXtModel().reset();

                if (NavigationEngine.getInstance().ensureHubModule() != 4)
                {
                    exitRoute = transferFlowModel.getFlowInitiator().getController();
                    if (exitRoute.equals(TransferLandingFragment.class))
                    {
                        navigationAction.withHubModule(4);
                    }
                }
                // Records the chosen exit even when it stays at the default landing page, which
                // happens when the hub module is 4.
                transferFlowModel.getFlowInitiator().setExitController(exitRoute);
            }
        }
        navigationAction.withToPageControllerClass(exitRoute);
        // Clears the back stack down to exitRoute, so going back from there does not return to
        // this step.
        navigationAction.setClearStackWithDataToExclusivePageControllerClass(exitRoute);
        navigationAction.navigate();
    }

    @Override
    public void onEnrollmentModel(XtEnrollmentModel enrollmentModel)
    {
        this.enrollmentModel = enrollmentModel;
        // getEmailDetail() is dereferenced directly, so the model must carry email details.
        view.setEmail(enrollmentModel.getEmailDetail().getEmailAddress());
    }

    @Override
    public void onOtherModel(OuterExternalTransferEnrollmentDetailInfoModel transferRecord)
    {
        // Binding is handed to PageBinder together with this presenter.
        PageBinder.bindPresenter(this, transferRecord);
    }

    @Override
    public void onStop()
    {
        // Called from onRetry's success path after the attempt counters are stored, so the next
        // page receives the updated enrollmentModel as its page data.
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ExternalTransferFragment.class)
                .withPageData(enrollmentModel)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    @Override
    public void onCancel()
    {
        // Only records an analytics state. Nothing is navigated or disposed here.
        AdobeAnalytics.trackState(ExternalTransferRoute.enrollEmail(null));
    }

    @Override
    public void onRetry()
    {
        view.showLoading();
        // The request names the "EMAIL" channel and the ceEmailId from the enrollment model, and
        // passes null as its third argument.
        XTEnrollmentOtpRequest request = new XTEnrollmentOtpRequest("EMAIL", enrollmentModel.getEmailDetail().getCeEmailId(), null);
        // The subscription replaces the stored disposable, so dispose() cancels this request.
        new ExternalTransferEnrollmentRepository(ApiClient.getInstance())
                .submitEnrollmentOtp(request)
                .doOnSubscribe(d -> {
                    // The previous subscription is disposed before being replaced, so a result
                    // from an earlier request cannot reach the view after a newer retry has
                    // started.
                    if (otpDisposable != null)
                    {
                        otpDisposable.dispose();
                    }
                    otpDisposable = d;
                })
                .subscribe(new LoggingSingleObserver<XTEnrollmentOtpResponse>()
                {
                    @Override
                    public void onSuccess(XTEnrollmentOtpResponse xtEnrollmentOtpResponse)
                    {
                        view.hideLoading();
                        // Both counters are written into the shared model before onStop forwards
                        // it.
                        enrollmentModel.setRemainingResendAttempts(xtEnrollmentOtpResponse.getRemainingResendAttempts());
                        enrollmentModel.setRemainingValidationAttempts(xtEnrollmentOtpResponse.getRemainingValidationAttempts());
                        XtEnrollmentPresenter.this.onStop();
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        view.hideLoading();
                        UndeliverableErrorLogger.logUndeliverable(t);
                        // Both branches show the mapped message and differ only in which view
                        // method receives it.
                        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(t);
                        final String emailErrorMsg = pncError.getMessage();
                        if (ERROR_CODE_ENROLLMENT_0904.equalsIgnoreCase(pncError.getCode()))
                        {
                            view.showError(pncError.getMessage());
                        } else
                        {
                            view.showEmailPrompt(emailErrorMsg);
                        }
                    }

                });
    }

    @Override
    public void dispose()
    {
        // The field is set to null after disposing, so a second dispose call does nothing.
        if (otpDisposable != null)
        {
            otpDisposable.dispose();
            otpDisposable = null;
        }

    }
}
