/*
 * Routes a transfer held for risk review to extra verification by the RiskStatus source: OTP goes
 * straight to AdditionalVerificationPage, VERID or KBA first fetch knowledge-based questions, and
 * any other source does nothing. The confirmation model built in handleRiskMitigation carries the
 * risk data onward, with KBA questions added by loadKbaQuestions. A progress dialog is held in the
 * dialog field between showLoadingDialog and dismissLoadingDialog, and each KBA result dismisses
 * it before navigating or showing an error dialog. Which KBA endpoint is called depends on the
 * shared TransferFlowModel.
 */
package SelvoFen.transfer3;

import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.externaltransfer4.ExternalTransferKbaRepository;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.externaltransfer6.AdditionalVerificationPage;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAAnswer;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKnowledgeBasedAuthQuestions;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTMitigationOTP;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.risk_mitigation.XTRiskMitigation;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.Answers;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.KnowledgeBasedAuthQuestions;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.OuterExternalTransferKbaResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskSource;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * RiskMitigationHandler handles risk mitigation logic based on the risk status
 * It decides whether to navigate to KBA, OTP, or show error dialogs
 */
public class RiskMitigationHandler {
    public RiskStatus riskStatus;
    public Context context;
    /**
     * Progress dialog from showLoadingDialog, or null when none is held; dismissLoadingDialog
     * resets it to null.
     */
    public GenericDialog dialog = null;

    public RiskMitigationHandler(@NonNull Context context, @NonNull RiskStatus riskStatus) {
        this.context = context;
        this.riskStatus = riskStatus;
    }

    /**
     * Used by the anonymous observers in loadKbaQuestions through RiskMitigationHandler.this.
     */
    public static void handleError(RiskMitigationHandler handler, Throwable throwable) {
        handler.showErrorDialog(throwable);
    }

    public static void hideLoading(RiskMitigationHandler handler) {
        handler.dismissLoadingDialog();
    }

    public void handleRiskMitigation() {

        // The remaining-attempt count from riskStatus is passed as text, so 3 becomes "3".
        XTMitigationOTP xtMitigationOTP = new XTMitigationOTP(
            null,
            "5",
            String.valueOf(riskStatus.getRemainingAttempts())
        );
        // Built before the source is checked, so the OTP page and the KBA route receive the same
        // model, carrying the risk source in XTRiskMitigation.
        XtConfirmationModel xtConfirmationModel = XtConfirmationModel.create(
            com.sytarix.ecommerce.mobile.R.string.xt_transaction_hold_verify_popup_message,
            com.sytarix.ecommerce.mobile.R.string.transfer_successful,
            R.string.ok,
            null,
            new XTRiskMitigation(riskStatus.getSource(), -1L, xtMitigationOTP),
            false,
            null,
            null,
            null,
            null,
            null,
            true
        );
        // Sources are matched case-insensitively against enum names, so "otp" also selects OTP; a
        // null source equals no name, and any unmatched source leaves the method without
        // navigating.
        if (RiskSource.OTP.name().equalsIgnoreCase(riskStatus.getSource())) {
            /* navigate to OTP flow */
            NavigationEngine.newAction()
                .forward()
                .data(xtConfirmationModel)
                .pageClass(AdditionalVerificationPage.class)
                .clearBackStack(true)
                .start();
        } else if (RiskSource.VERID.name().equalsIgnoreCase(riskStatus.getSource())
            || RiskSource.KBA.name().equalsIgnoreCase(riskStatus.getSource())) {
            /* navigate to KBA flow */
            loadKbaQuestions(xtConfirmationModel);
        }
    }

