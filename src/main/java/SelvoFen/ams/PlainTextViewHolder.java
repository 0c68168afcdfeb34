/*
 * Plain text row whose message text takes color r6 and whose accessibility label is copied from
 * the displayed text whenever text is restored.
 */
package SelvoFen.ams;

import SelvoFen.ViewTint.ViewColors;
import SelvoFen.viewholders.ShortTimeViewHolder;

import android.view.View;

public class PlainTextViewHolder extends ShortTimeViewHolder {

    public PlainTextViewHolder(View view) {
        super(view);
        bindDetails();
    }

    @Override
    public void bindDetails() {
        ViewColors.setTextColorFromResource(messageView, com.evdedex.infra.messaging_ui.R.color.r6);
    }

    @Override
    public void onTextRestored() {
        setAccessibilityLabel(messageView.getText().toString());
    }
}
