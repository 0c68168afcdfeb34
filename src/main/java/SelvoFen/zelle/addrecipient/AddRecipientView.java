/*
 * Lets the user enter a recipient token, first name and last name, and hands the entered values to
 * the presenter when the add button is clicked; the presenter drives the screen back through the
 * display methods. The add button is enabled only while both watched fields, the token and the
 * first name, are non-empty. When the looked-up name does not match, showEnrolledConfirmation
 * shows a safe-use alert. Continuing copies the looked-up recipient into the transaction data,
 * opens the enter-amount page and marks the scam indicator FTS, while cancelling resets the
 * indicator to NONE. setPresenter must be called before the first click, because the click handler
 * dereferences presenter.
 */
package SelvoFen.zelle.addrecipient;

import kotlin.jvm.functions.Function0;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.binding3.ZelleAddContactBinding;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.viewhelpers.ViewHelper;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle.recipient.ZelleSafeUseAlert;
import SelvoFen.zelle3.ZelleEnterAmountPageController;
import SelvoFen.zelle8.ZelleEligibility;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleSafeUseAlertModel;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * View for AddRecipient screen
 */
public class AddRecipientView extends LinearLayout implements AddRecipientContract.View {
    /**
     * Assigned only through setPresenter and read only by onSubmitClicked.
     */
    public AddRecipientContract.Presenter presenter;
    public ZelleAddContactBinding binding;
    /**
     * Fields that gate the add button. initViews registers only the token and first name, so an
     * empty last name never disables submit, and showLoading does not clear it.
     */
    public List<EditText> recipientFields;
    /**
     * Holds the tracked progress dialog; it is null whenever no progress dialog is being tracked.
     */
    public GenericDialog loadingDialog;

    public AddRecipientView(Context context) {
        super(context);
        initViews();
    }

    public AddRecipientView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AddRecipientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * recipientFields must be created before the watchField calls, since each call adds to that
     * list.
     */
    private void initViews() {
        binding = ZelleAddContactBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(VERTICAL);
        binding.addRecipientButton.setOnClickListener(this::onSubmitClicked);
        recipientFields = new ArrayList<>();
        watchField(binding.tokenInput);
        watchField(binding.firstNameInput);
    }

    /**
     * Reads all three inputs at click time; the last name may be passed as an empty string.
     */
    private void onSubmitClicked(View v) {
        presenter.validateRecipient(binding.tokenInput.getText().toString(), binding.firstNameInput.getText().toString(), binding.lastNameInput.getText().toString());
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        binding.addRecipientButton.setEnabled(enabled);
    }

    // Show dialog that prompts user to confirm recipient that doesn't match the one they look up
    @Override
    public void showEnrolledConfirmation(ZelleTokenStatusResponse.Body recipientTokenStatusResponseBody, ZelleTransactionData transactionData, ZelleEligibility zelleTransactionExtras) {
        // The names are captured now, so the alert's title and the confirm action use the values
        // typed when the alert opened, not later edits.
        String firstName = binding.firstNameInput.getText().toString();
        String lastName = binding.lastNameInput.getText().toString();

        // Construct message1 with the recipient's contact point and name, the name in bold
        String messageFormat = getContext().getString(R.string.zelle_msg_recipient_name_mismatch1);
        // A "Mobile" token is shown with phone formatting; any other token type is shown exactly
        // as returned.
        String contactPointText = recipientTokenStatusResponseBody.getTokenType().equals("Mobile") ? TextFormatter.formatPhoneDefault(recipientTokenStatusResponseBody.getToken()) : recipientTokenStatusResponseBody.getToken();
        String recipientName = recipientTokenStatusResponseBody.fullName();
        String message1 = String.format(messageFormat, contactPointText, recipientName);
        // Bolds the looked-up full name where it appears inside the formatted message.
        SpannableStringBuilder messageSpannableStringBuilder = TextFormatter.boldMatch(message1, recipientName);

        // Set up button configs
        String positiveButtonText = getString(R.string.continue_button);
        String negativeButtonText = getString(com.qualevik.fidosdklib.R.string.cancel);
        // Both actions return false, so confirm and cancel give the alert the same result and
        // differ only in their side effects on transactionData.
        Function0<Boolean> defaultPositiveButtonAction = () -> applyConfirmedRecipient(transactionData, recipientTokenStatusResponseBody, firstName, lastName, zelleTransactionExtras);
        Function0<Boolean> defaultNegativeButtonAction = () -> {
            clearScamState(transactionData);
            return false;
        };
        ZelleSafeUseAlertModel.SafeUseAlertButtonConfig safeUseAlertButtonConfig = new ZelleSafeUseAlertModel.SafeUseAlertButtonConfig(positiveButtonText, negativeButtonText, defaultPositiveButtonAction, defaultNegativeButtonAction);

        // Build and show alert
        ZelleSafeUseAlertModel.SafeUseAlertBuilder safeUseAlertBuilder = ZelleSafeUseAlertModel.SafeUseAlertBuilder.getSafeUseBuilder()
                .title(() -> buildMismatchTitle(firstName))
                .message1(() -> messageSpannableStringBuilder)
                .adobeTagging(new ZelleSafeUseAlertModel.AdobeTagging(ZelleDeeplink::tokenSearchModal, ZelleDeeplink::tokenSearchContinue, ZelleDeeplink::tokenSearchCancel))
                .safeUseAlertButtonConfig(safeUseAlertButtonConfig)
                .safeUseAlertType(ZelleSafeUseAlertModel.SafeUseAlertType.SafeUseAlertDefault.INSTANCE);
        // The builder is passed as a supplier, so the alert model is built only when
        // ZelleSafeUseAlert invokes it.
        ZelleSafeUseAlert zelleSafeUseAlert = new ZelleSafeUseAlert(getContext(),
                () -> safeUseAlertBuilder.build());
        zelleSafeUseAlert.show();
    }

