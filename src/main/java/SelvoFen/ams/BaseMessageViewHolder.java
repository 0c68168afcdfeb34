/*
 * Binds one chat message bubble: its text and links, a delivery-state indicator (an icon, a text
 * label or nothing), an error icon, and the spoken accessibility label. The constructor reads an
 * indicator level flag and two string arrays into static fields that every holder shares, then
 * picks `indicatorMode` from them. `bindMessageState` maps a message state to a description, an
 * icon or a text according to that mode, shows or hides the error icon, and ends by calling
 * `onTextRestored` to rebuild the accessibility label. Clicks and long clicks go through
 * `actionProvider`, so they do nothing until `setActionProvider` or a subclass assigns it.
 */
package SelvoFen.ams;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.viewholders.PlainTimeViewHolder;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.config.FeatureFlags;
import SelvoFen.ViewTint.ViewColors;
import SelvoFen.utils2.TextViewUtils;
import SelvoFen.links.LinkMovementHandler;
import SelvoFen.selection2.MessageSelectionBase;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class BaseMessageViewHolder extends PlainTimeViewHolder {

    /**
     * {@link MessageSelectionBase}
     */
    public MessageSelectionBase actionProvider;

    public TextView statusText;
    public ImageView statusIcon;
    /**
     * Filled by `bindMessageState` from `describeState`; it stays null before the first bind,
     * which is why callers read it through `getStatusDescription`.
     */
    public String statusDescription;
    public ImageView errorIcon;
    public ChatMessage.DocumentType messageType;

    /**
     * Chosen once in the constructor and never changed afterwards; `setStatusVisibility` and
     * `bindMessageState` switch on it.
     */
    public IndicatorMode indicatorMode;

    /**
     * These three statics are shared by all instances, and each constructor overwrites them, so
     * the most recently built holder's values apply to every holder.
     */
    public static String[] statusTexts;
    public static String[] statusDescriptions;
    public static int indicatorLevel;

    public enum IndicatorMode {
        ICON,
        TEXT,
        NONE
    }

    /**
     * Delay in milliseconds between showing the error icon and moving accessibility focus onto it.
     */
    public static final long ACTION_DELAY_MS = 50L;

    /**
     * Set only on the linkify path of `bindMessageText`; `onTextRestored` reads it to decide
     * whether to add the link phrase and set the message view's content description.
     */
    public boolean linksAccessible;


    public BaseMessageViewHolder(View itemView, ChatMessage.DocumentType messageType) {
        super(itemView);
        this.messageType = messageType;
        this.statusText = itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.e5);
        this.statusIcon = itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.d5);
        this.errorIcon = itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.R4);

        // Level 0 gives TEXT and any other level gives ICON, unless `isLinkingDisabled` is true,
        // which forces NONE; for example, level 2 with linking enabled gives ICON.
        indicatorLevel = FeatureFlags.getInteger(com.evdedex.infra.messaging_ui.R.integer.G);
        indicatorMode = isLinkingDisabled() ? IndicatorMode.NONE :
                (indicatorLevel == 0 ? IndicatorMode.TEXT : IndicatorMode.ICON);

        // Uses the application context's resources, so the loaded arrays do not depend on the
        // holder's own context.
        final Resources resources = statusText.getContext().getApplicationContext().getResources();
        statusTexts = resources.getStringArray(com.evdedex.infra.messaging_ui.R.array.c);
        statusDescriptions = resources.getStringArray(com.evdedex.infra.messaging_ui.R.array.b);

        attachListeners();
    }


    private void attachListeners() {
        // `messageView` comes from the superclass and may be absent from the layout; in that case
        // no click handlers are attached.
        if (messageView == null) {
            return;
        }

        setClickListener(this::onContentClick);
        setLongClickListener(this::onContentLongClick);
    }


    @Override
    public void bindDetails() {
        // Applies the bubble stroke, fill, text, link, timestamp and status colors; `onRecycled`
        // calls it again so a reused holder gets the same tint.
        ViewColors.setGradientStroke(messageView, com.evdedex.infra.messaging_ui.R.color.Z0, com.evdedex.infra.messaging_ui.R.dimen.m1);
        ViewColors.setGradientColor(messageView, com.evdedex.infra.messaging_ui.R.color.N0);
        ViewColors.setTextColorFromResource(messageView, com.evdedex.infra.messaging_ui.R.color.T0);
        ViewColors.setLinkTextColorFromResource(messageView, com.evdedex.infra.messaging_ui.R.color.S0);
        ViewColors.setTextColorFromResource(timestampView, com.evdedex.infra.messaging_ui.R.color.a1);
        ViewColors.setTextColorFromResource(statusText, com.evdedex.infra.messaging_ui.R.color.Y0);
    }


    @Nonnull
    public String getStatusDescription() {
        return statusDescription == null ? "" : statusDescription;
    }

    /**
     * PENDING and QUEUED share index 4; if the resource array is shorter than the index, the catch
     * returns "", so an ERROR state with a three-entry array yields an empty description.
     */
    public final String describeState(ChatMessage.MessageDirection state) {
        try {
            switch (state) {
                case SENT:
                    return statusDescriptions[0];
                case RECEIVED:
                    return statusDescriptions[1];
                case READ:
                    return statusDescriptions[2];
                case ERROR:
                    return statusDescriptions[3];
                case PENDING:
                case QUEUED:
                    return statusDescriptions[4];
                default:
                    return "";
            }
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
    }

    /**
     * A higher indicator level gives more distinct drawables; at level 2, READ and RECEIVED both
     * give d3, SENT gives e3 and PENDING gives k3. At level 0, for ERROR, or for any unmatched
     * state, the transparent color is returned.
     */
    public final int getStatusIconRes(ChatMessage.MessageDirection state) {
        switch (state) {
            case READ:
                if (indicatorLevel >= 3) {
                    return com.evdedex.infra.messaging_ui.R.drawable.c3;
                } else if (indicatorLevel == 2) {
                    return com.evdedex.infra.messaging_ui.R.drawable.d3;
                } else if (indicatorLevel == 1) {
                    return com.evdedex.infra.messaging_ui.R.drawable.e3;
                }
                break;

            case RECEIVED:
                if (indicatorLevel >= 2) {
                    return com.evdedex.infra.messaging_ui.R.drawable.d3;
                } else if (indicatorLevel == 1) {
                    return com.evdedex.infra.messaging_ui.R.drawable.e3;
                }
                break;

            case PENDING:
            case QUEUED:
                if (indicatorLevel >= 1) {
                    return com.evdedex.infra.messaging_ui.R.drawable.k3;
                }
                break;

            case SENT:
                if (indicatorLevel >= 1) {
                    return com.evdedex.infra.messaging_ui.R.drawable.e3;
                }
                break;
        }

        return android.R.color.transparent;
    }

    /**
     * Uses the same index order as `describeState`, but reads `statusTexts` instead.
     */
    public final String getStatusText(ChatMessage.MessageDirection state) {
        switch (state) {
            case SENT:
                return statusTexts[0];
            case RECEIVED:
                return statusTexts[1];
            case READ:
                return statusTexts[2];
            case ERROR:
                return statusTexts[3];
            case PENDING:
            case QUEUED:
                return statusTexts[4];
            default:
                return "";
        }
    }

    @Nonnull
    public String getAccessibleStatus() {
        return (isLinkingDisabled()) ? "" : getStatusDescription();
    }

    public final void onContentClick(View v) {
        performClickAction();
    }

    public final boolean onContentLongClick(View v) {
        // Clears any selection before opening the menu; the returned value tells the view whether
        // the long click was consumed.
        clearSelection();
        return openActionMenu();
    }

    /**
     * Posted by `bindMessageState` so that a hidden queued or pending indicator appears again
     * after the delay.
     */
    public final void resetStatusVisibility() {
        setStatusVisibility(View.VISIBLE);
    }

    public final void onErrorClick(SelvoFen.chat.ChatMessage message, ChatMessage.DocumentType messageType, View view) {
        final int stringId = getErrorMessageRes(message, messageType);
        // A result of -1 means the delegate has no message for this error, so no toast is shown.
        if (stringId != -1) {
            Toast.makeText(errorIcon.getContext(), stringId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves accessibility focus to the error icon so that screen readers announce it; this does
     * nothing when the layout has no error icon.
     */
    public final void announceError() {
        View v = errorIcon;
        if (v != null) {
            v.sendAccessibilityEvent(64);
            v.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }

    @Override
    public void restoreFromBundle(Bundle bundle, SelvoFen.chat.ChatMessage message) {
        super.restoreFromBundle(bundle, message);
        // Returns -1 when the bundle has no stored state; otherwise the value is used as an
        // ordinal into `MessageDirection.values()`.
        int msgState = bundle.getInt("EXTRA_MESSAGE_STATE", -1);
        if (msgState > -1) {
            final ChatMessage.MessageDirection direction = ChatMessage.MessageDirection.values()[msgState];
            // Rebuilding the type from its own ordinal gives back `messageType` itself.
            final ChatMessage.DocumentType type = ChatMessage.DocumentType.values()[messageType.ordinal()];
            bindMessageState(direction, type, message);
        }
        // Runs even when no state was stored, so the accessibility label is always rebuilt after a
        // restore.
        onTextRestored();
    }

    public boolean openActionMenu() {
        if (actionProvider == null) {
            return false;
        }
        // The listener is built by the provider from this holder and its timestamp color; the
        // result of `performItemLongClick` is passed back as the long-click result.
        return performItemLongClick(actionProvider.createLongClickListener(getTimestampColor(), this, null));
    }

    public void performClickAction() {
        // A plain click acts only while the provider is in selection mode; at other times it is
        // ignored.
        if (actionProvider != null && actionProvider.isSelectionMode()) {
            performItemClick(actionProvider.createClickListener(getTimestampColor(), this, null));
        }
    }

    public int getErrorMessageRes(SelvoFen.chat.ChatMessage message,
                                  ChatMessage.DocumentType documentType) {
        // The error string comes from the SDK delegate, keyed by the message's event id, dialog id
        // and document type.
        return SdkManager.getInstance().getDelegate()
                .getErrorStringRes(message.getEventId(),
                        message.getDialogId(),
                        documentType);
    }

    public void setActionProvider(MessageSelectionBase actionProvider) {
        this.actionProvider = actionProvider;
    }

    public void bindMessageText(final String text, final boolean linkify) {
        // disable linkify so it doesn't colide with links
        messageView.setAutoLinkMask(0);

        messageView.setLinksClickable(linkify);
        if (linkify) {
            // `LinkMovementHandler` gets the action provider so that link taps can be routed
            // through it.
            messageView.setMovementMethod(new LinkMovementHandler(actionProvider));
            setMessageText(text);
            // Link spans are cleared after the text is set and before `detectLinks` runs, so
            // detection starts from plain text.
            clearLinkSpans();

            // When links are found, the message view is marked important for accessibility so the
            // links can be reached; without links it is hidden from accessibility, and the label
            // set in `onTextRestored` speaks for it.
            if (detectLinks(messageView)) {
                ViewUtils2.enableAccessibleLinks(messageView);
                linksAccessible = true;
                messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                linksAccessible = false;
                messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            // The non-linkify path sets the text directly and leaves `linksAccessible` at its
            // previous value.
            messageView.setText(text);
        }

        if (FeatureFlags.getBoolean(com.evdedex.infra.messaging_ui.R.bool.v)) {
            // pick the font size according to the number of emojis in the text
            int emojiCount = TextViewUtils.countEmoji(text);
            int fontSize;
            // Two emojis pick A5, one picks B5, and any other count, including 0 and 3 or more,
            // picks O4.
            switch (emojiCount) {
                case 2:
                    fontSize = (int) messageView.getContext().getResources().getDimension(com.evdedex.infra.messaging_ui.R.dimen.A5);
                    break;
                case 1:
                    fontSize = (int) messageView.getContext().getResources().getDimension(com.evdedex.infra.messaging_ui.R.dimen.B5);
                    break;
                default:
                    fontSize = (int) messageView.getContext().getResources().getDimension(com.evdedex.infra.messaging_ui.R.dimen.O4);
            }
            // Pixel units are used because `getDimension` already returns a pixel value.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }
    }

    public final void setStatusVisibility(int visibility) {
        // In NONE mode the status text is forced GONE whatever `visibility` is passed, and the
        // status icon is left untouched.
        switch (indicatorMode) {
            case TEXT:
                statusText.setVisibility(visibility);
                break;

            case ICON:
                statusIcon.setVisibility(visibility);
                break;

            case NONE:
                statusText.setVisibility(View.GONE);
                break;
        }
    }

    public void bindMessageState(ChatMessage.MessageDirection state,
                                 ChatMessage.DocumentType messageType,
                                 SelvoFen.chat.ChatMessage message) {
        // Queued and pending states hide the indicator first, then `resetStatusVisibility`
        // re-shows it 2000 ms later through the status text's message queue.
        if (state == ChatMessage.MessageDirection.QUEUED || state == ChatMessage.MessageDirection.PENDING) {
            setStatusVisibility(View.GONE);
            statusText.postDelayed(this::resetStatusVisibility, 2000L);
        } else {
            setStatusVisibility(View.VISIBLE);
        }
        // The description is stored before `onTextRestored` runs at the end, because
        // `getAccessibleStatus` reads it.
        statusDescription = describeState(state);
        switch (indicatorMode) {
            case ICON:
                statusIcon.setImageResource(getStatusIconRes(state));
                break;

            case TEXT:
                statusText.setText(getStatusText(state));
                break;

            // NONE hides both indicator views regardless of the visibility set above.
            case NONE:
                statusText.setVisibility(View.GONE);
                statusIcon.setVisibility(View.GONE);
                break;
        }

        if (state == ChatMessage.MessageDirection.ERROR) {
            errorIcon.setVisibility(View.VISIBLE);
            // The click listener captures this call's message and type, so the toast reflects the
            // most recent bind.
            errorIcon.setOnClickListener((v) -> {
                onErrorClick(message, messageType, v);
            });
            errorIcon.postDelayed(this::announceError, ACTION_DELAY_MS);
        } else {
            errorIcon.setVisibility(View.GONE);
        }

        // Rebuilds the accessibility label so that it includes the new state description.
        onTextRestored();
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Re-applies the tint after the superclass recycle step.
        bindDetails();
    }


    @Override
    public void onTextRestored() {
        // The label reads as the delivered phrase, the message text, the link phrase (empty unless
        // links were made accessible), the formatted time and then the state description; nothing
        // is set when there is no context.
        final Context context = getContext();
        if (context != null) {
            String delivered = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.Q1);
            String status = getAccessibleStatus();
            String errMessage = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.u1) + " " +
                    context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.V0);
            String link = "";

            if (linksAccessible) {
                link = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.j1);
                messageView.setContentDescription(getText2() + ", " + link + ",  " + formattedTime);
            }

            // The error icon's content description joins two resource strings with a space.
            errorIcon.setContentDescription(errMessage);
            setAccessibilityLabel(delivered + ": " + messageView.getText().toString() + ", " + link + ", " + formattedTime + " " + status);
        }
    }
}
