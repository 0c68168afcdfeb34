/*
 * Drives a knowledge-based authentication quiz inside an external transfer. The view reports one
 * answer at a time, and the presenter collects them. After the last question it sends all the
 * answers together and routes the reply to another round of questions, the confirmation page, or
 * error handling. transferFlowModel.isReady() chooses between two request paths. One builds an
 * outer verify request and converts the outer reply with toKbaResponse; the other posts a legacy
 * XTKBAResponse. answeredQuestions and currentQuestionNumber carry state between calls and are
 * reset after each submission and before each refetch, and setConfirmationModel must run before
 * any reply can reach showConfirmationPage.
 */
package SelvoFen.Transfer;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.ExternalTransfer.KbaQuestionsView;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.externaltransfer4.ExternalTransferKbaRepository;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.network.ApiResponse;
import SelvoFen.network.ApiResponseError;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.transfer3.XtKbaContract;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAAnswer;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKnowledgeBasedAuthQuestions;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request.OuterVerifyExternalTransferKbaRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request.QueryList;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request.RiskMitigationQueryDetails;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.Answers;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.KnowledgeBasedAuthQuestions;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.OuterExternalTransferKbaResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.ExternalTransfersRiskMitigationResponse;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTConfirmationPageController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExternalTransferKbaPresenter implements XtKbaContract.Presenter {

    /**
     * handleKbaError pairs each mbl code with an outer-api code: 0703 with 1016 (back to code
     * entry) and 0704 with 1013 (refetch questions).
     */
    public static final String ERROR_CODE_0703 = "mbl.transfer.external.0703";
    public static final String ERROR_CODE_0704 = "mbl.transfer.external.0704";
    public static final String ERROR_CODE_1013 = "mbf.mbf-external-transfers-outer-api.1013";
    public static final String ERROR_CODE_1016 = "mbf.mbf-external-transfers-outer-api.1016";

    public XtKbaContract.View view;
    public XtConfirmationModel confirmationModel;
    public TransferFlowModel transferFlowModel;
    /**
     * One entry per answered question, in question order, each a copy of the question holding only
     * the chosen answer; entry i is read back against question i when the request is built.
     */
    public List<XTKnowledgeBasedAuthQuestions> answeredQuestions = new ArrayList<>();
    /**
     * One-based index of the question now waiting for an answer, so question 1 is read from list
     * index 0.
     */
    public int currentQuestionNumber = 1;

    /**
     * Registering with the view lets it call onAnswersSubmitted, onResendCode and the other
     * contract methods on this instance.
     */
    public ExternalTransferKbaPresenter(KbaQuestionsView view, TransferFlowModel transferFlowModel) {
        this.view = view;
        this.transferFlowModel = transferFlowModel;
        view.setPresenter(this);
    }

    @Override
    public void onContinue() {
        // The transfer model is cleared before leaving, so a later transfer starts without this
        // flow's data.
        transferFlowModel.getXtModel().clear();

        NavigationEngine.NavigationAction navigationAction = NavigationEngine
                .newAction().asForward().withEnterAnimationFlag(true);

        // The target defaults to the landing fragment. When ensureHubModule reports a tab other
        // than 4, the flow initiator's controller is used instead, and if that controller is
        // itself the landing fragment, hub module 4 is also requested; with tab 4 the landing
        // fragment is used as is.
        int tabId = NavigationEngine.getInstance().ensureHubModule();
        Class cls = TransferLandingFragment.class;
        if (tabId != 4) {
            cls = transferFlowModel.getFlowInitiator().getController();
            if (cls.equals(TransferLandingFragment.class)) {
                navigationAction.withHubModule(4);
            }
        }

        // Writing the chosen class back keeps the initiator pointing at the page actually
        // navigated to.
        transferFlowModel.getFlowInitiator().setController(cls);
        navigationAction.withToPageControllerClass(cls);

        // clearStackWithData is added only when the target is already on the back stack; otherwise
        // the navigation is a plain forward one.
        if (NavigationEngine.getInstance().hasPageInStack(cls)) {
            //noinspection unchecked
            navigationAction.clearStackWithData(cls);
        }

        navigationAction.navigate();
    }

    @Override
    public void onAnswersSubmitted(XTKBAAnswer answer, XTKBAResponse response) {

        final List<XTKnowledgeBasedAuthQuestions> questions = response.getKnowledgeBasedAuthQuestions();

        // The response carries the full question list on every call, and the counter picks the one
        // just answered; with three questions, calls 1, 2 and 3 read indexes 0, 1 and 2.
        XTKnowledgeBasedAuthQuestions question = questions.get(currentQuestionNumber - 1);
        answeredQuestions.add(new XTKnowledgeBasedAuthQuestions(question.getQuestionId(), question.getQuestionText(),
                question.getQuestionType(), Collections.singletonList(answer)));

        // Tracing three questions: after the first answer, 1 < 3 so the counter becomes 2; after
        // the second, 2 < 3 so it becomes 3; after the third, 3 < 3 is false and the batch is
        // sent.
        if (currentQuestionNumber < questions.size()) {
            // The value passed is the count of questions answered before this one, so 0 after the
            // first answer and 1 after the second.
            view.setAttemptsLeft(currentQuestionNumber - 1);
            currentQuestionNumber++;
        } else {
            // KbaQuestionsView.showErrorDialog cancels the answer timer while the answers are sent.
            view.showErrorDialog();
            view.showProgress();
            Single<?> single;

            LoggingSingleObserver observer;
            // isReady() selects the outer-api verify request; otherwise the legacy submit endpoint
            // is used.
            if (transferFlowModel.isReady()) {

                List<QueryList> queryLists = new ArrayList<>();
                for (int i = 0; i < questions.size(); i++) {
                    XTKnowledgeBasedAuthQuestions q = questions.get(i);
                    // Takes the single answer stored for question i, which relies on
                    // answeredQuestions having exactly one entry per question in the same order.
                    XTKBAAnswer a = answeredQuestions.get(i).getAnswers().get(0);
                    QueryList queryList;
                    // A null question id is sent as an empty string; text, type and the chosen
                    // option pass through unchanged.
                    queryList = new QueryList(q.getQuestionId() != null ? q.getQuestionId() : "",
                            q.getQuestionText(), q.getQuestionType(), a.getOptionId(),
                            a.getOptionText());
                    queryLists.add(queryList);
                }

                RiskMitigationQueryDetails riskQueryDetails = new RiskMitigationQueryDetails(response.getReferenceId(), response.getIdvReferenceId(), response.getIdvSequenceId(),
                        response.getMessageId(), queryLists);
                OuterVerifyExternalTransferKbaRequest verifyExternalTransferKbaRequest = new OuterVerifyExternalTransferKbaRequest(riskQueryDetails);

                single = new ExternalTransferKbaRepository(ApiClient.getInstance())
                        .verifyExternalTransferKba(verifyExternalTransferKbaRequest);

                observer = new LoggingSingleObserver<OuterExternalTransferKbaResponse>() {
                    @Override
                    public void onSuccess(OuterExternalTransferKbaResponse response) {
                        view.hideProgress();
                        // IN_PROGRESS with a non-empty question list starts another round: the
                        // outer reply is converted and shown as new questions.
                        if (response.getValidateKbaStatus() != null && response.getValidateKbaStatus().equals("IN_PROGRESS") && response.getKnowledgeBasedAuthQuestions() != null && !response.getKnowledgeBasedAuthQuestions().isEmpty()) {
                            view.showKbaQuestions(toKbaResponse(response));
                        } else if (response.getValidateKbaStatus() != null && response.getValidateKbaStatus().equals("SUCCESS") || response.getKnowledgeBasedAuthQuestions() == null || response.getKnowledgeBasedAuthQuestions().isEmpty()) {
                            showConfirmationPage();
                        } else {
                            // Any other status with questions present is passed as a bare
                            // Throwable, so the code mapped for it in handleKbaError decides what
                            // the user sees.
                            handleKbaError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideProgress();
                        handleKbaError(throwable);
                    }
                };

            } else {
                // In the legacy request the question slot is null and the answered list goes in
                // the last slot.
                XTKBAResponse kbaResponse = new XTKBAResponse(response.getReferenceId(), response.getMessageId(), response.getIdvReferenceId(),
                        response.getIdvSequenceId(), null, answeredQuestions);
                single = new ExternalTransferKbaRepository(ApiClient.getInstance())
                        .submitKbaResponse(kbaResponse)
                        .observeOn(AndroidSchedulers.mainThread());

                observer = new LoggingSingleObserver<ApiResponse<XTKBAResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<XTKBAResponse> response) {
                        view.hideProgress();

                        // A 204 means the answers were accepted; a body carries further questions;
                        // an error body is wrapped as ApiResponseError so handleKbaError can read
                        // its code. With none of these, only the progress indicator is hidden.
                        if (response.code() == 204) {
                            showConfirmationPage();
                        } else if (response.body() != null) {
                            view.showKbaQuestions(response.body());
                        } else if (response.error() != null) {
                            ApiResponseError error = new ApiResponseError(response);
                            handleKbaError(error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideProgress();
                        handleKbaError(e);
                    }
                };
            }

            single.subscribe(observer);
            // Reassigning instead of clearing leaves the list already handed to the legacy request
            // unchanged, even though the reset runs before the reply arrives.
            resetAnswers();
        }
    }

    private void resetAnswers() {
        currentQuestionNumber = 1;
        answeredQuestions = new ArrayList<>();
    }

    @Override
    public int getAttemptCount() {
        ExternalTransfersLoginResponse response = transferFlowModel.getXtModel()
                .getLoginResponse();
        if (transferFlowModel.isReady()) {

            ExternalTransfersRiskMitigationResponse riskResponse = transferFlowModel.getXtModel().getRiskMitigationResponse();
            return (riskResponse.getTimeOutAnsweringKBAInSeconds() != null) ?
                    riskResponse.getTimeOutAnsweringKBAInSeconds() :
                    120;

        } else if (response != null) {
            return response.getTimeOutAnsweringKBAInSeconds();
        } else {
            return 0;
        }
    }

    @Override
    public void onResendCode() {
        // Resets the collected answers first, so the fresh question set starts again at question
        // 1.
        resetAnswers();
        view.showProgress();

        Single<?> single;
        LoggingSingleObserver observer;

        if (transferFlowModel.isReady()) {
            // The outer fetch's reply is always converted and shown as questions; unlike the
            // verify path, its status is not checked.
            single = new ExternalTransferKbaRepository(ApiClient.getInstance()).fetchExternalTransferKba();

            observer = new LoggingSingleObserver<OuterExternalTransferKbaResponse>() {
                @Override
                public void onSuccess(@NonNull OuterExternalTransferKbaResponse response) {
                    view.hideProgress();
                    view.showKbaQuestions(toKbaResponse(response));
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                    view.hideProgress();
                    handleKbaError(throwable);
                }
            };

        } else {
            // The legacy fetch runs on the io scheduler and delivers its result on the Android
            // main thread.
            single = new ExternalTransferKbaRepository(ApiClient.getInstance())
                    .fetchXtKbaResponse()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            observer = new LoggingSingleObserver<XTKBAResponse>() {
                @Override
                public void onSuccess(XTKBAResponse response) {
                    view.hideProgress();
                    view.showKbaQuestions(response);
                }

                @Override
                public void onError(Throwable e) {
                    view.hideProgress();
                    handleKbaError(e);
                }
            };
        }

        single.subscribe(observer);
    }

    public final void handleKbaError(Throwable e) {
        UndeliverableErrorLogger.logUndeliverable(e);
        // ErrorMapper turns the throwable into an error whose code selects the branch; any code
        // not listed here shows the generic transfer-unavailable message.
        final String code = ErrorMapper.fromThrowableDefaultContext(e).getCode();
        switch (code) {
            case ERROR_CODE_1016:
            case ERROR_CODE_0703:
                view.showCodeEntry();
                break;
            case ERROR_CODE_1013:
            case ERROR_CODE_0704:
                // These codes trigger a fresh question fetch through onResendCode, whose errors
                // come back through this method.
                onResendCode();
                break;
            default:
                view.showErrorRes(R.string.transfer_unavailable_msg);
                break;
        }
    }

    /**
     * Converts an outer-api reply into the legacy XTKBAResponse the view shows, copying each
     * question and its option list. A null question list yields an empty list rather than null.
     */
    public final XTKBAResponse toKbaResponse(OuterExternalTransferKbaResponse response) {
        List<XTKBAAnswer> answersList;
        List<XTKnowledgeBasedAuthQuestions> questionsList = new ArrayList<>();
        if (response.getKnowledgeBasedAuthQuestions() != null) {
            for (KnowledgeBasedAuthQuestions q : response.getKnowledgeBasedAuthQuestions()) {
                answersList = new ArrayList<>();
                for (Answers a : q.getAnswers()) {
                    answersList.add(new XTKBAAnswer(a.getOptionId(), a.getOptionText()));
                }
                questionsList.add(new XTKnowledgeBasedAuthQuestions(q.getQuestionId(), q.getQuestionText(), q.getQuestionType(), answersList));
            }
        }
        // The outer riskReferenceIdentifier fills the reference id slot, and the
        // answered-questions slot is left null because nothing has been answered yet.
        return new XTKBAResponse(response.getRiskReferenceIdentifier(), response.getMessageId(), response.getIdvReferenceId(), response.getIdvSequenceId(), questionsList, null);
    }

    public final void showConfirmationPage() {
        // When the flow came from the hold popup, the model's text and button label are shown in
        // place of navigating.
        if (confirmationModel.isComingFromHoldPopup()) {
            view.showAttemptLimits(confirmationModel.displayText(), confirmationModel.buttonText());
        } else {
            XTConfirmationPageController controller = PluginRegistry.getPlugin(XTConfirmationPageController.class);
            // The confirmation loader is cleared on the shared controller before confirmationModel
            // is handed over as page data.
            controller.setConfirmationLoader(null);
            NavigationEngine.newAction().asForward().withToPageController(controller).withPageData(confirmationModel).navigate();
        }
    }

    public void setConfirmationModel(XtConfirmationModel confirmationModel) {
        this.confirmationModel = confirmationModel;
    }
}
