/*
 * Presents a timed knowledge-based authentication quiz: showKbaQuestions starts a timer, stores
 * the response, and inflates one card per question, with only the first card visible, and each
 * card has one radio row per answer. Checking a row records its button in selectedButton, puts the
 * answer in the button's tag and enables submit, which sends that answer and the stored response
 * to the presenter. setAttemptsLeft slides from one card to the next and turns submit off again.
 * The presenter must be set before showKbaQuestions because loadQuestions reads its attempt count,
 * and the handlers use it without null checks.
 */
package SelvoFen.ExternalTransfer;

import SelvoFen.accessibility.AnimationUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.binding3.KbaQuestionBinding;
import SelvoFen.binding3.KbaScreenBinding;
import SelvoFen.binding3.RowWithCheckboxBinding;
import SelvoFen.transfer3.RiskHoldDialogs;
import SelvoFen.transfer3.XtKbaContract;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAAnswer;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKnowledgeBasedAuthQuestions;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;

import java.util.List;

public class KbaQuestionsView extends LinearLayout implements XtKbaContract.View {

    /**
     * This is set through setPresenter; the click, dialog and timer handlers call it directly, so
     * it has to be present before any of them can fire.
     */
    public XtKbaContract.Presenter presenter;

    /**
     * These are the questions of the last response, in the same order as their cards in
     * questionLayout, so child i shows questions.get(i).
     */
    public List<XTKnowledgeBasedAuthQuestions> questions;
    public KbaScreenBinding binding;
    /**
     * Null until showCodeEntry creates it, which is why startCountdown checks it first.
     */
    public RiskHoldDialogs riskChecker;
    public XTKBAResponse kbaResponse;

    /**
     * This is the radio button of the most recently changed answer row; its tag carries the
     * XTKBAAnswer that submit sends.
     */
    public AppCompatRadioButton selectedButton;

    public GenericDialog dialog;

    public KbaQuestionsView(Context context) {
        super(context);
        setupBinding(context);
    }

