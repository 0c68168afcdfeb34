/*
 * A form page that collects a new authorized user's names, date of birth and SSN for the card
 * passed in as page data, then hands the entries to the CVV page. onAnimationPrepared reads the
 * page data and, on animated entry, wires the buttons and watchers through setUpViews. Each edit
 * to the first name, last name, date or SSN reruns updateSubmitButton, which enables submit only
 * for a complete form with a valid SSN. Cancel, system back and the toolbar back icon all go
 * through confirmDiscardAndNavigate, and leaving sets the static pending flag that makes the next
 * animated entry clear the form.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.authorizedusers.CvvFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.DashPreservingPasswordTransformation;
import SelvoFen.routes.AuthorizedUserRoute;
import javax.annotation.Nullable;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayAddAuthorizedUserPageData;
import com.sytarix.mbl.pncpay.model.PncpayNewAuthorizedUser;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This controller handles a view to allow users to add new authorized users to a given payment
 * card.
 */
public class PncpayAddAuthorizedUserController extends ProcessingPage {

    /**
     * Regroups the SSN field as 3-2-4 digits while the user types. It holds the field through a
     * WeakReference so the watcher does not keep the view alive.
     */
    public static class SsnTextWatcher implements TextWatcher {

        public final WeakReference<EditText> editTextRef;

        public final String formatSsn(String inputString) {

            // Existing dashes are removed first, so typing, deleting and pasting give the same
            // result: "12345" and "123-45" both become "123-45", and "123456789" becomes
            // "123-45-6789". Any digits past the ninth stay in the last group.
            final String inputText = inputString.replaceAll("[-]", "");
            final int length = inputText.length();
            final StringBuilder saveText = new StringBuilder();

            // The second dash is added only from the sixth digit on, so "12345" stays "123-45" and
            // never ends in a dash.
            if (length > 5) {
                saveText.append(inputText.substring(0, 3));
                saveText.append("-");
                saveText.append(inputText.substring(3, 5));
                saveText.append("-");
                saveText.append(inputText.substring(5, length));
            } else if (length > 3) {
                saveText.append(inputText.substring(0, 3));
                saveText.append("-");
                saveText.append(inputText.substring(3, length));
            } else {
                saveText.append(inputText);
            }

            return saveText.toString();
        }

        /**
         * The watcher detaches itself before setText so the programmatic change does not call
         * afterTextChanged again and loop forever. The cursor is then moved to the end so typing
         * continues after the inserted dashes.
         */
        public final void applyFormat(EditText editText, String editableString) {
            editText.removeTextChangedListener(this);
            String text = formatSsn(editableString);
            editText.setText(text);
            editText.setSelection(text.length());
            editText.addTextChangedListener(this);
        }

        public SsnTextWatcher(EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Ignore
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ignore
        }

        @Override
        public void afterTextChanged(Editable s) {
            final EditText editText = editTextRef.get();

            // The view may have been collected after the page is gone; formatting is then skipped.
            if (editText == null) {
                return;
            }

            applyFormat(editText, s.toString());
        }
    }

    @BindView(R.id.pncpay_card_info_view)
    PncpayCardInfoSmallView cardInfoSmallView;

    @BindView(R.id.auth_user_first_name)
    EditText firstNameEditText;

    @BindView(R.id.auth_user_mid_name)
    EditText midNameEditText;

    @BindView(R.id.auth_user_last_name)
    EditText lastNameEditText;

    @BindView(R.id.auth_user_dob)
    TextView dobEditText;
    @BindView(R.id.auth_user_ssn)
    EditText ssnEditText;

    @BindView(R.id.add_auth_user_action_btn_bar)
    PncpayHorizontalButtonBar actionButtonBar;

    /**
     * Taken from the button bar in setUpViews, so it stays null until the page has had an animated
     * entry. clearForm and updateSubmitButton both depend on that having run.
     */
    public Button submitButton;

    private SsnTextWatcher ssnTextWatcher;
    private TextWatcher textWatcher;

    public PncpayPaymentCard selectedPaymentCard;
    public PncpayPaymentDetails paymentDetails;
    /**
     * year, month and dayOfMonth are the date the picker opens on; month is zero-based, exactly as
     * Calendar returns it.
     */
    public int year;
    public int month;
    public int dayOfMonth;
    /**
     * Upper limit for the date picker, so no future birth date can be picked.
     */
    public long todayMillis;

