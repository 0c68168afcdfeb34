/*
 * Binds one ZelleToken into a list row: the token text goes in the header, and a pending-payment
 * note appears below it only when the token has a pending payment.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.email.viewholders;

import javax.annotation.Nonnull;
import SelvoFen.adapter.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

public class EmailViewHolder extends BaseViewHolder<ZelleToken> {
    @BindView(R.id.header_text)
    TextView textView;
    @BindView(R.id.sub_Text)
    TextView subTextView;

    public EmailViewHolder(@Nonnull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@Nonnull ZelleToken id) {
        final String displayText = id.token();
        textView.setText(displayText);
        // Both branches set visibility, so a holder bound again for another token never keeps the
        // note from an earlier one.
        if (id.hasPendingPayment()) {
            subTextView.setVisibility(View.VISIBLE);
            final Context context = subTextView.getContext();
            subTextView.setText(context.getResources().getString(R.string.zelle_pending_payment_email));
        } else {
            subTextView.setVisibility(View.GONE);
        }
    }
}
