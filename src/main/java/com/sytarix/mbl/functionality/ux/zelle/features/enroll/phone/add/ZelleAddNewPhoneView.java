/*
 * Provides the screen where the user types a new mobile number and requests a verification code.
 * Each constructor inflates the layout into this LinearLayout, binds the button and text field,
 * and then installs listeners, in that order, because the listeners need the bound fields. A
 * nested TextWatcher rewrites the input as 123-456-7890 and enables the button only at full
 * length, and a tap sends the field text to the presenter. The presenter answers through the View2
 * methods with a loading dialog, error dialogs, a cleared field, or forward navigation to the
 * verification page.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.add;

import SelvoFen.Plugins.PluginRegistry;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.GenericDialog.Builder;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.zelle8.ZelleEligibility;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify.CardActionPresenterImpl;

public class ZelleAddNewPhoneView extends LinearLayout implements ZelleAddPhoneContract.View2 {

    @BindView(R.id.zelle_request_verification_code_button)
    Button requestVerificationCode;

    @BindView(R.id.zelle_new_mobile_number)
    EditText newPhoneNumber;

    /**
     * Set through setPresenter after construction; it must be set before the button is tapped.
     */
    public ZelleAddPhoneContract.Presenter presenter;

    /**
     * The progress dialog currently shown, or null when none is; setLoadingVisible keeps at most
     * one open.
     */
    public GenericDialog loadingDialog;

    public ZelleAddNewPhoneView(Context context) {
        super(context);

        initView();
    }

    /**
     * Returning true marks the long press as handled, so the field's default long-press handling
     * does not run.
     */
    public static boolean allowLongClick(View l) {
        return true;
    }

    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.zelle_add_new_phone_layout, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        setupListeners();
    }

    public final void onVerifyClicked(View view) {
        presenter.submitPhoneNumber(newPhoneNumber.getText().toString());
    }

    @Override
    public void clearPhoneNumber() {
        newPhoneNumber.setText("");
    }

    public final void setupListeners() {
        newPhoneNumber.setOnLongClickListener(l -> allowLongClick(l));
        requestVerificationCode.setOnClickListener(this::onVerifyClicked);
        newPhoneNumber.requestFocus();
        newPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher());
        PhoneUtils.toggleKeyboard(getContext(), false);
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString10(this, resId, args);
    }

    @Override
    public void showError(@Nonnull String message) {
        final Builder builder = new Builder(getContext());
        builder.setTitleRes(R.string.zelle_enroll_error_title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showPncError(@Nonnull PncError error) {
        final Builder builder = new Builder(getContext());
        ErrorDialogs.showErrorWithTitle(getContext(), error, R.string.zelle_enroll_error_title, builder);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            // Showing again while a dialog is open does nothing, so repeated calls do not stack
            // dialogs; hiding when there is no dialog also does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }

            loadingDialog = new Builder(getContext())
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable2(false)
                    .show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setPresenter(@Nonnull ZelleAddPhoneContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void navigateToVerify(@Nonnull ZelleUserTokenData tokenData, @Nullable ZelleEligibility listener) {
        // The verification page instance comes from the plugin registry and receives the
        // eligibility listener before navigation starts.
        final CardActionPresenterImpl zelleFragment = PluginRegistry.getPlugin(CardActionPresenterImpl.class);
        zelleFragment.setEligibility(listener);
        NavigationEngine.newAction()
                .forward()
                .withPageData(tokenData)
                .withPage(zelleFragment)
                .start();
    }

    @Override
    public void showErrorResource(@StringRes int resourceId, @Nullable Object... args) {
        // args fill the resource's format placeholders before the text goes to the plain error
        // dialog.
        showError(getResources().getString(resourceId, args));
    }

    public ZelleAddNewPhoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public ZelleAddNewPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZelleAddNewPhoneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    /**
     * TextWatcher for phone number input. Add cases here to support other phone number formats.
     * Parses the contained digits from the raw user input, and formats the output to look like
     * <p>
     * 123-456-7890
     */
    public class PhoneNumberTextWatcher implements TextWatcher {

        /**
         * The length of a fully formatted number, ten digits plus two separators; the same count
         * sizes the digit buffer in extractDigits.
         */
        public static final int MAX_DIGITS = 12;

        /**
         * Positions of the separators in formatted text, checked by isFormatted; formatDigits
         * places separators by digit index instead.
         */
        public static final int FIRST_SEPARATOR_INDEX = 3;
        public static final int SECOND_SEPARATOR_INDEX = 7;
        public static final char SEPARATOR = '-';

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button state is set from the text as it is now; when the replace below changes
            // the text, this method runs again for the new text, so the final state matches what
            // is shown.
            requestVerificationCode.setEnabled(s.length() == MAX_DIGITS);

            // Text that is already formatted is left alone, which also stops the replace from
            // setting off endless reformatting.
            if (!isFormatted(s)) {
                final char[] rawDigits = extractDigits(s);

                s.replace(0, s.length(), formatDigits(rawDigits));
            }

        }

        public final boolean isFormatted(Editable string) {
            // A trailing separator makes the text unformatted, so deleting the digit after a
            // separator also removes it: 123-4 becomes 123- and is then rewritten to 123.
            if (string.length() > 0 && string.charAt(string.length() - 1) == ZelleAddNewPhoneView.PhoneNumberTextWatcher.SEPARATOR) {
                return false;
            }

            // Indexes 3 and 7 must hold a separator and every other position a digit; for example,
            // 1234 fails at index 3 and is rewritten to 123-4.
            for (int i = 0; i < string.length(); ++i) {
                if (i == ZelleAddNewPhoneView.PhoneNumberTextWatcher.FIRST_SEPARATOR_INDEX || i == ZelleAddNewPhoneView.PhoneNumberTextWatcher.SECOND_SEPARATOR_INDEX) {
                    if (string.charAt(i) != '-') {
                        return false;
                    }
                } else if (!Character.isDigit(string.charAt(i))) {
                    return false;
                }
            }
            return true;
        }


        public final String formatDigits(char[] rawDigits) {
            final StringBuilder builder = new StringBuilder();
            // Non-digit entries, such as the unused zero slots left by extractDigits, are skipped;
            // 1234567890 yields 123-456-7890.
            for (int i = 0; i < rawDigits.length; ++i) {
                final char digit = rawDigits[i];
                if (Character.isDigit(digit)) {
                    // separators go before the 4th and 7th digit
                    if (i == ZelleAddNewPhoneView.PhoneNumberTextWatcher.FIRST_SEPARATOR_INDEX || i == 6) {
                        builder.append(ZelleAddNewPhoneView.PhoneNumberTextWatcher.SEPARATOR);
                    }
                    builder.append(digit);
                }
            }

            return builder.toString();
        }

        public final char[] extractDigits(Editable string) {
            // Digits are copied in order to the start of a twelve-slot array; slots past the last
            // digit keep the default char value, which formatDigits drops.
            final char[] digits = new char[12];
            int digitsIndex = 0;
            for (int i = 0; i < string.length(); ++i) {
                final char character = string.charAt(i);
                if (Character.isDigit(character)) {
                    digits[digitsIndex++] = character;
                }
            }
            return digits;
        }
    }
}
