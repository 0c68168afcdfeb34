/*
 * Collects the current, new and confirmation passwords and submits a password change.
 * onAnimationPrepared reads the page data into isEmbedded and then wires the fields, the criteria
 * view and the continue button; while a session token refresh is in progress the current-password
 * field is hidden and left unwired. The keyboard done action only validates, while the continue
 * button validates and, when hasValidationError ends up false, sends the request through
 * ChangePasswordRepository, keeping the subscription in formDisposable until onFlowChanged
 * disposes it. The returned state picks a success dialog, an error dialog or an inline form error,
 * and isEmbedded decides where back, exit and post-update navigation lead.
 */
package SelvoFen.changepassword;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.ControlHubConfirmationEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.ChangePasswordBinding;
import SelvoFen.binding3.FormFieldHeaderViewBinding;
import SelvoFen.biometric.SecuritySettingsFragment;
import SelvoFen.changepassword2.ChangePasswordPageData;
import SelvoFen.changepassword2.ChangePasswordState;
import SelvoFen.changepassword3.ChangePasswordRepository;
import SelvoFen.controlhub.ControlHubFragment;
import SelvoFen.controlhub.ControlHubProfileFragment;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.ProfileRoute2;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.CriteriaFactory;
import SelvoFen.widgets.GenericDialog;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.changepassword.model.UpdateNewPasswordRequest;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class ChangePasswordFragment extends BasePage {
    /**
     * Set from the page data in onAnimationPrepared. When true, back and the left toolbar action
     * stay on the page, the right action signs out, the current password may use the shorter
     * minimum length, and a successful update resets the stack to the accounts summary.
     */
    public boolean isEmbedded = false;
    public ChangePasswordBinding binding;

    public ViewGroup rootView;
    /**
     * Outcome of the last validatePasswords run; onSubmitClicked reads it immediately after
     * calling that method to decide whether to submit.
     */
    public boolean hasValidationError;

    /**
     * Subscription for the latest update request; disposing it in onFlowChanged stops its success
     * or error callback from running after the flow moves on.
     */
    public Disposable formDisposable;

    @Override
    public int getLayoutType() {
        return !isEmbedded ? 2 : 3;
    }

    @Override
    public void onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        binding = ChangePasswordBinding.inflate(inflater);
        rootView = binding.getRoot();
        // applyToolbarStyle only records the analytics page state; it runs here and again when the
        // page animation is prepared.
        applyToolbarStyle();
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public Runnable getLeftAction() {
        // The left action may prompt before discarding typed text; the right action leaves the
        // flow through exitFlow.
        return () -> confirmExit();
    }

    @Override
    public Runnable getRightAction() {
        return () -> exitFlow();
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);

        if (isEmbedded) {
            // Only the embedded page animates its left icon, with mode 3; a null animator means
            // there is nothing to start.
            Animator animator = toolbar.animateLeftIcon(3);
            if (animator != null) {
                animator.start();
            }
        }
    }

    @Override
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.security_change_password).toUpperCase();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean entering) {
        applyToolbarStyle();
        if (pageData instanceof ChangePasswordPageData) {
            // The flag has to be set before setupFields, because the validator created there
            // copies it; other page data leaves the current value, false by default.
            isEmbedded = ((ChangePasswordPageData) pageData).isForcedPathSet();
        }
        setupFields();
        setupPasswordCriteria();
        setupContinueButton();
        // During a token refresh the current-password field is hidden and the hints switch to the
        // new-password wording; the confirm field gets the done action so the keyboard triggers
        // validation from it.
        if (SessionStorageKt.getSession().isTokenRefreshing()) {
            binding.currentPassword.setVisibility(View.GONE);
            binding.newPassword.setHint(getContext().getString(R.string.new_password_text_hint));
            binding.confirmPassword.setHint(getContext().getString(R.string.confirm_new_password_text_hint));
            binding.confirmPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return rootView;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        Disposable formDisposable = this.formDisposable;
        if (formDisposable != null) {
            formDisposable.dispose();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is always reported as handled: an embedded page stays where it is, a standalone one
        // goes back a step.
        if (!isEmbedded) navigateBack(true);
        return true;
    }

    public final void applyToolbarStyle() {
        AdobeAnalytics.trackState(ProfileRoute2.ofChangePassword(null));
    }

    private void setupContinueButton() {
        binding.continueButton.setOnClickListener(view -> onContinueClicked(view));
        // Starts disabled; the form validator enables it once the field lengths are sufficient,
        // and onRequestFinished enables it after each request.
        binding.continueButton.setEnabled(false);
    }

    private void setupPasswordCriteria() {
        binding.passwordCriteriaView.setCriteriaMode(1, false);
        binding.passwordCriteriaView.setCriteriaData(
            CriteriaFactory.createPasswordCriteria(
                getContext(),
                AppSessionState.getInstance().getCustomerId(),
                true
            )
        );
        binding.passwordCriteriaView.setExpandWithoutCollapse(true);
        // The user-id view is hidden but still used: validatePasswords writes the new password
        // into it before asking whether all criteria are met.
        binding.passwordCriteriaView.getUserIdView().setVisibility(View.GONE);
    }

    private void setupFields() {
        FormFieldHeaderViewBinding header = FormFieldHeaderViewBinding.bind(rootView);
        header.passwordNewTitleText.setText(R.string.new_password);
        ChangePasswordFormValidator formValidator =
            new ChangePasswordFormValidator(binding, isEmbedded);
        setupPasswordField(binding.newPassword, formValidator);
        setupPasswordField(binding.confirmPassword, formValidator);

        // The current password field is only set up while it is shown
        if (!SessionStorageKt.getSession().isTokenRefreshing()) setupPasswordField(
            binding.currentPassword, formValidator
        );
    }

    public final void setupPasswordField(
        PncTextInputLayout pncTextInputLayout, ChangePasswordFormValidator formValidator
    ) {
        pncTextInputLayout.enablePasswordToggle();
        pncTextInputLayout.disableTextSelection();
        pncTextInputLayout.blockLongClick();
        // Registering the same validator on each field means typing in any one of them rechecks
        // all three lengths.
        pncTextInputLayout.addTextChangeListener(formValidator, null);
        pncTextInputLayout.setEndIconContentDescription(
            getContext().getString(R.string.password_field_icon, pncTextInputLayout.getHint().toString())
        );
        pncTextInputLayout.setOnEditorActionListener(editorActionListener);
    }

    public final PncTextInputLayout.EditorActionListener editorActionListener = new PncTextInputLayout.EditorActionListener() {
        @Override
        public void onActionSelected(int actionId) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_NEXT:
                    // While the current password field is hidden, focus only moves from the new to the confirm field
                    if (!SessionStorageKt.getSession().isTokenRefreshing()) {
                        // With the current field shown, next from any field other than the new
                        // password, the confirm field included, moves focus to the current
                        // password.
                        if (!binding.newPassword.hasFocus()) {
                            binding.currentPassword.focusInput();
                        } else {
                            binding.confirmPassword.focusInput();
                        }
                    } else if (binding.newPassword.hasFocus()) {
                        binding.confirmPassword.focusInput();
                    }
                    break;
                case EditorInfo.IME_ACTION_DONE:
                    // Done only validates and shows errors; the request is sent only from the
                    // continue button.
                    validatePasswords();
                    break;
                default:
                    break;
            }
        }
    };

    public final void onSubmitClicked() {
        validatePasswords();
        // Validation runs first and the request goes out only when it cleared hasValidationError;
        // the current field's text is passed as is, even while that field is hidden.
        if (!hasValidationError) {
            binding.errorView.hide();
            submitPasswordChange(
                binding.currentPassword.getText(), binding.newPassword.getText()
            );
        }
    }

    public final void onContinueClicked(View view) {
        onSubmitClicked();
    }

    private void validatePasswords() {
        // True only when the two new-password fields hold equal text; it says nothing yet about
        // the criteria.
        boolean newPasswordValid = binding.newPassword.getText().equals(
            binding.confirmPassword.getText()
        );
        // Starts as an error and is cleared only when the fields match and every criterion is met,
        // so every other path reaches the error block below.
        hasValidationError = true;
        PhoneUtils.hideKeyboard(getActivity());
        // The mismatch message is the default, with a separate wording during a token refresh; it
        // is replaced by the criteria message when the fields match but fail the criteria. For
        // example, identical entries that miss a criterion show the criteria text on both fields
        // and in the error view.
        String errorMsg = getContext().getString(!SessionStorageKt.getSession().isTokenRefreshing()
            ? R.string.reset_password_passwords_mismatch_error
            : R.string.reset_password_passwords_mismatch_error_outer
        );
        if (newPasswordValid) {
            binding.passwordCriteriaView.getUserIdView().setText(binding.newPassword.getText());
            boolean allCriteriaMet = binding.passwordCriteriaView.areAllCriteriaMet();
            if (allCriteriaMet) {
                hasValidationError = false;
                binding.errorView.hide();
            } else errorMsg = getContext().getString(!SessionStorageKt.getSession()
                    .isTokenRefreshing()
                ? R.string.reset_password_password_does_not_meet_criteria
                : R.string.reset_password_password_does_not_meet_criteria_outer
            );
        }
        if (hasValidationError) {
            // The error view is hidden and then shown so the new message replaces any earlier one,
            // and both password fields get the same inline error.
            binding.errorView.hide();
            binding.newPassword.setInlineError(errorMsg);
            binding.confirmPassword.setInlineError(errorMsg);
            binding.errorView.show(errorMsg);
        }
    }

    public final void submitPasswordChange(String currentPassword, String newPassword) {
        // All three fields show loading during the request; onRequestFinished clears it in both
        // the success and error callbacks.
        setLoading7(true);
        // A repository is built for each submission, given a callback that reports the
        // token-refresh state when it is invoked.
        ChangePasswordRepository changePasswordRepository = new ChangePasswordRepository(
            ApiClient.getInstance(),
            () -> isOuterFlowEnabled()
        );
        formDisposable = changePasswordRepository.updatePassword(
            new UpdateNewPasswordRequest(
                currentPassword, newPassword
            )
        ).subscribeWith(new DisposableSingleObserver<ChangePasswordState>() {
            @Override
            public void onSuccess(@NonNull ChangePasswordState changePasswordState) {
                // Loading ends and the button is re-enabled before the state is examined, so this
                // happens for every state, including one no branch below matches.
                onRequestFinished();
                // Idle means success: a confirmation analytics event is recorded and the success
                // dialog shown; navigation waits for its OK button.
                if (changePasswordState instanceof ChangePasswordState.Idle) {
                    navigateToDashboard();
                    showSuccessDialog();
                } else if (changePasswordState instanceof ChangePasswordState.Error.UserLocked) {
                    // A locked user gets a dialog whose OK button leads to sign-in.
                    showErrorDialogWithLogin(((ChangePasswordState.Error.UserLocked) changePasswordState).getErrorMessage());
                } else if (changePasswordState instanceof ChangePasswordState.Error.SameAsCurrentPassword) {
                    // When the new password equals the current one, all three fields are cleared
                    // before the message is shown.
                    clearFields();
                    showFormErrorMessage(((ChangePasswordState.Error.SameAsCurrentPassword) changePasswordState).getErrorMessage());
                } else if (changePasswordState instanceof ChangePasswordState.Error.InvalidVerificationCookie) {
                    // An invalid verification cookie gets a dialog whose OK button leads to the
                    // security settings page.
                    showDialog(((ChangePasswordState.Error.InvalidVerificationCookie) changePasswordState).getErrorMessage());
                } else if (changePasswordState instanceof ChangePasswordState.Error.SameAsUserId) {
                    showFormErrorMessage(((ChangePasswordState.Error.SameAsUserId) changePasswordState).getErrorMessage());
                } else if (changePasswordState instanceof ChangePasswordState.Error.OtherError) {
                    showFormErrorMessage(((ChangePasswordState.Error.OtherError) changePasswordState).getErrorMessage());
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // Re-enables the button and clears loading so the form can be submitted again.
                onRequestFinished();
                // Any thrown error shows the generic message inline rather than a dialog.
                showFormErrorMessage(getContext().getString(R.string.generic_error_message));
            }
        });
    }

    public final void navigateToDashboard() {
        // Records only the change-password confirmation analytics event; no navigation happens
        // here.
        AdobeAnalytics.trackAction(ControlHubConfirmationEvent.createChangePasswordConfirmation(null));
    }

    public final void clearFields() {
        binding.newPassword.clearTextAndFocus();
        binding.confirmPassword.clearTextAndFocus();
        binding.currentPassword.clearTextAndFocus();
        // After the three fields are cleared, focus ends on the continue button.
        binding.continueButton.requestFocus();
    }

    public final void showFormErrorMessage(String message) {
        binding.errorView.hide();
        binding.errorView.show(message);
    }

    public final void showErrorDialogWithLogin(String errorMessage) {
        // Marked not cancelable and not cancelled on an outside touch; its OK button goes to
        // sign-in.
        new GenericDialog.Builder(
            getContext()
        )
            .setMessage(errorMessage)
            .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> navigateToLogin(dialog))
            .setButtonMode(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .build();
    }

    private void showDialog(String message) {
        new GenericDialog.Builder(
            getContext()
        )
            .setMessage(message)
            .setPositiveButton(
                com.qualevik.fidosdklib.R.string.ok,
                dialog -> navigateAfterDialog(dialog)
            )
            .setButtonMode(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .build();
    }

    private void showSuccessDialog() {
        // Its OK button runs navigateAfterUpdate, so leaving the page after a successful change
        // waits for the user.
        new GenericDialog.Builder(
            getContext()
        )
            .setTitleRes(R.string.change_password_update_text)
            .setTitleLayoutType(1)
            .setCancelable2(false)
            .setCanceledOnTouchOutside(false)
            .setPositiveButton(
                com.qualevik.fidosdklib.R.string.ok,
                dialog -> navigateAfterUpdate(dialog)
            )
            .setButtonMode(1)
            .build();
    }

    public final void navigateAfterDialog(GenericDialog dialog) {
        // This page's class entry is cleared before moving forward to the security settings page.
        NavigationEngine.getInstance().clearEntryOfClass(getClass());
        NavigationEngine.newAction()
            .asForward()
            .withEnterAnimationFlag(true)
            .withToPageControllerClass(SecuritySettingsFragment.class).navigate();
    }

    public final void navigateAfterUpdate(GenericDialog dialog) {
        NavigationEngine.NavigationAction navAction;
        // Embedded: clear this page's entry, reset the stack and go forward to the accounts
        // summary. Standalone: just go back one step.
        if (isEmbedded) {
            NavigationEngine.getInstance().clearEntryOfClass(getClass());
            navAction = NavigationEngine.newAction().resetStack()
                .asForward()
                .withToPageControllerClass(AccountsSummaryFragment.class)
                .withEnterAnimationFlag(true);
        } else {
            navAction = NavigationEngine.newAction()
                .asBackward();
        }
        navAction.navigate();
    }

    private void setLoading7(boolean isLoading) {
        // Loading is set on all three fields, the current-password one included even when it is
        // hidden.
        binding.currentPassword.setIsLoading(isLoading);
        binding.newPassword.setIsLoading(isLoading);
        binding.confirmPassword.setIsLoading(isLoading);
    }

    private void onRequestFinished() {
        binding.continueButton.setEnabled(true);
        setLoading7(false);
    }

    /**
     * Pops up a dialog if entered data would be discarded, if not it navigates
     * them back.
     */
    public final void confirmExit() {
        // Prompts only on a standalone page with text in at least one field; for example, just an
        // "x" in the confirm field brings up the dialog. An empty form, or an embedded page, goes
        // straight to navigateBackIfAllowed, which does nothing when embedded.
        if (!isEmbedded && (binding.newPassword.getText().toString().length() > 0
                || binding.confirmPassword.getText().toString().length() > 0
                || binding.currentPassword.getText().toString().length() > 0)
        ) {
            new GenericDialog.Builder(
                getContext()
            )
                .setTitleRes(R.string.entered_data_lost_text)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.entered_data_lost_msg)
                .setPositiveButton(
                    com.qualevik.fidosdklib.R.string.ok,
                    dialog -> onDiscardConfirmed(dialog)
                )
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setButtonMode(1)
                .build();
        } else {
            navigateBackIfAllowed();
        }
    }

    public final void onDiscardConfirmed(GenericDialog dialog) {
        navigateBackIfAllowed();
    }

    public final void navigateBackIfAllowed() {
        // Standalone pages go back a step unless the current flow is 8, in which case they move
        // forward to the control hub profile page; embedded pages stay.
        if (!isEmbedded) navigateBack(NavigationEngine.getInstance().getCurrentFlow()
            != 8);
    }

    public final void navigateBack(boolean goBack) {
        // The entry is cleared in both branches, before either backward or forward navigation.
        NavigationEngine.getInstance().clearEntryOfClass(getClass());

        NavigationEngine.NavigationAction navAction =
            goBack ? NavigationEngine.newAction().asBackward()
                : NavigationEngine.newAction().asForward()
                .withEnterAnimationFlag(true)
                .withToPageControllerClass(ControlHubProfileFragment.class);
        navAction.navigate();
    }

    private void exitFlow() {
        NavigationEngine.getInstance().clearEntryOfClass(getClass());
        // Embedded pages sign the user out; standalone ones go forward to the control hub.
        if (isEmbedded) {
            SessionManager.signOut(getContext(), false);
        } else {
            NavigationEngine.newAction().asForward().withEnterAnimationFlag(true)
                .withToPageControllerClass(ControlHubFragment.class).navigate();
        }
    }

    public static void navigateToLogin(GenericDialog dialog) {
        // Goes back to the sign-in screen
        NavigationEngine.newAction().asForward().withEnterAnimationFlag(true)
            .withToPageControllerClass(SignInFragment.class).navigate();
    }

    /**
     * Reports the token-refresh state as a boxed Boolean; it is what the repository's callback
     * returns.
     */
    public static Boolean isOuterFlowEnabled() {
        return SessionStorageKt.getSession().isTokenRefreshing();
    }
}
