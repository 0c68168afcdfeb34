/*
 * Parses a session JSON string into session, visitor and page ids plus an optional list of
 * EngagementDetails. Factory.fromJson builds the JSONObject and reads the three required ids. It
 * then converts each entry of the optional "engagementDetails" array through
 * EngagementDetails.Factory before calling the checking constructor. Only the details list can be
 * replaced after construction.
 */
package SelvoFen.engagement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EngagementSession {
    public static final Factory Factory = new Factory(null);

    @NotNull
    public final String sessionId;

    @NotNull
    public final String visitorId;

    @NotNull
    public final String pageId;

    @Nullable
    public List<EngagementDetails> engagementDetails;

    public static final class Factory {
        public Factory() {
        }

        @NotNull
        public final EngagementSession fromJson(@NotNull String engagementJson) throws JSONException {
            Intrinsics.checkParameterIsNotNull(engagementJson, "engagementJson");
            // Throws JSONException when the string is not a JSON object.
            JSONObject json = new JSONObject(engagementJson);
            // getString throws JSONException when the key is absent, so a session missing any of
            // these three ids is rejected.
            String sessionId = json.getString(EngagementKeys.SESSION_ID);
            String visitorId = json.getString(EngagementKeys.VISITOR_ID);
            String pageId = json.getString(EngagementKeys.PAGE_ID);
            // Stays null when the array is absent, which differs from an empty array:
            // "engagementDetails": [] gives an empty list.
            List<EngagementDetails> details = null;
            JSONArray array = json.optJSONArray(EngagementKeys.ENGAGEMENT_DETAILS);
            if (array != null) {
                // Sized to the array length, e.g. three entries give a list of capacity three
                // holding three details in array order.
                details = new ArrayList<>(array.length());
                for (int i = 0, length = array.length(); i < length; i++) {
                    // getJSONObject throws JSONException if an entry is not an object, which
                    // aborts the whole parse.
                    JSONObject detailsJson = array.getJSONObject(i);
                    EngagementDetails.Factory factory = EngagementDetails.Factory;
                    Intrinsics.checkExpressionValueIsNotNull(detailsJson, "engagementDetailsJson");
                    details.add(factory.fromJson(detailsJson));
                }
            }
            return new EngagementSession(sessionId, visitorId, pageId, details);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public EngagementSession(@NotNull String sessionId, @NotNull String visitorId, @NotNull String pageId, @Nullable List<EngagementDetails> engagementDetails) {
        Intrinsics.checkParameterIsNotNull(sessionId, EngagementKeys.SESSION_ID);
        Intrinsics.checkParameterIsNotNull(visitorId, EngagementKeys.VISITOR_ID);
        Intrinsics.checkParameterIsNotNull(pageId, EngagementKeys.PAGE_ID);
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.pageId = pageId;
        this.engagementDetails = engagementDetails;
    }

    @Nullable
    public final List<EngagementDetails> getEngagementDetails() {
        return this.engagementDetails;
    }

    @NotNull
    public final String getPageId() {
        return this.pageId;
    }

    @NotNull
    public final String getSessionId() {
        return this.sessionId;
    }

    @NotNull
    public final String getVisitorId() {
        return this.visitorId;
    }

    public final void setEngagementDetails(@Nullable List<EngagementDetails> engagementDetails) {
        this.engagementDetails = engagementDetails;
    }
}
