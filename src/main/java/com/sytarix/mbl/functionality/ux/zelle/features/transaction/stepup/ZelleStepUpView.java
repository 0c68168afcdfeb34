/*
 * Runs two-stage PIN entry. The first entry takes focus when the view is built, and once it holds
 * four characters the second entry is enabled and focused. When the second entry reaches four
 * characters, both texts go to the presenter, which either submits or calls showPinError. That
 * error path clears both entries, disables the second, and returns focus to the first. Durations
 * are platform integers injected by ButterKnife, and analytics are tracked on construction and at
 * each completed PIN.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.stepup;

import androidx.core.view.ViewCompat;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.analytics.ZelleDeeplink;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.binding3.ZelleStepUpBinding;
import SelvoFen.drawables.PulseDrawable;
import SelvoFen.routes.ZelleRoute;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindInt;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ZelleStepUpView extends LinearLayout implements ZelleStepUpContract.StepUpView {

    /**
     * Source-only marker for currentStep values (PIN_STEP_FIRST or PIN_STEP_SECOND); it has no
     * effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PinStep {}

    public static final int PIN_STEP_FIRST = 0;

    public static final int PIN_STEP_SECOND = 1;

    public ZelleStepUpBinding binding;

    /**
     * Set by ZelleStepUpView_ViewBinding when ButterKnife.bind runs in initViews, and used as the
     * length of the error-hide animation.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    int animationDuration;

    @BindInt(android.R.integer.config_shortAnimTime)
    int pinErrorCollapseDuration;

    public ZelleStepUpContract.StepUpPresenter presenter;

    @PinStep
    public int currentStep;

    public ZelleStepUpView(final Context context) {
        super(context);
        // Every constructor ends in initViews, so the layout, binding and listeners are set up
        // whichever constructor inflation uses.
        initViews();
    }

    public ZelleStepUpView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZelleStepUpView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public ZelleStepUpView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    @Override
    public void setLoading(final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull final ZelleStepUpContract.StepUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(final String errorText) {
        // Shows no title text and only an OK button, which dismisses the dialog.
        new GenericDialog.Builder(getContext()).setTitleLayoutType(1)
                .setMessage(errorText)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, GenericDialog::dismiss)
                .setButtonMode(1)
                .build();
    }

    @Override
    public void showPinError(@StringRes final int errorText) {
        // Returns to the first stage; the steps below undo what resetPinEntry did when the first
        // PIN was completed.
        this.currentStep = PIN_STEP_FIRST;
        binding.pin2Entry.setIsError(true);
        binding.pin1ErrorText.setText(errorText);
        binding.pin1ErrorText.setVisibility(VISIBLE);
        PhoneUtils.vibrate(getContext(), 500);

        // Clearing fires the second entry's watcher with length 0, which does nothing, because
        // only exactly four characters trigger a check.
        binding.pin2Entry.getHiddenEditText()
                .getText()
                .clear();
        binding.pin2Entry.getHiddenEditText()
                .setFocusable(false);

        final EditText pin1 = binding.pin1Entry.getHiddenEditText();
        pin1.setFocusableInTouchMode(true);
        pin1.requestFocus();
        // Clearing the first entry fires its watcher with length 0, so resetPinEntry does not run
        // again.
        pin1.getText()
                .clear();
        binding.pin1Container.getTitleView()
                .setText(R.string.zelle_step_up_first_pin_title);
        binding.pin2Entry.setPinState(PulseDrawable.State.DISABLED);
        binding.pin2Entry.getHiddenEditText()
                .setEnabled(false);
    }

    /**
     * Runs when the first PIN reaches four characters: it enables the second entry, marks the
     * second stage and moves focus there.
     */
    public void resetPinEntry() {
        binding.pin2Entry.setPinState(PulseDrawable.State.NOT_ENTERED);
        binding.pin2Entry.getHiddenEditText()
                .setEnabled(true);
        currentStep = PIN_STEP_SECOND;
        // The error text is animated away only if an earlier mismatch left it visible; the
        // animation lasts animationDuration milliseconds.
        if (binding.pin1ErrorText.getVisibility() == VISIBLE) {
            final ValueAnimator hideErrorAnimation = AnimationUtil.createErrorHideAnimator(binding.pin1ErrorText);
            hideErrorAnimation.setDuration(animationDuration);

            final AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(hideErrorAnimation);
            animatorSet.start();
        }

        // Focus is taken from the first entry before the second one requests it.
        binding.pin1Entry.getHiddenEditText()
                .setFocusable(false);

        binding.pin2Entry.getHiddenEditText()
                .setFocusableInTouchMode(true);
        binding.pin2Entry.getHiddenEditText()
                .requestFocus();
        binding.pin1Container.getTitleView()
                .setText(R.string.zelle_step_up_first_pin_title);
        ViewCompat.setAccessibilityHeading(binding.pin1Container.getTitleView(), false);
    }

    @Override
    public String getString(final int resId, final Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    /**
     * ZelleStepUpBinding.bind looks up child views, so the layout must be inflated into this view
     * first.
     */
    private void initViews() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.zelle_step_up, this);
        ButterKnife.bind(this);
        binding = ZelleStepUpBinding.bind(this);
        // Both setup calls run before the first entry requests focus, so their watchers are in
        // place before any typing.
        setupFirstPin();
        setupSecondPin();
        binding.pin1Entry.setFocusableInTouchMode(true);
        binding.pin1Entry.getHiddenEditText()
                .requestFocus();
        PhoneUtils.toggleKeyboard(getContext(), true);
        binding.pin1Container.getTitleView()
                .setText(R.string.zelle_step_up_first_pin_title);
        binding.pin1Container.getTitleView()
                .setAccessibilityHeading(true);
        binding.pin1Container.getTitleView()
                .setGravity(Gravity.CENTER);
        ViewCompat.setAccessibilityHeading(binding.pin1Container.getTitleView(), false);
        binding.pin1Entry.setContentDescription(getContext().getString(R.string.zelle_step_up_first_pin_title));
        // The second entry's edit text stays disabled until resetPinEntry enables it.
        binding.pin2Entry.getHiddenEditText()
                .setEnabled(false);
        // Tracked once per view construction, before any PIN is typed.
        AdobeAnalytics.trackState(ZelleRoute.enterPin(null));
    }

    /**
     * Tapping an already focused entry shows the keyboard again; tapping an unfocused one only
     * moves focus.
     */
    public final void onFirstPinClicked(final View view) {
        final EditText pin1 = binding.pin1Entry.getHiddenEditText();

        if (pin1.isFocused()) {
            PhoneUtils.showKeyboard(pin1.getContext(), pin1, false);
        } else {
            pin1.requestFocus();
        }
    }

    public final void onSecondPinClicked(final View view) {
        final EditText pin2 = binding.pin2Entry.getHiddenEditText();

        if (pin2.isFocused()) {
            PhoneUtils.showKeyboard(pin2.getContext(), pin2, false);
        } else {
            pin2.requestFocus();
        }
    }

    public final void setupFirstPin() {
        binding.pin1Entry.setContentDescription(getContext().getString(R.string.reset_password_enter_pin));
        binding.pin1Entry.setTextChangedListener(getContext().getString(R.string.zelle_step_up_first_pin_title));

        binding.pin1Entry.getHiddenEditText()
                .addTextChangedListener(new TextWatcherAdapter() {

                    @Override
                    public void afterTextChanged(final Editable s) {
                        // A complete first PIN moves focus to the confirmation entry
                        if (binding.pin1Entry.getHiddenEditText()
                                .length() == 4) {

                            // Reached only at exactly four characters; shorter text, such as the
                            // empty value left by showPinError, skips both tracking and reset.
                            trackDeeplink(ZelleDeeplink.enterPin());

                            resetPinEntry();
                        }

                    }

                });

        binding.pin1Entry.setOnClickListener(this::onFirstPinClicked);
    }

    public final void setupSecondPin() {
        // The second entry starts in the disabled pin state, and resetPinEntry switches it to
        // not-entered.
        binding.pin2Entry.setPinState(PulseDrawable.State.DISABLED);
        binding.pin2Container.setTitle(getContext().getString(R.string.zelle_step_up_second_pin_title));

        binding.pin2Entry.setContentDescription(getContext().getString(R.string.zelle_step_up_second_pin_title));
        binding.pin2Entry.setTextChangedListener(getContext().getString(R.string.zelle_step_up_second_pin_title));
        binding.pin2Entry.getHiddenEditText()
                .addTextChangedListener(new TextWatcherAdapter() {

                    @Override
                    public void afterTextChanged(final Editable s) {

                        if (binding.pin2Entry.getHiddenEditText()
                                .length() == 4) {
                            trackDeeplink( ZelleDeeplink.reEnterPin());

                            // Both texts are read at the moment the second entry reaches four
                            // characters; for example, 1234 then 1243 leads the presenter to call
                            // showPinError.
                            presenter.onPinsEntered(binding.pin1Entry.getHiddenEditText()
                                    .getText()
                                    .toString(), binding.pin2Entry.getHiddenEditText()
                                            .getText()
                                            .toString());
                        }

                    }

                });

        binding.pin2Entry.setOnClickListener(this::onSecondPinClicked);
    }


    /**
     * Sends the deeplink as an analytics action, while initViews tracks a state.
     */
    public final void trackDeeplink(ZelleDeeplink zelleDeeplink) {
        AdobeAnalytics.trackAction(zelleDeeplink);
    }
}
