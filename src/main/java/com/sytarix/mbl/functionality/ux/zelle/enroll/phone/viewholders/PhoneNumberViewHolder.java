/*
 * A list row for one enrollment contact. It shows the contact's phone number formatted for display
 * and, only when the contact has a pending payment, a visible subtext line with the
 * pending-payment message.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.functionality.model.zelle.EnrollmentContact;

public class PhoneNumberViewHolder extends BaseViewHolder<EnrollmentContact> {

    @BindView(R.id.header_text)
    TextView textView;

    @BindView(R.id.sub_Text)
    TextView subTextView;

    public PhoneNumberViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(EnrollmentContact enrollmentContact) {
        textView.setText(PhoneFormatter.formatDisplayPhoneNumber(enrollmentContact.getPhoneNumber()));
        // Both branches set visibility, so a recycled row that last showed the subtext is hidden
        // again for a contact without a pending payment.
        if (enrollmentContact.hasPendingPayment()) {
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setText(subTextView.getContext().getResources().getString(R.string.zelle_pending_payment_mobile));
        } else
            subTextView.setVisibility(View.GONE);
    }
}