    private void clearForm() {
        firstNameEditText.setText(null);
        midNameEditText.setText(null);
        lastNameEditText.setText(null);
        dobEditText.setText(null);
        ssnEditText.setText(null);
        submitButton.setEnabled(false);
    }
    private void updateSubmitButton() {
        final String fName = firstNameEditText.getText().toString();
        final String lName = lastNameEditText.getText().toString();
        final String dob = dobEditText.getText().toString();
        final String ssn = ssnEditText.getText().toString();

        // The middle name is optional. The SSN must also match the dashed pattern in isValidSsn,
        // which the SSN watcher's formatting produces.
        if (isFilled(fName) && isFilled(lName) && isFilled(dob) && isFilled(ssn) && isValidSsn(ssn)) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }

    }

    private boolean isFilled(String string) {
        return string != null && !string.equals("") && string.length() > 0;
    }

    private void setUpViews() {
        captureToday();
        cardInfoSmallView.setCardInfo(selectedPaymentCard);

        submitButton = actionButtonBar.getPositiveButton();
        submitButton.setEnabled(false);
        final View cancelButton = actionButtonBar.getNegativeButton();

        submitButton.setOnClickListener(this::onSubmitClick);
        cancelButton.setOnClickListener(this::onCancelClick);

        // Old watchers are removed before new ones are created so repeated entries to the page do
        // not stack listeners, each of which would reformat or recheck on every keystroke.
        ssnEditText.removeTextChangedListener(ssnTextWatcher);
        ssnEditText.removeTextChangedListener(textWatcher);
        firstNameEditText.removeTextChangedListener(textWatcher);
        lastNameEditText.removeTextChangedListener(textWatcher);
        dobEditText.removeTextChangedListener(textWatcher);

        // The formatting watcher is added to the SSN field before the shared validation watcher.
        ssnTextWatcher = new SsnTextWatcher(ssnEditText);
        ssnEditText.addTextChangedListener(ssnTextWatcher);

        ssnEditText.setTransformationMethod(new DashPreservingPasswordTransformation());

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignore
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        };
        firstNameEditText.addTextChangedListener(textWatcher);
        lastNameEditText.addTextChangedListener(textWatcher);
        dobEditText.addTextChangedListener(textWatcher);
        ssnEditText.addTextChangedListener(textWatcher);
    }

    private void onCancelClick(View view) {
        confirmDiscardAndNavigate(2);
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutType() {
        return 4;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_add_authorized_users_title);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_authorized_users_add, container, false);
        ButterKnife.bind(this, pageView);
    }

    /**
     * Sets both static flags on the authorized users controller before leaving;
     * onAnimationPrepared reads addUserPending to clear this form on the next visit. The
     * destination page data wraps the same selected card in fresh payment details.
     */
    public final void navigateToPaymentCard(int action) {
        // Mark the authorized users page as pending before returning to it
        PncpayAuthorizedUserController.addUserPending = true;
        PncpayAuthorizedUserController.removeUserPending = true;

        final PncpayPaymentCardPageData paymentCardPageData = new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(selectedPaymentCard));

        NavigationEngine.newAction()
                .getPendingAction()
                .withPageData(paymentCardPageData)
                .withAction(action)
                .navigate();
    }

    /**
     * The middle name counts here even though submit ignores it, so text in that field alone still
     * triggers the confirmation.
     */
    public final void confirmDiscardAndNavigate(final int navigationAction) {
        // Nothing entered yet, so leave without asking
        if (!isFilled(firstNameEditText.getText().toString())
                && !isFilled(lastNameEditText.getText().toString())
                && !isFilled(midNameEditText.getText().toString())
                && !isFilled(dobEditText.getText().toString())
                && !isFilled(ssnEditText.getText().toString())) {
            navigateToPaymentCard(navigationAction);
            return;
        }

        // Navigation then happens only from the dialog's callback, with the same action value.
        new PaymentDialogs().showDialog(PaymentDialogs.cancelAuthorizedUsersDialog(getContext(),
                (dialog, which) -> onDiscardConfirmed(navigationAction, dialog, which)));
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Sends the toolbar back icon through onBackPressed so it gets the same discard prompt.
        toolbar.getLeftIconView().setOnClickListener(this::onToolbarBackClick);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press; leaving happens only through
        // confirmDiscardAndNavigate, possibly after the dialog.
        confirmDiscardAndNavigate(1);

        return true;
    }

    /**
     * Builds a "yyyy-MM-dd" string from the parts, parses it and reformats it as "MM/dd/yyyy"; for
     * example (1990, 3, 5) gives "1990-3-5" and then "03/05/1990". month must be one-based here,
     * and null is returned if parsing fails.
     */
    public final String formatDate(int year, int month, int day) {
        String dateString = null;
        try {
            DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            String date= year + "-" + month +"-"+day;
            SimpleDateFormat variableFormatter = new SimpleDateFormat("yyyy-MM-dd");
            Date dvalue = variableFormatter.parse(date);

            if (dvalue != null) {
                dateString = formatter.format(dvalue);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public final boolean isValidSsn(String ssn) {
        // Accepts only the dashed form "AAA-GG-SSSS". The first group may not be 000 or 666 or
        // start with 9, the middle may not be 00, and the last may not be 0000. "123-45-6789"
        // passes, while "912-45-6789" and "123456789" fail; trim ignores surrounding spaces.
        Pattern pattern = Pattern.compile("^(?!000|666)[0-8][0-9]{2}-(?!00)[0-9]{2}-(?!0000)[0-9]{4}$");
        Matcher matcher = pattern.matcher(ssn.trim());
        return matcher.matches();
    }

    public final void onDiscardConfirmed(int navigationAction, DialogInterface dialog, int which) {
        navigateToPaymentCard(navigationAction);
    }

    @OnClick(R.id.auth_user_dob)
    public void onDOBClick() {
        // The picker opens on the date stored by captureToday.
        DatePickerDialog dobPicker = new DatePickerDialog(
                getContext(),
                R.style.PNCDatePickerDialogTheme,
                this::onDobSelected,
                year, month, dayOfMonth);

        dobPicker.getDatePicker().setMaxDate(todayMillis);
        dobPicker.setTitle("");
        dobPicker.show();
    }

    public final void onDobSelected(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so one is added before formatting: picking 5 March
        // 1990 arrives as month 2 and is shown as "03/05/1990".
        dobEditText.setText(formatDate(year, month + 1, dayOfMonth));
    }

    public final void onSubmitClick(View v) {
        final PncpayNewAuthorizedUser newAuthorizedUser = new PncpayNewAuthorizedUser();

        newAuthorizedUser.setFirstName(firstNameEditText.getText().toString());
        newAuthorizedUser.setMidName(midNameEditText.getText().toString());
        newAuthorizedUser.setLastName(lastNameEditText.getText().toString());
        newAuthorizedUser.setDateOfBirth(dobEditText.getText().toString());
        // The SSN is sent as shown in the field, dashes included.
        newAuthorizedUser.setSsn(ssnEditText.getText().toString());

        // Without page data, pressing submit does nothing and shows no message.
        if (paymentDetails == null || selectedPaymentCard == null) {
            return;
        }

        // The new user and the payment details go to the CVV page; the third argument of
        // setNewAuthorizedUserData is passed as null.
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .withControllerClass(CvvFragment.class)
                .withPageData(new PncpayAddAuthorizedUserPageData()
                    .setNewAuthorizedUserData(newAuthorizedUser, paymentDetails, null))
                .navigate();
    }

    public final void captureToday() {
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        dayOfMonth = today.get(Calendar.DAY_OF_MONTH);

        final Date thisDay = today.getTime();
        // Taken from the current instant, so today itself remains selectable as the picker's
        // maximum.
        todayMillis = thisDay.getTime();
    }

    public final void trackScreenView() {
        AdobeAnalytics.trackState(AuthorizedUserRoute.information(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean animated) {
        super.onAnimationPrepared(data, animated);
        trackScreenView();

        // The cast assumes the page data is a PncpayPaymentCardPageData or null; any other type
        // throws ClassCastException.
        final PncpayPaymentCardPageData pageData = (PncpayPaymentCardPageData) data;
        paymentDetails = pageData != null ? pageData.getPncpayPaymentDetails() : null;
        selectedPaymentCard = paymentDetails != null ? paymentDetails.getSelectedPaymentCard() : null;

        // Views are wired only on animated entry; a non-animated call only refreshes the card and
        // payment details fields.
        if (animated) {
            setUpViews();

            // navigateToPaymentCard sets this flag, so the first animated entry after leaving
            // starts with an empty form and submit disabled. Otherwise the entered text is kept
            // and the button state is recomputed.
            if (PncpayAuthorizedUserController.addUserPending) {
                clearForm();
                PncpayAuthorizedUserController.addUserPending = false;
            } else {
                updateSubmitButton();
            }
        }
    }
}
