/*
 * Shows one selectable option of the welcome conversation by putting the option's message, passed
 * through TextFormatter.fromHtml, into the txtMsg view that its binding class fills in.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeOptionMessage;

public class OptionMessageViewHolder extends BaseViewHolder<AccountOpenWelcomeOptionMessage> {

    @BindView(R.id.txtMsg)
    TextView textView;

    public OptionMessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull AccountOpenWelcomeOptionMessage data) {
        // Only the message text is shown; the option id and link are not used here.
        textView.setText(TextFormatter.fromHtml(data.message()));
    }
}
