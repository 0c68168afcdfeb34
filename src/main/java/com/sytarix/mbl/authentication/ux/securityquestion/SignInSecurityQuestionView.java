/*
 * Presents up to two security-question sections inside a FrameLayout and forwards the answers to
 * the presenter. initViews inflates the layout and collects each section's question label, text,
 * masked answer input and continue button into parallel arrays. It also wires listeners so typing
 * gates the continue button and the keyboard's next action clicks it. questionIndex counts
 * questions shown since the last reset: a new question fills section questionIndex % 2, the
 * current question is in section (questionIndex - 1) % 2, and lastQuestion detects a repeated
 * question. setPresenter and setSignInViewContainerListener must both run before a question is
 * shown or answered, because these paths dereference both.
 */
package com.sytarix.mbl.authentication.ux.securityquestion;

import SelvoFen.Helpers.SupportPhone;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.auth.AuthErrorCodes;
import SelvoFen.authentication2.AuthActions;
import SelvoFen.binding3.SigninSecurityQuestionRootBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.login.LoginView;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.MaskableToggleEditText;
import com.sytarix.mbl.functionality.model.error.ErrorMessagePopupLoader;

public class SignInSecurityQuestionView extends FrameLayout implements SecurityQuestionContract.SecurityQuestionView {

    /**
     * Used as every array length and as the modulus that maps questionIndex to a section.
     * initViews wires only two section roots, so the value must stay at 2.
     */
    public static final byte QUESTION_COUNT = 2;

    public ViewGroup[] sectionViews = new ViewGroup[QUESTION_COUNT];
    public TextView[] questionTexts = new TextView[QUESTION_COUNT];
    public AppCompatTextView[] questionLabels = new AppCompatTextView[QUESTION_COUNT];
    public MaskableToggleEditText[] answerInputs = new MaskableToggleEditText[QUESTION_COUNT];
    public RippleButton[] continueButtons = new RippleButton[QUESTION_COUNT];
    public SigninSecurityQuestionRootBinding binding;
    public SecurityQuestionContract.SecurityQuestionPresenter presenter;
    /**
     * Starts at 0 before the first question and goes up by one for each new question, never for a
     * repeat.
     */
    public int questionIndex = 0;
    /**
     * Null until a question is shown and again after resetForm, so the first question can never
     * count as a repeat.
     */
    public String lastQuestion = null;
    public LoginView containerListener;
    /**
     * When true, answers go through submitAlternateAnswer instead of submitAnswer.
     * showSecurityQuestion and showDeviceChallenge set it from the presenter's flag.
     */
    public boolean isAlternateLogin = false;

    public SignInSecurityQuestionView(Context context) {
        super(context);
        initViews();
    }

