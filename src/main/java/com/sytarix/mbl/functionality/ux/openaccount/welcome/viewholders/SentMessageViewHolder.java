/*
 * Shows a message the user sent by setting its text, passed through TextFormatter.fromHtml, on
 * txtMsg; the binding class also fills in zipEditButton, which bind leaves unchanged.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;

public class SentMessageViewHolder extends BaseViewHolder<CharSequence> {

    @BindView(R.id.txtMsg)
    TextView textView;
    @BindView(R.id.zip_edit_button)
    ImageButton zipEditButton;

    public SentMessageViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull CharSequence data) {
        // Only the text is set; the edit button keeps whatever state the layout gives it.
        textView.setText(TextFormatter.fromHtml(data.toString()));
    }
}