    public final void loadKbaQuestions(final XtConfirmationModel xtConfirmationModel) {
        // Shown before the request; every success and error callback below dismisses it first.
        showLoadingDialog();
        // A null flow model takes the else branch, so the XT-form KBA endpoint is the default.
        BaseTransferModel model = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();
        // Raw Single and observer types let either branch assign its own response type; the
        // request starts only at the single subscribe at the end.
        Single kba;
        LoggingSingleObserver observer;
        // When the flow model requires external-transfer KBA, the response must be converted into
        // the XT models; otherwise fetchXtKbaResponse already yields an XTKBAResponse and is
        // observed on the main thread.
        if (model != null && model.requiresExternalTransferKba()) {
            kba = new ExternalTransferKbaRepository(
                ApiClient.getInstance()).fetchExternalTransferKba();

            observer = new LoggingSingleObserver<OuterExternalTransferKbaResponse>() {
                @Override
                public void onSuccess(OuterExternalTransferKbaResponse kbaResponse) {
                    hideLoading(RiskMitigationHandler.this);

                    List<XTKnowledgeBasedAuthQuestions> questionsList = new ArrayList<>();

                    // A null question list leaves questionsList empty and the confirmation page
                    // still opens; each question keeps its answers in order, each mapped to an
                    // XTKBAAnswer of option id and text.
                    if (kbaResponse.getKnowledgeBasedAuthQuestions() != null) {
                        for (KnowledgeBasedAuthQuestions question : kbaResponse.getKnowledgeBasedAuthQuestions()) {
                            List<XTKBAAnswer> answerList = new ArrayList<>();
                            for (Answers answer : question.getAnswers()) {
                                answerList.add(new XTKBAAnswer(
                                    answer.getOptionId(),
                                    answer.getOptionText()
                                ));
                            }
                            questionsList.add(new XTKnowledgeBasedAuthQuestions(
                                question.getQuestionId(),
                                question.getQuestionText(),
                                question.getQuestionType(),
                                answerList
                            ));
                        }
                    }
                    // Passes the risk reference, message id, idv reference and idv sequence ids
                    // through unchanged alongside the converted questions.
                    XTKBAResponse xtkbaResponse = new XTKBAResponse(
                        kbaResponse.getRiskReferenceIdentifier(),
                        kbaResponse.getMessageId(),
                        kbaResponse.getIdvReferenceId(),
                        kbaResponse.getIdvSequenceId(),
                        questionsList,
                        null
                    );
                    // A copy of the base model gets the KBA response and has the selected phone
                    // number and option set to null.
                    XtConfirmationModel confirmationModel
                        = xtConfirmationModel.toBuilder()
                        .xtkbaResponse(xtkbaResponse)
                        .selectedPhoneNumber(null)
                        .selectedOption(null)
                        .build();
                    // Forward navigation keeps the back stack, unlike the OTP route, which clears
                    // it.
                    NavigationEngine.newAction()
                        .forward()
                        .pageClass(XtKbaConfirmationFragment.class)
                        .data(confirmationModel)
                        .start();
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                    // The progress dialog is dismissed before the error dialog is built.
                    hideLoading(RiskMitigationHandler.this);
                    handleError(RiskMitigationHandler.this, throwable);
                }
            };
        } else {
            kba = new ExternalTransferKbaRepository(
                ApiClient.getInstance()).fetchXtKbaResponse()
                .observeOn(AndroidSchedulers.mainThread());

            observer = new LoggingSingleObserver<XTKBAResponse>() {
                @Override
                public void onSuccess(XTKBAResponse xtkbaResponse) {
                    hideLoading(RiskMitigationHandler.this);
                    XtConfirmationModel confirmationModel
                        = xtConfirmationModel.toBuilder()
                        .xtkbaResponse(xtkbaResponse)
                        .selectedPhoneNumber(null)
                        .selectedOption(null)
                        .build();
                    NavigationEngine.newAction()
                        .forward()
                        .pageClass(XtKbaConfirmationFragment.class)
                        .data(confirmationModel)
                        .start();
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                    hideLoading(RiskMitigationHandler.this);
                    handleError(RiskMitigationHandler.this, throwable);
                }
            };
        }

        kba.subscribe(observer);
    }

    /**
     * Logs the error, then uses ErrorMapper's default-context message as the text of a
     * non-cancelable dialog with an OK button.
     */
    public final void showErrorDialog(Throwable throwable) {
        UndeliverableErrorLogger.logUndeliverable(throwable);
        String errorMessage = ErrorMapper.fromThrowableDefaultContext(throwable).getMessage();
        new GenericDialog.Builder(context)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.ok, null)
            .setButtonMode(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .create();
    }

    public final void dismissLoadingDialog() {
        // Copies the field, dismisses it and clears the field, so a second call does nothing.
        GenericDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
    }

    public final void showLoadingDialog() {
        // Replaces the dialog field with a progress dialog that back presses and outside touches
        // cannot cancel.
        dialog = new GenericDialog.Builder(context).asProgress()
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .create();
    }
}
