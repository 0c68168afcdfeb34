/*
 * Shows the final summary of an enrollment: a phone row, an email row and an account row, an
 * initials image that animates, and a finish button that moves on to the completion screen. The
 * presenter passes the chosen contacts, the enrollment results and the account to
 * showConfirmation. That method first sorts the results into a phone result and an email result.
 * It then fills each row's title and content from those values. setPresenter only stores the
 * presenter, and the finish button navigates without using it.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.confirmation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.zelle.EnrollmentContact;
import com.sytarix.mbl.functionality.model.zelle.EnrollmentOption;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.zelle.complete.ZelleEnrollCompleteScreen;

import java.util.List;

public class ZelleEnrollConfirmationView extends LinearLayout
        implements EnrollConfirmationContract.EnrollConfirmationView {
    @BindView(R.id.information_section)
    LinearLayout infoSection;

    @BindView(R.id.zelle_enroll_confirmation_initials)
    ImageView initials;

    @BindView(R.id.zelle_finish_enrollment)
    RippleButton finishEnrollment;

    @BindView(R.id.phoneNumberSelected)
    RelativeLayout phoneNumberLayout;

    @BindView(R.id.emailSelected)
    RelativeLayout emailLayout;

    @BindView(R.id.accountSelected)
    RelativeLayout accountLayout;

    protected EnrollConfirmationContract.EnrollConfirmationPresenter presenter;

    public ZelleEnrollConfirmationView(Context context) {
        super(context);
        // Inflation and binding happen here, so every bound field is set before showConfirmation
        // can be called.
        initView();
    }

    private void initView() {
        //inflate the view and bind the member variables.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_enroll_confirmation, this);
        setOrientation(VERTICAL);
        // Binding must come after inflation, because the bound views only exist once the layout is
        // in this view; until then every bound field is null.
        ButterKnife.bind(this);

        //Button font
        finishEnrollment.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        finishEnrollment.setOnClickListener(view -> onFinishClicked(view));
    }

    /**
     * Static and ignores the clicked view; replace() is used here, where the email screen uses
     * push().
     */
    private static void onFinishClicked(View view) {
        Navigator.getInstance().replace()
                .to(ZelleEnrollCompleteScreen.class)
                .navigate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showConfirmation(EnrollmentContact phone, EnrollmentContact email, List<EnrollmentOption> tokens, Account account) {
        EnrollmentOption phoneToken = null;
        EnrollmentOption emailToken = null;

        // Any type other than "Mobile" (case-insensitive) counts as the email result, and a later
        // result of the same kind overwrites an earlier one. For example [Mobile ok, Email failed]
        // gives a successful phone and a failed email. The list and each type must be non-null.
        for(EnrollmentOption token : tokens) {
            if ( token.getType().equalsIgnoreCase("Mobile") ) {
                phoneToken = token;
            } else {
                emailToken = token;
            }
        }

        // The animation runs only when a session profile exists; the initials drawable must
        // implement Animatable or the cast throws.
        if ( SessionManager.getInstance().getProfile() != null) {
            //animate the confirmation.
            ((Animatable) initials.getDrawable()).start();
        }


        //Phone
        ((TextView) phoneNumberLayout.findViewById(R.id.rowTitle)).setText(
           getContext().getString(R.string.zelle_enroll_confirmation_selected_phone_title)
        );
        TextView phoneRowContent = phoneNumberLayout.findViewById(R.id.rowContent);
        // Three outcomes: no phone means skipped; a phone with a missing or unsuccessful result
        // means failed; otherwise the number is shown through PhoneFormatter.
        if ( phone != null ) {
            if ( phoneToken != null && phoneToken.isSuccessful() ) {
                phoneRowContent.setText(PhoneFormatter.formatPhoneNumber(phone.getValue()));
            } else {
                phoneRowContent.setText(R.string.zelle_enroll_confirmation_token_status_failed);
            }
        } else {
            phoneRowContent.setText(R.string.zelle_enroll_confirmation_phone_skipped);
        }

        //Email
        ((TextView) emailLayout.findViewById(R.id.rowTitle)).setText(
           getContext().getString(R.string.zelle_enroll_confirmation_selected_email_title)
        );
        TextView emailRowContent = emailLayout.findViewById(R.id.rowContent);
        if ( email != null ) {
            // Same three-way choice as the phone row, but the address is shown as is, without
            // formatting.
            if ( emailToken != null && emailToken.isSuccessful() ) {
                emailRowContent.setText(email.getValue());
            } else {
                emailRowContent.setText(R.string.zelle_enroll_confirmation_token_status_failed);
            }
        } else {
            emailRowContent.setText(R.string.zelle_enroll_confirmation_email_skipped);
        }

        //Account
        ((TextView) accountLayout.findViewById(R.id.rowTitle)).setText(
           getContext().getString(R.string.zelle_enroll_confirmation_selected_account_title)
        );
        ((TextView) accountLayout.findViewById(R.id.rowContent)).setText(
                account.getDisplayName()
        );
    }

    @Override
    public void setPresenter(EnrollConfirmationContract.EnrollConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

}
