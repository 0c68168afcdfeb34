/*
 * Runs the form for choosing a new user ID and password after a reset. It inflates its layout,
 * binds views with ButterKnife, and wires a user ID entry and a password entry, each inside a
 * criteria accordion, plus a confirm-password field. Data changes in these fields run
 * updateSubmitButton. Submitting pushes user IDs into the criteria, validates the user ID and then
 * the password, compares the two passwords and hands a ResetCredentialsRequest to the presenter.
 * The voice banking checkbox swaps the user ID criteria and keyboard type, and leaving goes
 * through confirmLeave.
 */
package com.sytarix.mbl.functionality.ux.signin;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.g.Colors;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.Helpers.KeyboardUtils2;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordianView;
import com.sytarix.mbl.framework.ux.components.CriteriaComponents;
import SelvoFen.Widgets.CriteriaFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.components.b.FieldLinker;
import com.sytarix.mbl.functionality.c.e.ResetCredentialsRequest;
import com.sytarix.mbl.functionality.c.f.CriteriaItem;

public class PasswordResetCreateCredentialsView extends ScrollView implements View.OnClickListener, ChangeUserIdContract.ConfirmationView {

    /**
     * Set through setPresenter. submitForm, leaveScreen and confirmLeave call it, so it must be
     * set before any of those run.
     */
    private ChangeUserIdContract.Presenter presenter;
    private String userId;

    @BindView(R.id.current_userid)
    TextView currentUserId;

    @BindView(R.id.fund_required_name)
    EllipsizeAccountTextView enableVoiceBanking;

    @BindView(R.id.fund_required_checkbox)
    CheckBox enableVoiceBankingSelection;

    @BindView(R.id.userid_criteria_accordian_view)
    CriteriaAccordianView userIdView;

    @BindView(R.id.password_criteria_accordian_view)
    CriteriaAccordianView passwordView;

    @BindView(R.id.password_confirm_view)
    SimpleEntryEditText confirmPasswordView;

    @BindView(R.id.password_horizontal_button_bar)
    HorizontalButtonBar horizontalButtonBar;

    @BindView(R.id.inline_error_view)
    InlineErrorView inlineErrorView;

    @BindString(R.string.reset_password_enable_voice_banking)
    String enableUserIdForVoiceBanking;

    @BindColor(R.color.pnc_red_text)
    int errorTextColor;

    @BindColor(R.color.black)
    int defaultTextColor;

    private Dialog2 popup;
    private Dialog2 progressDialog;
    /**
     * Set when password validation fails so passwordChangedListener restores the text color and
     * criteria on the next edit; cleared when validation passes.
     */
    private boolean passwordInvalid;

    public PasswordResetCreateCredentialsView(Context context) {
        super(context);
        // Field initializers such as passwordChangedListener have already run at this point, so
        // configureFields can register it.
        setupViews();
    }

    private void onSubmitClicked(View v) {
        submitForm();
    }

    private void onDataChanged(Object value) {
        updateSubmitButton();
    }

    /**
     * Returns true for every editor action, consuming it. Only Next collapses the password
     * criteria and moves focus to the confirm field.
     */
    private boolean onPasswordEditorAction(TextView editText, int action, KeyEvent event) {
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (action == 5) {
            passwordView.collapse();
            confirmPasswordView.getEditText().requestFocus();
        }
        return true;
    }

    private void onCancelClicked(View v) {
        confirmLeave(false);
    }

    private void leaveScreen(boolean leave) {
        presenter.leave(leave);
    }

    /**
     * On Next, focuses the password entry, starts the password accordion's toggle animation,
     * collapses the user ID criteria and scrolls to the password entry's bottom offset. Like the
     * password handler, it returns true for every action.
     */
    private boolean onUserIdEditorAction(TextView editText, int action, KeyEvent event) {
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (action == 5) {
            passwordView.getUserIdView().getEditText().requestFocus();
            passwordView.createToggleAnimator(true).start();
            userIdView.collapse();
            smoothScrollTo(0, passwordView.getUserIdView().getBottom());
        }
        return true;
    }

    /**
     * Registered on the password accordion, so a click there collapses the user ID accordion.
     */
    private void showUserIdCriteria(View v) {
        userIdView.collapse();
    }

