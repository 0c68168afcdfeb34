/*
 * Runs a two-step PIN entry. When the first hidden field reaches four characters, the second field
 * fades in and takes focus. When the second reaches four, both strings go to the presenter for
 * verification. The presenter answers through showPinError, which fades the second field out,
 * shows a message and restarts at the first field, or through onStepUpSuccess, which moves on to
 * the processing screen with the transaction. setPresenter must be called before the second PIN is
 * completed, because the watcher calls the presenter directly.
 */
package com.sytarix.mbl.functionality.ux.zelle.stepup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.Animation.AnimatorUtils;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.layouts.PinEntryLayout;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.data.zelle.Transaction;
import com.sytarix.mbl.functionality.ux.zelle.processing.ZelleProcessingScreen;

public class ZelleStepUpView extends LinearLayout implements ZelleStepUpContract.StepUpView {

    protected ZelleStepUpContract.StepUpPresenter presenter;
    @BindView(R.id.zelle_step_up_info_form_pin1)
    PinEntryLayout firstPinEntryLayout;
    @BindView(R.id.zelle_step_up_info_form_pin2)
    PinEntryLayout secondPinEntryLayout;
    @BindView(R.id.zelle_step_up_form_pin1_container)
    TitleCardView pinWithErrorContainer;
    @BindView(R.id.zelle_step_up_reset_info_form_pin1_error)
    TextView errorText;

    /**
     * Durations in milliseconds, as passed to Animator.setDuration.
     */
    int animDuration = 500;
    int longAnimDuration = 1000;

    /**
     * Step of the entry: 1 once the move to the second field starts, 0 after an error resets to
     * the first.
     */
    int pinStep;

    public ZelleStepUpView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Children must be inflated before ButterKnife.bind runs, and binding must come before the
        // setup calls, which dereference the bound fields.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_step_up, this);
        ButterKnife.bind(this);
        setupFirstPin();
        setupSecondPin();
        // The first hidden field gets focus and the keyboard opens, so typing can start without a
        // tap.
        firstPinEntryLayout.setFocusableInTouchMode(true);
        firstPinEntryLayout.getHiddenEditText().requestFocus();
        KeyboardUtils.showSoftInput(getContext(), true);
        pinWithErrorContainer.getTitleView().setText(R.string.zelle_step_up_first_pin_title);
    }

    private void setupFirstPin() {
        firstPinEntryLayout.getHiddenEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit but acts only at exactly four characters. Clearing the field
                // after an error gives length 0 and does not trigger the move.
                if (firstPinEntryLayout.getHiddenEditText().length() == 4) {
                    animateToSecondPin();
                }
            }
        });
        firstPinEntryLayout.setOnClickListener(this::onFirstPinClick);
    }

    /**
     * Tapping an already focused field toggles the soft keyboard. Otherwise the tap only moves
     * focus there.
     */
    private void onFirstPinClick(View view) {
        EditText editText = firstPinEntryLayout.getHiddenEditText();
        if (editText.isFocused()) {
            KeyboardUtils.toggleSoftInput(editText.getContext(), editText, false);
        } else {
            editText.requestFocus();
        }
    }

    private void setupSecondPin() {
        secondPinEntryLayout.getHiddenEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (secondPinEntryLayout.getHiddenEditText().length() == 4) {
                    // Both raw PIN strings are handed over; whether they match is decided by the
                    // presenter, which replies through showPinError or onStepUpSuccess.
                    presenter.verifyPins(
                            firstPinEntryLayout.getHiddenEditText().getText().toString(),
                            secondPinEntryLayout.getHiddenEditText().getText().toString());
                }
            }
        });
        secondPinEntryLayout.setOnClickListener(this::onSecondPinClick);
    }

    private void onSecondPinClick(View view) {
        EditText editText = secondPinEntryLayout.getHiddenEditText();
        if (editText.isFocused()) {
            KeyboardUtils.toggleSoftInput(editText.getContext(), editText, false);
        } else {
            editText.requestFocus();
        }
    }

    void animateToSecondPin() {
        pinStep = 1;
        Animator animator = AnimatorUtils.fadeIn(secondPinEntryLayout);
        // If an earlier error is still visible, it fades out first and the second field fades in
        // afterward. The two run one after the other, not together.
        if (errorText.getVisibility() == VISIBLE) {
            ValueAnimator fadeErrorAnim = AnimatorUtils.fadeOut(errorText);
            fadeErrorAnim.setDuration(animDuration);
            AnimatorSet set = new AnimatorSet();
            set.playSequentially(fadeErrorAnim, animator);
            animator = set;
        }

        // The listener is added to whichever animator ends last, the single fade or the whole set,
        // so focus moves only after every animation has finished.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The first field stops taking focus, so further keystrokes cannot reach it while
                // the second PIN is typed.
                firstPinEntryLayout.getHiddenEditText().setFocusable(false);
                secondPinEntryLayout.getHiddenEditText().setFocusableInTouchMode(true);
                secondPinEntryLayout.getHiddenEditText().requestFocus();
                pinWithErrorContainer.getTitleView().setText(R.string.zelle_step_up_second_pin_title);
            }
        });
        // AnimatorSet.setDuration applies to every child. With an error showing, each fade lasts
        // 500 ms, about 1000 ms in total; without one, 500 ms.
        animator.setDuration(animDuration);
        // Runs the first field's dot animation alongside the fade, over the same duration.
        firstPinEntryLayout.animateDots(true, animDuration);
        animator.start();
    }

    @Override
    public void showPinError(final int errorMsg) {
        pinStep = 0;
        firstPinEntryLayout.setIsError(true);
        errorText.setText(errorMsg);

        // Fades the second field out while the error fades in. playTogether runs both at once over
        // 500 ms.
        ValueAnimator fadeFirstPin = AnimatorUtils.fadeOut(secondPinEntryLayout);
        fadeFirstPin.setDuration(animDuration);
        ValueAnimator fadeError = AnimatorUtils.fadeIn(errorText);
        fadeError.setDuration(animDuration);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(fadeFirstPin, fadeError);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                // The order matters. Clearing the second field fires its watcher at length 0, so
                // no verification is sent. Refocusing and clearing the first field lets the user
                // type a fresh first PIN without a tap.
                secondPinEntryLayout.getHiddenEditText().getText().clear();
                secondPinEntryLayout.getHiddenEditText().setFocusable(false);
                EditText firstEditView = firstPinEntryLayout.getHiddenEditText();
                firstEditView.setFocusableInTouchMode(true);
                firstEditView.requestFocus();
                firstEditView.getText().clear();
                pinWithErrorContainer.getTitleView().setText(R.string.zelle_step_up_first_pin_title);
            }
        });
        firstPinEntryLayout.animateDots(false, animDuration);
        // Starts the set 20 ms after the dot animation begins.
        animatorSet.setStartDelay(20);
        animatorSet.start();
    }

    @Override
    public void onStepUpSuccess(Transaction transaction) {
        // Passes the transaction to the processing screen, then removes this step-up screen's
        // entry from the back stack.
        Navigator.flow().newTransition()
                .withData(transaction)
                .to(ZelleProcessingScreen.class)
                .go();
        Navigator.backStack().remove(ZelleStepUpScreen.class);
    }

    @Override
    public void setPresenter(ZelleStepUpContract.StepUpPresenter presenter) {
        this.presenter = presenter;
    }
}
