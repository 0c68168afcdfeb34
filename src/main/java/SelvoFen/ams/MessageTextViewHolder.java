/*
 * Text message row tinted with text color x6 and a w6 gradient that restores its saved text from a
 * Bundle and keeps the accessibility label in step with it.
 */
package SelvoFen.ams;

import SelvoFen.chat.ChatMessage;
import SelvoFen.ViewTint.ViewColors;
import SelvoFen.viewholders.ShortTimeViewHolder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

public class MessageTextViewHolder extends ShortTimeViewHolder {

    public MessageTextViewHolder(View view) {
        super(view);
        bindDetails();
    }

    @Override
    public void bindDetails() {
        ViewColors.setTextColorFromResource(messageView, com.evdedex.infra.messaging_ui.R.color.x6);
        ViewColors.setGradientColor(messageView, com.evdedex.infra.messaging_ui.R.color.w6);
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState, ChatMessage chatMessage) {
        super.restoreFromBundle(savedInstanceState, chatMessage);
        // A missing or empty saved text leaves the text from the base restore in place; the label
        // is refreshed either way from what the view shows.
        String text = savedInstanceState.getString("EXTRA_MESSAGE_TEXT", null);
        if (!TextUtils.isEmpty(text)) {
            setMessageText(text);
        }
        onTextRestored();
    }

    @Override
    public void onTextRestored() {
        setAccessibilityLabel(messageView.getText().toString());
    }
}