    /**
     * Registered on the user ID accordion, so a click there collapses the password accordion.
     */
    private void showPasswordCriteria(View v) {
        passwordView.collapse();
    }

    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.password_reset_create_credentials, this);
        ButterKnife.bind(this);

        // Assigned before configureFields, which registers it on the user ID and confirm fields;
        // assigning it later would register null.
        dataChangedListener = (value) -> onDataChanged(value);
        configureFields();
    }

    private SimpleEntryEditText.DataChangedListener dataChangedListener;

    private void configureFields() {
        enableVoiceBanking.setText(enableUserIdForVoiceBanking);
        enableVoiceBanking.disableEllipsize();
        // Both entries get a label, a Required hint, a 20-character LengthFilter and ime option 5,
        // so the keyboard's action key sends the Next action that the editor listeners check.
        userIdView.getUserIdView().showKeyboard();
        userIdView.getUserIdView().setState(0);
        userIdView.getUserIdView().setEntryLabelText(getContext().getString(R.string.new_userid));
        userIdView.getUserIdView().getEditText().setHint(getResources().getString(R.string.required));
        userIdView.getUserIdView().getEditText().setSingleLine();
        userIdView.getUserIdView().getEditText().setInputType(524416);
        userIdView.getUserIdView().getEditText().setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(20)});
        userIdView.getUserIdView().getEditText().setImeOptions(5);
        passwordView.getUserIdView().showKeyboard();
        passwordView.getUserIdView().setState(0);
        passwordView.getUserIdView().setEntryLabelText(getContext().getString(R.string.new_password_label));
        passwordView.getUserIdView().getEditText().setHint(getResources().getString(R.string.required));
        passwordView.getUserIdView().getEditText().setInputType(524416);
        passwordView.getUserIdView().getEditText().setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(20)});
        passwordView.getUserIdView().getEditText().setImeOptions(5);
        passwordView.getUserIdView().getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        confirmPasswordView.getEditText().setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(20)});
        confirmPasswordView.getEditText().setInputType(524416);
        confirmPasswordView.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        new FieldLinker().link(passwordView.getUserIdView(), confirmPasswordView);

        // The password entry uses passwordChangedListener instead, which also clears the error
        // state set by isPasswordValid.
        userIdView.getUserIdView().setDataChangedListener(dataChangedListener);
        passwordView.getUserIdView().setDataChangedListener(passwordChangedListener);
        confirmPasswordView.setDataChangedListener(dataChangedListener);

        userIdView.getUserIdView().getEditText().setOnEditorActionListener((v, actionId, event) -> onUserIdEditorAction(v, actionId, event));
        passwordView.getUserIdView().getEditText().setOnEditorActionListener((textBox, key, keyEvent) -> onPasswordEditorAction(textBox, key, keyEvent));
        confirmPasswordView.getEntrytextLbl().setOnClickListener(this);
        confirmPasswordView.getEditText().setOnClickListener(this);

        userIdView.setOnCompatClickListener(v -> showPasswordCriteria(v));
        passwordView.setOnCompatClickListener(v -> showUserIdCriteria(v));
        horizontalButtonBar.getPositiveButton().setEnabled(false);
        horizontalButtonBar.getNegativeButton().setOnClickListener(v -> onCancelClicked(v));
        horizontalButtonBar.getPositiveButton().setOnClickListener(v -> onSubmitClicked(v));

        new FieldLinker().link(passwordView.getUserIdView(), confirmPasswordView);
    }

    /**
     * Collapses both accordions and pushes the current and newly entered user IDs into the
     * criteria before validating, so the checks see the latest values. The && skips password
     * validation when the user ID fails. Passwords are compared only after both checks pass, and a
     * mismatch shows an inline error instead of submitting.
     */
    private void submitForm() {
        userIdView.collapse();
        passwordView.collapse();
        applyCurrentUserIdToCriteria();
        applyEnteredUserIdToCriteria();
        if (isUserIdValid() && isPasswordValid()) {
            // Exact, case-sensitive comparison of the raw texts, so trailing spaces count: 'abc1 '
            // does not match 'abc1'.
            boolean passwordsMatch = passwordView.getUserIdView().getEditText().getText().toString().equals(confirmPasswordView.getEditText().getText().toString());
            if (passwordsMatch) {
                KeyboardUtils.hideKeyboard(getContext(), getFocusedChild());
                // The keyboard is hidden first. The request carries the entered user ID, the
                // entered password and the voice banking choice.
                presenter.submit(ResetCredentialsRequest.create(userIdView.getEnteredText(), passwordView.getEnteredText(), enableVoiceBankingSelection.isChecked()));
            } else {
                inlineErrorView.showErrorIfHidden(R.string.passwords_mismatch_error);
            }
        }
    }

    /**
     * Gives the current user ID to the first user ID criterion whose listener is a
     * CriteriaValueListener; the break leaves later ones untouched. With listeners [plain, value,
     * value], only the second gets it.
     */
    private void applyCurrentUserIdToCriteria() {
        for (CriteriaItem c : userIdView.getCriteriaItems()) {
            if (c.getListener() instanceof CriteriaComponents.CriteriaValueListener) {
                ((CriteriaComponents.CriteriaValueListener) c.getListener()).setValue(userId);
                break;
            }
        }
    }

    /**
     * Does the same search over the password criteria, but gives the first value-listening
     * criterion the user ID typed in the form, not the current one.
     */
    private void applyEnteredUserIdToCriteria() {
        for (CriteriaItem c : passwordView.getCriteriaItems()) {
            if (c.getListener() instanceof CriteriaComponents.CriteriaValueListener) {
                ((CriteriaComponents.CriteriaValueListener) c.getListener()).setValue(userIdView.getEnteredText());
                break;
            }
        }
    }

    /**
     * On failure, hides the keyboard, turns the password red, updates criteria colors, refocuses
     * the password and animates its accordion. passwordInvalid records the outcome either way.
     */
    private boolean isPasswordValid() {
        boolean valid = passwordView.validate();
        if (!valid) {
            KeyboardUtils.hideKeyboard(getContext(), getFocusedChild());
            passwordView.getUserIdView().getEditText().setTextColor(errorTextColor);
            passwordView.updateCriterionColors();
            passwordView.getUserIdView().getEditText().requestFocus();
            passwordView.createToggleAnimator(true).start();
            passwordInvalid = true;
        } else {
            passwordInvalid = false;
        }
        return valid;
    }

    /**
     * On failure, clearFieldStates first empties both password fields. The user ID then turns red
     * and takes focus, the keyboard is hidden, and the scroll view jumps to the top before the
     * accordion animates. A passing ID gets the default color back.
     */
    private boolean isUserIdValid() {
        boolean valid = userIdView.validate();
        if (!valid) {
            clearFieldStates();
            userIdView.getUserIdView().getEditText().setTextColor(errorTextColor);
            userIdView.updateCriterionColors();
            userIdView.getUserIdView().getEditText().requestFocus();
            KeyboardUtils.hideKeyboard(getContext(), getFocusedChild());
            // 33 is View.FOCUS_UP
            fullScroll(33);
            userIdView.createToggleAnimator(true).start();
        } else {
            userIdView.getUserIdView().getEditText().setTextColor(defaultTextColor);
        }
        return valid;
    }

    private void dismissPopup() {
        popup.dismiss();
    }

    // Clears the error highlight on the password once it is edited again.
    SimpleEntryEditText.DataChangedListener passwordChangedListener = new SimpleEntryEditText.DataChangedListener() {
        @Override
        public void run(Object data) {
            if (inlineErrorView.getVisibility() == View.VISIBLE) {
                inlineErrorView.hide();
            }
            // The flag limits the reset to the first edit after a failed check; later edits only
            // hide the error and update Submit.
            if (passwordInvalid) {
                passwordView.getUserIdView().getEditText().setTextColor(Colors.DEFAULT_TEXT_COLOR);
                passwordInvalid = false;
                passwordView.resetCriteriaState();
            }
            updateSubmitButton();
        }

    };

    @Override
    public void showPopup() {
        // Kept in a field so its OK button can dismiss it. Back presses and outside touches are
        // set not to cancel it.
        popup = new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.reset_password_new_credentials_popup_title)
                .setIcon(R.drawable.ic_attention_icon_blue)
                .setIconWidth(R.dimen.width_height_96)
                .setIconHeight(R.dimen.width_height_96)
                .setMessage(R.string.reset_password_new_credentials_popup_message)
                .setGravity(Gravity.CENTER)
                .setPositiveButton(R.string.ok, (Dialog2.PositiveListener) () -> dismissPopup())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showError(String errorMessage) {
        inlineErrorView.showErrorMessageIfHidden(errorMessage);
    }

    // Leaves right away when all fields are empty and the checkbox is checked; otherwise asks first.
    @Override
    public void confirmLeave(boolean selection) {
        // Example: if all three fields are empty but the checkbox is unchecked, the dialog still
        // appears. The controller passes true and the cancel button passes false. The flag reaches
        // presenter.leave directly, or through leaveScreen once the dialog is confirmed; the
        // dialog's Back button has no listener.
        if (userIdView.getUserIdView().getEditText().length() > 0 || passwordView.getUserIdView().getEditText().length() > 0 || confirmPasswordView.getEditText().getText().length() > 0 || !enableVoiceBankingSelection.isChecked()) {
            new Dialog2.DialogBuilder(getContext())
                    .setTitle(R.string.destruction_dialog_title)
                    .setStyle(1)
                    .setMessage(R.string.reset_password_new_credentials_warning_popup_message)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(R.string.confirm_btn, (Dialog2.PositiveListener) () -> leaveScreen(selection))
                    .setNegativeButton(R.string.back, (Dialog2.NegativeListener) null)
                    .setTheme(1)
                    .build();
        } else {
            presenter.leave(selection);
        }
    }

    @Override
    public void setupCriteria() {
        // User ID criteria are built from the current ID, and password criteria from whatever the
        // new user ID field holds now. submitForm later pushes fresh IDs into them.
        userIdView.setCriteriaData(CriteriaFactory.userIdCriteria(getContext(), userId));
        userIdView.setDisplayChildCount(1, false);
        passwordView.setCriteriaData(CriteriaFactory.passwordCriteria(getContext(), userIdView.getUserIdView().getEditText().getText().toString()));
        passwordView.setDisplayChildCount(1, false);
    }

    @Override
    public void showProgress() {
        // Stored so hideProgress can dismiss it. The loading dialog is set not to cancel on back
        // or outside touches.
        progressDialog = new Dialog2.DialogBuilder(getContext())
                .setLoading()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    @OnCheckedChanged(R.id.fund_required_checkbox)
    public void checkBox(CompoundButton checkbox, boolean isChecked) {
        if (!isChecked) {
            userIdView.setCriteriaData(CriteriaFactory.userIdCriteria(getContext(), userId));
            userIdView.getUserIdView().getEditText().setInputType(1);
        } else {
            userIdView.setCriteriaData(CriteriaFactory.voiceBankingUserIdCriteria(getContext()));
            userIdView.getUserIdView().getEditText().setInputType(2);
        }
        if (!TextUtils.isEmpty(userIdView.getUserIdView().getEditText().getText()) && !isUserIdValid()) {
            passwordView.getUserIdView().clearText();
            confirmPasswordView.clearText();
        } else {
            userIdView.getUserIdView().getEditText().setTextColor(defaultTextColor);
        }
    }

    @Override
    public void hideProgress() {
        // The null check makes extra calls harmless, and clearing the field lets a later
        // showProgress start fresh.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void clearFieldStates() {
        passwordView.clearEnteredText();
        confirmPasswordView.clearText();
        passwordView.clearFocus();
        confirmPasswordView.clearFocus();
        userIdView.getUserIdView().clearFocus();
        passwordView.getUserIdView().getSidebar().hide();
        confirmPasswordView.getSidebar().hide();
        userIdView.getUserIdView().getSidebar().hide();
    }

    /**
     * Hides any inline error, then enables Submit only when the user ID, password and confirm
     * fields are all non-empty; the checkbox plays no part. Example: 'joe', 'pw' and '' leaves it
     * disabled.
     */
    void updateSubmitButton() {
        if (inlineErrorView.getVisibility() == VISIBLE) {
            inlineErrorView.hide();
        }
        horizontalButtonBar.getPositiveButton().setEnabled(userIdView.getUserIdView().getEditText().length() > 0 && passwordView.getUserIdView().getEditText().length() > 0 && confirmPasswordView.getEditText().length() > 0);
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public void onClick(View view) {
        confirmPasswordView.getEditText().requestFocus();
        KeyboardUtils2.showKeyboard(confirmPasswordView, getContext());
        confirmPasswordView.getSidebar().show();
        userIdView.collapse();
        passwordView.collapse();
    }

    @Override
    public void setPresenter(ChangeUserIdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUserID(String user_id) {
        userId = user_id;
        currentUserId.setText(user_id);
    }
}
