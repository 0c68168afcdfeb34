package com.sytarix.mbl.functionality.ux.zelle.enroll.email.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.adapter.BaseViewHolder;
import com.sytarix.mbl.functionality.core.zelle.EnrollmentContact;

/**
 * ViewHolder for Preference email view
 * For pending contacts a pending note is shown under the email
 */
public class EmailViewHolder extends BaseViewHolder {

    /**
     * Main email
     */
    @BindView(R.id.header_text)
    TextView textView;

    /**
     * Pending text under the row
     */
    @BindView(R.id.sub_Text)
    TextView subTextView;

    /**
     * Constructor
     *
     * @param view   view
     */
    public EmailViewHolder(View view) {
        // Holders are reused across rows, so bindEmail must set every view state; nothing from a
        // previous row may be relied on.
        super(view);
    }

    /**
     * Bind email
     * display Pending only for pending accounts
     *
     * @param enrollmentContact The selected contact
     */
    public void bindEmail(EnrollmentContact enrollmentContact) {
        // Shows the contact value as given, with no formatting applied.
        textView.setText(enrollmentContact.getContactValue());
        if (enrollmentContact.isPending()) {
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setText(subTextView.getContext().getResources().getString(R.string.zelle_pending_payment_email));
        } else {
            // Hidden explicitly because holders are reused; otherwise a note from an earlier
            // pending row would stay visible here.
            subTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(Object item) {
        // Items bound here must be EnrollmentContact; any other type throws ClassCastException.
        bindEmail((EnrollmentContact) item);
    }
}