    public final String buildMismatchTitle(String firstName) {
        return String.format(getContext().getString(R.string.zelle_title_recipient_name_mismatch_alert), firstName);
    }

    /**
     * Cancel path: resets the scam indicator to NONE and clears the mismatch flag. It returns
     * false so it can serve as a Function0<Boolean> result.
     */
    public static Boolean clearScamState(ZelleTransactionData transactionData) {
        transactionData.setScamIndicator(ZelleScamIndicator.NONE);
        transactionData.setNameMismatchAlertShown(false);
        return false;
    }

    /**
     * Confirm path: stores the looked-up body and its legacy recipient but keeps the names the
     * user typed, not the looked-up full name. Each call appends the body to the group list, so
     * confirming twice adds it twice. Navigation is triggered before the FTS indicator and
     * mismatch flag are set.
     */
    public final Boolean applyConfirmedRecipient(ZelleTransactionData transactionData, ZelleTokenStatusResponse.Body recipientTokenStatusResponseBody, String firstName, String lastName, ZelleEligibility zelleTransactionExtras) {
        transactionData.setRecipientTokenStatusResponseBody(recipientTokenStatusResponseBody);
        transactionData.setRecipient(recipientTokenStatusResponseBody.toLegacyZelleRecipient());
        transactionData.setRecipientFirstName(firstName);
        transactionData.setRecipientLastName(lastName);
        transactionData.getGroupRecipientTokenStatusResponseBodies().add(recipientTokenStatusResponseBody);
        showRecipientConfirmation(transactionData, zelleTransactionExtras);

        transactionData.setScamIndicator(ZelleScamIndicator.FTS);
        transactionData.setNameMismatchAlertShown(true);
        return false;
    }

