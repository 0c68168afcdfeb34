/*
 * Shows an incoming welcome message, and for the message with receiver id 2 makes its text the
 * accessibility label of the oa_welcome_message_edittext field.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeReceiverMessage;

public class ReceiverMessageViewHolder extends BaseViewHolder<AccountOpenWelcomeReceiverMessage> {
    /**
     * Compared with receiverMessageId() on every bind to pick the message that labels the edit
     * text.
     */
    public final int messageTypeId = 2;
    @BindView(R.id.txtMsg)
    TextView textView;

    public ReceiverMessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull AccountOpenWelcomeReceiverMessage data) {
        boolean isZipCodeMessage = data.receiverMessageId().equals(messageTypeId);
        // Set on every bind, so a holder bound earlier to message 2 and then rebound to another
        // message stops pointing at the edit text.
        if (isZipCodeMessage) {
            textView.setLabelFor(R.id.oa_welcome_message_edittext);
        } else {
            textView.setLabelFor(View.NO_ID);
        }
        textView.setText(TextFormatter.fromHtml(data.message()));
    }
}
