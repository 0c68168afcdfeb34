/*
 * Presenter for the ControlHubSecurityQuestionsView screen. loadChallengeQuestions fetches the
 * customer's current questions and hands them to the view, and updateSecurityAnswers sends new
 * answers with the password, then shows a locked-account message, an error dialog, or a success
 * dialog. Loading, submitting and listing question choices are handed to SecurityQuestionUtils
 * with this presenter passed in. Replies are observed on the Android main thread, where every view
 * call is made.
 */
package SelvoFen.ftu2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.analytics.ControlHubConfirmationEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.FtuService;
import SelvoFen.contracts.SecurityAnswerContract;
import SelvoFen.ftu3.SecurityQuestionUtils;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.securityquestions.ControlHubSecurityQuestionsView;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.SecurityChallengeQuestionResponse;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdateSecurityAnswerRequest;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.UpdatedSecurityAnswer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

public final class SecurityChallengePresenter implements SecurityAnswerContract.SecurityAnswerPresenter {

    /**
     * Set once in the constructor, and every callback reads it at the time the reply arrives.
     */
    @NotNull
    public ControlHubSecurityQuestionsView view;

    public SecurityChallengePresenter(@NonNull @NotNull ControlHubSecurityQuestionsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void loadSecurityQuestions() {
        SecurityQuestionUtils.clearQuestions(this);
    }

    @Override
    public void loadChallengeQuestions() {
        ApiClient.getInstance()
                .api(FtuService.class)
                .getCustomerSecurityQuestions()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<SecurityChallengeQuestionResponse>() {
                    @Override
                    public void onSuccess(@NotNull SecurityChallengeQuestionResponse securityChallengeQuestionResponse) {
                        Intrinsics.checkNotNullParameter(securityChallengeQuestionResponse, "securityChallengeQuestionResponse");
                        view.hideLoading();
                        // Loading is hidden first on both paths; a null question list leaves the
                        // view's current selection unchanged.
                        if (securityChallengeQuestionResponse.securityChallengeQuestions() != null) {
                            view.setSelectedQuestions(securityChallengeQuestionResponse.securityChallengeQuestions());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        view.hideLoading();
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        String message = error.getMessage();
                        // A null message becomes an empty string, so the dialog always receives a
                        // non-null String.
                        view.showErrorDialog(message == null ? "" : message);
                    }
                });
    }

    @Override
    public void submitAnswers(ArrayList answerList) {
        SecurityQuestionUtils.saveQuestions(this, answerList);
    }

    @Override
    public ArrayList getQuestionChoices(int position) {
        return SecurityQuestionUtils.loadQuestion(this, position);
    }

    @Override
    public void updateSecurityAnswers(@NotNull List<UpdatedSecurityAnswer> qAnswerList, @NotNull String password) {
        Intrinsics.checkNotNullParameter(qAnswerList, "qAnswerList");
        Intrinsics.checkNotNullParameter(password, "password");
        ApiClient.getInstance()
                .api(FtuService.class)
                .updateSecurityAnswers(UpdateSecurityAnswerRequest.create(password, (List) qAnswerList))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(@NotNull Response<Void> voidResponse) {
                        Intrinsics.checkNotNullParameter(voidResponse, "voidResponse");
                        // Runs for every reply, success included, before the outcome is handled.
                        view.resetAfterFailure();
                        if (voidResponse.errorBody() != null) {
                            PncError error = ErrorMapper.fromThrowableDefaultContext(new HttpException(voidResponse));
                            // Kotlin's StringsKt.equals with ignoreCase true accepts a null code
                            // and returns false for it, so a missing code falls through to the
                            // generic error dialog.
                            if (StringsKt.equals(error.getCode(), "mbl.customer.0609", true)) {
                                // For the locked-account code the text comes from a string
                                // resource, not from the server message.
                                view.showMessageDialog(view.getContext().getResources().getString(R.string.security_answer_account_locked));
                            } else {
                                String message = error.getMessage();
                                view.showErrorDialog(message == null ? "" : message);
                            }
                        } else {
                            view.showAnswerUpdatedDialog();
                            navigateHome();
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        view.resetAfterFailure();
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        String message = error.getMessage();
                        view.showErrorDialog(message == null ? "" : message);
                    }
                });
    }

    /**
     * Only records a security questions confirmation analytics event with a null argument; it
     * triggers no navigation.
     */
    public final void navigateHome() {
        AdobeAnalytics.trackAction(ControlHubConfirmationEvent.createSecurityQuestionsConfirmation(null));
    }
}
