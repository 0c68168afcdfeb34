/*
 * Form for entering a contact's email or phone token plus first and last name, acting as the
 * passive view for a presenter. A text watcher on each of the three fields re-evaluates the done
 * button after every edit. Tapping done sends the raw field texts to presenter.submitContact. The
 * presenter drives everything else through the contract: it prefills and formats the fields, locks
 * or unlocks the token field, toggles a modal spinner, shows dialogs and moves on to the amount
 * screen. setPresenter must run before the first tap on done, since the click handler uses
 * presenter without a null check.
 */
package com.sytarix.mbl.functionality.ux.zelle.contact;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.utils.PhoneFormatter;
import com.sytarix.mbl.framework.services.zelle.payment.PaymentRequest;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.Dialog2.DialogBuilder;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.common.ServiceError;
import com.sytarix.mbl.functionality.common.zelle.Transaction;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.zelle.amount.ZelleAmountScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The Zelle view for adding a contact by email or phone number
 */
public class ZelleAddContactView extends LinearLayout implements ZelleAddContactContract.View {

    @BindView(R.id.token_layout)
    LinearLayout tokenLayout;
    @BindView(R.id.zelle_add_contact_token_title)
    TextView     tokenTitle;

    @BindView(R.id.zelle_add_contact_token)
    EditText contactEmailOrPhone;
    @BindView(R.id.zelle_add_contact_first_name)
    EditText firstNameEditText;
    @BindView(R.id.zelle_add_contact_last_name)
    EditText lastNameEditText;

    @BindView(R.id.zelle_add_recipient_button)
    Button doneButton;

    @BindString(R.string.zelle_add_recipient_email)
    String emailTitle;
    @BindString(R.string.zelle_add_recipient_phone)
    String phoneTitle;
    @BindString(R.string.zelle_add_recipient_token)
    String defaultTitle;

    private Dialog2 loadingDialog;

    /**
     * These fields must all be non-empty for done to be enabled; clearFields also blanks exactly
     * this set.
     */
    private List<EditText> watchedFields;

    protected ZelleAddContactContract.Presenter presenter;

    public ZelleAddContactView( Context context ) {
        super( context );
        init();
    }

    private void init() {
        LayoutInflater.from( getContext() ).inflate( R.layout.zelle_add_contact, this );
        setOrientation( LinearLayout.VERTICAL );
        // Binding has to follow inflation, because the views are looked up among the children just
        // inflated into this layout, and the listener setup below uses the bound fields.
        ButterKnife.bind( this );

        doneButton.setOnClickListener( v -> onDoneClicked( v ) );

        // The list must exist before addWatchedField runs, because that method appends to it.
        watchedFields = new ArrayList<>();
        addWatchedField( contactEmailOrPhone );
        addWatchedField( firstNameEditText );
        addWatchedField( lastNameEditText );
    }

    private void onDoneClicked( View v ) {
        presenter.submitContact( contactEmailOrPhone.getText().toString(), firstNameEditText.getText().toString(),
                lastNameEditText.getText().toString() );
    }

    private void addWatchedField( EditText editText ) {
        watchedFields.add( editText );
        editText.addTextChangedListener( new ContactTextWatcher() );
    }

    /**
     * Done is enabled only when every watched field has at least one character. For example, a
     * filled token and first name with an empty last name leaves it disabled. Whitespace counts as
     * content, because only the length is checked.
     */
    protected void updateDoneButton() {
        boolean complete = true;

        for (EditText editText : watchedFields) {
            if (editText.getText().length() == 0) {
                complete = false;
                break;
            }
        }

        setDoneEnabled( complete );
    }

    public void setDoneEnabled( boolean doneEnabled ) {
        doneButton.setEnabled( doneEnabled );
    }

