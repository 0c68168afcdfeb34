/*
 * Runs a password-reset form in three stages, tracked in `step`. First the user enters a user ID,
 * an 8-character debit card value and a 4-character SSN value, which go to a credential check.
 * Then the user types a 4-character PIN twice into hidden edit texts. Text watchers move between
 * stages when 4 characters are typed, and animations reveal each section and move focus. A
 * matching PIN is sent for verification, and success pushes one of two follow-up controllers,
 * chosen from the credential type returned earlier. onCreateView wires listeners once, onPageEnter
 * resets the form on every entry, and both network calls are held in a CompositeDisposable that
 * onPageExit clears.
 */
package com.sytarix.mbl.functionality.ux.signin;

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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.help.HelpEvents;
import com.sytarix.analytics.passwordreset.PasswordResetEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.config.flags.FeatureFlags;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.utils.AnimatorUtils;
import com.sytarix.mbl.framework.utils.EditTextStyler;
import com.sytarix.mbl.framework.utils.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.Helpers.KeyboardUtils2;
import com.sytarix.mbl.framework.utils.ViewUtils;
import com.sytarix.mbl.framework.utils.text.SimpleTextWatcher;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.MaskingEditText;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.layouts.ClipBoundsCompatLinearLayout;
import com.sytarix.mbl.framework.ux.layouts.PinEntryLayout;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.VerifyCredentialsRequest;
import com.sytarix.mbl.functionality.model.passwordreset.VerifyCredentialsResponse;
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.VerifyPinRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

public class PasswordResetInfoFormPageController extends BaseController
{
    static final String TAG = "PasswordResetInfoFormPageController";
    /**
     * Holds the credential and PIN subscriptions; clear() in onPageExit disposes them but leaves
     * the composite usable for the next page entry.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only by a successful verifyCredentials and read by verifyPin's success path; resetForm
     * does not touch it, so it keeps its last value until the next successful credential check.
     */
    private boolean isUserIdPasswordFlow = false;

    /**
     * Inflated root, assigned in onCreateView rather than bound; it is also the anchor for error
     * announcements and the target of the scroll animation.
     */
    ScrollView scrollView;

    @BindView(R.id.Text_UserId)
    MaskingEditText userIdView;

    @BindView(R.id.Text_UserIdLabel)
    TextView userIdLabelView;

    @BindView(R.id.Text_DebitCard)
    EditText debitCardView;

    @BindView(R.id.Text_DebitCardLabel)
    TextView debitCardLabelView;

    @BindView(R.id.Text_SSL)
    EditText ssnView;

    @BindView(R.id.Text_SSNLabel)
    TextView ssnLabelView;

    @BindView(R.id.View_UserInfo)
    TitleCardView userInfoView;

    @BindView(R.id.View_Pins)
    ClipBoundsCompatLinearLayout pinsAndForgotPinViewContainer;

    @BindView(R.id.Layout_PIN1)
    PinEntryLayout pin1View;

    @BindView(R.id.View_PIN1)
    TitleCardView pin1ViewContainer;

    @BindView(R.id.Text_PinDetails)
    TextView pin1ErrorView;

    @BindView(R.id.Layout_PIN2)
    PinEntryLayout pin2View;

    @BindView(R.id.Button_CallPNC)
    TextView forgotPinView;

    @BindView(R.id.ButtonBar)
    HorizontalButtonBar horizontalButtonBarView;

    /**
     * These values are passed to Animator.setDuration, which takes milliseconds.
     */
    @BindInt(R.integer.password_reset_scroll_duration)
    int scrollDuration;

    @BindInt(R.integer.password_reset_pin_error_collapse_duration)
    int pinErrorCollapseDuration;

    @BindInt(R.integer.password_reset_view_slide_duration)
    int viewSlideDuration;

    @BindString(R.string.password_reset_info_page_title)
    String pageTitle;

    @BindString(R.string.password_reset_pins_do_not_match)
    String pinsMismatchErrorText;

    @BindString(R.string.call_pnc_password_reset_dialog_body)
    String forgotPINDialogText;

    @BindString(R.string.password_reset_success)
    String resetSuccessText;

    @BindString(R.string.user_account_suspended_msg)
    String suspendedAccessMessageText;

    // 0: user info entry, 1: first PIN entry, 2: PIN confirmation
    int step;

    private void trackPageLoad()
    {
        AnalyticsTracker.track(PasswordResetEvents.infoFormViewed(null));
    }

