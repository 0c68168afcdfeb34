/*
 * Shows an option message sent by the user through the same two BaseMessageView factory hooks,
 * using the sent-option layout for the bubble and the sent-text layout for the text view.
 */
package com.sytarix.mbl.functionality.ux.va.ui.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;

public class SentOptionMessageView extends BaseMessageView {

    public SentOptionMessageView(Context context) {
        super(context);
    }

    public SentOptionMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SentOptionMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SentOptionMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected MessageBubble createMessageBubble(Context context) {
        return new MessageBubble(context, R.layout.message_sent_option, this);
    }

    @Override
    protected TextView createTextView(Context context) {
        // The layout is attached to this view and the TextView is then found by its id in the
        // resulting hierarchy.
        View root = inflate(context, R.layout.message_sent_text, this);
        return root.findViewById(R.id.message_sent_text);
    }
}
