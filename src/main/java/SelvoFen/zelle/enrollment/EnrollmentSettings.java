/*
 * Holds enrollment channel and segment names plus one process-wide current segment. updateSegment
 * sets that segment, and normalizeSegment upper-cases a given name, except while the session token
 * is refreshing, when it returns the stored segment instead.
 */
package SelvoFen.zelle.enrollment;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.session.SessionStorage;

import java.util.Locale;

public final class EnrollmentSettings {
    @NotNull
    public static final String mobileChannel = "Mobile";
    @NotNull
    public static final String emailChannel = "Email";
    @NotNull
    public static final String personalSegment = "PERSONAL";
    @NotNull
    public static final String consumerSegment = "CONSUMER";
    @NotNull
    public static final String businessSegment = "BUSINESS";
    @NotNull
    public static final EnrollmentSettings instance = new EnrollmentSettings();
    /** The same object under the names its Kotlin-style callers use. */
    @NotNull
    public static final EnrollmentSettings Companion = instance;
    @NotNull
    public static final EnrollmentSettings INSTANCE = instance;
    /**
     * Shared mutable state that starts as PERSONAL; every alias of the instance reads and writes
     * this one static field.
     */
    @NotNull
    public static String segment = personalSegment;

    /**
     * If bit 0 of the mask is set, the name was omitted and PERSONAL is used; for example, mask 1
     * with "x" still normalizes PERSONAL.
     */
    public static /* synthetic */ String normalizeSegment$default(EnrollmentSettings enrollmentSettings, String segmentName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            segmentName = personalSegment;
        }
        return enrollmentSettings.normalizeSegment(segmentName);
    }

    /**
     * If bit 0 of the mask is set, the account flag was omitted and false is used, which always
     * yields PERSONAL.
     */
    public static /* synthetic */ void updateSegment$default(EnrollmentSettings enrollmentSettings, Boolean businessAccount, boolean businessEnabled, int mask, Object marker) {
        if ((mask & 1) != 0) {
            businessAccount = false;
        }
        enrollmentSettings.updateSegment(businessAccount, businessEnabled);
    }

    @Nullable
    public final String normalizeSegment(@Nullable String segmentName) {
        // When not refreshing, "business" gives "BUSINESS" and null gives null; Locale.ROOT keeps
        // the upper-casing independent of the device language.
        return SessionStorage.SHARED.getSessionStorage().isTokenRefreshing() ? segment : (segmentName == null ? null : segmentName.toUpperCase(Locale.ROOT));
    }

    public final void updateSegment(@Nullable Boolean businessAccount, boolean businessEnabled) {
        // A null account flag counts as not business. For example, (true, true) gives BUSINESS,
        // while (true, false) or (null, true) gives PERSONAL.
        segment = !businessEnabled || !Intrinsics.areEqual(businessAccount, Boolean.TRUE) ? personalSegment : businessSegment;
    }
}