    private void resetForm()
    {
        // getSavedUserId may return null; setText accepts null and leaves the field empty.
        final String priorUserId = getSavedUserId();
        // A non-empty saved ID is shown masked and selected on focus so typing replaces it; null
        // or empty leaves the field plain.
        final boolean useMask = priorUserId != null && !priorUserId.isEmpty();
        step = 0;
        // Restores the stage counter and scroll position, so re-entering the page always starts at
        // user-info entry.
        scrollView.scrollTo(0, 0);

        setFieldsEnabled(true);
        userInfoView.setAlpha(1f);
        userIdView.setMasked(useMask);
        userIdView.setText(priorUserId);
        userIdView.setSelectAllOnFocus(useMask);
        debitCardView.getText().clear();
        ssnView.getText().clear();

        // The PIN section starts hidden and its inputs unfocusable; buildSlideAnimator makes it
        // visible again after credentials verify.
        pinsAndForgotPinViewContainer.setVisibility(View.GONE);
        pin1ViewContainer.setAlpha(1f);
        pin1ViewContainer.getTitleView().setText(R.string.reset_password_enter_text);
        pin1View.setFocusable(false);
        pin1View.getHiddenEditText().getText().clear();
        pin1ErrorView.setVisibility(View.GONE);
        pin2View.setVisibility(View.GONE);
        pin2View.setFocusable(false);
        pin2View.getHiddenEditText().getText().clear();

        horizontalButtonBarView.setVisibility(View.VISIBLE);
        // Runs after the field setText and clear calls, so whatever their watchers computed,
        // submit starts disabled.
        horizontalButtonBarView.getPositiveButton().setEnabled(false);
    }

    private void setupForgotPinClick()
    {
        forgotPinView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // The dialog can only be closed through its buttons; only the positive button
                // dials and records the analytics event.
                new Dialog2.DialogBuilder(getContext())
                        .title(R.string.call_pnc_password_reset)
                        .titleAlignment(1)
                        .message(forgotPINDialogText)
                        .negativeButton(R.string.ok, null)
                        .positiveButton(R.string.call_pnc_positive_button, this::onCallHelpClicked)
                        .buttonAlignment(1)
                        .cancelable(false)
                        .cancelableOnTouchOutside(false)
                        .show();
            }

