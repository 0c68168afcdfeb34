package com.sytarix.mbl.functionality.ux.zelle.enroll.phone.add;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.core.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.core.zelle.AddPhoneRequest;
import com.sytarix.mbl.functionality.ux.zelle.enroll.phone.verify.ZelleVerifyPhoneScreen;

/**
 * Zelle add new phone number view
 *
 */
public class ZelleAddNewPhoneView extends LinearLayout implements ZelleAddNewPhoneContract.View {

    /**
     * Presenter
     */
    ZelleAddNewPhoneContract.Presenter presenter;

    /**
     * Request verification Button
     */
    @BindView(R.id.zelle_request_verification_code_button)
    Button requestVerificationCode;

    /**
     * New phone number
     */
    @BindView(R.id.zelle_new_mobile_number)
    EditText newPhoneNumber;

    /**
     * Loading dialog
     */
    private Dialog2 loadingDialog;

    /**
     * Zelle add new phone number constructor
     *
     * @param context Context
     */
    public ZelleAddNewPhoneView(Context context) {
        super(context);
        initView();
    }

    /**
     * Initialize view
     */
    private void initView() {
        // Inflation precedes binding because binding searches the inflated children for the ids.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_add_new_phone_layout, this);
        setOrientation(VERTICAL);

        ButterKnife.bind(this);

        setupListeners();
    }

    /**
     * Setup click listeners.
     */
    private void setupListeners() {

        // Returning true consumes the long press, so the field's default long-press handling, such
        // as the selection menu, does not run.
        newPhoneNumber.setOnLongClickListener(view -> onNewPhoneLongClick(view));

        requestVerificationCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the text as displayed, separators included, e.g. "123-456-7890".
                presenter.requestVerification(newPhoneNumber.getText().toString());
            }
        });

        //Request Focus and add Phone Watcher
        newPhoneNumber.requestFocus();
        newPhoneNumber.addTextChangedListener(new PhoneTextWatcher());
        KeyboardUtils.setKeyboardVisible(getContext(), false);
    }

    /**
     * On New phone Long Click, consumes the event
     *
     * @param view view
     *
     * @return true
     */
    private static boolean onNewPhoneLongClick(View view) {
        return true;
    }

    @Override
    public void clearPhoneNumber() {
        // Clearing goes through the watcher, which disables the request button because the length
        // is no longer 12.
        newPhoneNumber.setText("");
    }

    @Override
    public void navigateToVerification(AddPhoneRequest addPhoneRequest) {
        Navigator.getInstance().beginTransaction()
                .withRequest(addPhoneRequest)
                .navigateTo(ZelleVerifyPhoneScreen.class)
                .commit();

    }

    @Override
    public void showError(ServiceError serviceError) {
        ErrorDialogs.show(getContext(), serviceError, R.string.zelle_enroll_error_title, null);
    }

    @Override
    public void showErrorMessage(String message) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.zelle_enroll_error_title)
                .setTitleStyle(1)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setMessageStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void setProgressVisible(boolean show) {
        if (show) {
            if (loadingDialog != null && loadingDialog.isShowing()) { return; }
            loadingDialog = new Dialog2.DialogBuilder(getContext())
                    .setLoading()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .show();
        } else {
            if (loadingDialog == null) { return; }
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setPresenter(ZelleAddNewPhoneContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Inner class PhoneTextWatcher
     */
    class PhoneTextWatcher implements TextWatcher {

        /**
         * Length of a complete formatted phone number, separators included; also the digit buffer size.
         */
        private int maxDigits = 12;

        /**
         * First separator position
         */
        private int firstSeparatorIndex = 3;

        /**
         * Second separator position
         */
        private int secondSeparatorIndex = 7;

        /**
         * Separator
         */
        private char separator = '-';

        /**
         * Extract Digits.
         *
         * @param s text
         *
         * @return digits
         */
        private char[] extractDigits(Editable s) {
            // Unfilled slots stay '\0'; formatDigits skips them because they are not digits.
            char[] digits = new char[maxDigits];
            int digitCount = 0;
            for (int i = 0; i < s.length(); i++) {
                char character = s.charAt(i);
                if (Character.isDigit(character)) {
                    digits[digitCount++] = character;
                }
            }
            return digits;
        }

        /**
         * Is the text formatted?
         *
         * @param s text
         *
         * @return Is the text formatted?
         */
        private boolean isFormatted(Editable s) {
            // A trailing separator counts as unformatted and is stripped: backspacing "123-4"
            // leaves "123-", which becomes "123".
            if (s.length() > 0 && s.charAt(s.length() - 1) == separator) {
                return false;
            }
            // Expects separators exactly at indexes 3 and 7 and digits elsewhere; "123-456-7890"
            // passes, "1234" does not.
            for (int i = 0; i < s.length(); i++) {
                if (i == firstSeparatorIndex || i == secondSeparatorIndex) {
                    if (s.charAt(i) != separator) {
                        return false;
                    }
                } else {
                    if (!Character.isDigit(s.charAt(i))) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Format digits.
         *
         * @param digits The digits
         *
         * @return The formatted string
         */
        private String formatDigits(char[] digits) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digits.length; i++) {
                char char_digit = digits[i];
                if (Character.isDigit(char_digit)) {
                    // Separators go before digit 3 and digit 6, landing at indexes 3 and 7 of the
                    // output: "1234567890" becomes "123-456-7890", "12345" becomes "123-45".
                    if (i == firstSeparatorIndex || i == secondSeparatorIndex - 1) {
                        builder.append(separator);
                    }
                    builder.append(char_digit);
                }
            }
            return builder.toString();
        }

        /**
         * beforeTextChanged
         *
         * @param s s
         * @param start start
         * @param count count
         * @param after after
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Intentionally left blank
        }

        /**
         * onTextChanged
         *
         * @param s s
         * @param start start position
         * @param before before position
         * @param count count
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Intentionally left blank
        }

        /**
         * afterTextChanged
         *
         * @param s s
         */
        @Override
        public void afterTextChanged(Editable s) {

            // enable verify phone button when the text has the full formatted length of 12 characters
            if (s.length() == maxDigits) {
                // Checked on every pass; the re-entrant pass after reformatting sets the final
                // state from the formatted length, so only "123-456-7890"-shaped text enables it.
                requestVerificationCode.setEnabled(true);
            } else {
                requestVerificationCode.setEnabled(false);
            }

            // Replacing the text calls this method again; isFormatted on the new text is what ends
            // that recursion.
            if (!isFormatted(s)) {
                char[] chars = extractDigits(s);
                s.replace(0, s.length(), formatDigits(chars));
            }
        }

    }

}
