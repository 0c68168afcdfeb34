/*
 * Builds the change-user-ID form: a new user ID entry inside a criteria accordion, a password
 * entry, a voice-banking checkbox and a submit button. It also acts as the confirmation view for a
 * change-user-ID presenter. The constructor inflates, binds, configures the inputs and shows the
 * saved ID, and setPresenter must be called before submit is pressed. Submit validates the ID
 * against the accordion's criteria and hands ID, password and checkbox state to the presenter. The
 * presenter answers through showError or showSuccess, and OK on the success dialog clears flag
 * state, stores the new ID and navigates to biometrics sign-in.
 */
package com.sytarix.mbl.functionality.ux.changeuserid;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.EventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.data.session.FeatureFlags;
import com.sytarix.mbl.framework.data.session.FeatureToggle;
import com.sytarix.mbl.framework.data.session.SessionManager;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.SoftKeyboardUtils;
import com.sytarix.mbl.framework.ux.components.AppDialog;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordianView;
import com.sytarix.mbl.framework.ux.components.CriteriaComponents;
import SelvoFen.Widgets.CriteriaFactory;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.criteria.CriteriaItem;
import com.sytarix.mbl.functionality.ux.settings.ControlHubSignInBiometricsController;
import com.sytarix.mbl.functionality.ux.settings.UserProfileController;

public class UserProfileView extends LinearLayout implements ChangeUserIdContract.ConfirmationView {
    private ChangeUserIdContract.Presenter presenter;
    @BindView(R.id.criteria_accordian_view)
    CriteriaAccordianView criteriaAccordianView;
    @BindView(R.id.password_container)
    SimpleEntryEditText passwordContainerView;
    @BindView(R.id.userID)
    TextView savedUserId;
    @BindString(R.string.change_userid_olb_text)
    String VOICE_BANKING_TEXT;
    @BindView(R.id.submit_btn)
    RippleButton submitBtn;
    @BindView(R.id.inline_error)
    InlineErrorView inlineErrorView;
    @BindView(R.id.fund_required_checkbox)
    CheckBox enableVoiceBankingSelection;
    @BindView(R.id.fund_required_name)
    EllipsizeAccountTextView enableVoiceBanking;
    /**
     * Assigned in showSavedUserId during construction, so every later read of the session user ID
     * relies on the constructor having run.
     */
    private SessionManager userIdStore;
    @BindColor(R.color.black)
    int defaultTextColor;

    /**
     * Shared by both entry fields. Any change hides a visible inline error and enables submit only
     * while both the user ID and the password are non-empty. For example, an ID of "abc" with an
     * empty password keeps submit disabled.
     */
    SimpleEntryEditText.DataChangedListener dataChangedListener = new SimpleEntryEditText.DataChangedListener() {
        @Override
        public void run(Object data) {
            if (inlineErrorView.getVisibility() == View.VISIBLE) {
                inlineErrorView.hide();
            }
            if (criteriaAccordianView.getUserIdView().getEditText().getText().length() > 0 && passwordContainerView.getEditText().getText().length() > 0) {
                submitBtn.setEnabled(true);
            } else {
                submitBtn.setEnabled(false);
            }
        }
    };

    /**
     * The only constructor, and it does all setup, so the view is ready once built; the presenter
     * still arrives later through setPresenter.
     */
    public UserProfileView(Context context) {
        super(context);
        setUp();
    }

    /**
     * Click handler for the password text. It focuses the field, opens the soft keyboard,
     * activates its sidebar and collapses the criteria accordion.
     */
    private void focusPassword(View v) {
        passwordContainerView.getEditText().requestFocus();
        SoftKeyboardUtils.showKeyboard(passwordContainerView.getEditText(), getContext());
        passwordContainerView.getSidebar().activate();
        criteriaAccordianView.collapse();
    }

    /**
     * Passing true also empties and resets the user ID field; the password is emptied and its
     * sidebar reset in either case.
     */
    private void clearFields(boolean isCriteriaCleared) {
        if (isCriteriaCleared) {
            criteriaAccordianView.getUserIdView().getEditText().setText("");
            criteriaAccordianView.getUserIdView().getSidebar().reset();
        }
        passwordContainerView.getEditText().setText("");
        passwordContainerView.getSidebar().reset();
    }

