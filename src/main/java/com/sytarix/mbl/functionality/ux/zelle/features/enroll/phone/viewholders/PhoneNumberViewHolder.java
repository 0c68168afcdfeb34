/*
 * Renders one phone token row: the header shows the token masked to its last four digits, and the
 * sub-line shows the pending-payment notice only when the token has a pending payment. Both
 * TextView fields are assigned by PhoneNumberViewHolder_ViewBinding from the ids in their
 * annotations.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.viewholders;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.adapter.BaseViewHolder;
import androidx.annotation.NonNull;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

public class PhoneNumberViewHolder extends BaseViewHolder<ZelleToken> {
    @BindView(R.id.header_text)
    TextView textView;
    @BindView(R.id.sub_Text)
    TextView subTextView;

    public PhoneNumberViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull ZelleToken token) {
        textView.setText(TextFormatter.maskPhoneLast4(token.token()));
        // Both branches set the visibility, so a holder bound again with a different token does
        // not keep the previous token's sub-line.
        if (token.hasPendingPayment()) {
            subTextView.setVisibility(View.VISIBLE);
            subTextView.setText(subTextView.getContext().getResources().getString(R.string.zelle_pending_payment_mobile));
        } else {
            subTextView.setVisibility(View.GONE);
        }
    }
}
