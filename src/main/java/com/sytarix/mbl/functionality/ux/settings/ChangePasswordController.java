/*
 * Runs a modal change-password screen with three entries: the new password inside a criteria
 * accordion, its confirmation, and the current password. Text watchers on all three keep submit
 * enabled only while every field has text. Submitting first checks the new password against its
 * criteria, then checks that it matches the confirmation, and only then sends the old and new
 * passwords to the API. The response is handled on the main thread. Error codes choose between a
 * dialog leading to sign-in, a previous-password error or an inline message. Success locks the
 * form and sets passwordUpdated, which changes how the right toolbar icon leaves the page.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PasswordEvents;
import com.sytarix.analytics.screens.ScreenEvents;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordianView;
import SelvoFen.Widgets.CriteriaFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.SimpleEntryEditText;
import SelvoFen.externaltransfer7.EnrollmentPresenterImpl;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.service.ServiceError;
import com.sytarix.mbl.functionality.service.request.PasswordRequests;
import com.sytarix.mbl.functionality.ux.signin.SignInPageController;

import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.HttpException;
import retrofit2.Response;

public class ChangePasswordController extends BaseController {
    /**
     * Root of the inflated layout. It is returned as both the content view and the container view,
     * and is handed to the keyboard helper on submit.
     */
    private ViewGroup rootView;
    @BindView(R.id.confirm_password_view) SimpleEntryEditText confirmPasswordView;
    @BindView(R.id.current_password_view) SimpleEntryEditText currentPasswordView;
    @BindView(R.id.submit_button) RippleButton submitButton;
    @BindString(R.string.password_criteria_cannot_use_previous_password) String cannotUsePreviousPassword;
    @BindString(R.string.password_criteria_cannot_use_previous_password_error) String cannotUsePreviousPasswordErrorMsg;
    @BindView(R.id.new_password_view) CriteriaAccordianView newPasswordView;
    @BindView(R.id.inline_error) InlineErrorView inlineErrorView;
    /**
     * Holds the in-flight update call so onDestroy can dispose it. It is null until the first
     * submit and is replaced on each later submit.
     */
    private Disposable updateSubscription;
    /**
     * Set only after a successful update. From then on the right toolbar icon leaves without the
     * discard-confirmation dialog.
     */
    private boolean passwordUpdated;
    /**
     * Attached only to the confirmation entry. It hides the inline error as soon as that field's
     * data changes, so a mismatch message does not stay up while the user corrects it.
     */
    SimpleEntryEditText.DataChangedListener dataChangeListener = (data) -> {
        if (inlineErrorView.getVisibility() == View.VISIBLE) {
            inlineErrorView.hide();
        }
    };

    /**
     * Each field gets its own watcher instance, and all of them run the same enable check on
     * submit.
     */
    private void addTextWatchers() {
        newPasswordView.getUserIdView().getEditText().addTextChangedListener(new FieldChangeWatcher());
        confirmPasswordView.getEditText().addTextChangedListener(new FieldChangeWatcher());
        currentPasswordView.getEditText().addTextChangedListener(new FieldChangeWatcher());
    }

    /**
     * Compares raw lengths without trimming, so a field holding only spaces counts as filled. For
     * example, "a", " " and "b" give true, but any empty field gives false.
     */
    private boolean allFieldsFilled() {
        return newPasswordView.getUserIdView().getEditText().getText().toString().length() > 0
                && confirmPasswordView.getEditText().getText().toString().length() > 0
                && currentPasswordView.getEditText().getText().toString().length() > 0;
    }

    @Override
    public void onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.change_password, container, false);

        // Binding has to come before the configure calls below, because they dereference the bound
        // views.
        ButterKnife.bind(this, rootView);

        configurePasswordField();
        configureConfirmField();
        addTextWatchers();
        // Starts disabled because every field begins empty; the watchers added just above enable
        // it once all three have text.
        submitButton.setEnabled(false);


        trackScreenView();

        newPasswordView.getUserIdView().setState(2);
        confirmPasswordView.setState(2);
        currentPasswordView.setState(2);

        // Attaches a new presenter instance to the new-password and confirmation entries; the
        // controller keeps no reference to it.
        new EnrollmentPresenterImpl().attach(newPasswordView.getUserIdView(), confirmPasswordView);
    }

    /**
     * Shows the loading display on all three entries while the update request is in flight.
     * resetValidation undoes it.
     */
    private void clearErrors() {
        newPasswordView.getUserIdView().showLoading();
        confirmPasswordView.showLoading();
        currentPasswordView.showLoading();
    }

    /**
     * Hides the loading display on all three entries. It is reached through resetSubmitState once
     * the request either succeeds or fails.
     */
    private void resetValidation() {
        newPasswordView.getUserIdView().hideLoading();
        confirmPasswordView.hideLoading();
        currentPasswordView.hideLoading();
    }

    /**
     * Exact, case-sensitive equality. For example, "Abc" against "abc" fails and sends onSubmit
     * into its mismatch branch.
     */
    private boolean passwordsMatch() {
        return newPasswordView.getUserIdView().getEditText().getText().toString().equals(confirmPasswordView.getEditText().getText().toString());
    }

    /**
     * Undoes the red text and expanded criteria left by an earlier failed validation, so each
     * submit starts from the default look.
     */
    private void clearValidationState() {
        newPasswordView.getUserIdView().getEditText().setTextColor(Colors.TEXT_DEFAULT);
        newPasswordView.resetCriteriaState();
        newPasswordView.collapse();
    }

    /**
     * Re-enables submit after every response, error or not, so the user can retry. The success
     * branch then disables it again.
     */
    private void resetSubmitState() {
        resetValidation();
        submitButton.setEnabled(true);
    }

    /**
     * The dialog cannot be cancelled or dismissed by an outside touch, so OK is the only way out.
     * OK pops the page through returnHome.
     */
    private void showPasswordUpdatedDialog() {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.password_update)
                .setTitleStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.ok, ChangePasswordController::returnHome)
                    .setButtonLayout(1)
                    .show();
    }

    /**
     * Pops back when the selected tab is anything other than 8. When it is 8, leave pushes the
     * settings page instead.
     */
    private void navigateAway() {
        leave(Navigator.getInstance().getSelectedTab() != 8);
    }

    @Override
    public void trackScreenView() {
        AnalyticsTracker.track(ScreenEvents.changePassword(null));
    }

    private void trackPasswordChanged() {
        AnalyticsTracker.track(PasswordEvents.passwordChanged(null));
    }

    /**
     * Has three outcomes. If the criteria fail, the new password turns red and the accordion
     * expands. If the criteria pass but the fields differ, focus goes to the confirmation with an
     * inline error. If both checks pass, the keyboard is hidden, submit is disabled and the
     * request is sent.
     */
    @OnClick(R.id.submit_button) public void onSubmit() {
        // Clearing first removes red text from an earlier failure before validate runs again.
        clearValidationState();
        if (newPasswordView.validate()) {
            if (passwordsMatch()) {
                clearErrors();
                KeyboardUtils.hideKeyboard(getContext(), rootView);
                // Blocks repeat taps until the response arrives; resetSubmitState turns the button
                // back on.
                submitButton.setEnabled(false);
                submitPasswordChange(currentPasswordView.getEditText().getText().toString(), newPasswordView.getUserIdView().getEditText().getText().toString());
            } else {
                confirmPasswordView.getEditText().requestFocus();
                inlineErrorView.showErrorIfHidden(R.string.passwords_mismatch_error);
            }
        } else {
            newPasswordView.getUserIdView().getEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_red_text));
            newPasswordView.updateCriterionColors();
            newPasswordView.expand();
            newPasswordView.getUserIdView().getEditText().requestFocus();
        }
    }

    /**
     * Disposing the subscription stops the observer callbacks from touching views after the
     * controller is destroyed.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (updateSubscription != null) {
            updateSubscription.dispose();
        }
    }

    @Override public int getEnterAnimationStyle() {
        return 1;
    }

    @Override public int getExitAnimationStyle() {
        return 2;
    }

    @Override public String getTitle() {
        return getContext().getString(R.string.security_change_password).toUpperCase();
    }

    @Override public boolean isModal() {
        return true;
    }

    @Override public boolean isBottomNavigationVisible() {
        return false;
    }

    @Override public ViewGroup getContentView() {
        return rootView;
    }

    @Override public ViewGroup getContainerView() {
        return rootView;
    }

    /**
     * Back always leaves straight away with a pop and skips the discard confirmation that the
     * toolbar icons use.
     */
    @Override public boolean handleBack() {
        leave(true);
        return true;
    }

    /**
     * Replaces the click handlers of both toolbar icons after the base setup. Each handler acts
     * only when the current page's icon has one specific value.
     */
    @Override public void setupToolbar(Toolbar toolbar, Page page) {
        super.setupToolbar(toolbar, page);
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconTapped);
        toolbar.getRightIconView().setOnClickListener(this::onRightIconTapped);
    }

    private void onLeftIconTapped(View view) {
        // Only left icon value 2 triggers the discard check; any other value makes the tap do
        // nothing.
        if (Navigator.getInstance().getCurrentPage().getToolbar().getLeftIcon() == 2) {
            confirmDiscardAndLeave();
        }
    }

    private void onRightIconTapped(View view) {
        // After a successful update the fields are disabled and nothing is left to lose, so
        // leaving needs no confirmation.
        if (Navigator.getInstance().getCurrentPage().getToolbar().getRightIcon() == 1) {
            if (passwordUpdated) {
                navigateAway();
            } else {
                confirmDiscardAndLeave();
            }
        }
    }

    /**
     * Removes this controller's class from the navigator before the transition. true pops; false
     * pushes SettingsPageController with animation.
     */
    private void leave(boolean isBottomNav) {
        Navigator.getInstance().removeController(this.getClass());
        (isBottomNav ? Navigator.transition().pop() : Navigator.transition().push().withAnimation(true).to(SettingsPageController.class)).go();
    }

    /**
     * Builds the request from the old and new passwords and observes it on the main thread so the
     * callbacks can update views. A response carrying an error body is handled as a failure even
     * though it arrives in onSuccess.
     */
    private void submitPasswordChange(String oldPassword, String newPassword) {
        ServiceLocator serviceLocator = ServiceLocator.getInstance();

        updateSubscription = serviceLocator.api()
                .updateNewPassword(PasswordRequests.create(oldPassword, newPassword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<Void>>() {
                    @Override public void onSuccess(Response<Void> response) {
                        resetSubmitState();
                        // An error body means a failed HTTP call. Wrapping the response in
                        // HttpException lets the same ErrorMapper used in onError produce a
                        // ServiceError.
                        if (response.errorBody() != null) {
                            ServiceError error = ErrorMapper.toServiceError(new HttpException(response));
                            // For code mbl.customer.0313, matched case-insensitively, a dialog is
                            // shown whose OK pushes the sign-in page.
                            if("mbl.customer.0313".equalsIgnoreCase(error.getCode())){
                                showPasswordUpdateError(error.getMessage());
                            } else if("mbl.customer.0304".equalsIgnoreCase(error.getCode())){
                                newPasswordView.clearEnteredText();
                                confirmPasswordView.clearText();
                                currentPasswordView.clearText();
                                newPasswordView.getUserIdView().requestFocus();
                                showInlineError(cannotUsePreviousPasswordErrorMsg);
                                showPreviousPasswordError();
                            }  else {
                                showInlineError(error.getMessage());
                            }
                        } else {
                            // On success the event is tracked and the confirmation dialog shown.
                            // Then every field is greyed and disabled and submit is turned off, so
                            // the form cannot be sent again.
                            trackPasswordChanged();
                            showPasswordUpdatedDialog();
                            newPasswordView.getUserIdView().getEditText().setTextColor(Colors.TEXT_DISABLED);
                            confirmPasswordView.getEditText().setTextColor(Colors.TEXT_DISABLED);
                            currentPasswordView.getEditText().setTextColor(Colors.TEXT_DISABLED);

                            newPasswordView.getUserIdView().setViewEnabled(false);
                            confirmPasswordView.setViewEnabled(false);
                            currentPasswordView.setViewEnabled(false);

                            submitButton.setEnabled(false);
                            passwordUpdated = true;
                        }
                    }

                    // Failures without a response land here. Code 0313 gets the sign-in dialog.
                    // Code 0304 also marks the new password red but, unlike onSuccess, keeps the
                    // entered text and shows the server's message.
                    @Override public void onError(Throwable throwable) {
                        resetSubmitState();
                        ErrorLogger.log(throwable);
                        ServiceError error = ErrorMapper.toServiceError(throwable);
                        if("mbl.customer.0313".equalsIgnoreCase(error.getCode())){
                            showPasswordUpdateError(error.getMessage());
                        } else {
                            if("mbl.customer.0304".equalsIgnoreCase(error.getCode())) {
                                showPreviousPasswordError();
                            }
                            showInlineError(error.getMessage());
                        }
                    }
                });
    }

    /**
     * Returning true consumes every editor action, including ones other than NEXT.
     */
    private boolean onConfirmEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            currentPasswordView.getEditText().requestFocus();
        }
        return true;
    }

    /**
     * NEXT on the new password moves focus to the confirmation. Together with
     * onConfirmEditorAction this gives the order new, confirm, current.
     */
    private boolean onNewPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            confirmPasswordView.getEditText().requestFocus();
        }
        return true;
    }

    private void showInlineError(String message) {
        inlineErrorView.showErrorIfHidden(message);
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. OK pushes the sign-in page
     * through returnToSignIn.
     */
    private void showPasswordUpdateError(String message) {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, ChangePasswordController::returnToSignIn)
                    .setButtonLayout(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
    }

    /**
     * Any single non-empty field brings up the data-loss dialog, where OK navigates away and
     * Cancel, given a null action, just closes it. With all three fields empty it leaves at once.
     */
    private void confirmDiscardAndLeave() {
        String newPassword = newPasswordView.getUserIdView().getEditText().getText().toString();
        String confirmPassword = confirmPasswordView.getEditText().getText().toString();
        String currentPassword = currentPasswordView.getEditText().getText().toString();

        if (newPassword.length() > 0 || confirmPassword.length() > 0 || currentPassword.length() > 0) {
            new Dialog2.DialogBuilder(getContext())
                    .setTitle(R.string.entered_data_lost_text)
                    .setTitleStyle(1)
                    .setDescription(R.string.entered_data_lost_msg)
                        .setPositiveButton(R.string.ok, () -> ChangePasswordController.this.navigateAway())
                        .setNegativeButton(R.string.cancel, null)
                            .setButtonLayout(1)
                            .show();
        } else {
            navigateAway();
        }
    }

    /**
     * Serves as the OK action of the success dialog and pops the current page.
     */
    private static void returnHome(){
        Navigator.transition()
                .pop()
                .go();
    }

    /**
     * Serves as the OK action of the 0313 error dialog and pushes the sign-in page with animation.
     */
    private static void returnToSignIn() {
        Navigator.transition()
                .push()
                .withAnimation(true)
                .to(SignInPageController.class)
                .go();
    }

    /**
     * Marks the new password red, expands its criteria and focuses it. Unlike the validation
     * failure in onSubmit, it does not recolour the individual criteria.
     */
    private void showPreviousPasswordError() {
        newPasswordView.getUserIdView().getEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_red_text));
        newPasswordView.expand();
        newPasswordView.getUserIdView().getEditText().requestFocus();
    }

    /**
     * Turns the new-password entry into hidden password input without suggestions and with NEXT as
     * the keyboard action.
     */
    private void configurePasswordField() {
        SimpleEntryEditText newPasswordEntry = newPasswordView.getUserIdView();

        newPasswordEntry.setEntryLabelText(getContext().getString(R.string.new_password_text));
        newPasswordEntry.getEditText().setHint(getContext().getString(R.string.required));
        newPasswordEntry.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // LengthFilter(20) cuts typed or pasted input at 20 characters.
        newPasswordEntry.getEditText().setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
        newPasswordEntry.getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        newPasswordEntry.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        newPasswordEntry.getEditText().setOnEditorActionListener(this::onNewPasswordEditorAction);
        newPasswordEntry.getEditText().setOnFocusChangeListener(this::onFocusChanged);

        // The criteria are built with the signed-in user ID, which is read from SessionManager
        // when the field is configured.
        newPasswordView.setCriteriaData(CriteriaFactory.forPassword(getContext(), SessionManager.getInstance().getUserId()));
        newPasswordView.setDisplayMode(1, false);
    }

    private void configureConfirmField() {
        confirmPasswordView.setDataChangedListener(dataChangeListener);
        confirmPasswordView.getEditText().setOnEditorActionListener(this::onConfirmEditorAction);
    }

    /**
     * Highlights the sidebar on focus and collapses the criteria accordion on blur, so a list
     * expanded by a failed submit closes when the user moves on.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            newPasswordView.getUserIdView().getSidebar().highlight();
        } else {
            newPasswordView.collapse();
        }
    }

    /**
     * Each change in any field recomputes whether submit is enabled.
     */
    private class FieldChangeWatcher implements TextWatcher {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs after every edit in any of the three fields. The result depends on all three
         * fields, not on s.
         */
        @Override public synchronized void afterTextChanged(Editable s) {
            submitButton.setEnabled(allFieldsFilled());
        }
    }
}
