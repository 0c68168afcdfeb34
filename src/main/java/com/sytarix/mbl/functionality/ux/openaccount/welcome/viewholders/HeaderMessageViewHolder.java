/*
 * Shows one header line of the welcome conversation by setting the given text, passed through
 * TextFormatter.fromHtml, on the txtMsg view that its binding class fills in.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;

public class HeaderMessageViewHolder extends BaseViewHolder<CharSequence> {

    @BindView(R.id.txtMsg)
    TextView textView;

    public HeaderMessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull CharSequence data) {
        textView.setText(TextFormatter.fromHtml(data.toString()));
    }
}