    public KbaQuestionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupBinding(context);
    }

    public KbaQuestionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupBinding(context);
    }

    /**
     * All three constructors share this setup, which inflates the screen and gives the submit
     * button a normal typeface and its click handler.
     */
    private void setupBinding(Context context) {
        binding = KbaScreenBinding.inflate(LayoutInflater.from(context), this, true);
        binding.submitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.submitButton.setOnClickListener(view -> this.onAnswerClicked(view));
    }

    private void onAnswerClicked(View view) {

        // Submit is only enabled once onAnswerChecked has assigned selectedButton, so in that flow
        // the button and its answer tag are set here.
        XTKBAAnswer xtkbaAnswer = (XTKBAAnswer) (selectedButton.getTag());

        presenter.onAnswersSubmitted(xtkbaAnswer, kbaResponse);
    }

    @Override
    public void showKbaQuestions(final XTKBAResponse kbaResponse) {

        // loadQuestions runs before anything else and reads presenter.getAttemptCount, so the
        // presenter must already be attached.
        loadQuestions();
        this.kbaResponse = kbaResponse;
        questions = kbaResponse.getKnowledgeBasedAuthQuestions();
        // Clearing first means a repeated call replaces the question cards instead of adding to
        // them.
        binding.questionLayout.removeAllViews();
        for (int i = 0; i < questions.size(); i++) {
            View view = createQuestionView(questions.get(i));
            // Only card 0 starts visible; the later cards are shown by setAttemptsLeft.
            if (i != 0) {
                view.setVisibility(View.GONE);
            }
            binding.questionLayout.addView(view);
        }
        // Submit stays disabled until an answer is checked.
        binding.submitButton.setEnabled(false);
    }

    @Override
    public void setPresenter(@NonNull final XtKbaContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void startCountdown() {
        // This only dismisses the hold dialog opened by showCodeEntry, and does nothing if that
        // dialog has not been shown yet.
        if (riskChecker != null) {
            riskChecker.dismissMainDialog();
        }
    }

    @Override
    public void showCodeEntry() {

        riskChecker = new RiskHoldDialogs();
        // Only the primary action reaches the presenter, through onContinue; the secondary and
        // cancel callbacks do nothing.
        riskChecker.showAccountHoldDialog(
                getContext(),
                new RiskHoldDialogs.HoldDialogCallback() {
                    @Override
                    public void onPrimary() {
                        presenter.onContinue();
                    }

                    @Override
                    public void onSecondary(@Nullable RiskStatus riskStatus) {}

                    @Override
                    public void onCancel() {}
                });
    }

    public final View createQuestionView(final XTKnowledgeBasedAuthQuestions question) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot false the parent only supplies layout parameters; the caller adds the
        // returned view itself.
        KbaQuestionBinding questionBinding =
                KbaQuestionBinding.inflate(inflater, binding.questionLayout, false);

        questionBinding.securityQuestion.setText(question.getQuestionText());
        List<XTKBAAnswer> answers = question.getAnswers();

        // Answer rows are added in the order of the answer list.
        for (int i = 0; i < answers.size(); i++) {
            XTKBAAnswer answer = answers.get(i);
            View answerView = createAnswerView(questionBinding.securityAnswerLayout, answer);
            questionBinding.securityAnswerLayout.addView(answerView);
        }

        return questionBinding.getRoot();
    }

    @Override
    public void setAttemptsLeft(final int attemptsLeft) {

        // The argument is used as the index of the card being left, and the card after it slides
        // in: for example attemptsLeft 0 moves from card 0 to card 1, while with three cards a
        // value of 2 gives nextIndex 3 and the method returns without animating.
        final int nextIndex = attemptsLeft + 1;
        if (nextIndex >= binding.questionLayout.getChildCount()) return;
        final View currentView = binding.questionLayout.getChildAt(attemptsLeft);
        final View nextView = binding.questionLayout.getChildAt(nextIndex);

        Animator slideout = AnimationUtil.createEdgeSlideOut(currentView, 1);
        Animator slideIn = AnimationUtil.createEdgeSlideIn(nextView, 3);
        // The 300 ms duration is set on the combined animator that AnimationUtil.sequence builds
        // from the slide-out and the slide-in.
        Animator sequence = AnimationUtil.sequence(slideout, slideIn);
        sequence.setDuration(300);
        slideout.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The next card is made visible as soon as the slide-out begins, so it can
                        // be drawn while it slides in.
                        nextView.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Once the old card is hidden, submit is turned off so the new question
                        // needs a new choice.
                        currentView.setVisibility(GONE);
                        binding.submitButton.setEnabled(false);
                    }
                });
        sequence.start();
    }

    public final View createAnswerView(
            final LinearLayout parent, final XTKBAAnswer answer) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        RowWithCheckboxBinding rowBinding =
                RowWithCheckboxBinding.inflate(inflater, parent, false);

        rowBinding.nameText.setText(answer.getOptionText());

        CharSequence contentDescriptionChoice = answer.getOptionText();
        rowBinding.radioButton.setContentDescription(contentDescriptionChoice);

        rowBinding.radioButton.setTouchDelegateForRadioButton(rowBinding.radioButton.getParent());
        // Each row's listener holds on to its own answer, so the tag set in onAnswerChecked always
        // matches the row that changed.
        rowBinding.radioButton.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onAnswerChecked(answer, buttonView, isChecked));

        // Every answer starts unchecked
        rowBinding.radioButton.setChecked(false);
        return rowBinding.getRoot();
    }

    private void onAnswerChecked(
            final XTKBAAnswer answer,
            final CompoundButton buttonView,
            final boolean isChecked) {

        // The rows are separate layouts inside a LinearLayout, so one selection at a time is
        // enforced here. When a new row is checked, unchecking the old button calls this method
        // again with isChecked false, which briefly points selectedButton back at the old button;
        // the outer call then reassigns it to the new button with the new answer.
        if (selectedButton != null && isChecked) {
            selectedButton.setChecked(false);
        }
        selectedButton = (AppCompatRadioButton) buttonView;
        selectedButton.setTag(answer);
        binding.submitButton.setEnabled(true);
    }

    /**
     * Both onOkClicked and onRetryClicked forward to the presenter's onContinue.
     */
    private void onOkClicked(final GenericDialog d) {
        presenter.onContinue();
    }

    @Override
    public void showErrorRes(@StringRes final int msgId) {
        // The error dialog is modal with a single OK button that leads to onContinue.
        new GenericDialog.Builder(this.getContext())
                .setMessageRes(msgId)
                .setPositiveButton(R.string.ok, this::onOkClicked)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void hideProgress() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showProgress() {
        // The progress dialog is stored so that hideProgress can dismiss it.
        dialog =
                new GenericDialog.Builder(this.getContext())
                        .asProgress()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .show();
    }

    private void onRetryClicked(final GenericDialog d) {

        presenter.onContinue();
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void showErrorDialog() {
        // This only cancels the question timer; it does not show a dialog.
        binding.xtKbaTimer.cancelTimer();
    }

    /** called when the question timer completes */
    private void onQuestionsComplete() {

        // When the timer runs out, the presenter is asked to resend the code.
        presenter.onResendCode();
    }

    public final void loadQuestions() {

        // The callback is registered before the timer starts, so expiry always reaches
        // onQuestionsComplete; the presenter's attempt count is what the timer is started with.
        binding.xtKbaTimer.setCompleteCallBack(this::onQuestionsComplete);
        binding.xtKbaTimer.startTimer(presenter.getAttemptCount());
    }

    @Override
    public void showAttemptLimits(@StringRes final int msgId, @StringRes final int btnTextId) {
        // The caller chooses both the message and the button label, and the button leads to
        // onContinue through onRetryClicked.
        new GenericDialog.Builder(this.getContext())
                .setMessageRes(msgId)
                .setPositiveButton(btnTextId, this::onRetryClicked)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public String getString(final int strId, final Object... args) {
        // String lookup and formatting are handed to ViewHelper together with this view.
        return ViewHelper.getString(this, strId, args);
    }
}
