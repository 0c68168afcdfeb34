/*
 * Renders an agent's chat bubble: styling, avatar, message text with optional link detection and
 * emoji-based sizing, selection-aware clicks, and the accessibility label. The constructor wires
 * the click and long-click handlers, and they route through actionHandler, which does nothing
 * until setActionHandler supplies one. bindText sets linksEnabled, and onTextRestored later reads
 * that flag and getStatusText to build the spoken label. Avatars load through Picasso, and
 * restoreFromBundle reloads the avatar saved under "EXTRA_AGENT_AVATAR".
 */
package SelvoFen.ams;

import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import SelvoFen.config.FeatureFlags;
import SelvoFen.utils2.TextViewUtils;
import SelvoFen.auth3.PicassoHelper;
import SelvoFen.transformations.ImageTransformation;
import SelvoFen.links.LinkMovementHandler;
import SelvoFen.ViewTint.ViewColors;
import SelvoFen.selection2.MessageSelectionBase;
import SelvoFen.chat.ChatMessage;
import SelvoFen.viewholders.LongTimeViewHolder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.evdedex.infra.messaging_ui.R;

public class AgentMessageViewHolder extends LongTimeViewHolder {

    public ImageView avatarView;
    public String agentName;
    public MessageSelectionBase actionHandler;
    public boolean linksEnabled;

    public AgentMessageViewHolder(View itemView) {
        super(itemView);

        avatarView = itemView.findViewById(R.id.W3);
        // Shows the default avatar until setAvatar or restoreFromBundle supplies a URL.
        avatarView.setImageResource(R.drawable.G1);

        setupClickListeners();
    }

    /**
     * An empty or null URL cancels any Picasso load still aimed at this view, so an older request
     * on a recycled row cannot overwrite the default image, then tints the default drawable with
     * MULTIPLY. A real URL clears that tint first and shows the default drawable while loading,
     * because noPlaceholder leaves the view's current image in place.
     */
    private void loadAvatar(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            PicassoHelper.getPicasso(avatarView.getContext()).cancelRequest(avatarView);
            avatarView.setImageResource(R.drawable.G1);
            avatarView.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.C), PorterDuff.Mode.MULTIPLY);
        } else {
            avatarView.setColorFilter(null);
            avatarView.setImageResource(R.drawable.G1);
            PicassoHelper.getPicasso(avatarView.getContext())
                    .load(avatar).noPlaceholder()
                    .transform(new ImageTransformation())
                    .into(avatarView);
        }
    }

    @Override
    public void bindDetails() {
        ViewColors.setGradientStroke(messageView, R.color.T, R.dimen.E0);
        ViewColors.setGradientColor(messageView, R.color.D);

        ViewColors.setTextColorFromResource(messageView, R.color.K);
        ViewColors.setTextColorFromResource(timestampView, R.color.U);
        ViewColors.setLinkTextColorFromResource(messageView, R.color.I);
    }

    /**
     * Returns the resource string only while linking is enabled for this holder. Returns an empty
     * string when there is no context or linking is disabled.
     */
    public String getStatusText() {
        Context context = getContext();
        if (context == null) {
            return "";
        }

        return !isLinkingDisabled() ? context.getResources().getString(R.string.t1) : "";
    }

    public final void onViewClicked(View view) {
        runAction();
    }

    /**
     * Clears any current selection first, then returns whether the long-click was handled. Returns
     * false when no actionHandler is set.
     */
    public final boolean onViewLongClicked(View view) {
        clearSelection();
        return checkActionAvailable();
    }

    public boolean checkActionAvailable() {
        if (actionHandler == null) {
            return false;
        }
        return performItemLongClick(actionHandler.createLongClickListener(getTimestampColor(), this, null));
    }

    /**
     * Taps act only in selection mode; outside it the click is ignored here.
     */
    public void runAction() {
        if (actionHandler == null) {
            return;
        }
        if (actionHandler.isSelectionMode()) {
            final View.OnClickListener clickListener = actionHandler.createClickListener(getTimestampColor(), this, null);
            performItemClick(clickListener);
        }
    }

    public void setAvatar(String avatar) {
        loadAvatar(avatar);
    }

    public void showPlaceholderAvatar() {
        avatarView.setImageResource(R.drawable.F1);
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setActionHandler(MessageSelectionBase actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void bindText(final String text, final boolean disableLinks) {
        // Mask 0 turns off the TextView's own auto-linking, so detectLinks is the only source of
        // link spans.
        messageView.setAutoLinkMask(0);
        messageView.setLinksClickable(disableLinks);
        // When this flag is true the movement handler and link spans are installed and
        // linksEnabled is updated. When it is false the text is set plainly and linksEnabled keeps
        // its previous value.
        if (disableLinks) {
            messageView.setMovementMethod(new LinkMovementHandler(actionHandler));

            // detect links
            setMessageText(text);
            clearLinkSpans();
            final boolean isLinksPresent = detectLinks(messageView);
            if (isLinksPresent) {
                ViewCompat.enableAccessibleClickableSpanSupport(messageView);
                linksEnabled = true;
                messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            } else {
                linksEnabled = false;
                messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

        } else {
            setMessageText(text);
        }
        // Emoji sizing: one emoji uses B5, two use A5, and any other count, including zero, uses
        // O4. getDimension returns pixels as a float that the cast truncates, so 47.9 becomes 47,
        // and setTextSize takes that value in pixels.
        if (FeatureFlags.isEnabled(R.bool.v)) {
            int emojiCount = TextViewUtils.countEmoji(text);
            int sizeInPx = switch (emojiCount) {
                case 1 -> (int) messageView.getContext().getResources().getDimension(R.dimen.B5);
                case 2 -> (int) messageView.getContext().getResources().getDimension(R.dimen.A5);
                default -> (int) messageView.getContext().getResources().getDimension(R.dimen.O4);
            };
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx);
        }
    }

    public void setupClickListeners() {
        if (messageView == null) {
            return;
        }
        // Both listeners go through the parent's setters, and nothing is wired when the layout has
        // no message view.
        setClickListener(this::onViewClicked);
        setLongClickListener(this::onViewLongClicked);
    }

    @Override
    public void restoreFromBundle(Bundle savedState, ChatMessage previouslyBoundMessage) {
        super.restoreFromBundle(savedState, previouslyBoundMessage);
        // Only a saved non-null avatar triggers a reload; a missing key leaves the current image.
        final String avatar = savedState.getString("EXTRA_AGENT_AVATAR", null);
        if (avatar != null) {
            setAvatar(avatar);
        }
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Reapplies the bubble colors after the parent's recycle handling.
        bindDetails();
    }

    @Override
    public void onTextRestored() {
        Context context = getContext();
        if (context != null) {
            String from = context.getResources().getString(R.string.L0);
            String fromName = TextUtils.isEmpty(agentName) ? "" : agentName;

            String linkString = "";
            // The item label joins from, name, text, link string, status and time with fixed
            // separators. With no links the empty linkString leaves an empty slot between two
            // commas, e.g. "From X: hi, , S <time>".
            final String statusText = getStatusText();
            // When links were found, the message view itself also gets a description that mentions
            // them.
            if (linksEnabled) {
                linkString = context.getResources().getString(R.string.j1);
                // on TextView
                messageView.setContentDescription(getText2() + ", " + linkString + ", " + statusText + " " + formattedTime);
            }
            // on Item
            setAccessibilityLabel(from
                    + " " + fromName
                    + ": " + messageView.getText().toString()
                    + ", " + linkString
                    + ", " + statusText
                    + " " + formattedTime);

        }
    }
}