    /**
     * Each watched field re-runs updateSubmitEnabled after every edit.
     */
    public final void watchField(EditText et) {
        recipientFields.add(et);
        et.addTextChangedListener(new RecipientTextWatcher());
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void showLookupInProgress() {
        // Non-focusable here also steers showRecipientResults to format a phone token for display
        // instead of leaving it editable.
        binding.tokenInput.setFocusable(false);
        binding.tokenLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_static));
    }

    @Override
    public void showRecipientResults(String token, String firstName, String lastName) {
        // A null or empty token skips the label changes and is written to the input unchanged.
        if (token != null && !token.isEmpty()) {
            // If token is an email, update labels for an email recipient
            if (token.contains("@")) {
                binding.tokenTitleText.setText(getContext().getResources().getString(R.string.zelle_add_recipient_email));
                binding.headerText.setText(getContext().getResources().getString(R.string.zelle_add_recipient_header_email));
            } else {
                // Otherwise, token is a phone number, update labels to reflect
                binding.tokenTitleText.setText(getContext().getResources().getString(R.string.zelle_add_recipient_phone));
                binding.headerText.setText(getContext().getResources().getString(R.string.zelle_add_recipient_header_mobile));
                // If the token field is focusable, display the token without any format for edit purposes. If it isn't focusable, then display the token with the appropriate update formatting
                if (binding.tokenInput.isFocusable()) {
                    token = TextFormatter.stripCountryCode(TextFormatter.digitsOnly(token));
                } else {
                    token = TextFormatter.formatPhoneDefault(token);
                }
            }
        }
        binding.tokenInput.setText(token);

        binding.firstNameInput.setText(firstName);
        // The last name is overwritten only by a non-blank value, so a name the user typed
        // survives a lookup that returns none.
        if (lastName != null && !lastName.trim().isEmpty()) {
            binding.lastNameInput.setText(lastName);
        }

        // Re-evaluates the button once all three fields are filled in.
        updateSubmitEnabled();
    }

    @Override
    public void showInvalidToken(String token, @StringRes int messageResId) {
        // The message resource is formatted with the token as its argument. The dialog cannot be
        // cancelled and can only be closed through its dismiss button.
        new GenericDialog.Builder(getContext()).setMessage(getContext().getString(messageResId, token)).setPositiveButton(R.string.dismiss, null).setButtonMode(VERTICAL).setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    @Override
    public void showRecipientConfirmation(ZelleTransactionData transactionData, @Nullable ZelleEligibility zelleTransactionExtras) {
        // The controller comes from the plugin registry, and its extras, which may be null, are
        // set before it is navigated to with the transaction data.
        ZelleEnterAmountPageController enterAmountPageController = PluginRegistry.getPlugin(ZelleEnterAmountPageController.class);
        enterAmountPageController.setTransactionExtras(zelleTransactionExtras);
        NavigationEngine.newAction().setAnimated(false).toHub().withData(transactionData).withPage(enterAmountPageController).navigate();
    }

    @Override
    public void showError(@NonNull PncError error) {
        ErrorDialogs.showErrorWithTitle(getContext(), error, R.string.zelle_submit_payment_error_title, new GenericDialog.Builder(getContext()));
    }

    /**
     * ORs an emptiness check over the watched fields. For example, token "a" with an empty first
     * name gives fieldEmpty true, so the button is disabled; both non-empty enables it.
     */
    public void updateSubmitEnabled() {
        boolean fieldEmpty = false;
        for (EditText editText : recipientFields) {
            fieldEmpty |= editText.getText().length() == 0;
        }
        setInputEnabled(!fieldEmpty);
    }

    @Override
    public void setLoadingVisible(boolean loading) {
        if (loading) {
            // A new progress dialog is built only when none is tracked or the tracked one is no
            // longer showing, so repeated calls do not stack dialogs.
            if (loadingDialog == null || !loadingDialog.isShowing()) {

                loadingDialog = new GenericDialog.Builder(getContext()).asProgress().setCanceledOnTouchOutside(false).setCancelable(false).build();
            }
        } else {
            // Dismissing and nulling the reference lets the next loading call build a fresh
            // dialog.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    @Override
    public void showErrorMessage(@StringRes int resId, @Nullable Object... formatArgs) {
        // Wraps the resolved string in a PncError with an empty first argument and reuses
        // showError's titled dialog.
        showError(PncError.create("", getResources().getString(resId, formatArgs)));
    }

    @Override
    public void showLimitError(int errorTitleResId, int errorMsgResId) {
        new GenericDialog.Builder(getContext()).setTitleRes(errorTitleResId).setTitleLayoutType(VERTICAL).setMessageRes(errorMsgResId).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(VERTICAL).setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    @Override
    public void showLoading() {
        // Undoes showLookupInProgress. Clearing the watched fields fires their watchers, which
        // disables the button. Making the token focusable in touch mode makes it focusable again,
        // and the default labels and white background are restored.
        for (EditText editText : recipientFields) {
            editText.setText("");
        }
        binding.tokenInput.setFocusableInTouchMode(true);
        binding.tokenTitleText.setText(getContext().getResources().getString(R.string.zelle_add_recipient_token));
        binding.headerText.setText(getContext().getResources().getString(R.string.zelle_add_recipient_header_name));
        binding.tokenLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white));
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull AddRecipientContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by TextWatcher and do
     * nothing.
     */
    public class RecipientTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitEnabled();
        }
    }
}
