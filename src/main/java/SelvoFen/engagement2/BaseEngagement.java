/*
 * Holds a page id with optional session and visitor ids, built either directly or from an
 * EngagementSession, and prints them in a fixed key=value form.
 */
package SelvoFen.engagement2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.engagement.EngagementSession;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseEngagement {

    @NotNull
    public String pageId;

    @Nullable
    public final String sessionId;

    @Nullable
    public final String visitorId;

    @NotNull
    public final String getPageId() {
        return this.pageId;
    }

    @Nullable
    public final String getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public final String getVisitorId() {
        return this.visitorId;
    }

    public final void setPageId(@NotNull String pageId) {
        // Rejects null with an exception whose message names the parameter "<set-?>".
        Intrinsics.checkParameterIsNotNull(pageId, "<set-?>");
        this.pageId = pageId;
    }

    @Override
    @NotNull
    public String toString() {
        return "pageId=" + pageId + ", sessionId=" + sessionId + ", visitorId=" + visitorId;
    }

    public BaseEngagement(@NotNull String pageId, @Nullable String sessionId, @Nullable String visitorId) {
        this.pageId = pageId;
        this.sessionId = sessionId;
        this.visitorId = visitorId;
    }

    public BaseEngagement(@NotNull EngagementSession engagementWithSession) {
        // Copies the three ids from the session through its getters.
        this(engagementWithSession.getPageId(), engagementWithSession.getSessionId(), engagementWithSession.getVisitorId());
    }

    // Default-argument constructor: bits in mask select which arguments fall back to null.
    public BaseEngagement(String pageId, String sessionId, String visitorId, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears sessionId and bit 4 clears visitorId, while pageId is always passed as
        // given. Example: mask 6 yields (pageId, null, null), and mask 2 keeps visitorId.
        this(pageId, (mask & 2) != 0 ? null : sessionId, (mask & 4) != 0 ? null : visitorId);
    }
}
