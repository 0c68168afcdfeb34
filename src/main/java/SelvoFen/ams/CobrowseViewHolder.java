/*
 * Shows a co-browse or call invitation in an agent row: cards, join/end/status icons, a status
 * label and an accessibility label built from them. bindInvitation paints the current invitation
 * state and wires the icons. Join sends a "BROADCAST_COBROWSE_WEBVIEW" broadcast with join=true
 * and schedules updateIcons after POST_DELAY_MS. End looks the invitation up in
 * InvitationStatusesManager and broadcasts endCall or declineCall. Avatar and agent name go into
 * this class's own fields, avatarView2 and agentName2, through overrides of the parent's setters.
 */
package SelvoFen.ams;

import SelvoFen.Conversation.CobrowseInvitation;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.auth3.PicassoHelper;
import SelvoFen.config.FeatureFlags;
import androidx.core.content.ContextCompat;
import SelvoFen.transformations.ImageTransformation;
import SelvoFen.chat.ChatMessage;
import SelvoFen.cobrowse.InvitationStatusesManager;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evdedex.infra.messaging_ui.R;

public class CobrowseViewHolder extends AgentMessageViewHolder {

    /**
     * Delay in milliseconds between a join tap and the icon refresh.
     */
    public static final int POST_DELAY_MS = 1000;
    public CardView joinCard, iconCard, cardCallback;
    public TextView statusLabel;
    public ImageView joinIcon, endIcon, statusIcon, avatarView2;
    public String agentName2;
    /**
     * The one outstanding delayed updateIcons task, kept so the next join tap or a recycle can
     * cancel it.
     */
    private Runnable pendingIconUpdate;

    public CobrowseViewHolder(View itemView) {
        super(itemView);

        // Same view id as the parent's avatarView, so both fields refer to the same ImageView in
        // this layout.
        avatarView2 = itemView.findViewById(R.id.W3);
        avatarView2.setImageResource(R.drawable.G1);

        joinIcon = itemView.findViewById(R.id.a1);
        endIcon = itemView.findViewById(R.id.c1);
        joinCard = itemView.findViewById(R.id.d1);
        iconCard = itemView.findViewById(R.id.b1);
        statusLabel = itemView.findViewById(R.id.Z5);
        statusIcon = itemView.findViewById(R.id.e3);
        cardCallback = itemView.findViewById(R.id.n1);

        // bindDetails is empty here, so no bubble styling is applied; bindInvitation sets colors
        // per invitation.
        bindDetails();
    }

    @Override
    public void bindDetails() {
    }

    public static void sendEndCallBroadcast(String conversationId, CobrowseInvitation invitation, View view) {
        Bundle args = new Bundle();
        args.putBoolean("join", false);
        // Uses the stored copy of the invitation, matched by conversation and dialog id, so the
        // action reflects its current joined state. With no stored copy, nothing is sent.
        CobrowseInvitation invitationInDb = InvitationStatusesManager.INSTANCE.findInvitation(conversationId, invitation.dialogId);
        if (invitationInDb != null) {
            args.putString("url", invitationInDb.url);
            // A joined invitation is ended; any other is declined.
            String action = invitationInDb.isJoined() ? "endCall" : "declineCall";
            args.putString("action", action);
            args.putString("dialogId", invitationInDb.dialogId);
            BroadcastUtils.sendBroadcast("BROADCAST_COBROWSE_WEBVIEW", args);
        }
    }

    @Override
    public void setAvatar(String avatar) {
        loadAvatar(avatar);
    }

    @Override
    public void setAgentName(String agentName) {
        // Stored in agentName2, which onTextRestored here reads, leaving the parent's agentName
        // unset.
        this.agentName2 = agentName;
    }

