/*
 * Holds one engagement's identifiers and state as read from JSON by the nested Factory. fromJson
 * looks up each field under the key names in EngagementKeys and passes them to the checking
 * constructor. The campaign, engagement, revision and context ids are fixed after construction,
 * while conversation id, status and connector id can be changed through setters. toString prints
 * every field under the same key names.
 */
package SelvoFen.engagement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

public final class EngagementDetails {
    /**
     * Single shared Factory, reached as EngagementDetails.Factory.fromJson(...).
     */
    public static final Factory Factory = new Factory(null);

    @NotNull
    public final String campaignId;

    @NotNull
    public final String engagementId;

    @NotNull
    public final String engagementRevision;

    @NotNull
    public final String contextId;

    @Nullable
    public String conversationId;

    @Nullable
    public String status;

    @NotNull
    public String connectorId;

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final EngagementDetails fromJson(@NotNull JSONObject engagementDetailsJson) {
            Intrinsics.checkParameterIsNotNull(engagementDetailsJson, "engagementDetailsJson");
            // optString returns an empty string for a missing key, so absent fields become "" and
            // pass the constructor's not-null checks.
            String campaignId = engagementDetailsJson.optString(EngagementKeys.CAMPAIGN_ID);
            String engagementId = engagementDetailsJson.optString(EngagementKeys.ENGAGEMENT_ID);
            String engagementRevision = engagementDetailsJson.optString(EngagementKeys.ENGAGEMENT_REVISION);
            String contextId = engagementDetailsJson.optString(EngagementKeys.CONTEXT_ID);
            // Conversation id and status also come through optString, so this path never leaves
            // them null even though the fields allow null.
            return new EngagementDetails(campaignId, engagementId, engagementRevision, contextId, engagementDetailsJson.optString(EngagementKeys.CONVERSATION_ID), engagementDetailsJson.optString(EngagementKeys.STATUS), engagementDetailsJson.optString(EngagementKeys.CONNECTOR_ID));
        }

        /**
         * Ignores its marker and delegates to the no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public EngagementDetails(@NotNull String campaignId, @NotNull String engagementId, @NotNull String engagementRevision, @NotNull String contextId, @Nullable String conversationId, @Nullable String status, @NotNull String connectorId) {
        // Each checked value throws at once when null, and the message names the field by its
        // EngagementKeys value; conversationId and status are not checked.
        Intrinsics.checkParameterIsNotNull(campaignId, EngagementKeys.CAMPAIGN_ID);
        Intrinsics.checkParameterIsNotNull(engagementId, EngagementKeys.ENGAGEMENT_ID);
        Intrinsics.checkParameterIsNotNull(engagementRevision, EngagementKeys.ENGAGEMENT_REVISION);
        Intrinsics.checkParameterIsNotNull(contextId, EngagementKeys.CONTEXT_ID);
        Intrinsics.checkParameterIsNotNull(connectorId, EngagementKeys.CONNECTOR_ID);
        this.campaignId = campaignId;
        this.engagementId = engagementId;
        this.engagementRevision = engagementRevision;
        this.contextId = contextId;
        this.conversationId = conversationId;
        this.status = status;
        this.connectorId = connectorId;
    }

    public EngagementDetails(String campaignId, String engagementId, String engagementRevision, String contextId, String conversationId, String status, String connectorId, int mask, DefaultConstructorMarker marker) {
        // Bit 16 of mask replaces conversationId with null and bit 32 replaces status; the other
        // bits and the marker are ignored here.
        this(campaignId, engagementId, engagementRevision, contextId, (mask & 16) != 0 ? null : conversationId, (mask & 32) != 0 ? null : status, connectorId);
    }

    @NotNull
    public final String getCampaignId() {
        return this.campaignId;
    }

    @NotNull
    public final String getConnectorId() {
        return this.connectorId;
    }

    @NotNull
    public final String getContextId() {
        return this.contextId;
    }

    @Nullable
    public final String getConversationId() {
        return this.conversationId;
    }

    @NotNull
    public final String getEngagementId() {
        return this.engagementId;
    }

    @NotNull
    public final String getEngagementRevision() {
        return this.engagementRevision;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    public final void setConnectorId(@NotNull String connectorId) {
        // Rejects null, which keeps connectorId non-null for the getter and toString.
        Intrinsics.checkParameterIsNotNull(connectorId, "<set-?>");
        this.connectorId = connectorId;
    }

    public final void setConversationId(@Nullable String conversationId) {
        this.conversationId = conversationId;
    }

    public final void setStatus(@Nullable String status) {
        this.status = status;
    }

    @Override
    @NotNull
    public String toString() {
        // Labels come from EngagementKeys, so the output uses the same names as the JSON, e.g.
        // {campaignId=c1, engagementId=e1, …}.
        return "{" + (EngagementKeys.CAMPAIGN_ID + "=" + this.campaignId) + ", " + (EngagementKeys.ENGAGEMENT_ID + "=" + this.engagementId) + ", " + (EngagementKeys.ENGAGEMENT_REVISION + "=" + this.engagementRevision) + ", " + (EngagementKeys.CONTEXT_ID + "=" + this.contextId) + ", " + (EngagementKeys.CONVERSATION_ID + "=" + this.conversationId) + ", " + (EngagementKeys.STATUS + "=" + this.status) + ", " + (EngagementKeys.CONNECTOR_ID + "=" + this.connectorId) + "}";
    }
}
