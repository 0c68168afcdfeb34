/*
 * Runs a knowledge-based question challenge. showChallenge starts a countdown, builds one view per
 * question with a row per answer, and shows only the first question. Tapping a row checks its box,
 * and onAnswerChecked keeps a single checked box, storing the chosen answer in the box's tag so
 * the submit button can send it, with the challenge, to the presenter. The presenter then moves on
 * with showNextQuestion, which fades between question views, or reacts to errors and timer expiry;
 * both dialog buttons call presenter.retry, as does a successful AuthenticationHelper run.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.Animation.AnimatorUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TimerTextView;
import com.sytarix.mbl.functionality.data.transfer.model.KbaAnswer;
import com.sytarix.mbl.functionality.data.transfer.model.KbaChallenge;
import com.sytarix.mbl.functionality.data.transfer.model.KbaQuestion;
import com.sytarix.mbl.functionality.data.transfer.model.KbaResult;
import com.sytarix.mbl.functionality.ux.transfer.AuthenticationHelper;
import com.sytarix.mbl.functionality.ux.transfer.RecurrenceSectionController;

import java.util.List;

public class XTKBAView extends LinearLayout implements RecurrenceSectionController.View {
    @BindView(R.id.question_layout)
    LinearLayout questionLayout;

    @BindView(R.id.submit_button)
    RippleButton submitButton;

    @BindView(R.id.xt_kba_timer)
    TimerTextView xtKBATimer;

    private Dialog2 dialog;
    /**
     * The box checked last, with its answer in the tag; it is not cleared between questions.
     */
    private CheckBox selectedCheckBox;
    private RecurrenceSectionController.Presenter presenter;
    private List<KbaQuestion> questions;
    /**
     * Kept so that onSubmitClicked can send it back with the chosen answer.
     */
    private KbaChallenge challenge;
    private AuthenticationHelper authHelper;

    public XTKBAView(Context context) {
        super(context);

        initViews(context);
    }

    private View createAnswerRow(final LinearLayout securityAnsLayout, KbaAnswer answer) {
        RelativeLayout ansRow = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_with_checkbox, securityAnsLayout, false);

        TextView ansView = ansRow.findViewById(R.id.name);
        ansView.setText(answer.getText());

        final CheckBox ansCheckbox = ansRow.findViewById(com.pelvinex.R.id.checkbox);
        ansCheckbox.setOnCheckedChangeListener((checkbox, isChecked) -> onAnswerChecked(answer, checkbox, isChecked));
        // The box itself ignores taps; selection goes through the row's click listener, so the
        // submit button is enabled in the same step.
        ansCheckbox.setClickable(false);
        ansCheckbox.setChecked(false);

        ansRow.setOnClickListener(view -> onRowClicked(ansCheckbox, view));

        return ansRow;
    }

    private View createQuestionView(KbaQuestion question) {
        LinearLayout questionLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.xt_kba_question_screen, this.questionLayout, false);

        TextView securityQstnTxt = questionLayout.findViewById(R.id.security_qstn);
        securityQstnTxt.setText(question.getText());

        LinearLayout securityAnsLayout = questionLayout.findViewById(R.id.security_ans_layout);

        List<KbaAnswer> answers = question.getAnswers();
        for (int ansIndex = 0; ansIndex < answers.size(); ansIndex++) {
            KbaAnswer answer = answers.get(ansIndex);
            View answerRow = createAnswerRow(securityAnsLayout, answer);
            securityAnsLayout.addView(answerRow);
        }

        return questionLayout;
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.xt_kba_screen, this);
        ButterKnife.bind(this);

        this.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {
        KbaAnswer answer = (KbaAnswer) selectedCheckBox.getTag();
        presenter.submitAnswer(answer, challenge);
    }

    private void onRowClicked(CheckBox ansCheckbox, View view) {
        // Checking the box fires onAnswerChecked before the submit button is enabled. If the box
        // is already checked, no change event fires and the selection stays.
        ansCheckbox.setChecked(true);
        ansCheckbox.callOnClick();
        submitButton.setEnabled(true);
    }

    private void onAnswerChecked(KbaAnswer answer, CompoundButton checkbox, boolean isChecked) {
        // Example: with box A selected, tapping row B calls onAnswerChecked for B with true, which
        // unchecks A. That nested call briefly sets selectedCheckBox to A, then the outer call
        // overwrites it with B, so B ends up selected with its answer tagged.
        if (selectedCheckBox != null && isChecked) {
            selectedCheckBox.setChecked(false);
        }
        selectedCheckBox = (CheckBox) checkbox;
        selectedCheckBox.setTag(answer);
    }

    private void startTimer() {
        // The callback is set before the countdown starts, so expiry reaches presenter.onTimeout.
        xtKBATimer.setCompleteCallBack(this::onTimerExpired);
        xtKBATimer.startCountdown(presenter.getTimeout());
    }

    private void onDialogConfirmed() {
        presenter.retry();
    }

    private void onRetryConfirmed() {
        presenter.retry();
    }

    private void onTimerExpired() {
        presenter.onTimeout();
    }

    @Override
    public void showLoading() {
        dialog = new Dialog2.DialogBuilder(getContext())
                .progress()
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build();
    }

    @Override
    public void showNextQuestion(int position) {
        int nextPosition = position + 1;
        // position is the index of the question now shown. Example: with three questions, position
        // 1 moves to index 2, while position 2 gives index 3, past the last child, so nothing
        // happens.
        if (nextPosition >= questionLayout.getChildCount()) {
            return;
        }

        View current = questionLayout.getChildAt(position);
        View next = questionLayout.getChildAt(nextPosition);

        ObjectAnimator out = AnimatorUtils.fadeOut(current, 1);
        ObjectAnimator in = AnimatorUtils.fadeIn(next, 3);

        Animator set = AnimatorUtils.chain(out, in);
        // The 300 ms duration is set on the chained animator built from the fade-out and the
        // fade-in.
        set.setDuration(300);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The next question becomes visible when the fade-out begins, so its fade-in acts
                // on a visible view.
                next.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                current.setVisibility(GONE);
                // Disabling the button here means the user must tap an answer row on the new
                // question before submitting again.
                submitButton.setEnabled(false);
            }
        });

        set.start();
    }

    @Override
    public void showErrorDialog(int resId, int positiveBtnResId) {
        new Dialog2.DialogBuilder(getContext())
                .message(resId)
                .positiveButton(positiveBtnResId, this::onDialogConfirmed)
                .style(1)
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .build();
    }

    @Override
    public void showChallenge(KbaChallenge challenge) {
        // The countdown length comes from presenter.getTimeout, so the presenter must be set
        // before a challenge is shown.
        startTimer();
        this.challenge = challenge;
        questions = challenge.getQuestions();

        // Clearing the old views keeps child indexes equal to question indexes, which
        // showNextQuestion relies on.
        questionLayout.removeAllViews();

        for (int questionIndex = 0; questionIndex < questions.size(); questionIndex++) {
            KbaQuestion question = questions.get(questionIndex);
            View questionView = createQuestionView(question);

            if (questionIndex != 0) {
                questionView.setVisibility(GONE);
            }

            questionLayout.addView(questionView);
        }

        submitButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showErrorWithOk(int messageResId) {
        new Dialog2.DialogBuilder(getContext())
                .message(messageResId)
                .positiveButton(R.string.ok, this::onRetryConfirmed)
                .style(1)
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .build();
    }

    @Override
    public void stopTimer() {
        xtKBATimer.cancelTimer();
    }

    @Override
    public void initAuthentication() {
        // A new helper is made on each call, and dismissAuthentication cancels only the latest
        // one.
        authHelper = new AuthenticationHelper();
        authHelper.start(getContext(), new AuthenticationHelper.Callback() {
            @Override
            public void onAuthenticated() {
                presenter.retry();
            }

            @Override
            public void onResult(KbaResult kbaResult) {

            }

            @Override
            public void onCancelled() {

            }
        });
    }

    public void dismissAuthentication() {
        if (authHelper != null) {
            authHelper.cancel();
        }
    }

    @Override
    public void setPresenter(RecurrenceSectionController.Presenter presenter) {
        this.presenter = presenter;
    }
}
