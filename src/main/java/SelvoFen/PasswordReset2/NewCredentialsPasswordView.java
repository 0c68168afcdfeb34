/*
 * Builds the new password screen from an inflated binding: two masked input fields, a criteria
 * panel, an inline error area and a pair of vertical buttons. Typing enables the positive button
 * only once both fields reach MIN_PASSWORD_LENGTH characters. Submitting checks that the fields
 * match and meet the criteria, then passes the password to the NewCredentialsPresenter2 that the
 * view creates in its constructor. setBaseViewPresenter later attaches the
 * NewCredentialsContract.Presenter that supplies the user ID and receives the update request.
 */
package SelvoFen.PasswordReset2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.binding3.FormFieldHeaderViewBinding;
import SelvoFen.binding3.PasswordResetNewPasswordBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.resources4.InputValidator;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.CriteriaFactory;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.functionality.model.changeuserid.CriterionItem;

import java.util.Iterator;
import java.util.List;

/**
 * View for entering and confirming a new password in the password reset flow
 */
public final class NewCredentialsPasswordView extends LinearLayout implements
        NewCredentialsContract2.View2,
        PageItemView {

    /**
     * Each field needs at least this many characters before the positive button is enabled: a
     * 7-character entry keeps it disabled, and an 8-character entry counts.
     */
    public static final int MIN_PASSWORD_LENGTH = 8;
    @NotNull
    public static final Companion Companion = new Companion();
    private NewCredentialsContract2.Presenter presenter;
    private final PasswordResetNewPasswordBinding inflatedBinding;
    private final FormFieldHeaderViewBinding boundBinding;
    /**
     * Holds the result of the last validatePasswords run; it is false until validation fails, and
     * onSubmit submits only while it is false.
     */
    private boolean hasError;

    @NotNull
    private String userId = "";

    public NewCredentialsPasswordView(@NotNull Context context) {
        super(context);

        // Inflates the layout and attaches it to this LinearLayout, so the header binding below
        // can bind to the same view tree.
        this.inflatedBinding = PasswordResetNewPasswordBinding.inflateAttach(LayoutInflater.from(
                context), this, true);

        this.boundBinding = FormFieldHeaderViewBinding.bind(this);

        this.boundBinding.passwordNewTitleText.setText(R.string.new_password);
        init();
    }

    @Override
    public String getString(int resourceID, Object... formatArgs) {
        return ViewHelper.getString(this, resourceID, formatArgs);
    }

    public void init() {
        // The presenter is set first because configureCriteria reads the user ID from it; at this
        // point no base presenter is attached yet.
        setPresenter(new NewCredentialsPresenter2(this));
        configureCriteria();
        setupInputs();
        setupButtons();
    }

    private void configureCriteria() {
        inflatedBinding.criteriaView.setCriteriaMode(1, false);
        // Seeds the password criteria with the user ID the presenter returns at init time;
        // updateCriteriaStatus refreshes that reference before each validation.
        inflatedBinding.criteriaView.setCriteriaData(CriteriaFactory.createPasswordCriteria(getContext(), presenter.getUserId(), true));
        inflatedBinding.criteriaView.setExpandWithoutCollapse(true);
        // The field stays hidden, but validatePasswords writes the new password into it before
        // validateCriteria runs.
        inflatedBinding.criteriaView.getUserIdView().setVisibility(View.GONE);
    }

    /**
     * Points a NotEqualTo rule at the current user ID, so the criteria compare against the latest
     * value rather than the one seeded at init.
     */
    public void updateCriteriaStatus() {
        List<CriterionItem> criteriaItems = inflatedBinding.criteriaView.getCriteriaItems();
        Iterator<CriterionItem> iterator = criteriaItems.iterator();
        // Only the first criterion item is checked
        if (iterator.hasNext()) {
            CriterionItem criterionItem = iterator.next();
            if (criterionItem.getRule() instanceof InputValidator.NotEqualTo) {
                ((InputValidator.NotEqualTo) criterionItem.getRule()).setReference(presenter.getUserId());
            }
        }
    }

    public void setupInputs() {
        final PncTextInputLayout inputPassword = inflatedBinding.passwordResetNewPassword;
        inputPassword.enablePasswordToggle();
        inputPassword.disableTextSelection();
        inputPassword.blockLongClick();
        // Each field gets its own watcher instance, but every watcher recomputes the button state
        // from both fields, so editing either one re-checks the pair.
        inputPassword.addTextChangeListener(createTextWatcher(), null);
        inputPassword.setOnEditorActionListener(createEditorActionListener());
        // The end icon's accessibility description is built from the field's hint, so each toggle
        // is announced with its own field name.
        String inputPasswordContentDescription = inputPassword.getContext().getString(R.string.password_field_icon, String.valueOf(inflatedBinding.passwordResetNewPassword.getHint()));
        inputPassword.setEndIconContentDescription(inputPasswordContentDescription);

        final PncTextInputLayout confirmPassword = inflatedBinding.passwordResetConfirmPassword;
        confirmPassword.enablePasswordToggle();
        confirmPassword.disableTextSelection();
        confirmPassword.blockLongClick();
        confirmPassword.addTextChangeListener(createTextWatcher(), null);
        confirmPassword.setOnEditorActionListener(createEditorActionListener());
        String confirmPasswordContentDescription = confirmPassword.getContext().getString(R.string.password_field_icon, String.valueOf(inflatedBinding.passwordResetConfirmPassword.getHint()));
        confirmPassword.setEndIconContentDescription(confirmPasswordContentDescription);
    }

    public PncTextInputLayout.TextChangeListener createTextWatcher() {
        // Example: a 10-character new password with a 7-character confirmation leaves the button
        // disabled, and one more character in the confirmation enables it. Only length is checked
        // here, not matching.
        return s -> {
            View positiveBtn = inflatedBinding.verticalButtons.getPositiveBtn();
            PncTextInputLayout inputConfirmPassword = inflatedBinding.passwordResetConfirmPassword;
            boolean isConfirmPasswordValid = isPasswordLengthValid(inputConfirmPassword);

            PncTextInputLayout inputNewPassword = inflatedBinding.passwordResetNewPassword;
            boolean isNewPasswordValid = isPasswordLengthValid(inputNewPassword);

            positiveBtn.setEnabled(isConfirmPasswordValid && isNewPasswordValid);
        };
    }

    /**
     * Both fields share this handler, so IME next from either field moves focus to the
     * confirmation field, and IME done only validates without submitting.
     */
    public PncTextInputLayout.EditorActionListener createEditorActionListener() {
        return actionId -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_NEXT:
                    inflatedBinding.passwordResetConfirmPassword.focusInput();
                    break;
                case EditorInfo.IME_ACTION_DONE:
                    validatePasswords();
                    break;
                default:
                    break;
            }
        };
    }

    /**
     * A null or empty text fails; otherwise the text must reach MIN_PASSWORD_LENGTH.
     */
    public boolean isPasswordLengthValid(PncTextInputLayout layout) {
        return layout.getText() != null
               && layout.getText().length() > 0
               && layout.getText().length() >= MIN_PASSWORD_LENGTH;
    }

    public void setupButtons() {
        RippleButton positiveButton = inflatedBinding.verticalButtons.getPositiveBtn();
        positiveButton.setOnClickListener(view -> onSubmit());
        // Starts disabled because both fields are empty; the text watcher enables it later.
        positiveButton.setEnabled(false);

        RippleButton negativeButton = inflatedBinding.verticalButtons.getNegativeBtn();
        // The close button always asks for confirmation first, and only the dialog's continue
        // button dismisses it and navigates to SignInFragment through the presenter.
        negativeButton.setOnClickListener(view -> {
            GenericDialog.Builder dialogBuilder = new GenericDialog.Builder(negativeButton.getContext());
            dialogBuilder.setTitle(negativeButton.getContext().getString(R.string.data_loss_popup_x_btn_title));
            dialogBuilder.setTitleLayoutType(1);
            dialogBuilder.setMessage(negativeButton.getContext().getString(R.string.data_loss_popup_x_btn_message));
            dialogBuilder.setPositiveButton(R.string.continue_button, dailog -> {
                dailog.dismiss();
                presenter.navigateToLogin();
            });
            dialogBuilder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
            dialogBuilder.setButtonMode(1);
            dialogBuilder.setCancelable2(false);
            dialogBuilder.setCanceledOnTouchOutside(false);
            dialogBuilder.show();
        });
    }

    @Override
    public void setUserID(@NotNull String userID) {
        this.userId = userID;
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().refresh();
    }

    /**
     * Compares the two fields with a null-safe equality check and hides the keyboard. On a match
     * it copies the password into the hidden user ID field, refreshes the rule reference and runs
     * the criteria check; success clears hasError and the panel error and returns early. A
     * criteria failure or a mismatch sets hasError and falls through, putting the chosen message
     * on both fields and in the inline error area.
     */
    public void validatePasswords() {
        boolean passwordsMatch = Intrinsics.areEqual(inflatedBinding.passwordResetNewPassword.getText(), inflatedBinding.passwordResetConfirmPassword.getText());
        PhoneUtils.hideKeyboardForView(getContext(), this);
        String error = null;
        if (passwordsMatch) {
            inflatedBinding.criteriaView.getUserIdView().setText(inflatedBinding.passwordResetNewPassword.getText());
            // The reference must be updated before validateCriteria so the rule sees the current
            // user ID.
            updateCriteriaStatus();
            boolean criteriaPass = inflatedBinding.criteriaView.validateCriteria();
            if (criteriaPass) {
                hasError = false;
                inflatedBinding.inlineError.hideError();
                return;
            } else {
                hasError = true;
                error = getContext().getString(R.string.reset_password_password_does_not_meet_criteria);
                inflatedBinding.inlineError.hideError();
                showError(error);
            }
        } else {
            hasError = true;
            error = getContext().getString(R.string.reset_password_passwords_mismatch_error);
            inflatedBinding.inlineError.hideError();
        }
        inflatedBinding.passwordResetNewPassword.setInlineError(error);
        inflatedBinding.passwordResetConfirmPassword.setInlineError(error);
        showError(error);
    }

    /**
     * Submission relies on validatePasswords having just set hasError; a mismatch or a failed
     * criteria check stops here with the error already shown.
     */
    public void onSubmit() {
        validatePasswords();
        if (!hasError) {
            inflatedBinding.inlineError.hideError();
            submitPassword(inflatedBinding.passwordResetNewPassword.getText());
        }
    }

    @Override
    public void showLoading() {
        inflatedBinding.passwordResetNewPassword.setIsLoading(true);
        inflatedBinding.passwordResetConfirmPassword.setIsLoading(true);
    }

    @Override
    public void hideLoading() {
        inflatedBinding.passwordResetNewPassword.setIsLoading(false);
        inflatedBinding.passwordResetConfirmPassword.setIsLoading(false);
    }

    @Override
    public void focusPositiveButton() {
        inflatedBinding.passwordResetNewPassword.clearTextAndFocus();
        inflatedBinding.passwordResetConfirmPassword.clearTextAndFocus();
        inflatedBinding.verticalButtons.getPositiveBtn().requestFocus();
    }

    @Override
    public void showError(@NotNull String message) {
        inflatedBinding.inlineError.showErrorString(message);
    }

    @Override
    public void submitPassword(@NotNull String password) {
        // Reads the user ID and criteria flag from the presenter at submit time; isCriteriaMet
        // throws if no base presenter has been attached.
        presenter.updateCredentials(presenter.getUserId(), password, presenter.isCriteriaMet());
    }

    @Override
    public void setPresenter(@NotNull NewCredentialsContract2.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setBaseViewPresenter(@Nullable NewCredentialsContract.Presenter baseViewPresenter) {
        // Relies on the presenter created in init; the given object becomes the target for user ID
        // lookups, credential updates and page actions.
        presenter.setView(baseViewPresenter);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    @NotNull
    public Runnable getBackAction() {
        // Back presses go through onCloseClicked, which may show a confirmation dialog instead of
        // leaving at once.
        return this::onCloseClicked;
    }

    /**
     * If either field has text, the user must confirm the data loss first; if both fields are
     * empty, it calls presenter.submit directly.
     */
    private void onCloseClicked() {
        if (hasUnsavedInput()) {
            GenericDialog.Builder dialogBuilder = new GenericDialog.Builder(getContext());
            dialogBuilder.setTitle(getContext().getString(R.string.data_loss_popup_x_btn_title));
            dialogBuilder.setTitleLayoutType(1);
            dialogBuilder.setMessage(getContext().getString(R.string.data_loss_popup_x_btn_message));
            dialogBuilder.setPositiveButton(R.string.continue_button, dailog -> {
                dailog.dismiss();
                presenter.submit();
            });
            dialogBuilder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
            dialogBuilder.setButtonMode(1);
            dialogBuilder.setCancelable2(false);
            dialogBuilder.setCanceledOnTouchOutside(false);
            dialogBuilder.show();
        } else {
            presenter.submit();
        }
    }

    private boolean hasUnsavedInput() {
        // Because && binds tighter than ||, this is true when either field holds at least one
        // character.
        return inflatedBinding.passwordResetConfirmPassword.getText() != null &&
               inflatedBinding.passwordResetConfirmPassword.getText().length() > 0 ||
               inflatedBinding.passwordResetNewPassword.getText() != null &&
               inflatedBinding.passwordResetNewPassword.getText().length() > 0;
    }

    public static final class Companion {
    }
}
