/*
 * Runs a question-and-answer MFA step for real-time account verification. onPageLoaded stores the
 * page data and builds the QnaPrompt summary shown by the view. The answer callbacks write answers
 * into that page data and rerun updateSubmitEnabled. onBack builds an MFA request from the
 * response's params and the answers, and submits it through the model. The model's result goes to
 * onVerifySuccess or handleError, which both update the navigator and dismiss the view.
 */
package SelvoFen.RealTimeVerification;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import SelvoFen.externaltransfer.QnaContract;
import SelvoFen.externaltransfer.QnaPrompt;
import SelvoFen.wire.rtv.RtvMfaService;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.RealTimeAccountVerificationParam;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.verification.realtime.qna.XtRtvMfaQuestionAnswerPageData;

import java.util.Objects;

import java.util.List;

/**
 * Real-Time Verification's MFA response presenter
 *
 */
public class RealTimeVerificationPresenter implements QnaContract.QnaCallbacks {

	@NonNull
	public final QnaContract.QnaView view;
	@NonNull
	public final QnaContract.QnaListener navigator;
	@NonNull
	public final RtvMfaService model;

	/**
	 * Null until onPageLoaded receives non-empty QnA params.
	 */
	public QnaPrompt summary;
	public XtRtvMfaQuestionAnswerPageData questionData;

	public RealTimeVerificationPresenter(@NonNull QnaContract.QnaView view,
										 @NonNull QnaContract.QnaListener navigator,
										 @NonNull RtvMfaService model) {
		this.view = view;
		this.navigator = navigator;
		this.model = model;
		view.setPresenter(this);
		view.showLoading();
		view.clearInput();
	}

	/**
	 * Because && binds tighter than ||, the answer-2 check applies only when the summary's
	 * secondary answer is non-blank. Example: with a secondary answer present, answer1 "a" and
	 * answer2 "" still count as incomplete, while answer2 "b" completes it.
	 */
	private void updateSubmitEnabled() {
		// ensure our data is loaded
		if (questionData == null || summary == null ||
				// ensure first answer is filled
				TextFormatter.isBlank(questionData.getAnswer1()) ||
				// ensure second answer is filled (if there)
				!TextFormatter.isBlank(summary.getSecondaryAnswer()) && TextFormatter.isBlank(questionData.getAnswer2())) {
            // showLoading marks the incomplete state; hideLoading marks all required answers
            // present.
            view.showLoading();
		} else {
            view.hideLoading();
        }
	}

	@Override
	public void onNext() {
		view.onResume();
		view.focusAnswerField();
	}

	@Override
	public void onBack() {
		navigator.showVerifying();
		view.showNetworkError();
		// Without page data nothing is built or submitted.
		XtRtvMfaQuestionAnswerPageData pageData = this.questionData;
		if(pageData != null) {
			XtRtvMFAResponse response = pageData.getXtRtv1MFAResponse();
			// Params are read by fixed index, 0 to 2, plus 3 in the two-answer case; a shorter
			// list throws IndexOutOfBoundsException.
			List<RealTimeAccountVerificationParam> params = response.getRealTimeAccountVerificationParams();

			String cfId = pageData.getXtRtv1MFAResponse().getCfiId();
			String param1Name = params.get(0).getName();
			String param1Value = params.get(0).getValue();
			String param2Name = params.get(1).getName();
			String param2Value = params.get(1).getValue();
			String param3Name = params.get(2).getName();
			String runId = pageData.getXtRtv1MFAResponse().getRunId();

			XtRtvMFARequest request;
			// Requires summary, which onPageLoaded sets only when the QnA params are non-empty.
			// Without a secondary answer only answer 1 is sent. Otherwise the fourth param name
			// and answer 2 are added.
			if (summary.getSecondaryAnswer() == null) {
				request = XtRtvMFARequest.create2Mfa(
						cfId,
						param1Name, param1Value,
						param2Name, param2Value,
						param3Name, pageData.getAnswer1(), Objects.requireNonNull(runId));
			} else {
				String param4Name = params.get(3).getName();
				String answer1 = pageData.getAnswer1();
				String answer2 = pageData.getAnswer2();
				request = XtRtvMFARequest.create3Mfa(
						cfId,
						param1Name, param1Value,
						param2Name, param2Value,
						param3Name, answer1,
						param4Name, answer2,
						Objects.requireNonNull(runId));
			}
			// A successful reply goes to onVerifySuccess and a PncError goes to handleError.
			model.submitRequest(request, this::onVerifySuccess, this::handleError);
		}
	}

