/*
 * Drives a two-stage password reset screen. First the user enters a user ID, a debit card number
 * and an SSN value, and these are sent for verification. On success the form fades and a
 * four-digit PIN entry appears, followed by a confirmation entry; completing that entry sends the
 * PIN for verification. The int field state tracks the stage, text watchers on each field trigger
 * the next step, and animator end listeners move focus between fields. Both network calls are held
 * in a CompositeDisposable that is cleared when the navigation flow changes, and the reset type
 * stored by the first call picks the page the second call opens.
 */
package SelvoFen.PasswordReset;

import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.analytics.UcrCallPncEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.VisibleForTesting;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.auth7.AuthApi;
import SelvoFen.binding3.PasswordResetInfoFormBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.ftu.FtuVerifyIdentityFragment;
import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.Helpers.SupportPhone;
import SelvoFen.edittext.EditTextUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.PageBase.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.PasswordReset2.NewCredentialsFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.preferences4.OptInSettings;
import SelvoFen.routes.ResetPasswordRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.savedUser.UserComponentProvider;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.VerifyCredentialsRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.VerifyPinRequest;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.VerifyCredentialsResponse;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PasswordResetFragment extends BasePage {
    /**
     * Inflated view binding; every setup and handler method reads its views, so onCreateView must
     * set it before any of them runs.
     */
    public PasswordResetInfoFormBinding binding;
    /**
     * Digits in each PIN entry. Reaching exactly this length in the first entry starts the
     * confirmation step, and in the second entry it submits the PIN. The SSN field must also be
     * exactly this long before submit is enabled.
     */
    public static final int PIN_LENGTH = 4;
    /**
     * Alpha the credential form fades to when the PIN step opens.
     */
    public static final float DISABLED_ALPHA = 0.3f;
    /**
     * ENTER_PIN while credentials are edited, which is the only stage where submit sends a
     * request. CONFIRM_PIN once the PIN entry shows or after a PIN error. DONE while the
     * confirmation entry is active.
     */
    public static final int STATE_ENTER_PIN = 0;
    public static final int STATE_CONFIRM_PIN = 1;
    public static final int STATE_DONE = 2;
    /**
     * Server error codes that verifyCredentials turns into dedicated dialogs instead of the
     * generic error dialog.
     */
    public static final String PASSWORD_RESET_ERROR_CODE = "mbl.passwordreset.0103";
    public static final String USER_NOT_FOUND_ERROR_CODE = "mbl.user.0166";
    /**
     * Submit is enabled only when the user ID has at least this many characters and the debit card
     * field holds exactly PASSWORD_LENGTH characters.
     */
    public static final int MIN_USER_ID_LENGTH = 6;
    public static final int PASSWORD_LENGTH = 8;
    /**
     * Set by a successful credential check and read after PIN verification to choose between the
     * new-credentials page and the reset-password page.
     */
    public boolean useUserIdReset = false;

    /**
     * Read from the platform's long and short animation time resources in onCreateView and reused
     * by every animator here.
     */
    public int longAnimDuration;
    public int transitionDuration;
    public int shortAnimDuration;
    public ScrollView pageView;

    /**
     * Holds both pending verification requests; clear() disposes them but keeps the container
     * usable for later requests.
     */
    @NonNull
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Current stage, one of the STATE_ constants.
     */
    public int state;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    @NonNull
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.password_reset);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        binding = PasswordResetInfoFormBinding.inflate(inflater, container, false);
        pageView = binding.getRoot();

        binding.pin1Container.getTitleView().setTextSize(16);

        longAnimDuration = getContext().getResources().getInteger(android.R.integer.config_longAnimTime);
        transitionDuration = getContext().getResources().getInteger(android.R.integer.config_longAnimTime);
        shortAnimDuration = getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.pin1Container.initialize();
        binding.pin1Container.setSubTitle(getContext().getString(R.string.reset_password_enter_text_subtitle));
        binding.pin1Container.setSubTitleVisibility(View.VISIBLE);

        // Listeners are attached once per view creation, and resetForm later clears text without
        // re-adding them. setupPinField and setupConfirmPinField also record their analytics
        // states here, before those fields are visible.
        setupCredentialFields();
        setupPinField();
        setupForgotPinLink();
        setupConfirmPinField();
        setupButtonListeners();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isEnterTransition) {
        // Runs on each page entry. resetForm returns every field to the credential stage, so
        // coming back never shows a half-finished PIN entry. The opt-in setting that a successful
        // credential check turns on is switched back off.
        resetForm();
        trackPinEntry();
        if (OptInSettings.isEnabled()) {
            OptInSettings.setEnabled(false);
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public boolean onBackPressed() {
        exitWithConfirmation(false);
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData data) {
        // The left icon exits backward and the right icon exits toward sign-in; both pass through
        // the unsaved-input confirmation.
        toolbar.setFocusable(false);
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconClick);
        toolbar.getRightIconView().setOnClickListener(this::onRightIconClick);
    }

    @Override
    public void onFlowChanged(NavigationAction action) {
        // Disposing pending requests here stops a late verification result from updating views or
        // navigating after the flow has moved on.
        disposables.clear();
    }

    private void onLeftIconClick(View view) {
        exitWithConfirmation(false);
    }

    private void onRightIconClick(View view) {
        exitWithConfirmation(true);
    }

    public void exitWithConfirmation(boolean enrollIntent) {
        // The dialog appears only when hasUnsavedInput is true and cannot be cancelled by back or
        // an outside tap, so the user must pick a button. Confirming calls exitFlow with the same
        // enrollIntent; with all fields empty the page exits at once.
        if (hasUnsavedInput()) {
            new GenericDialog.Builder(getContext())
                    .setTitleRes(R.string.destruction_dialog_title)
                    .setTitleLayoutType(1)
                    .setMessageRes(R.string.destruction_dialog_body)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(R.string.destruction_dialog_positive_button,
                            sender -> exitFlow(enrollIntent))
                    .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                    .setButtonMode(1)
                    .show();
        } else {
            exitFlow(enrollIntent);
        }
    }


    public void exitFlow(boolean enrollIntent) {
        NavigationAction action;
        // Removes this page's history entries first so a later back step cannot return here. With
        // enrollIntent true it moves forward to the sign-in page with an enter animation;
        // otherwise it turns the opt-in setting off and navigates backward.
        NavigationEngine.getInstance().clearEntryOfClass(getClass());
        if (enrollIntent) {
            action = NavigationEngine.newAction()
                    .asForward()
                    .withToPageController(new SignInFragment())
                    .withEnterAnimationFlag(true);
        } else {
            OptInSettings.setEnabled(false);
            action = NavigationEngine.newAction().asBackward();
        }

        action.navigate();
    }

    @Nullable
    @VisibleForTesting
    public String getSavedUserId() {
        // May return null; resetForm treats null and an empty string alike.
        return UserComponentProvider.getInstance().getSavedUserId();
    }

    @VisibleForTesting
    public boolean hasUnsavedInput() {
        // True when any of the three credential fields or either hidden PIN field holds at least
        // one character.
        return binding.userIdInput.length() != 0 || binding.debitCardInput.length() != 0 || binding.ssnInput.length() != 0
                || binding.pin1.getHiddenEditText().length() != 0 || binding.pin2.getHiddenEditText().length() != 0;
    }

    public void submitCredentials() {
        // Does nothing while the submit button is disabled, which also covers the keyboard done
        // action on the SSN field. The button is disabled at once, so a repeated tap cannot send a
        // second request. The error path of verifyCredentials re-enables it along with the inputs.
        if (!binding.horizontalButtonBar.getPositiveButton().isEnabled()) {
            return;
        }

        binding.horizontalButtonBar.getPositiveButton().setEnabled(false);

        if (state == STATE_ENTER_PIN) {
            setInputsEnabled(false);
            dismissKeyboard();
            // The user ID is read unmasked because the field may be showing a masked saved ID.
            verifyCredentials(binding.userIdInput.getUnmaskedText().toString(),
                    binding.debitCardInput.getText().toString(),
                    binding.ssnInput.getText().toString());
        }
    }

    public final void validateAndVerifyPin() {
        // Runs when the confirmation entry reaches four characters. Matching PINs are sent with
        // the debit card number. A mismatch, for example 1234 against 1243, shows the mismatch
        // message and restarts PIN entry through showConfirmPinError.
        String pin = binding.pin1.getHiddenEditText().getText().toString();
        String confirmPin = binding.pin2.getHiddenEditText().getText().toString();
        String debitCard = binding.debitCardInput.getText().toString();
        if (pin.equals(confirmPin)) {
            dismissKeyboard();
            verifyPin(pin, debitCard);
        } else {
            showConfirmPinError(getContext().getString(R.string.pins_mismatch_error));
        }
    }

    public final void verifyCredentials(@NonNull String userId, @NonNull String debitCard, @NonNull String ssn) {
        // Results are observed on the main thread because both callbacks change views. Success
        // advances to the PIN step; failure re-enables the inputs and submit so the user can
        // correct the values and retry.
        disposables.add(ApiClient.getInstance().api(AuthApi.class).verifyCredentialsV1(
                VerifyCredentialsRequest.create(debitCard, ssn, userId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<VerifyCredentialsResponse>() {
                    @Override
                    public void onSuccess(VerifyCredentialsResponse verifyCredentialsResponse) {
                        // The match ignores case, so a reset value of userid_password also selects
                        // the user-ID flow. Any other value, including null, selects the
                        // password-only flow.
                        PasswordResetFragment.this.useUserIdReset = "USERID_PASSWORD".equalsIgnoreCase(verifyCredentialsResponse.reset());
                        // Masks the verified user ID. The button bar is hidden below because the
                        // PIN fields drive the rest of the flow through their text watchers.
                        binding.userIdInput.setMasked(true);
                        OptInSettings.setEnabled(true);
                        animateHidePinField();
                        binding.horizontalButtonBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        // Maps the failure to an error with a code and a message; the message is
                        // announced for accessibility before any dialog opens.
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);

                        AccessibilityUtils.announceError(error.getMessage(), pageView);

                        setInputsEnabled(true);
                        binding.horizontalButtonBar.getPositiveButton().setEnabled(true);
                        dismissKeyboard();

                        // A not-found user gets a dialog offering enrolment, the password-reset
                        // code gets a dialog offering a support call, and every other code gets
                        // the generic error dialog.
                        switch (error.getCode()) {
                            case USER_NOT_FOUND_ERROR_CODE:
                                new GenericDialog.Builder(getHostActivity())
                                        .setMessage(getContext().getText(R.string.mbl_user_0166))
                                        .setPositiveButton(R.string.enroll, this::onEnrollClicked)
                                        .setNegativeButton(R.string.back, GenericDialog::dismiss)
                                        .setButtonMode(1)
                                        .show();
                                break;
                            case PASSWORD_RESET_ERROR_CODE:
                                new GenericDialog.Builder(getHostActivity())
                                        .setMessage(getContext().getString(R.string.mbl_passwordreset_0103))
                                        .setPositiveButton(R.string.call_pnc_positive_button, this::onCallPnc)
                                        .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, null)
                                        .setButtonMode(1)
                                        .show();
                                break;
                            default:
                                showErrorDialog(error);
                        }
                    }

                    // These dialog handlers are declared on the observer itself, so the method
                    // references in the switch above resolve to them.
                    public final void onCallPnc(GenericDialog sender) {
                        // Passes the generic support number to PhoneUtils.dialNumber using the
                        // host activity.
                        PhoneUtils.dialNumber(getHostActivity(), SupportPhone.GENERIC.getNumber());
                    }

                    public final void onEnrollClicked(GenericDialog sender) {
                        navigateToAccountOverview();
                    }
                }));
    }

    public final void navigateToAccountOverview() {
        // Moves forward to FtuVerifyIdentityFragment, the enrolment path offered when the user is
        // not found.
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(FtuVerifyIdentityFragment.class)
                .navigate();
    }

    public final void verifyPin(@NonNull String pin, String debitCard) {
        // Sends the PIN with the debit card number. The request yields no result body, so success
        // is signalled only by completion.
        disposables.add(ApiClient.getInstance().api(AuthApi.class).verifyCardPin(
                VerifyPinRequest.create(pin, debitCard))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {

                    @Override
                    public void onComplete() {
                        NavigationAction action;
                        // Both destinations come from PluginRegistry and receive the unmasked user
                        // ID: the new-credentials page through page data under the key UserId, the
                        // reset-password page through setUserID.
                        if (useUserIdReset) {
                            NewCredentialsFragment newCredentialsFragment = PluginRegistry.getPlugin(NewCredentialsFragment.class);
                            PageDataBundle pageDataBundle = new PageDataBundle();
                            pageDataBundle.putString("UserId", binding.userIdInput.getUnmaskedText().toString());
                            action = NavigationEngine.newAction()
                                    .asForward()
                                    .withToPageController(newCredentialsFragment)
                                    .withPageData(pageDataBundle);

                        } else {
                            ResetPasswordPage resetPasswordPage = PluginRegistry.getPlugin(ResetPasswordPage.class);
                            resetPasswordPage.setUserID(binding.userIdInput.getUnmaskedText().toString());
                            action = NavigationEngine.newAction()
                                    .asForward()
                                    .withToPageController(resetPasswordPage);
                        }

                        action.navigate();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                        // Unlike the credential path, the error is mapped with the current
                        // context. Its message then appears under the PIN entry, and
                        // showConfirmPinError clears both PIN entries.
                        PncError error = ErrorMapper.fromThrowable(getContext(), throwable);
                        AccessibilityUtils.announceError(error.getMessage(), pageView);
                        dismissKeyboard();
                        showConfirmPinError(error.getMessage());
                    }
                }));
    }

    public final void resetForm() {
        // Returns every view to the credential stage. A saved user ID is prefilled masked and
        // selected on focus, so typing replaces it; without one the field is unmasked and empty.
        // Clearing the PIN fields fires their watchers, but a length of zero never starts a
        // transition. Submit stays disabled until chainFieldValidation sees complete credentials.
        String savedUserId = getSavedUserId();
        boolean usernameExists = savedUserId != null && !savedUserId.isEmpty();

        state = STATE_ENTER_PIN;
        // Scrolls back to the top because the PIN transition scrolled the page down.
        pageView.scrollTo(0, 0);
        setInputsEnabled(true);
        binding.userInformation.setAlpha(1f);
        binding.userIdInput.setMasked(usernameExists);
        binding.userIdInput.setText(savedUserId);
        binding.userIdInput.setSelectAllOnFocus(usernameExists);
        binding.debitCardInput.getText().clear();
        binding.ssnInput.getText().clear();
        binding.pinsAndForgotPinContainer.setVisibility(View.GONE);
        binding.pin1Container.setAlpha(1f);
        binding.pin1.setFocusable(false);
        binding.pin1.getHiddenEditText().getText().clear();
        binding.pin1.setExpanded(false, 0);
        binding.pin1Error.setVisibility(View.GONE);
        binding.pin2.setVisibility(View.GONE);
        binding.pin2.setFocusable(false);
        binding.pin2.getHiddenEditText().getText().clear();
        binding.horizontalButtonBar.setVisibility(View.VISIBLE);
        binding.horizontalButtonBar.getPositiveButton().setEnabled(false);
    }

    public void animateHidePinField() {
        // Called after credentials are verified. It moves state to CONFIRM_PIN and starts the
        // transition to the first PIN entry with a scroll offset of 0.
        state = STATE_CONFIRM_PIN;

        final View editorContainer = binding.userInformation;
        final View pinFieldContainer = binding.pinsAndForgotPinContainer;
        final EditText hiddenEditText = binding.pin1.getHiddenEditText();

        Animator animator = createFieldTransition(editorContainer, pinFieldContainer, hiddenEditText,
                0);

        animator.start();
    }

    public void transitionToConfirmStep() {
        // Runs when the first PIN entry reaches four characters. The first entry is disabled,
        // focus moves to the confirmation entry and the title changes only in the end listener,
        // once the animation finishes.
        state = STATE_DONE;

        Animator animator = AnimationUtil.createSlideOutAnimator(binding.pin2);

        // When an earlier mismatch message is still visible, its fade plays first and the
        // confirmation entry's animator plays after it.
        if (binding.pin1Error.getVisibility() == View.VISIBLE) {
            ValueAnimator fadeOut = AnimationUtil.createFadeAnimator(binding.pin1Error);
            fadeOut.setDuration(longAnimDuration);
            AnimatorSet sequence = new AnimatorSet();
            sequence.playSequentially(fadeOut, animator);
            animator = sequence;
        }

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.pin1.getHiddenEditText().setFocusable(false);
                binding.pin1.getHiddenEditText().setEnabled(false);
                binding.pin2.getHiddenEditText().setFocusableInTouchMode(true);
                binding.pin2.getHiddenEditText().requestFocus();
                binding.pin1Container.getTitleView().setText(R.string.reset_password_confirm_text);
            }
        });

        // setDuration on an AnimatorSet applies to each child. With a visible error, the fade and
        // the second animator each take longAnimDuration, for example 2 x 400 ms if that is the
        // resource value. The first entry expands over the same time in parallel.
        animator.setDuration(longAnimDuration);
        binding.pin1.setExpanded(true, this.longAnimDuration);
        animator.start();
    }

    /**
     * Builds the two-phase animation without starting it. First, the pin container animator and
     * the editor's fade to DISABLED_ALPHA run together. Then the page scroll relative to the
     * editor, offset by fieldOffset, runs over transitionDuration. The total is the sum of both
     * phases, for example 400 + 400 = 800 ms. At the end the hidden PIN field becomes
     * touch-focusable and focus moves to the PIN title.
     */
    public final Animator createFieldTransition(@NonNull View editorContainer, @NonNull View pinFieldContainer,
                                                @NonNull View hiddenEditText, @Px int fieldOffset) {
        final ValueAnimator pinFieldAnimator = AnimationUtil.createFadeOutAnimator(pinFieldContainer);

        final ObjectAnimator fadeEditor =
                ObjectAnimator.ofFloat(editorContainer, "alpha", DISABLED_ALPHA);

        final Animator blendEditorAndScroll =
                AnimationUtil.createScrollToBottomAnimator(pageView, editorContainer, fieldOffset);
        blendEditorAndScroll.setDuration(transitionDuration);

        final AnimatorSet simultaneousSet = new AnimatorSet();
        simultaneousSet.playTogether(pinFieldAnimator, fadeEditor);
        // setDuration on this set overrides the durations of both children.
        simultaneousSet.setDuration(longAnimDuration);

        final AnimatorSet sequentialSet = new AnimatorSet();
        sequentialSet.playSequentially(simultaneousSet, blendEditorAndScroll);

        sequentialSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hiddenEditText.setFocusableInTouchMode(true);
                binding.pin1Container.getTitleView().setFocusableInTouchMode(true);
                binding.pin1Container.getTitleView().requestFocus();
            }
        });

        return sequentialSet;
    }

    public final void setupForgotPinLink() {
        binding.forgotPin.setOnClickListener(this::showForgotPinDialog);
    }

    public final void showForgotPinDialog(View view) {
        // The dialog cannot be cancelled by back or an outside tap. Confirming passes the support
        // number to PhoneUtils and records an analytics action.
        new GenericDialog.Builder(getContext())
                .setTitleLayoutType(1)
                .setMessage(getContext().getString(R.string.forgot_pin_call_pnc_dialog_body))
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setPositiveButton(R.string.call_pnc_positive_button, this::onCallPncConfirmed)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    public final void onCallPncConfirmed(GenericDialog sender) {
        // Casts the context to an Activity, so this page must be hosted directly by one.
        PhoneUtils.dialNumber((Activity) getContext(), SupportPhone.GENERIC.getNumber());
        trackPinReset();
    }

    private void trackPinReset() {
        AdobeAnalytics.trackAction(UcrCallPncEvent.createCallPnc(null));
    }

    public final void trackPinEntry() {
        // Records the analytics state on every page entry; the enter-PIN and re-enter-PIN states
        // below are recorded during view setup.
        AdobeAnalytics.trackState(ResetPasswordRoute.details(null));
    }

    public final void trackPinFieldView() {
        AdobeAnalytics.trackState(ResetPasswordRoute.enterPin(null));
    }

    public final void trackConfirmFieldView() {
        AdobeAnalytics.trackState(ResetPasswordRoute.reEnterPin(null));
    }

    @VisibleForTesting
    public void dismissKeyboard() {
        PhoneUtils.hideKeyboard(getHostActivity());
    }

    public final void showConfirmPinError(@NonNull String message) {
        // Handles both a PIN mismatch and a failed PIN verification. State returns to CONFIRM_PIN,
        // meaning the flow again waits on the first PIN. The message shows at once and
        // PhoneUtils.vibrate is called with 500. After a 1500 ms delay the confirmation entry's
        // animator runs over longAnimDuration. When it ends, both PIN entries are cleared, focus
        // returns to the first entry and it collapses, so the user re-enters both PINs.
        state = STATE_CONFIRM_PIN;

        PhoneUtils.hideKeyboardForView(getContext(), binding.pin2.getHiddenEditText());
        binding.pin2.setIsError(true);
        binding.pin1Error.setText(message);
        binding.pin1Error.setVisibility(View.VISIBLE);
        PhoneUtils.vibrate(getContext(), 500);

        ValueAnimator fadeOut = AnimationUtil.createFadeAnimator(binding.pin2);
        fadeOut.setDuration(longAnimDuration);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.pin2.getHiddenEditText().getText().clear();
                binding.pin2.getHiddenEditText().setFocusable(false);
                // Sends a focus accessibility event from the error text so assistive services move
                // to the message.
                binding.pin1Error.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                EditText editText = binding.pin1.getHiddenEditText();
                editText.setFocusableInTouchMode(true);
                editText.getText().clear();
                editText.setFocusable(true);
                editText.setEnabled(true);
                binding.pin1Container.getTitleView().setText(R.string.reset_password_enter_text);

                binding.pin1.setExpanded(false, shortAnimDuration);
            }
        });

        fadeOut.setStartDelay(1500);
        fadeOut.start();
    }

    public void showErrorDialog(PncError error) {
        String errorMessage;
        // Synthetic errors get a fixed local message; all other errors show their own message.
        if (error.isSynthetic()) {
            errorMessage = getContext().getResources().getString(R.string.password_reset_error_dialog_message);
        } else {
            errorMessage = error.getMessage();
        }

        new GenericDialog.Builder(getHostActivity())
                .setMessage(errorMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .show();
    }

    @VisibleForTesting
    public Activity getHostActivity() {
        return getActivity();
    }

    public final void setupPinField() {
        // The watcher fires on every edit, and the confirmation step starts whenever the first
        // entry holds exactly four characters, for example right after the fourth digit.
        trackPinFieldView();
        binding.pin1.setContentDescription(getContext().getString(R.string.reset_password_enter_pin));
        binding.pin1.getHiddenEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                TextView t = (s.length() == 0) ? binding.pin1.getHiddenEditText() : binding.pin1.getHiddenEditText();
                t.setHint((s.length() == 0) ? "" : getContext().getString(R.string.reset_password_enter_pin));
                if (binding.pin1.getHiddenEditText().length() == PIN_LENGTH) {
                    transitionToConfirmStep();
                }
            }
        });
        binding.pin1.setOnClickListener(this::onPinFieldClick);
    }

    public final void onPinFieldClick(View view) {
        View field = binding.pin1.getHiddenEditText();
        // A first tap moves focus to the hidden field; a tap while that field is focused shows the
        // keyboard explicitly.
        if (field.isFocused()) {
            PhoneUtils.showKeyboard(field.getContext(), field, false);
        } else {
            field.requestFocus();
        }
    }

    public final void setupConfirmPinField() {
        // Mirrors setupPinField for the confirmation entry: reaching four characters runs
        // validateAndVerifyPin.
        trackConfirmFieldView();
        binding.pin2.setContentDescription(getContext().getString(R.string.reset_password_confirm_text));
        binding.pin2.getHiddenEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                TextView t = (s.length() == 0) ? binding.pin2.getHiddenEditText() : binding.pin2.getHiddenEditText();
                t.setHint((s.length() == 0) ? "" : getContext().getString(R.string.reset_password_confirm_text));
                if (binding.pin2.getHiddenEditText().length() == PIN_LENGTH) {
                    validateAndVerifyPin();
                }
            }
        });
        binding.pin2.setOnClickListener(this::onConfirmPinFieldClick);
    }

    public final void onConfirmPinFieldClick(View view) {
        // Applies onPinFieldClick's focus-then-keyboard behaviour to the confirmation entry.
        View field = binding.pin2.getHiddenEditText();
        if (field.isFocused()) {
            PhoneUtils.showKeyboard(field.getContext(), field, false);
        } else {
            field.requestFocus();
        }
    }

    public void setupCredentialFields() {
        // Chains the three credential fields so the done key moves from user ID to debit card to
        // SSN, and done on the SSN field submits. Paste is removed from all three fields, and the
        // debit card and SSN fields take numeric input.
        ViewUtil.removePasteMenuItem(binding.userIdInput);
        ViewUtil.removePasteMenuItem(binding.debitCardInput);
        ViewUtil.removePasteMenuItem(binding.ssnInput);

        binding.userInformation.setSubTitle(getContext().getString(R.string.password_reset_fields_required_message));
        binding.userInformation.setSubTitleVisibility(View.VISIBLE);

        chainFieldValidation(binding.userIdInput, binding.debitCardInput);
        binding.userIdInput.setOnMaskedChangeListener(this::onMaskChanged);

        chainFieldValidation(binding.debitCardInput, binding.ssnInput);
        EditTextUtils.setNumericRawInput(binding.debitCardInput);

        chainFieldValidation(binding.ssnInput, null);
        EditTextUtils.setNumericRawInput(binding.ssnInput);
        KeyboardUtils.setOnEditorDoneAction(binding.ssnInput, this::submitCredentials);
    }

    public final void onMaskChanged(boolean masked) {
        // A masked, prefilled user ID is selected on focus so typing replaces it whole.
        binding.userIdInput.setSelectAllOnFocus(masked);
    }

    public final void chainFieldValidation(@NonNull EditText source, @Nullable EditText next) {
        // Every chained field installs the same watcher over all three fields, so editing any one
        // of them re-evaluates submit. For example, a 6-character user ID with 8 debit digits and
        // 4 SSN digits enables it, and deleting one SSN digit disables it again. A null next field
        // leaves the done action to the caller.
        source.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                boolean enabled = false;
                if (binding.userIdInput.length() >= MIN_USER_ID_LENGTH
                        && binding.debitCardInput.length() == PASSWORD_LENGTH
                        && binding.ssnInput.length() == PIN_LENGTH) {
                    enabled = true;
                }
                binding.horizontalButtonBar.getPositiveButton().setEnabled(enabled);
            }
        });

        source.setOnFocusChangeListener((view, hasFocus) -> onFieldFocusChanged(source, view, hasFocus));
        if (next != null) {
            KeyboardUtils.setOnEditorDoneAction(source, () -> next.requestFocus());
        }
    }

    public final void onFieldFocusChanged(EditText source, View view, boolean hasFocus) {
        // Shows the keyboard whenever a credential field gains focus; losing focus does nothing
        // here.
        if (hasFocus) {
            PhoneUtils.showKeyboard(getContext(), source, false);
        }
    }

    public void setInputsEnabled(boolean enabled) {
        binding.userIdInput.setEnabled(enabled);
        binding.debitCardInput.setEnabled(enabled);
        binding.ssnInput.setEnabled(enabled);

        // On Android, setFocusableInTouchMode(true) also makes a view focusable, and
        // setFocusable(false) also clears touch-mode focusability, so the two branches fully undo
        // each other.
        if (enabled) {
            binding.userIdInput.setFocusableInTouchMode(true);
            binding.debitCardInput.setFocusableInTouchMode(true);
            binding.ssnInput.setFocusableInTouchMode(true);
        } else {
            binding.userIdInput.setFocusable(false);
            binding.debitCardInput.setFocusable(false);
            binding.ssnInput.setFocusable(false);
        }
    }

    public void setupButtonListeners() {
        // Cancel goes through the unsaved-input check, and submit goes through submitCredentials
        // and its disabled-button guard.
        binding.horizontalButtonBar.getNegativeButton().setOnClickListener(this::onNegativeButtonClick);
        binding.horizontalButtonBar.getPositiveButton().setOnClickListener(this::onSubmitClick);
    }

    public final void onNegativeButtonClick(View button) {
        exitWithConfirmation(false);
    }

    public final void onSubmitClick(View button) {
        submitCredentials();
    }

    /**
     * Source-only annotation with no members, so it leaves nothing in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
