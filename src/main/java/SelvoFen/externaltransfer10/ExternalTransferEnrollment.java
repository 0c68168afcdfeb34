/*
 * Drives the external transfer session before a transfer can continue. It emits true once risk
 * mitigation is stored, and false when the user has been sent to an enrollment step instead.
 * fetchEnrollmentStatus opens a session, stops at handleNextSteps if a login next step needs email
 * handling, and otherwise saves the login response and fetches risk mitigation. Any error on that
 * chain is logged and mapped. The enrollment error code reroutes to checkEnrollment, which opens
 * EnrollmentPage or shows email status depending on isReady(). Every other code is rethrown as an
 * HttpException.
 */
package SelvoFen.externaltransfer10;

import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.transfers4.ExternalTransferEnrollmentRepository;
import SelvoFen.network7.ErrorResponseBody;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.outerenrollment.OuterExternalTransferEnrollmentDetailInfoModel;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.riskmitigation.RiskMitigationClient;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.externaltransfer6.EnrollmentPage;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferEnrollmentResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTEmailDetail;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtEnrollmentModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public class ExternalTransferEnrollment {

    public static final String PRIMARY_EMAIL_TYPE = "PRIMARY";
    /**
     * Matched case-insensitively against the mapped error code in handleEnrollmentError to trigger
     * checkEnrollment.
     */
    public static final String ENROLLMENT_ERROR_CODE = "mbl.transfer.external.0003";

    public static Single<Boolean> checkEnrollment(final TransferFlowModel transferFlowModel, final Context context) {
        Single<Boolean> enrollmentResponseResult;
        // Both branches hand the repository a callback. The ready path opens the enrollment page
        // with the enrollment response, and the other path shows email status for a newly
        // registered user.
        if (transferFlowModel.isReady()){
            ExternalTransferEnrollmentRepository enrollmentRepository = new ExternalTransferEnrollmentRepository(ApiClient.getInstance());
            enrollmentResponseResult = enrollmentRepository.getEnrollment(ExternalTransferEnrollment::openEnrollmentPage);
        } else {
            ExternalTransferEnrollmentRepository enrollmentRepository = new ExternalTransferEnrollmentRepository(ApiClient.getInstance());
            enrollmentResponseResult = enrollmentRepository.login((ExternalTransfersLoginResponse loginResponse) -> handleNewUserLogin(context, transferFlowModel, loginResponse));
        }

        return enrollmentResponseResult;
    }

    public static Single<Boolean> fetchEnrollmentStatus(final Context context, final TransferFlowModel transferFlowModel) {
        // observeOn comes before flatMap because the handlers show dialogs and navigate.
        // onErrorResumeNext sits last, so it also catches the HttpException that
        // handleEnrollmentResult raises for an unsuccessful response, as well as failures of the
        // risk call.
        return ApiClient.getInstance().api(MassMarketApi.class).createExternalTransfersSession()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(apiResponse -> handleEnrollmentResult(context, transferFlowModel, apiResponse))
                .onErrorResumeNext(error -> handleEnrollmentError(transferFlowModel, context, error));
    }

    public static Single<Boolean> fetchRiskMitigation(final TransferFlowModel transferFlowModel) {
        ApiClient apiClient = ApiClient.getInstance();
        boolean ready = transferFlowModel.isReady();
        // The client receives the same isReady() flag that selects branches elsewhere in this
        // class.
        return new RiskMitigationClient(apiClient, ready).fetchRiskMitigation()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(riskResponse -> applyRiskMitigation(transferFlowModel, riskResponse));
    }

    public static void openEnrollmentPage(final OuterExternalTransferEnrollmentResponse response) throws Throwable {
        // Copies the enrollment response into the page data record that EnrollmentPage receives.
        OuterExternalTransferEnrollmentDetailInfoModel record = new OuterExternalTransferEnrollmentDetailInfoModel(
                response.getEnrollStatus(),
                response.getSessionIdentifier(),
                response.getSessionStatus(),
                response.getCustomerExternalIdentifier(),
                response.getBankHolidays(),
                response.getPhoneNumbers(),
                response.getEmailAddress(),
                new OuterExternalTransferEnrollmentDetailInfoModel.OuterExternalTransferEnrollmentOtpModel(-1, -1));

        NavigationEngine.newAction().asForward().withEnterAnimationFlag(true)
                .withToPageControllerClass(EnrollmentPage.class)
                .withPageData(record)
                .navigate();
    }

    public static void handleNewUserLogin(final Context context, final TransferFlowModel transferFlowModel,
                                           ExternalTransfersLoginResponse loginResponse) throws Throwable {
        // A new-user login is always shown as NEWLY_REGISTERED_USER, without checking the
        // response's own next steps.
        showEmailStatus(context, "NEWLY_REGISTERED_USER", loginResponse, transferFlowModel);
    }

    public static SingleSource<Boolean> handleEnrollmentResult(final Context context, final TransferFlowModel transferFlowModel, Response sessionResponse) throws Throwable {
        if (!sessionResponse.isSuccessful()) {
            return Single.error(new HttpException(sessionResponse));
        }

        // When a next step was handled, the chain emits false and stops here: the login response
        // is not stored and risk mitigation is not fetched.
        if (handleNextSteps(context, (ExternalTransfersLoginResponse) sessionResponse.body(), transferFlowModel)) {
            return Single.just(false);
        }

        // Stored before the risk call, so it stays on the flow model even if that call fails.
        transferFlowModel.getXtModel().setLoginResponse((ExternalTransfersLoginResponse) sessionResponse.body());

        return fetchRiskMitigation(transferFlowModel);
    }

    public static SingleSource<Boolean> handleEnrollmentError(final TransferFlowModel transferFlowModel, final Context context, Throwable error) throws Throwable{
        // Every error is logged before it is mapped, including errors that are later rerouted.
        UndeliverableErrorLogger.logUndeliverable(error);

        PncError pncError = ErrorMapper.fromThrowableDefaultContext(error);

        if (pncError.getCode().equalsIgnoreCase(ENROLLMENT_ERROR_CODE)) {
            return checkEnrollment(transferFlowModel, context);
        } else {
            // Rebuilds the error from the mapped code and message, so subscribers receive an
            // HttpException in every non-enrollment case.
            return Single.error(new HttpException(ErrorResponseBody.create(pncError.getCode(), pncError.getMessage())));
        }
    }

    /**
     * Handle next steps from the Login response, will advise dialogs or handle error state
     *
     * @param context       The context used.
     * @param loginResponse login response from external transfer session api
     * @return <code>true</code> if a next step was found and handled, <code>false</code> otherwise
     */
    public static boolean handleNextSteps(final Context context, final ExternalTransfersLoginResponse loginResponse, @NonNull final TransferFlowModel transferFlowModel) {
        // Scans all next steps. NEWLY_REGISTERED_USER wins over EMAIL_VERIFICATION_REQUIRED in
        // either order, because the email step is taken only while nothing has been chosen yet.
        // Example: [EMAIL_VERIFICATION_REQUIRED, NEWLY_REGISTERED_USER] yields
        // NEWLY_REGISTERED_USER; an empty list, or one holding only other values, yields false.
        String nextSteps = null;

        for (String nextStep : loginResponse.getExternalTransfersNextSteps()) {
            if (nextSteps == null && nextStep.equalsIgnoreCase("EMAIL_VERIFICATION_REQUIRED")) {
                nextSteps = "EMAIL_VERIFICATION_REQUIRED";
            } else if (nextStep.equalsIgnoreCase("NEWLY_REGISTERED_USER")) {
                nextSteps = "NEWLY_REGISTERED_USER";
            }
        }

        if (nextSteps != null) {
            showEmailStatus(context, nextSteps, loginResponse, transferFlowModel);
            return true;
        }
        return false;
    }

    public static SingleSource applyRiskMitigation(final TransferFlowModel transferFlowModel, final ExternalTransfersRiskMitigationResponse riskResponse) throws Throwable {
        // on success update external transfer model
        transferFlowModel.getXtModel().setRiskMitigation(riskResponse);
        // Always emits true once the response is stored; a failure can come only from the upstream
        // risk call.
        return Single.just(true);
    }


    /**
     * Display the correct email status
     *
     * @param context       The context used.
     * @param loginStatus   the login next step passed on to the enrollment page
     * @param loginResponse login response from external transfer session api
     */
    public static void showEmailStatus(final Context context, @NonNull final String loginStatus, final ExternalTransfersLoginResponse loginResponse, @NonNull final TransferFlowModel transferFlowModel) {
        String errorMessage;
        // Only PRIMARY emails decide the outcome; other emails are skipped.
        for (XTEmailDetail email : loginResponse.getEmails()) {

            if (email.getEmailType().equalsIgnoreCase(PRIMARY_EMAIL_TYPE)) {
                // PENDING opens the enrollment page and returns without any dialog.
                if (email.getStatus().equalsIgnoreCase("PENDING")) {
                    //status is pending, open enrollment page with the correct information.
                    openEmailEnrollment(loginStatus, email, loginResponse, transferFlowModel);
                    return;
                } else if (email.getStatus().equalsIgnoreCase("VERIFICATION_FAILED") || email.getStatus().equalsIgnoreCase("EXPIRED")) {
                    // The failed and expired cases share one message, formatted with the email
                    // address.
                    errorMessage = String.format(context.getString(R.string.xt_email_verification_failed), email.getEmailAddress());
                } else if (email.getStatus().equalsIgnoreCase("NOT_ADDED")) {
                    errorMessage = context.getString(R.string.xt_email_not_added);
                } else if (loginResponse.getEmails().size() > 1) {
                    continue;
                } else {
                    errorMessage = context.getString(R.string.service_unavailable);
                    break;
                }
                //Show error dialog
                showErrorDialog(context, errorMessage);
                return;
            }
        }
        // Reached when no primary email decided, including after the break above. Example: a
        // single primary email whose status is anything other than PENDING, VERIFICATION_FAILED,
        // EXPIRED or NOT_ADDED ends here.
        showErrorDialog(context, context.getString(R.string.service_unavailable));
    }

    /**
     * Opens the enrollment page with the given primary email information.
     *
     * @param loginStatus         the login next step stored in the enrollment model.
     * @param loginEmailDetail    the primary {@link XTEmailDetail} extracted from the request.
     * @param loginResponse       the current {@link ExternalTransfersLoginResponse}, used to retrieve the phone numbers.
     * @param flowModel           the current {@link TransferFlowModel}
     */
    public static void openEmailEnrollment(@NonNull final String loginStatus, final XTEmailDetail loginEmailDetail, @NonNull final ExternalTransfersLoginResponse loginResponse, @NonNull final TransferFlowModel flowModel) {

        // A null email detail makes this method a no-op, with no navigation.
        if (loginEmailDetail != null) {
            // The enrollment model is tied to the controller of the page that started the flow,
            // and carries the login status, the email and the response's phone numbers.
            XtEnrollmentModel model = new XtEnrollmentModel(flowModel.getFlowInitiator().getController());
            model.setLoginStatus(loginStatus);
            model.setEmailDetail(loginEmailDetail);
            model.setPhoneDetailList(loginResponse.getPhoneNumbers());

            NavigationEngine.newAction().asForward().withEnterAnimationFlag(true)
                    .withToPageControllerClass(EnrollmentPage.class)
                    .withPageData(model)
                    .navigate();
        }
    }

    public static void showErrorDialog(final Context context, final String errorMessage) {
        // The dialog offers only the OK button, with no listener. It is built non-cancelable and
        // is not closed by a touch outside it.
        new GenericDialog.Builder(context)
                .setMessage(errorMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }
}