    /**
     * Mirrors the parent's private loader on avatarView2. An empty URL cancels pending Picasso
     * work and shows the tinted default. Otherwise it clears the tint and loads the URL with the
     * transformation over the default image.
     */
    public final void loadAvatar(String avatar) {
        if (TextUtils.isEmpty(avatar)) {
            PicassoHelper.getPicasso(avatarView2.getContext()).cancelRequest(avatarView2);
            avatarView2.setImageResource(R.drawable.G1);
            avatarView2.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.C), PorterDuff.Mode.MULTIPLY);
        } else {
            avatarView2.setColorFilter(null);
            avatarView2.setImageResource(R.drawable.G1);
            PicassoHelper.getPicasso(avatarView2.getContext())
                    .load(avatar).noPlaceholder()
                    .transform(new ImageTransformation())
                    .into(avatarView2);
        }
    }

    @Override
    public void restoreFromBundle(Bundle savedState, ChatMessage previouslyBoundMessage) {
        // The parent's restore already calls setAvatar with the saved value, and that dispatches
        // to this class's override. This branch loads it again and then rebuilds the accessibility
        // label.
        super.restoreFromBundle(savedState, previouslyBoundMessage);
        final String avatar = savedState.getString("EXTRA_AGENT_AVATAR", null);
        if (avatar != null) {
            setAvatar(avatar);
            onTextRestored();
        }
    }


    /**
     * Uses system display metrics rather than the view's, and rounds; at density 2.0, 200 dp gives
     * 400 px.
     */
    public final int dpToPx(final float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Runs after a join tap and shows the accepted-state join icon and status text, matching the
     * accepted branch of bindInvitation. The end icon changes only when integer B is non-zero.
     */
    public final void updateIcons(CobrowseInvitation invitation) {
        joinIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.e2));
        if (!FeatureFlags.isEnabled(R.bool.O)) {
            joinIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.N4));
        }
        if (itemView.getResources().getInteger(R.integer.B) != 0) {
            endIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.d2));
            if (!FeatureFlags.isEnabled(R.bool.P)) {
                endIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.P4));
            }
        }
        if (invitation.isCall()) {
            setStatusText(getContext().getResources().getString(R.string.V4));
        } else {
            setStatusText(getContext().getResources().getString(R.string.l5));
        }
    }

    public final void onJoinClicked(CobrowseInvitation invitation, View v) {
        // Replaces any earlier pending refresh, so repeated taps produce one update 1000 ms after
        // the last tap.
        joinIcon.removeCallbacks(pendingIconUpdate);
        pendingIconUpdate = () -> updateIcons(invitation);
        joinIcon.postDelayed(pendingIconUpdate, POST_DELAY_MS);

        // The broadcast goes out immediately, before the delayed icon refresh.
        Bundle args = new Bundle();
        args.putString("url", invitation.url);
        args.putString("dialogId", invitation.dialogId);
        args.putBoolean("join", true);
        BroadcastUtils.sendBroadcast("BROADCAST_COBROWSE_WEBVIEW", args);
    }

    public final void setStatusText(String text) {
        statusLabel.setText(text);
    }

    public void bindInvitation(CobrowseInvitation invitation, String conversationId) {
        iconCard.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.M4));
        joinCard.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.O4));
        cardCallback.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.Q4));
        statusLabel.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.S4));
        // Only the declined and accepted states set icons and status text. Any other state leaves
        // them as they were, whether from the layout or an earlier bind of this reused row.
        if (invitation.isDeclined()) {
            endIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.c2));
            joinIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.b2));
            if (invitation.isCall()) {
                setStatusText(getContext().getResources().getString(R.string.a5));
            } else {
                setStatusText(getContext().getResources().getString(R.string.q5));
            }
        } else if (invitation.isAccepted()) {
            if (invitation.isCall()) {
                setStatusText(getContext().getResources().getString(R.string.V4));
            } else {
                setStatusText(getContext().getResources().getString(R.string.l5));
            }
            joinIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.e2));
            // With integer B equal to 0, the accepted state reuses the declined end icon.
            if (itemView.getResources().getInteger(R.integer.B) == 0) {
                endIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.c2));
            } else {
                endIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.d2));
            }
        }
        statusIcon.setImageDrawable(invitation.isCall() ? itemView.getResources().getDrawable(R.drawable.Z1) : itemView.getResources().getDrawable(R.drawable.a2));
        // Each tint applies only while its feature flag is off.
        if (!FeatureFlags.isEnabled(R.bool.Q)) {
            statusIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.R4));
        }
        if (!FeatureFlags.isEnabled(R.bool.O)) {
            joinIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.N4));
        }
        if (!FeatureFlags.isEnabled(R.bool.P)) {
            endIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.P4));
        }
        // The listeners capture this invitation and conversation id, so each rebind replaces them.
        joinIcon.setOnClickListener((v) -> onJoinClicked(invitation, v));
        endIcon.setOnClickListener((v) -> sendEndCallBroadcast(conversationId, invitation, v));
    }

    public void setExpanded(boolean expand) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Collapsing sets the height to 0 px; expanding uses 200 dp converted by dpToPx.
        layoutParams.height = !expand ? 0 : dpToPx(200);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Drops any delayed icon update before the row is reused, so it cannot show a previous
        // invitation's state.
        joinIcon.removeCallbacks(pendingIconUpdate);
        bindDetails();
    }

    @Override
    public void onTextRestored() {

        // Built from agentName2 and the invitation status in statusLabel rather than message text,
        // then the status string and time.
        String from = itemView.getContext().getString(R.string.L0);
        String fromName = TextUtils.isEmpty(agentName2) ? "" : agentName2;
        final String statusText = getStatusText();
        // on Item
        setAccessibilityLabel(from
                + " " + fromName
                + ": " + statusLabel.getText()
                + ", " + statusText
                + " " + formattedTime);

    }
}