    /**
     * Next on the ID field collapses the accordion and moves focus to the password. The method
     * returns true for every action, so the default editor handling never runs for this field.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            criteriaAccordianView.collapse();
            passwordContainerView.getEditText().requestFocus();
        }
        return true;
    }

    /**
     * Both controllers are dropped from the back stack and flag state is reset and cleared before
     * the new ID is stored. A transition with cleared history then opens the biometrics sign-in
     * controller.
     */
    private void navigateAfterSuccess(String userName) {
        // start control hub flow
        Navigator.getInstance().removeFromBackStack(ChangeUserIdController.class);
        Navigator.getInstance().removeFromBackStack(UserProfileController.class);
        FeatureFlags.resetState();
        FeatureFlags.clearState();
        userIdStore.setUserId(userName);
        Navigator.newTransition()
                .clearHistory(true)
                .to(ControlHubSignInBiometricsController.class)
                .build()
                .go();
    }

    /**
     * Inflation must come before ButterKnife.bind, which searches the inflated children.
     * configureFields and showSavedUserId then depend on the bound fields.
     */
    private void setUp() {
        LayoutInflater.from(getContext()).inflate(R.layout.change_userid_detail, this);
        ButterKnife.bind(this);
        configureFields();
        showSavedUserId();
    }

    /**
     * Prefers the session's user ID and falls back to the ID saved in FeatureFlags. If neither
     * exists, the label keeps whatever text the layout gave it.
     */
    private void showSavedUserId() {
        userIdStore = SessionManager.getInstance();

        if (userIdStore.getUserId() != null) {
            savedUserId.setText(userIdStore.getUserId());
        } else if (FeatureFlags.hasSavedUserId()) {
            savedUserId.setText(FeatureFlags.getSavedUserId());
        } else {
            return;
        }

    }