            private void onCallHelpClicked()
            {
                // Casts the context to Activity, so this controller's context must be an Activity
                // when the button is tapped.
                KeyboardUtils.dialPhoneNumber((Activity) getContext(), getContext().getString(R.string.call_pnc_help_text));
                trackForgotPin();
            }
        });
    }

    private void setupPin1()
    {
        // Fires when the view is created, not when the PIN section is later revealed.
        trackPin1Entry();
        pin1View.getHiddenEditText().addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(final Editable s)
            {
                // The watcher runs on every edit, including the clear in showPinMismatch; that
                // yields length 0, so only the fourth typed character advances to confirmation.
                if (pin1View.getHiddenEditText().length() == 4)
                {
                    showPin2Entry();
                }
            }
        });
        pin1View.setOnClickListener(this::onPin1Clicked);
    }

    private void setupPin2()
    {
        trackPin2Entry();
        pin2View.getHiddenEditText().addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(final Editable s)
            {
                // Clearing pin2 after a mismatch leaves length 0 here, so validatePins runs only
                // when the fourth confirmation character is typed.
                if (pin2View.getHiddenEditText().length() == 4)
                {
                    validatePins();
                }
            }
        });

        pin2View.setOnClickListener(this::onPin2Clicked);
    }

    private void validatePins()
    {
        // Reads both PINs from the hidden edit texts and sends the debit card value already
        // entered at step 0.
        final String pin1 = pin1View.getHiddenEditText().getText().toString();
        final String pin2 = pin2View.getHiddenEditText().getText().toString();
        final String debitCard = debitCardView.getText().toString();

        // For example, "1111" then "1112" differ, so showPinMismatch returns to step 1 and clears
        // both fields. Equal values hide the keyboard and go to the server.
        if (pin1.equals(pin2))
        {
            hideKeyboard();
            verifyPin(pin1, debitCard);
        }
        else
        {
            showPinMismatch(pinsMismatchErrorText);
        }
    }

    private void trackPin1Entry()
    {
        AnalyticsTracker.track(PasswordResetEvents.pinEntryViewed(null));
    }

    private void trackPin2Entry()
    {
        AnalyticsTracker.track(PasswordResetEvents.pinConfirmViewed(null));
    }

    private void trackForgotPin()
    {
        AnalyticsTracker.track(HelpEvents.callHelpTapped(null));
    }

    /**
     * Reveals entryView while fading titleView, then scrolls so titleView sits scrollUpBy pixels
     * from the top. Only after the whole sequence ends can viewToFocus take focus.
     */
    private Animator buildSlideAnimator(final View titleView, final View entryView,
                                        final View viewToFocus, final int scrollUpBy)
    {
        // Kept unfocusable during the animation; the end listener turns on touch focus, which also
        // makes the view focusable, and then requests focus.
        viewToFocus.setFocusable(false);

        final ValueAnimator revealEntry = AnimatorUtils.reveal(entryView);
        // Fades the finished section to 30% opacity instead of hiding it.
        final ObjectAnimator fadeUserTitle = ObjectAnimator.ofFloat(titleView, View.ALPHA, .3f);
        final Animator scrollView = AnimatorUtils.scrollToView(this.scrollView, titleView, scrollUpBy);
        scrollView.setDuration(scrollDuration);

        final AnimatorSet slideAnimation = new AnimatorSet();
        slideAnimation.playTogether(revealEntry, fadeUserTitle);
        // AnimatorSet.setDuration applies to both children, so reveal and fade share
        // viewSlideDuration, and the scroll then runs for scrollDuration.
        slideAnimation.setDuration(viewSlideDuration);
        final AnimatorSet entirePinAnimation = new AnimatorSet();
        entirePinAnimation.playSequentially(slideAnimation, scrollView);

        entirePinAnimation.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(final Animator animation)
            {
                viewToFocus.setFocusableInTouchMode(true);
                viewToFocus.requestFocus();
            }
        });
        return entirePinAnimation;
    }

    private void onSubmitClicked(final View v)
    {
        submitIfValid();
    }

    private void showKeyboardOnFocus(final EditText input, final View v, final boolean hasFocus)
    {
        // Losing focus is ignored; hiding the keyboard is done explicitly elsewhere.
        if (hasFocus)
        {
            KeyboardUtils.showKeyboard(getContext(), input, false);
        }
    }

    private void linkLabelToField(final TextView label, final EditText input, final EditText nextInputToFocus)
    {
        label.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                input.requestFocus();
            }
        });

        input.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(final Editable s)
            {
                // Each of the three fields gets this same watcher, and it re-checks all three. For
                // example, a 6-character ID, an 8-character card and a 4-character SSN enable
                // submit, while a 9-character card disables it.
                final boolean isFilledOut = (userIdView.length() >= 6) && (debitCardView.length() == 8) && (ssnView.length() == 4);
                horizontalButtonBarView.getPositiveButton().setEnabled(isFilledOut);
            }
        });

        input.setOnFocusChangeListener((v, hasFocus) -> showKeyboardOnFocus(input, v, hasFocus));

        // Moves to the next field on the IME action; the SSN field passes null and gets its submit
        // action in setupInputs.
        if (nextInputToFocus != null)
        {
            KeyboardUtils2.setOnImeAction(input, nextInputToFocus::requestFocus);
        }
    }

    private void verifyPin(final String pin, final String debitCardNumber)
    {
        // Callbacks are moved to the main thread because both paths touch views and navigation.
        disposables.add(ServiceLocator.getInstance().api().verifyPin(VerifyPinRequest.create(pin, debitCardNumber))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver()
                {
                    @Override
                    public void onComplete()
                    {
                        BaseController nextController;
                        // The flag from verifyCredentials picks the follow-up controller; both get
                        // the same user ID.
                        if (isUserIdPasswordFlow)
                        {
                            final PasswordResetCreateCredentialsController controller =
                                    ControllerFactory.create(PasswordResetCreateCredentialsController.class);
                            // Uses the unmasked text because verifyCredentials masked the field
                            // before PIN entry.
                            controller.setUserId(userIdView.getUnmaskedText().toString());
                            nextController = controller;
                        }
                        else
                        {
                            final PasswordResetNewPasswordPageController controller =
                                    ControllerFactory.create(PasswordResetNewPasswordPageController.class);
                            controller.setUserId(userIdView.getUnmaskedText().toString());
                            nextController = controller;
                        }

                        Navigator.current().beginTransition().push(nextController).commit();
                    }

                    @Override
                    public void onError(final Throwable e)
                    {
                        ErrorLogger.log(e);
                        // Unlike the credential path, the error is mapped with the context. Its
                        // message is announced and then shown as the PIN error through
                        // showPinMismatch, which returns the user to step 1.
                        final ServiceError error = ErrorMapper.mapWithContext(getContext(), e);
                        ErrorDisplayUtils.announce(error.getMessage(), scrollView);
                        hideKeyboard();

                        showPinMismatch(error.getMessage());
                    }
                }));
    }

    private void verifyCredentials(final String userId, final String debitCardNumber, final String ssn)
    {
        disposables.add(ServiceLocator.getInstance().api().verifyCredentials(VerifyCredentialsRequest.create(debitCardNumber, ssn, userId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<VerifyCredentialsResponse>()
                {
                    @Override
                    public void onSuccess(final VerifyCredentialsResponse response)
                    {
                        // The comparison ignores case, and a null credential type gives false, so
                        // any other value leads to the new-password controller.
                        isUserIdPasswordFlow = "USERID_PASSWORD".equalsIgnoreCase(response.getCredentialType());
                        // Masks the verified ID, hides the submit bar and starts the PIN reveal;
                        // from here on, PIN typing drives the flow.
                        userIdView.setMasked(true);
                        showPinEntry();
                        horizontalButtonBarView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(final Throwable e)
                    {
                        ErrorLogger.log(e);
                        final ServiceError error = ErrorMapper.map(e);
                        ErrorDisplayUtils.announce(error.getMessage(), scrollView);

                        // Undoes what submitIfValid disabled so the user can edit and resubmit;
                        // the button is enabled again regardless of field lengths.
                        setFieldsEnabled(true);
                        horizontalButtonBarView.getPositiveButton().setEnabled(true);
                        hideKeyboard();

                        // For this one error code, a dialog with the suspended-access message and
                        // a call option replaces the generic error dialog.
                        if ("mbl.passwordreset.0103".equals(error.getCode()))
                        {
                            new Dialog2.DialogBuilder(getHostActivity())
                                    .message(suspendedAccessMessageText)
                                    .positiveButton(R.string.call_pnc_positive_button, this::onHelpRequested)
                                    .negativeButton(R.string.ok, null)
                                    .buttonAlignment(1)
                                    .show();
                        }
                        else
                        {
                            showServiceError(error);
                        }
                    }

                    private void onHelpRequested()
                    {
                        // Uses the resource-id variant of the dialer helper with the host activity
                        // rather than a cast context.
                        KeyboardUtils.dialPhoneNumberResource(getHostActivity(), R.string.call_pnc_help_text);
                    }
                }));
    }

    private void onCancelClicked(final View v)
    {
        handleBack(false);
    }

    private void onPin2Clicked(final View v)
    {
        EditText editText = pin2View.getHiddenEditText();

        // Tapping the PIN layout reopens the keyboard if the hidden field already has focus.
        // Otherwise it asks for focus, which does nothing while the field is still unfocusable
        // during the reveal.
        if (editText.isFocused())
        {
            KeyboardUtils.showKeyboard(editText.getContext(), editText, false);
        }
        else
        {
            editText.requestFocus();
        }
    }

    private void onPin1Clicked(final View v)
    {
        EditText editText = pin1View.getHiddenEditText();
        if (editText.isFocused())
        {
            KeyboardUtils.showKeyboard(editText.getContext(), editText, false);
        }
        else
        {
            editText.requestFocus();
        }
    }

    private void confirmNavigateBack(final boolean cancelToLogin)
    {
        // Called from the positive button of the discard dialog in handleBack.
        navigateBack(cancelToLogin);
    }

    /*package*/ void showPinEntry()
    {
        step = 1;

        // A scroll offset of 0 puts the user-info card at the top, with the PIN area revealed
        // below it.
        buildSlideAnimator(userInfoView, pinsAndForgotPinViewContainer, pin1View.getHiddenEditText(), 0).start();
    }

    /*package*/ void showPin2Entry()
    {
        step = 2;
        Animator animation = AnimatorUtils.expand(pin2View);

        // After a mismatch, the error text is still showing, so it collapses first and pin2
        // expands afterwards.
        if (pin1ErrorView.getVisibility() == View.VISIBLE)
        {
            Animator collapseError = AnimatorUtils.collapse(pin1ErrorView);
            collapseError.setDuration(viewSlideDuration);

            AnimatorSet sequentialAnimation = new AnimatorSet();
            sequentialAnimation.playSequentially(collapseError, animation);
            animation = sequentialAnimation;
        }

        animation.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(final Animator animation)
            {
                // Focus moves from pin1 to pin2 and the title changes to the confirm text only
                // when the animation ends.
                pin1View.getHiddenEditText().setFocusable(false);
                pin2View.getHiddenEditText().setFocusableInTouchMode(true);
                pin2View.getHiddenEditText().requestFocus();
                pin1ViewContainer.getTitleView().setText(R.string.reset_password_confirm_text);
            }
        });

        // If animation is the AnimatorSet, this duration overrides both children, including the
        // collapse duration set above.
        animation.setDuration(viewSlideDuration);
        pin1View.animateDots(true, viewSlideDuration);
        animation.start();
    }

    @Override
    public boolean onBackPressed()
    {
        // System back goes through the same discard check as the cancel button and the left
        // toolbar icon.
        handleBack(false);
        return true;
    }

    public boolean hasEnteredData()
    {
        // Any non-empty field counts, so a prefilled saved user ID alone makes handleBack ask for
        // confirmation.
        return (
                userIdView.length() != 0
                        || debitCardView.length() != 0
                        || ssnView.length() != 0
                        || pin1View.getHiddenEditText().length() != 0
                        || pin2View.getHiddenEditText().length() != 0
        );
    }

    protected String getSavedUserId()
    {
        // Protected so a subclass can supply the prior ID; resetForm treats null and empty alike.
        return FeatureFlags.getSavedUserId();
    }

    protected void hideKeyboard()
    {
        KeyboardUtils.hideKeyboard(getHostActivity());
    }

    public Activity getHostActivity()
    {
        return getActivity();
    }

    @Override
    public boolean hasToolbar()
    {
        return true;
    }

    @Override
    public int getLeftIconType()
    {
        return 2;
    }

    @Override
    public int getRightIconType()
    {
        return 1;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle restoredState)
    {
        scrollView = (ScrollView) inflater.inflate(R.layout.password_reset_info_form, container, false);
        // Binding must come before the setup calls, because each of them uses bound views.
        ButterKnife.bind(this, scrollView);
        setupInputs();
        setupPin1();
        setupForgotPinClick();
        setupPin2();
        setupButtons();
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final Page page)
    {
        // Left icon goes back one page; right icon cancels to a fresh sign-in root. Both first
        // check for entered data.
        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                handleBack(false);
            }
        });

        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                handleBack(true);
            }
        });
    }

    @Override
    public void onPageExit(final Navigator.NavigationListener listenerToRemove)
    {
        // Disposing in-flight calls means their success or error callbacks will not run after
        // leaving.
        disposables.clear();
    }

    @Override
    public void onPageEnter(final Page page, final boolean isRestoring)
    {
        // Runs on every entry, including restores, so earlier input is never kept.
        resetForm();
        trackPageLoad();
    }

    /*package*/ void showServiceError(final ServiceError error)
    {
        final String body;
        // Generic errors use a fixed dialog message; others show the mapped server message.
        if (error.isGeneric())
        {
            body = getContext().getResources().getString(R.string.password_reset_error_dialog_message);
        }
        else
        {
            body = error.getMessage();
        }

        new Dialog2.DialogBuilder(getHostActivity())
                .message(body)
                .positiveButton(R.string.ok, null)
                .buttonAlignment(1)
                .show();
    }

    /*package*/ void showPinMismatch(final String error)
    {
        // Returns to first-PIN entry, marks pin1 as in error and fills the error text, then
        // collapses pin2 while expanding the error, both over viewSlideDuration.
        step = 1;
        pin1View.setIsError(true);
        pin1ErrorView.setText(error);
        final ValueAnimator pin2Collapse = AnimatorUtils.collapse(pin2View);
        pin2Collapse.setDuration(viewSlideDuration);
        final ValueAnimator pin1Expand = AnimatorUtils.expand(pin1ErrorView);
        pin1Expand.setDuration(viewSlideDuration);

        final AnimatorSet collapsePin2AndExpandPin1 = new AnimatorSet();
        collapsePin2AndExpandPin1.playTogether(pin2Collapse, pin1Expand);

        collapsePin2AndExpandPin1.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(final Animator animation)
            {
                // pin2 is cleared and made unfocusable before pin1 takes focus. Clearing pin1
                // afterwards fires its watcher with length 0, so there is no advance.
                pin2View.getHiddenEditText().getText().clear();
                pin2View.getHiddenEditText().setFocusable(false);
                final EditText pin1Input = pin1View.getHiddenEditText();
                pin1Input.setFocusableInTouchMode(true);
                pin1Input.requestFocus();
                pin1Input.getText().clear();
                pin1ViewContainer.getTitleView().setText(R.string.reset_password_enter_text);
            }
        });

        pin1View.animateDots(false, pinErrorCollapseDuration);
        // The collapse and expand start 20 ms after the dot animation begins.
        collapsePin2AndExpandPin1.setStartDelay(20);
        collapsePin2AndExpandPin1.start();
    }

    /*package*/ void handleBack(final boolean cancelToLogin)
    {
        // Confirms before discarding input; with nothing entered it navigates straight away.
        if (hasEnteredData())
        {
            new Dialog2.DialogBuilder(getContext())
                    .title(R.string.destruction_dialog_title)
                    .titleAlignment(1)
                    .messageResource(R.string.destruction_dialog_body)
                    .cancelableOnTouchOutside(false)
                    .cancelable(false)
                    .positiveButton(R.string.destruction_dialog_positive_button, () -> confirmNavigateBack(cancelToLogin))
                    .negativeButton(R.string.cancel, null)
                    .buttonAlignment(1)
                    .show();
        }
        else
        {
            navigateBack(cancelToLogin);
        }
    }

    /*package*/ void navigateBack(final boolean cancelToLogin)
    {
        // The controller class is removed from the navigator registry before either transition.
        // Canceling pushes a new sign-in page as root; otherwise the stack pops.
        Navigator.registry().remove(this.getClass());
        (cancelToLogin
                ? Navigator.current().beginTransition().push(new SignInPageController()).asRoot(true)
                : Navigator.current().back()).commit();
    }

    /*package*/ void setFieldsEnabled(final boolean enable)
    {
        userIdView.setEnabled(enable);
        debitCardView.setEnabled(enable);
        ssnView.setEnabled(enable);

        // setFocusableInTouchMode(true) also makes a view focusable, so enabling restores both;
        // disabling removes focus entirely.
        if (enable)
        {
            userIdView.setFocusableInTouchMode(true);
            debitCardView.setFocusableInTouchMode(true);
            ssnView.setFocusableInTouchMode(true);
        }
        else
        {
            userIdView.setFocusable(false);
            debitCardView.setFocusable(false);
            ssnView.setFocusable(false);
        }
    }

    @Override
    public ViewGroup getRootView()
    {
        return scrollView;
    }

    @Override
    public ViewGroup getContentView()
    {
        return scrollView;
    }

    @Override
    public String getTitle()
    {
        return pageTitle;
    }

    public void setupInputs()
    {
        ViewUtils.prepare(userIdView);
        ViewUtils.prepare(debitCardView);
        ViewUtils.prepare(ssnView);

        // Chains IME actions from user ID to card to SSN.
        linkLabelToField(userIdLabelView, userIdView, debitCardView);

        userIdView.setOnMaskedChangeListener(new MaskingEditText.OnMaskedChangeListener()
        {
            @Override
            public void onMaskedChanged(final boolean isMasked)
            {
                // Select-all on focus follows the mask state, so a masked ID is replaced as a
                // whole when typed over.
                userIdView.setSelectAllOnFocus(isMasked);
            }
        });

        linkLabelToField(debitCardLabelView, debitCardView, ssnView);

        EditTextStyler.apply(debitCardView);

        linkLabelToField(ssnLabelView, ssnView, null);

        EditTextStyler.apply(ssnView);

        // The IME action on the SSN field submits, subject to the same enabled-button check as a
        // tap.
        KeyboardUtils2.setOnImeAction(ssnView, this::submitIfValid);
    }

    public void setupButtons()
    {
        horizontalButtonBarView.getNegativeButton().setOnClickListener(this::onCancelClicked);
        horizontalButtonBarView.getPositiveButton().setOnClickListener(this::onSubmitClicked);
    }

    /*package*/ void submitIfValid()
    {
        // The button's enabled state serves as the validity flag. Disabling it at once stops a
        // second submit while the request is running.
        if (!horizontalButtonBarView.getPositiveButton().isEnabled())
        {
            return;
        }
        horizontalButtonBarView.getPositiveButton().setEnabled(false);

        // Only step 0 sends a request; later the bar is hidden and the PIN watchers drive the
        // flow.
        if (step == 0)
        {
            setFieldsEnabled(false);
            hideKeyboard();
            verifyCredentials(
                    userIdView.getUnmaskedText().toString(),
                    debitCardView.getText().toString(),
                    ssnView.getText().toString()
            );
        }
    }
}
