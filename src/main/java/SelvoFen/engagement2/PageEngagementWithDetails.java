/*
 * Extends the base engagement record with an optional, replaceable list of engagement details,
 * filled from an EngagementSession or passed in directly, and appends that list to the printed
 * form.
 */
package SelvoFen.engagement2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.engagement.EngagementDetails;
import SelvoFen.engagement.EngagementSession;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class PageEngagementWithDetails extends BaseEngagement {

    @Nullable
    public List<EngagementDetails> engagementDetails;

    public PageEngagementWithDetails(@NotNull EngagementSession engagementWithSession) {
        super(engagementWithSession);
        // Keeps the list reference that the session's getter returns, which may be null.
        this.engagementDetails = engagementWithSession.getEngagementDetails();
    }

    @Nullable
    public final List<EngagementDetails> getEngagementDetails() {
        return this.engagementDetails;
    }

    public final void setEngagementDetails(@Nullable List<EngagementDetails> engagementDetails) {
        this.engagementDetails = engagementDetails;
    }

    @Override
    @NotNull
    public String toString() {
        // The list prints through its own toString, and string concatenation turns a null list
        // into the text "null".
        return "pageId=" + this.getPageId() + ", sessionId=" + this.getSessionId() + ", visitorId=" + this.getVisitorId() + ", engagementDetails=" + this.engagementDetails;
    }

    public PageEngagementWithDetails(@NotNull String pageId, @Nullable String sessionId, @Nullable String visitorId, @Nullable List<EngagementDetails> engagementDetails) {
        super(pageId, sessionId, visitorId);
        this.engagementDetails = engagementDetails;
    }

    // Default-argument constructor: bits in mask select which arguments fall back to null.
    public PageEngagementWithDetails(String pageId, String sessionId, String visitorId, List engagementDetails, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears sessionId, bit 4 clears visitorId and bit 8 clears the details, and pageId
        // is never affected. Example: mask 14 sets all three to null.
        this(pageId, (mask & 2) != 0 ? null : sessionId, (mask & 4) != 0 ? null : visitorId, (mask & 8) != 0 ? null : engagementDetails);
    }
}