    /**
     * Both fields are single-line and capped at 20 characters. The ID field uses Next as its IME
     * action so the editor listener below can hand focus to the password.
     */
    private void configureFields() {
        // Voice banking
        enableVoiceBanking.setText(VOICE_BANKING_TEXT);
        enableVoiceBanking.disableEllipsize();
        // User ID
        criteriaAccordianView.getUserIdView().initialize();
        criteriaAccordianView.getUserIdView().setState(0);
        criteriaAccordianView.getUserIdView().setEntryLabelText(getContext().getString(R.string.new_userid));
        criteriaAccordianView.getUserIdView().getEditText().setHint(getResources().getString(R.string.required));
        criteriaAccordianView.getUserIdView().getEditText().setSingleLine();
        criteriaAccordianView.getUserIdView().getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        criteriaAccordianView.getUserIdView().getEditText().setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(20)});
        criteriaAccordianView.getUserIdView().getEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // Password
        passwordContainerView.setEntryLabelText(getResources().getString(R.string.new_password_label));
        passwordContainerView.setState(0);
        passwordContainerView.getEditText().setSingleLine();
        passwordContainerView.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The transformation method masks the password as it is typed.
        passwordContainerView.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        passwordContainerView.getEditText().setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(20)});

        // listeners
        criteriaAccordianView.getUserIdView().getEditText().setOnEditorActionListener((v, actionId, event) -> {
            return onEditorAction(v, actionId, event);
        });

        // user input watcher
        submitBtn.setEnabled(false);
        criteriaAccordianView.getUserIdView().setDataChangedListener(dataChangedListener);
        passwordContainerView.setDataChangedListener(dataChangedListener);
        // Drops click handling on the container itself, so only taps on its edit text call
        // focusPassword.
        passwordContainerView.setOnClickListener(null);
        passwordContainerView.getEditText().setOnClickListener(v -> {
            focusPassword(v);
        });
    }

    /**
     * Gives the session user ID to the first criterion that accepts a current value, then stops.
     * Criteria without that listener interface are left as they are.
     */
    private void applyCriteriaState() {
        for (CriteriaItem item : criteriaAccordianView.getCriteriaItems()) {
            if (item.getCriterion() instanceof CriteriaComponents.CriteriaValueListener) {
                ((CriteriaComponents.CriteriaValueListener) item.getCriterion()).setCurrentValue(userIdStore.getUserId());
                break;
            }
        }
    }

    @Override
    public void clearPassword() {
        passwordContainerView.clearText();
    }

    @Override
    public void showError(ServiceError error) {
        // The code is compared ignoring case. A match gets a dialog that cannot be cancelled,
        // whose buttons either dial the number from ucr_default_number and close, or only close,
        // both through FeatureToggle.close. Any other error clears both fields and shows its
        // message inline.
        if ("mbl.customer.0113".equalsIgnoreCase(error.getCode())) {
            hideLoading();
            new AppDialog.DialogBuilder(getContext())
                    .title(R.string.userid_error_dialog_title)
                    .titleAlignment(1)
                    .contentRes(R.string.userid_access_suspended)
                    .positiveButton(R.string.call_pnc_positive_button, (AppDialog.PositiveClickListener) () -> {
                        onCallPnc();
                    })
                    .negativeButton(R.string.close, (AppDialog.NegativeClickListener) () -> {
                        onCloseError();
                    })
                    .buttonAlignment(1)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .show();
        } else {
            clearFields(true);
            hideLoading();
            inlineErrorView.showErrorIfHidden(error.getMessage());
        }
    }

    @Override
    public void showSuccess(String userName) {
        hideLoading();
        // The body text appears only when FeatureFlags holds a saved user ID; otherwise the dialog
        // shows a title with an empty body.
        String message = FeatureFlags.hasSavedUserId() ? getContext().getString(R.string.new_userid_success_body): "";

        new AppDialog.DialogBuilder(getContext())
                .title(R.string.new_userid_success_title)
                .titleAlignment(1)
                .content(message)
                .positiveButton(R.string.ok, (AppDialog.PositiveClickListener) () -> {
                    navigateAfterSuccess(userName);
                })
                .buttonAlignment(1)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .show();

        // Logged as soon as the dialog is shown, before the user presses OK.
        logSuccessEvent();
    }

    /**
     * Rebuilds the criteria from the session user ID and expands the item at position 1.
     */
    public void loadCriteria() {
        criteriaAccordianView.setCriteriaData(CriteriaFactory.createCriteria(getContext(), userIdStore.getUserId()));
        criteriaAccordianView.expandItem(1, false);
    }

    public void hideLoading() {
        passwordContainerView.hideLoading();
    }

    /**
     * Checking the box swaps in numeric criteria and number input; unchecking restores the
     * standard criteria and text input. Existing ID text is checked against the new set: if it
     * fails, the invalid-ID error shows; otherwise, including when the field is empty, the text
     * color resets to the bound default.
     */
    @OnCheckedChanged(R.id.fund_required_checkbox)
    public void checkBox(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            criteriaAccordianView.setCriteriaData(CriteriaFactory.createNumericCriteria(getContext()));
            criteriaAccordianView.getUserIdView().getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            criteriaAccordianView.setCriteriaData(CriteriaFactory.createCriteria(getContext(), userIdStore.getUserId()));
            criteriaAccordianView.getUserIdView().getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (!TextUtils.isEmpty(criteriaAccordianView.getUserIdView().getEditText().getText()) && !criteriaAccordianView.validate()) {
            showInvalidUserIdError();
        } else {
            criteriaAccordianView.getUserIdView().getEditText().setTextColor(defaultTextColor);
        }
    }

    /**
     * Same rebuild as loadCriteria, but without expanding any item.
     */
    public void updateCriteria() {
        criteriaAccordianView.setCriteriaData(CriteriaFactory.createCriteria(getContext(), userIdStore.getUserId()));
    }

    /**
     * Colors the ID red, focuses it, recolors the criteria and expands the accordion. Only the
     * password is emptied, so the user can correct the ID in place.
     */
    private void showInvalidUserIdError() {
        criteriaAccordianView.getUserIdView().getEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_red_text));
        criteriaAccordianView.getUserIdView().getEditText().requestFocus();
        criteriaAccordianView.updateCriterionColors();
        criteriaAccordianView.expand();
        clearFields(false);
    }

    private void logSuccessEvent() {
        AnalyticsTracker.track(EventFactory.create(null));
    }

    private void onCloseError() {
        FeatureToggle.close(getContext());
    }

    private void onCallPnc() {
        KeyboardUtils.dial((Activity) getContext(), (CharSequence) getContext().getResources().getString(R.string.ucr_default_number));
        FeatureToggle.close(getContext());
    }

    /**
     * Gives callers outside the view direct access to the user ID edit text.
     */
    public EditText getUserNameView() {
        return criteriaAccordianView.getUserIdView().getEditText();
    }

    @Override
    public void setPresenter(ChangeUserIdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Criteria state is reset and the session ID re-applied before validating, so the result
     * reflects the current text. Only a valid ID shows the password loader and reaches the
     * presenter; otherwise the invalid-ID error shows and the password is emptied.
     */
    @OnClick(R.id.submit_btn)
    public void submitBtn() {
        criteriaAccordianView.resetCriteriaState();
        applyCriteriaState();
        if (inlineErrorView.getVisibility() == VISIBLE) {
            inlineErrorView.hide();
        }

        if (criteriaAccordianView.validate()) {
            passwordContainerView.showLoading();
            String userId = criteriaAccordianView.getUserIdView().getEditText().getText().toString();
            String password = passwordContainerView.getEditText().getText().toString();
            // The loader stays visible until the presenter's answer reaches showError or
            // showSuccess, which both call hideLoading.
            presenter.changeUserId(userId, password, enableVoiceBankingSelection.isChecked());
        } else {
            showInvalidUserIdError();
        }
    }
}
