/*
 * Presents a two-question answer form for real-time verification and reports what the user types
 * to a presenter supplied through setPresenter. The constructor inflates the layout, and
 * setUpViews binds views and resources, disables submit, attaches text watchers to both answer
 * fields and prepares a spinner drawable. The presenter drives the screen through the QnaView
 * methods: showQuestions or showQuestionsAndAnswers fill in the text, showLoading and hideLoading
 * toggle the submit button, and showNetworkError swaps the form for a spinning processing panel
 * that dismiss swaps back. question2Visibility is the shared state that lets dismiss restore the
 * second question to whatever onResume or clearInput last chose.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.qna.impl.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.externaltransfer.QnaContract;
import SelvoFen.externaltransfer.QnaPrompt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.text.TextWatcherAdapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class XtRtvMfaQuestionAnswerView implements QnaContract.QnaView {

    public final ViewGroup view;
    public final Context context;
    /**
     * Null until setPresenter is called; every path that uses it checks for null, so text changes
     * and clicks before then are ignored.
     */
    @Nullable
    public QnaContract.QnaCallbacks presenter;

    /**
     * The first and second answer fields each get their own pair of fields, loaded from the same
     * two selectors; setInputBackground compares a layout's background against the pair for that
     * field.
     */
    @BindDrawable(R.drawable.selector_white_on_focus_sidebar)
    Drawable textInputDrawableWithText1;

    @BindDrawable(R.drawable.selector_transparent_on_focus_white_and_sidebar)
    Drawable textInputDrawableWithNoText1;

    @BindDrawable(R.drawable.selector_white_on_focus_sidebar)
    Drawable textInputDrawableWithText2;

    @BindDrawable(R.drawable.selector_transparent_on_focus_white_and_sidebar)
    Drawable textInputDrawableWithNoText2;

    /**
     * Platform long animation duration in milliseconds, used as the length of one spinner cycle.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    int longAnimTime;

    @BindString(R.string.verifying)
    String verifyText;

    @BindString(R.string.add_external_account)
    String addAccountText;

    /**
     * Used as both the width and the height of the spinner drawable.
     */
    @BindDimen(R.dimen.full_page_loading_icon_size)
    int iconSizePx;

    @BindView(R.id.content_container)
    Group contentContainer;

    @BindView(R.id.question2_container)
    Group question2Container;

    @BindView(R.id.processing_view)
    ViewGroup processingView;

    @BindView(R.id.realtime_verification_description)
    TextView realtimeVerificationDescription;

    @BindView(R.id.question1)
    TextView question1;

    @BindView(R.id.question2)
    TextView question2;

    @BindView(R.id.answer1)
    TextInputEditText answer1;

    @BindView(R.id.answer1_layout)
    TextInputLayout answer1Layout;

    @BindView(R.id.answer2)
    TextInputEditText answer2;

    @BindView(R.id.answer2_layout)
    TextInputLayout answer2Layout;

    @BindView(R.id.submit_button)
    RippleButton submitButton;

    @BindView(R.id.transfer_confirm_success_animation_view)
    ImageView animationView;

    /**
     * Created in setUpViews; showNetworkError and dismiss dereference it, which is why the
     * constructor runs setUpViews before anything else can.
     */
    public DualCircleSpinnerDrawable loadingAnimation;
    /**
     * Nothing in this class assigns a dialog; focusAnswerField only closes and releases one if it
     * is present.
     */
    public GenericDialog dialog;
    // Visibility to restore on the second question once processing ends
    public int question2Visibility = View.VISIBLE;

    public XtRtvMfaQuestionAnswerView(@NonNull final Context context,
                                      @NonNull final LayoutInflater inflater,
                                      @NonNull final ViewGroup parent) {
        this.context = context;
        // Inflated with attachToRoot false, so parent only supplies layout params and the view is
        // handed back unattached through getView.
        this.view = (ViewGroup)inflater.inflate(R.layout.xt_realtime_verification_2_and_3_mfa, parent, false);
        // Must run in the constructor because every other method reads the bound views.
        this.setUpViews();
    }

    @NonNull
    @Override
    public ViewGroup getView() {
        return this.view;
    }

    @Override
    public void showLoading() {
        // Disabling submit is the only loading feedback here; no spinner or panel change happens.
        this.submitButton.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        this.submitButton.setEnabled(true);
    }

    @Override
    public void showNetworkError() {
        // Infinite repeat keeps the spinner turning until dismiss cancels it; the color comes from
        // the theme attribute, falling back to ThemeColors.defaultColor.
        this.loadingAnimation.getAnimator().setRepeatCount(ObjectAnimator.INFINITE);
        this.loadingAnimation.setColor(ThemeUtilsKt.getColorAttr(this.context, R.attr.loadingAnimationColor, ThemeColors.defaultColor));
        this.loadingAnimation.start();

        // Both groups are hidden so the whole form, including the second question, disappears
        // behind the processing panel.
        this.contentContainer.setVisibility(View.GONE);
        this.question2Container.setVisibility(View.GONE);
        this.processingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Cancel first, then reset the repeat count to 0, so a later start without
        // showNetworkError runs a single cycle.
        this.loadingAnimation.getAnimator().cancel();
        this.loadingAnimation.getAnimator().setRepeatCount(0);
        this.processingView.setVisibility(View.GONE);
        // Restores the second question to the value last stored by onResume or clearInput rather
        // than always making it visible.
        this.question2Container.setVisibility(this.question2Visibility);
        this.contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(@NonNull final QnaContract.QnaCallbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showQuestions(final QnaPrompt prompt) {
        {
            // The footnote is lowercased before being formatted into the description string; a
            // null footnote would throw here.
            final String realTimeVerificationDescriptionValue = this.context.getString(R.string.xt_realtime_verification_1n2_mfa_description,
                prompt.getTitle(),
                prompt.getSubtitle(),
                prompt.getFootnote().toLowerCase());
            this.realtimeVerificationDescription.setText(realTimeVerificationDescriptionValue);
        }
        this.question1.setText(prompt.getPrimaryAnswer());
        this.answer1.setText(prompt.getPrimaryHint());
        this.answer1.setContentDescription(prompt.getPrimaryAnswer());
        // Empty secondary text leaves question2 and answer2 as they were; a null value would
        // throw. Unlike showQuestionsAndAnswers, no end-icon description is set for the second
        // field.
        if (!prompt.getSecondaryAnswer().isEmpty()) {
            this.question2.setText(prompt.getSecondaryAnswer());
            this.answer2.setText(prompt.getSecondaryHint());
            this.answer2.setContentDescription(prompt.getSecondaryAnswer());
        }
        // Accessibility label for the first field's end icon, built by formatting the question
        // text into a string resource.
        final String answer1 = this.context.getString(R.string.password_field_icon, prompt.getPrimaryAnswer());
        this.answer1Layout.setEndIconContentDescription(answer1);
    }

    @Override
    public void showQuestionsAndAnswers(final QnaPrompt prompt) {
        {
            final String realTimeVerificationDescriptionValue = this.context.getString(R.string.xt_realtime_verification_1n2_mfa_description,
                prompt.getTitle(),
                prompt.getSubtitle(),
                prompt.getFootnote().toLowerCase());
            this.realtimeVerificationDescription.setText(realTimeVerificationDescriptionValue);
        }
        this.question1.setText(prompt.getPrimaryAnswer());
        // Here the check uses TextFormatter.isBlank and guards only the question label; answer2
        // and its icon description are set whatever the secondary text is.
        if (!TextFormatter.isBlank(prompt.getSecondaryAnswer())) {
            this.question2.setText(prompt.getSecondaryAnswer());
        }
        this.answer1.setText(prompt.getPrimaryHint());
        this.answer1.setContentDescription(prompt.getPrimaryAnswer());
        final String answer1 = this.context.getString(R.string.password_field_icon, prompt.getPrimaryAnswer());
        this.answer1Layout.setEndIconContentDescription(answer1);
        this.answer2.setText(prompt.getSecondaryHint());
        this.answer2.setContentDescription(prompt.getSecondaryAnswer());
        final String answer2 = this.context.getString(R.string.password_field_icon, prompt.getSecondaryAnswer());
        this.answer2Layout.setEndIconContentDescription(answer2);
    }


    @Override
    public void clearAnswers() {
        // Setting null text fires both watchers with an empty string, which switches the
        // backgrounds to the no-text drawables and reports empty answers to the presenter.
        this.answer1.setText(null);
        this.answer2.setText(null);
    }

    @Override
    public void onResume() {
        // Records VISIBLE so a later dismiss keeps the second question shown.
        this.question2Visibility = View.VISIBLE;
        this.question2Container.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearInput() {
        // Records GONE so that dismissing after a network error does not bring the second question
        // back.
        this.question2Visibility = View.GONE;
        this.question2Container.setVisibility(View.GONE);
    }

    @Override
    public void focusAnswerField() {
        // Closes the dialog only if it is showing, then drops the reference either way, so
        // repeated calls do nothing.
        if (this.dialog != null) {
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
            this.dialog = null;
        }
    }

    @OnClick(R.id.submit_button)
    public void onVerifyButtonClick() {
        // Clicks before setPresenter are ignored; the submit tap is forwarded as onBack.
        if (this.presenter != null) {
            this.presenter.onBack();
        }
    }

    @OnClick(R.id.cancel_button)
    public void onCancelButtonClick() {
        if (this.presenter != null) {
            this.presenter.onCancel();
        }
    }

    public final void setUpViews() {
        // ButterKnife.bind runs the matching _ViewBinding constructor, filling the annotated
        // fields and wiring the click handlers; every line below depends on those fields.
        ButterKnife.bind(this, this.view);

        // Submit starts disabled; within this class only hideLoading enables it.
        this.submitButton.setEnabled(false);

        this.answer1.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable s) {
                // The text is trimmed, so an answer of only spaces counts as empty for both the
                // background and the presenter.
                final String answerText = s.toString().trim();
                setInputBackground(answer1Layout, textInputDrawableWithNoText1, textInputDrawableWithText1, answerText);
                if (presenter != null) {
                    presenter.onAnswerChanged(answerText);
                }
            }
        });

        this.answer2.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable s) {
                final String answerText = s.toString().trim();
                setInputBackground(answer2Layout, textInputDrawableWithNoText2, textInputDrawableWithText2, answerText);
                if (presenter != null) {
                    // Text from the second field goes to onHintRequested, not onAnswerChanged.
                    presenter.onHintRequested(answerText);
                }
            }
        });

        this.loadingAnimation = new DualCircleSpinnerDrawable(iconSizePx, iconSizePx);
        // Each spin cycle lasts longAnimTime; the repeat count is set later by showNetworkError.
        this.loadingAnimation.getAnimator().setDuration(this.longAnimTime);

        this.animationView.setImageDrawable(this.loadingAnimation);
        this.animationView.setImageDrawable(this.loadingAnimation);

        // Starting state: form shown and processing panel hidden, the same state that dismiss
        // restores.
        this.contentContainer.setVisibility(View.VISIBLE);
        this.processingView.setVisibility(View.GONE);
    }

    // Switches the field background depending on whether the answer is empty
    public final void setInputBackground(final TextInputLayout inputLayout,
                                         final Drawable textInputDrawableWithNoText,
                                         final Drawable textInputDrawableWithText,
                                         final String text) {
        // The background is replaced only when equals says it differs. For example, typing "a" and
        // then "ab" sets the with-text drawable once, and clearing back to "" sets the no-text
        // drawable once. A null background from getBackground would throw.
        if (text.length() == 0 &&
            !inputLayout.getBackground().equals(textInputDrawableWithNoText)) {
            inputLayout.setBackground(textInputDrawableWithNoText);
        } else if (text.length() > 0 &&
                   !inputLayout.getBackground().equals(textInputDrawableWithText)) {
            inputLayout.setBackground(textInputDrawableWithText);
        }
    }
}