    public SignInSecurityQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SignInSecurityQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public SignInSecurityQuestionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout directly into this FrameLayout.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.signin_security_question_root_view, this);
        binding = SigninSecurityQuestionRootBinding.bind(rootView);

        sectionViews[0] = binding.securityQuestionRoot1.getRoot();
        sectionViews[1] = binding.securityQuestionRoot2.getRoot();

        // Each section root holds the same child ids, so one loop fills index i from section i.
        for (int i = 0; i < QUESTION_COUNT; i++) {
            View root = sectionViews[i];
            questionTexts[i] = root.findViewById(R.id.signin_security_question_text);
            questionLabels[i] = root.findViewById(R.id.signin_security_question_label);
            answerInputs[i] = root.findViewById(R.id.maskable_toggle_edit_text_password);
            continueButtons[i] = root.findViewById(R.id.signin_security_question_continue);

            answerInputs[i].attachTouchListener();
        }

        setupSecurityQuestionSection(0);
        setupSecurityQuestionSection(1);
    }

    private void setupSecurityQuestionSection(int i) {
        answerInputs[i].setTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The button's enabled state follows AuthErrorCodes.meetsMinRetryCount applied to
                // the answer length, checked again after every edit.
                continueButtons[i].setEnabled(AuthErrorCodes.meetsMinRetryCount(editable.length()));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the previous error and its error colour on that field.
                answerInputs[i].clearError();
                answerInputs[i].setErrorTextColor(false);
            }
        });

        // The keyboard's next action reuses the button's click path, including its enabled check.
        answerInputs[i].setNextListener(() -> triggerContinue(i));

        answerInputs[i].setEndIconContentDescription(getContext().getString(R.string.show_security_answer_accessibility));

        continueButtons[i].setOnClickListener(view -> onContinueClicked(i, view));
    }

    public final void triggerContinue(int i) {
        // callOnClick runs the listener even when the button is disabled, which is why
        // onContinueClicked checks isEnabled itself.
        continueButtons[i].callOnClick();
    }

    public final void onContinueClicked(int i, View view) {
        if (view.isEnabled()) {
            Activity activity = (Activity) getContext();
            PhoneUtils.hideKeyboard(activity);

            // The icon stays disabled during the request; the presenter's completeLogin and
            // handleAuthError enable it again.
            NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIconView().setEnabled(false);
            answerInputs[i].setErrorTextColor(false);

            // Made unclickable to stop a second submission. showFieldError, focusPreviousAnswer,
            // resetForm and a repeated question make it clickable again.
            continueButtons[i].setClickable(false);

            CharSequence answer = answerInputs[i].getInputText();

            // isAlternateLogin picks the presenter path; both paths pass false as isLastAttempt.
            if (!isAlternateLogin) {
                presenter.submitAnswer(i, answer.toString(), false);
            } else {
                presenter.submitAlternateAnswer(i, answer.toString(), false);
            }
        }
    }

    public final void onSuspendedDialogOk(GenericDialog genericDialog) {
        containerListener.getEnterAnimator();
    }

    public final void handleSuspendedCall(PncError error, GenericDialog genericDialog) {
        // For that one error code, dialing waits through FailureAnimationListener until the
        // container's enter animator ends; any other code dials at once. The action below is sent
        // in both cases.
        if ("mbl.authentication.0002".equalsIgnoreCase(error.getCode())) {
            containerListener.getEnterAnimator().addListener(new FailureAnimationListener(this));
        } else {
            PhoneUtils.dialNumber((Activity) getContext(), SupportPhone.GENERIC.getNumber());
        }
        AuthActions.sendQuinaryAction();
    }

    @Override
    public View getSecurityQuestionView() {
        // Returns the section of the question shown last: questionIndex 1 gives 0, 2 gives 1 and 3
        // gives 0. At questionIndex 0, Java's % gives -1 and the array access throws, so a
        // question must have been shown first.
        return sectionViews[(questionIndex - 1) % QUESTION_COUNT];
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void resetForm() {
        // Setting questionIndex back to 0 and lastQuestion to null makes the next question fill
        // section 0 and not count as a repeat.
        questionIndex = 0;
        lastQuestion = null;
        for (int i = 0; i < QUESTION_COUNT; i++) {
            answerInputs[i].clearInput();
            continueButtons[i].setClickable(true);
            answerInputs[i].clearError();
        }
    }

    @Override
    public void focusPreviousAnswer() {
        // Uses the same index as getSecurityQuestionView; at questionIndex 0 it would be -1 and
        // the button access below would throw.
        int prevIndex = (questionIndex - 1) % QUESTION_COUNT;

        // Once a second question has been shown (questionIndex 2 or more), the keyboard is hidden.
        // Otherwise the first section's input takes focus and toggleKeyboard is called with true.
        if (questionIndex > 1) {
            PhoneUtils.hideKeyboardForView(getContext(), getRootView());
        } else {
            answerInputs[prevIndex].requestFocus();
            PhoneUtils.toggleKeyboard(getContext(), true);
        }

        continueButtons[prevIndex].setClickable(true);
    }

    @Override
    public void hideAllSections() {
        // Hides both sections and removes any horizontal offset, so they start from their normal
        // position when shown again.
        for (ViewGroup sectionView : sectionViews) {
            sectionView.setVisibility(GONE);
            sectionView.setTranslationX(0);
        }
    }

    @Override
    public void showFieldError(int i) {
        answerInputs[i].setErrorTextColor(true);
        continueButtons[i].setClickable(true);
    }

    @Override
    public void showErrorDialog(@NonNull String title, @NonNull String message) {
        // Back and outside touches cannot dismiss this dialog, and its close button has no
        // listener.
        new GenericDialog.Builder(getContext())
                .setTitle(title)
                .setTitleLayoutType(1)
                .setMessageText(message)
                .setPositiveButton(R.string.close, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void onSignInFailed() {
        containerListener.onLoginStart();
    }

    @Override
    public void showAuthError(@NonNull PncError error) {
        ErrorMessagePopupLoader.createErrorPopup(
                getContext(),
                error,
                R.string.authentication_error,
                null
        );
    }

    @Override
    public void showSuspendedError(@NonNull PncError error) {
        // The OK button goes to onSuspendedDialogOk, and the call button goes to
        // handleSuspendedCall with the same error.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.account_suspended_error_title)
                .setTitleLayoutType(1)
                .setMessage(TextFormatter.fromHtml(getContext().getString(R.string.user_suspended_txt)))
                .setMessageType(1)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, this::onSuspendedDialogOk)
                .setPositiveButton(R.string.call_pnc_positive_button, genericDialog -> handleSuspendedCall(error, genericDialog))
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    @Override
    public void setFieldLoading(int i, boolean loading) {
        answerInputs[i].setLoading(loading);
    }

    @Override
    public void onAuthenticated(@NonNull AuthResponse response) {
        containerListener.onAuthResponse(response);
    }

    @Override
    public void showServiceError(@NonNull PncError error) {
        containerListener.onError(error);
    }

    @Override
    public void setPresenter(@NonNull SecurityQuestionContract.SecurityQuestionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clearAnswers() {
        // Clears each section's answer through the binding's passwordField, second section first,
        // and skips a section whose field is null.
        MaskableToggleEditText answerInput2Text = binding.securityQuestionRoot2.passwordField;
        if (answerInput2Text != null) {
            answerInput2Text.clearInput();
        }
        MaskableToggleEditText answerInput1Text = binding.securityQuestionRoot1.passwordField;
        if (answerInput1Text != null) {
            answerInput1Text.clearInput();
        }
    }

    @Override
    public void onLogoutRequested() {
        containerListener.onCancel();
    }

    public void setSignInViewContainerListener(@NonNull LoginView listener) {
        this.containerListener = listener;
    }

    @Override
    public void showSecurityQuestion(@NonNull AuthResponse response, boolean isAlternate) {
        this.isAlternateLogin = isAlternate;
        String question = response.challengeQuestion();

        // The same question again means the previous answer was rejected
        if (lastQuestion != null && lastQuestion.equals(question)) {
            // The repeated question sits in the section shown last: with questionIndex 1 that is
            // section 0. That section gets the error and becomes clickable again, and
            // questionIndex does not advance.
            int failedAnswerId = (questionIndex - 1) % QUESTION_COUNT;
            answerInputs[failedAnswerId].showError(getContext().getResources().getString(R.string.security_question_error));
            answerInputs[failedAnswerId].setErrorTextColor(true);
            continueButtons[failedAnswerId].setClickable(true);
        } else {
            // A new question fills the next section in turn: questionIndex 0 gives section 0, 1
            // gives section 1, and 2 wraps back to section 0.
            int questionId = questionIndex % QUESTION_COUNT;
            questionLabels[questionId].setText(question);
            questionTexts[questionId].setText(getContext().getResources().getText(R.string.answer_the_security_question));

            ViewCompat.setAccessibilityHeading(questionTexts[questionId], true);

            // For any question after the first, the new section's input opens already showing
            // security_question_error.
            if (questionIndex > 0) {
                answerInputs[questionId].showError(getContext().getResources().getString(R.string.security_question_error));
            }

            // Incremented only after the section is filled, so (questionIndex - 1) % 2 now names
            // that section.
            questionIndex++;
            containerListener.getExitAnimator();
        }
        // Stored on both branches, so the next response is compared against this question.
        lastQuestion = question;
    }

    @Override
    public void showDeviceChallenge(@NonNull AuthResponse response, boolean isAlternate) {
        this.isAlternateLogin = isAlternate;
        // A new OtpHandler is built for each device challenge, and the user id comes from the
        // container, which must already be set.
        OtpHandler otpHandler = new OtpHandler(new DefaultOtpViewHandler(getContext()));
        presenter.startDeviceAuth(otpHandler, containerListener.getUserId(), response);
    }
}
