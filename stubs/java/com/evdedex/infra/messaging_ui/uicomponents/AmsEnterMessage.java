// Stand-in for the vendor messaging SDK's chat view: the conversation's entry bar: the attach button
// (opens the attachment menu), the text field and the send button (id lp_send_button), which sends the typed text as the
// consumer's message to the brand's conversation (the SDK's core) and empties the field. s() follows the socket (sending
// waits for it), a() whether messages are still pending (the bar keeps its text until they go),
// I0() turns the bar on or off (off while the feedback page shows), P() closes the attachment menu
// when the screen pauses.
package com.evdedex.infra.messaging_ui.uicomponents;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.accessibility.Announcer;
import SelvoFen.listeners.BrandIdProvider;
import SelvoFen.listeners.EnterMessageListener;

import com.sytarix.ecommerce.mobile.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class AmsEnterMessage extends LinearLayout {
    public BrandIdProvider brandIdProvider;
    public Announcer announcer;
    public EnterMessageListener enterMessageListener;
    public AttachmentMenu overflowMenu;
    public final ImageButton attachButton;
    public final EditText textField;
    public final ImageButton sendButton;
    public boolean connected;
    public boolean pendingMessages;
    public boolean enabled = true;

    public AmsEnterMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        attachButton = new ImageButton(context);
        attachButton.setImageResource(android.R.drawable.ic_menu_add);
        attachButton.setOnClickListener(v -> {
            if (overflowMenu != null) {
                overflowMenu.toggle();
            }
        });
        textField = new EditText(context);
        sendButton = new ImageButton(context);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        sendButton.setId(R.id.lp_send_button);
        sendButton.setOnClickListener(v -> send());
        addView(attachButton);
        addView(textField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(sendButton);
        refresh();
    }

    public void setBrandIdProvider(BrandIdProvider brandIdProvider) {
        this.brandIdProvider = brandIdProvider;
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }

    public void setEnterMessageListener(EnterMessageListener enterMessageListener) {
        this.enterMessageListener = enterMessageListener;
    }

    public void setOverflowMenu(AttachmentMenu overflowMenu) {
        this.overflowMenu = overflowMenu;
    }

    public void I0(boolean enable) {
        enabled = enable;
        refresh();
    }

    public void a(boolean hasPendingMessages) {
        pendingMessages = hasPendingMessages;
    }

    public void s(boolean isConnected) {
        connected = isConnected;
        refresh();
    }

    public void P() {
        if (overflowMenu != null) {
            overflowMenu.P();
        }
    }

    public void send() {
        String text = textField.getText().toString().trim();
        if (text.isEmpty() || brandIdProvider == null || SdkManager.getInstance().getDelegate() == null) {
            return;
        }
        SdkManager.getInstance().getDelegate().sendMessage(brandIdProvider.getBrandId(), brandIdProvider.getTargetId(), text, null);
        textField.setText("");
    }

    public void refresh() {
        textField.setEnabled(enabled);
        attachButton.setEnabled(enabled && connected);
        sendButton.setEnabled(enabled && connected);
    }
}