    @Override
    public void setPresenter( ZelleAddContactContract.Presenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void lockTokenField() {
        contactEmailOrPhone.setFocusable( false );
        tokenLayout.setBackgroundColor( ContextCompat.getColor( getContext(), R.color.pnc_grey_light ) );
    }

    @Override
    public void showAlert( int title, int body ) {
        new DialogBuilder( getContext() ).setTitle( title ).setTitleStyle( Typeface.BOLD ).setMessage( body )
                .setPositiveButton( R.string.ok, null ).setButtonStyle( 1 ).setCancelable( false )
                .setCanceledOnTouchOutside( false ).build();
    }

    @Override
    public void showMessage( int key, Object... args ) {
        ServiceError error = ServiceError.of( "", getResources().getString( key, args ) );
        showError( error );
    }

    @Override
    public void navigateToAmount( Transaction transaction, PaymentRequest request ) {
        ZelleAmountScreen zelleAmountScreen = ControllerFactory.get( ZelleAmountScreen.class );
        zelleAmountScreen.setPaymentRequest( request );
        // The caller's transaction and the amount screen are added to one navigator transaction
        // and committed together, in that order.
        Navigator.getInstance().beginTransaction().add( transaction ).add( zelleAmountScreen ).commit();
    }

    @Override
    public void showError( ServiceError serviceError ) {
        ErrorDialogs.show( getContext(), serviceError, R.string.zelle_submit_payment_error_title, null );
    }

    @Override
    public void showErrorDialog( String recipientName, int titleResourceId ) {
        new DialogBuilder( getContext() ).setMessage( getContext().getString( titleResourceId, recipientName ) )
                .setPositiveButton( R.string.dismiss, null ).setButtonStyle( 1 )
                .setCancelable( false ).setCanceledOnTouchOutside( false ).build();
    }

    @Override
    public void showContact( String token, String firstName, String lastName ) {
        // A null or empty token skips formatting and leaves the title unchanged; the value is
        // still written to the field.
        if (token != null && !token.isEmpty()) {
            // Any token containing '@' is treated as an email; everything else is treated as a
            // phone number.
            if (token.contains( "@" )) {
                tokenTitle.setText( emailTitle );
            } else {
                tokenTitle.setText( phoneTitle );
                // While the field is still focusable, the token is stripped to digits and
                // reformatted. Once lockTokenField has made it non-focusable, normalizePhone's
                // result is shown instead.
                if (contactEmailOrPhone.isFocusable()) {
                    String digitsOnly = PhoneFormatter.digitsOnly( token );
                    token = PhoneFormatter.formatPhone( digitsOnly );
                } else {
                    token = PhoneFormatter.normalizePhone( token );
                }
            }
        }

        contactEmailOrPhone.setText( token );
        firstNameEditText.setText( firstName );
        lastNameEditText.setText( lastName );

        updateDoneButton();
    }

    @Override
    public void setLoading( boolean loading ) {
        if (loading) {
            // A repeated show request while the spinner is up is ignored, so only one loading
            // dialog exists at a time.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                return;
            }

            loadingDialog = new DialogBuilder( getContext() ).setLoadingIndicator().setCanceledOnTouchOutside( false )
                    .setCancelable( false ).build();
        } else {
            // Hiding when nothing is shown does nothing. Nulling the field after dismiss makes the
            // next show build a fresh dialog.
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void clearFields() {
        // setText on each field fires its watcher, so the done button ends up disabled after
        // clearing.
        for (EditText editText : watchedFields) {
            editText.setText( "" );
        }
        // Makes the token field focusable again and restores the white background, undoing what
        // lockTokenField set.
        contactEmailOrPhone.setFocusableInTouchMode( true );
        tokenTitle.setText( defaultTitle );
        tokenLayout.setBackgroundColor( ContextCompat.getColor( getContext(), R.color.pnc_white ) );
    }

    /**
     * Only afterTextChanged acts, so the button state is computed from the final text of each
     * edit.
     */
    private class ContactTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged( CharSequence s,
                                       int start,
                                       int count,
                                       int after ) {
            // Do nothing
        }

        @Override
        public void onTextChanged( CharSequence s,
                                   int start,
                                   int before,
                                   int count ) {
            // Do nothing
        }

        @Override
        public void afterTextChanged( Editable s ) {
            updateDoneButton();
        }
    }
}
