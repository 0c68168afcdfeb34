/*
 * Carries optional monitoring details: a page id and two JSON arrays of entry points and
 * engagement attributes, any of which may be null. Unlike the init params, no argument is checked,
 * and the no-argument constructor reaches the three-argument one through the mask constructor with
 * every field null. copy, copy$default, equals, hashCode and toString treat the three fields in
 * one fixed order.
 */
package SelvoFen.monitoring2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONArray;

public final class MonitoringParams {
    @Nullable
    public final JSONArray engagementAttributes;
    @Nullable
    public final JSONArray entryPoints;
    @Nullable
    public final String pageId;

    public MonitoringParams() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments become null; the result equals new
        // MonitoringParams(null, null, null).
        this(null, null, null, 7, null);
    }

    /**
     * The arrays are stored by reference, so if their owner later changes them, this object's
     * equals, hashCode and toString change too.
     */
    public MonitoringParams(@Nullable String pageId, @Nullable JSONArray entryPoints, @Nullable JSONArray engagementAttributes) {
        this.pageId = pageId;
        this.entryPoints = entryPoints;
        this.engagementAttributes = engagementAttributes;
    }

    @Nullable
    public final String getPageId() {
        return this.pageId;
    }

    @Nullable
    public final JSONArray getEntryPoints() {
        return this.entryPoints;
    }

    @Nullable
    public final JSONArray getEngagementAttributes() {
        return this.engagementAttributes;
    }

    @Nullable
    public final String component1() {
        return this.pageId;
    }

    @Nullable
    public final JSONArray component2() {
        return this.entryPoints;
    }

    @Nullable
    public final JSONArray component3() {
        return this.engagementAttributes;
    }

    @NotNull
    public final MonitoringParams copy(@Nullable String pageId, @Nullable JSONArray entryPoints, @Nullable JSONArray engagementAttributes) {
        return new MonitoringParams(pageId, entryPoints, engagementAttributes);
    }

    /**
     * Bit 1 keeps the page id, bit 2 the entry points and bit 4 the engagement attributes of the
     * source. A kept array is the same JSONArray object, shared with the source.
     */
    public static MonitoringParams copy$default(MonitoringParams monitoringParams, String pageId, JSONArray entryPoints, JSONArray engagementAttributes, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pageId = monitoringParams.pageId;
        }
        if ((mask & 2) != 0) {
            entryPoints = monitoringParams.entryPoints;
        }
        if ((mask & 4) != 0) {
            engagementAttributes = monitoringParams.engagementAttributes;
        }
        return monitoringParams.copy(pageId, entryPoints, engagementAttributes);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof MonitoringParams) {
                MonitoringParams monitoringParams = (MonitoringParams) obj;
                // Intrinsics.areEqual treats two nulls as equal, so two all-null instances are
                // equal; non-null arrays compare through JSONArray's own equals.
                if (Intrinsics.areEqual(this.pageId, monitoringParams.pageId) && Intrinsics.areEqual(this.entryPoints, monitoringParams.entryPoints) && Intrinsics.areEqual(this.engagementAttributes, monitoringParams.engagementAttributes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        String pageId = this.pageId;
        JSONArray entryPoints = this.entryPoints;
        JSONArray engagementAttributes = this.engagementAttributes;
        // A null field is rendered as the text null.
        return "MonitoringParams(pageId=" + pageId + ", entryPoints=" + entryPoints + ", engagementAttributes=" + engagementAttributes + ")";
    }

    @Override
    public int hashCode() {
        String pageId = this.pageId;
        int attributesPart = 0;
        // Null fields contribute 0. An all-null instance hashes to (0*31 + 0)*31 + 0 = 0, and one
        // with only pageId set hashes to pageId.hashCode()*961.
        int pagePart = (pageId != null ? pageId.hashCode() : 0) * 31;
        JSONArray entryPoints = this.entryPoints;
        int entryPart = (pagePart + (entryPoints != null ? entryPoints.hashCode() : 0)) * 31;
        JSONArray engagementAttributes = this.engagementAttributes;
        if (engagementAttributes != null) {
            attributesPart = engagementAttributes.hashCode();
        }
        return entryPart + attributesPart;
    }

    /**
     * Mask constructor: each set bit nulls its argument whatever was passed, bit 1 for the page
     * id, bit 2 for the entry points and bit 4 for the engagement attributes. For example, mask 2
     * with ("p", arr, null) yields ("p", null, null). The marker argument is not read.
     */
    public MonitoringParams(String pageId, JSONArray entryPoints, JSONArray engagementAttributes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : pageId, (mask & 2) != 0 ? null : entryPoints, (mask & 4) != 0 ? null : engagementAttributes);
    }
}
