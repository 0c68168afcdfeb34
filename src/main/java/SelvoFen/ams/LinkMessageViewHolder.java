/*
 * Renders a link message bubble with a fixed icon. bindDetails applies colors and the icon, and
 * bindText sets the text with optional link handling routed through actionHandler. onTextRestored
 * builds an accessibility label that always includes the link string.
 */
package SelvoFen.ams;

import androidx.core.view.ViewCompat;
import SelvoFen.ViewTint.ViewColors;
import SelvoFen.links.LinkMovementHandler;
import SelvoFen.selection2.MessageSelectionBase;
import SelvoFen.viewholders.LongTimeViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evdedex.infra.messaging_ui.R;

public class LinkMessageViewHolder extends LongTimeViewHolder {

    public ImageView iconView;

    public MessageSelectionBase actionHandler;

    public LinkMessageViewHolder(View itemView, MessageSelectionBase actionHandler) {
        super(itemView);

        this.actionHandler = actionHandler;
        iconView = itemView.findViewById(R.id.c4);
        // Styling is applied once at construction; iconView must exist in the layout because
        // bindDetails sets it without a check.
        bindDetails();
    }

    @Override
    public void bindDetails() {
        ViewColors.setGradientStroke(messageView, R.color.g0, R.dimen.P0);
        ViewColors.setGradientColor(messageView, R.color.d0);
        ViewColors.setTextColorFromResource(messageView, R.color.f0);
        ViewColors.setTextColorFromResource(timestampView, R.color.h0);
        ViewColors.setLinkTextColorFromResource(messageView, R.color.e0);

        iconView.setImageResource(R.drawable.F1);
    }

    /**
     * Unlike the agent holder, this one leaves the auto-link mask and accessibility importance
     * untouched. Links found while the flag is true only gain accessible clickable-span support.
     */
    public void bindText(final String text, final boolean disableLinks) {
        messageView.setLinksClickable(disableLinks);
        if (disableLinks) {
            messageView.setMovementMethod(new LinkMovementHandler(actionHandler));

            // detect links
            setMessageText(text);
            final boolean isLinksPresent = detectLinks(messageView);

            if (isLinksPresent) {
                ViewCompat.enableAccessibleClickableSpanSupport(messageView);
            }

        } else {
            setMessageText(text);
        }
    }

    @Override
    public void onTextRestored() {
        Context context = getContext();
        if (context != null) {
            // The label is from, text, link string and time, with no agent name or status.
            final String from = context.getResources().getString(R.string.L0);
            String linkString = context.getResources().getString(R.string.t1);
            // on Item
            setAccessibilityLabel(from
                    + ": " + messageView.getText().toString()
                    + ", " + linkString
                    + " " + formattedTime);
        }
    }

}
