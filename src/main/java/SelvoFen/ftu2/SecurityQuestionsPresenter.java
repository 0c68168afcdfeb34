/*
 * Presenter for the Ftu security questions screen and for changing answers later. It loads groups
 * of selectable questions, serves a copy of one group per position, submits chosen answers with
 * the flow model's image caption, and then goes to sign-in or to email entry. It also loads the
 * customer's current challenge questions and updates answers with a password. Both constructors
 * register this presenter with the view, and each request is added to the shared
 * CompositeDisposable and observed on the Android main thread.
 */
package SelvoFen.ftu2;

import SelvoFen.analytics.ControlHubConfirmationEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.FtuService;
import SelvoFen.contracts.SecurityAnswerContract;
import SelvoFen.ftu.FtuEmailEntryFragment;
import SelvoFen.gs.NavigationEngine;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SecurityChallengeQuestionResponse;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdateSecurityAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdatedSecurityAnswer;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestion;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionAnswer;
import com.sytarix.mbl.android.module.models.app.model.ftu.SecurityQuestionResponse;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.model.ftu.FtuFlowModel;
import com.sytarix.mbl.functionality.ux.ftu.view.FtuSecurityQuestionsView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionsPresenter implements SecurityAnswerContract.SecurityAnswerPresenter {

    public final FtuSecurityQuestionsView view;
    /**
     * Null until loadSecurityQuestions succeeds; each inner list holds the choices offered at one
     * position.
     */
    public List<List<SecurityQuestion>> questionGroups;
    public final CompositeDisposable disposables;
    /**
     * Left null by the two-argument constructor, yet submitAnswers reads it, so submitAnswers must
     * only be called on instances built with the three-argument constructor.
     */
    public FtuFlowModel flowModel;

    public SecurityQuestionsPresenter(FtuSecurityQuestionsView view, FtuFlowModel flowModel, CompositeDisposable disposables) {
        this.view = view;
        this.view.setPresenter(this);
        this.flowModel = flowModel;
        this.disposables = disposables;
    }

    public SecurityQuestionsPresenter(FtuSecurityQuestionsView view, CompositeDisposable disposables) {
        this.view = view;
        this.view.setPresenter(this);
        this.disposables = disposables;
    }

    @Override
    public void loadSecurityQuestions() {
        disposables.add(ApiClient.getInstance().api(FtuService.class).getEnrollmentSecurityQuestions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SecurityQuestionResponse>() {
                    @Override
                    public void onSuccess(SecurityQuestionResponse securityQuestionResponse) {
                        // A null response shows the unknown error through applyVisibility and
                        // leaves questionGroups unchanged.
                        if (securityQuestionResponse != null) {
                            questionGroups = securityQuestionResponse.securityQuestionsList();
                            // The groups are stored before the view is reset, so
                            // getQuestionChoices already sees them if the view asks during
                            // resetState.
                            view.resetState();
                        } else {
                            view.applyVisibility(R.string.unknown_error);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        view.showErrorDialog(error.getMessage());
                    }
                }));
    }

    @Override
    public void loadChallengeQuestions() {
        disposables.add(ApiClient.getInstance().api(FtuService.class).getCustomerSecurityQuestions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SecurityChallengeQuestionResponse>() {
                    @Override
                    public void onSuccess(SecurityChallengeQuestionResponse challengeQuestionResponse) {
                        view.hideLoading();
                        // Both the response and its question list must be non-null before the view
                        // is updated.
                        if (challengeQuestionResponse != null && challengeQuestionResponse.securityChallengeQuestions() != null) {
                            view.setSelectedQuestions(challengeQuestionResponse.securityChallengeQuestions());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.hideLoading();
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        view.showErrorDialog(error.getMessage());
                    }
                }));
    }

    @Override
    public void submitAnswers(ArrayList<SecurityQuestionAnswer> answerList) {
        // The image caption from the flow model is sent along with the answers.
        disposables.add(ApiClient.getInstance().api(FtuService.class).submitSecurityAnswers(SecurityQAnswerRequest.create(flowModel.getImageCaption(), answerList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> voidApiResponse) {
                        // The view is reset on every reply, success included, before the outcome
                        // is handled.
                        view.resetAfterFailure();
                        if (voidApiResponse.errorBody() != null) {
                            PncError error = ErrorMapper.fromThrowableDefaultContext(new HttpException(voidApiResponse));
                            view.showErrorDialog(error.getMessage());
                        } else {
                            NavigationEngine.NavigationAction action;
                            // When the flow model says to exit the Ftu flow, the stack is popped
                            // back to the sign-in page and a fresh sign-in page is pushed;
                            // otherwise the flow continues to email entry.
                            if (flowModel.isExitFtuFlow()) {
                                NavigationEngine.getInstance().popAndCleanUntil(SignInFragment.class);
                                action = NavigationEngine.newAction()
                                        .withEnterAnimationFlag(true)
                                        .asForward()
                                        .withToPageControllerClass(SignInFragment.class);
                            } else {
                                action = NavigationEngine.newAction()
                                        .withEnterAnimationFlag(true)
                                        .asForward()
                                        .withToPageControllerClass(FtuEmailEntryFragment.class);
                            }
                            // One navigate call serves whichever action the branch built.
                            action.navigate();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.resetAfterFailure();
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        view.showErrorDialog(error.getMessage());
                    }
                }));
    }

    @Override
    public ArrayList<SecurityQuestion> getQuestionChoices(int position) {
        // A new list is built on every call, so changes by the caller never touch questionGroups;
        // before loading it is empty.
        ArrayList<SecurityQuestion> questionList = new ArrayList<>();
        if (questionGroups != null) {
            try {
                // Copies the group at that position, for example position 1 of three groups copies
                // the second group.
                questionList.addAll(questionGroups.get(position));
            } catch (ArrayIndexOutOfBoundsException e) {
                UndeliverableErrorLogger.logUndeliverable(e);
            }
        }
        return questionList;
    }

    @Override
    public void updateSecurityAnswers(List<UpdatedSecurityAnswer> qAnswerList, String password) {
        disposables.add(ApiClient.getInstance().api(FtuService.class).updateSecurityAnswers(UpdateSecurityAnswerRequest.create(password, qAnswerList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> voidApiResponse) {
                        view.resetAfterFailure();
                        if (voidApiResponse.errorBody() != null) {
                            PncError error = ErrorMapper.fromThrowableDefaultContext(new HttpException(voidApiResponse));
                            // The same locked-account code is handled here as in
                            // SecurityChallengePresenter, showing a resource message instead of
                            // the server text.
                            if (error.getCode().equalsIgnoreCase("mbl.customer.0609")) {
                                view.showMessageDialog(view.getContext().getResources().getString(R.string.security_answer_account_locked));
                            } else {
                                view.showErrorDialog(error.getMessage());
                            }
                        } else {
                            view.showAnswerUpdatedDialog();
                            navigateHome();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.resetAfterFailure();
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        view.showErrorDialog(error.getMessage());
                    }
                }));
    }

    /**
     * Only records a security questions confirmation analytics event; it performs no navigation.
     */
    private void navigateHome() {
        AdobeAnalytics.trackAction(ControlHubConfirmationEvent.createSecurityQuestionsConfirmation(null));
    }
}