	/**
	 * Input update callback, triggers submit enablement
	 *
	 * @param answer answer from mfa
	 */
	@Override
	public void onAnswerChanged(String answer) {
		// Requires onPageLoaded to have run first, because questionData is null before that.
		questionData.setAnswer1(answer);
		updateSubmitEnabled();
	}

	@Override
	public void onPageLoaded(@NonNull final XtRtvMfaQuestionAnswerPageData questionData) {
		this.questionData = questionData;

		// With no QnA params the summary is not built or replaced, and only the submit state is
		// recomputed.
		if (questionData.getQnAParams().isEmpty()) {
			updateSubmitEnabled();
			return;
		}

		List<RealTimeAccountVerificationParam> params = questionData.getQnAParams();
		String hint1 = params.get(0).getValue();

		String hint2 = null;
		// One param gives a null second hint and clearInput; two or more take the second hint and
		// call clearAnswers.
		if (params.size() > 1) {
			hint2 = params.get(1).getValue();
			view.clearAnswers();
		} else {
			view.clearInput();
		}

		String answer1 = questionData.getAnswer1();
		String answer2 = questionData.getAnswer2();

		Pair<String, String> question1 = new Pair<>(hint1, answer1);
		Pair<String, String> question2 = new Pair<>(hint2, answer2);
		XtRtvMFAResponse xtRtv1MFAResponse = questionData.getXtRtv1MFAResponse();

		String bankName = xtRtv1MFAResponse.getBankName();
		String nickName;
		// Falls back to the account type when there is no nickname.
		if (xtRtv1MFAResponse.getNickname() != null) {
			nickName = xtRtv1MFAResponse.getNickname();
		} else {
			nickName = xtRtv1MFAResponse.getAccountType();
		}
		String maskedAccountNumber = xtRtv1MFAResponse.getMaskedAccountNumber();
		summary = new QnaPrompt(bankName, nickName, maskedAccountNumber,
				question1, question2);

		view.showQuestions(summary);
		updateSubmitEnabled();
	}

	@Override
	public void onHintRequested(String answer) {
		// Stores its argument as the second answer, then recomputes the submit state.
		questionData.setAnswer2(answer);
		updateSubmitEnabled();
	}

	public final void handleVerificationResponse(final XtRtvMFAResponse response) {
		// The navigator decides whether the response needs another attempt; if so the status is
		// shown, otherwise the success screen opens.
		if (navigator.shouldRetryVerification(response)) {
			view.onResume();
			navigator.showVerificationStatus(response.getRtVerificationStatus());
		} else {
			navigator.navigateToVerificationSuccess();
		}
	}

	/**
	 * Sets up the toolbar and dismisses the view before the error is shown.
	 */
	public final void handleError(@NonNull final PncError error) {
		navigator.setupToolbar();
		view.dismiss();

		view.onResume();
		navigator.showError(error);
	}

	/**
	 * The response is handled before the toolbar is set up and the view is dismissed.
	 */
	public final void onVerifySuccess(@NonNull XtRtvMFAResponse response) {
		handleVerificationResponse(response);
		navigator.setupToolbar();
		view.dismiss();
	}

	@Override
	public void onCancel() {
		navigator.showExitDialog();
	}
}
