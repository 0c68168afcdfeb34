/*
 * Names the stored biometric settings. getName returns the constant's own Java name, so each name
 * equals its identifier and renaming a constant changes the name it reports.
 */
package SelvoFen.biometric4;

import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences3.Named;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BiometricFlag implements Named {
    BIOMETRIC_ENABLED,
    BIOMETRIC_PROMPT_COUNTER,
    BIOMETRIC_SILENT_RE_ENROLLMENT,
    SHOW_BIOMETRIC_UNAVAILABLE_DIALOG,
    SHOW_BIOMETRIC_SETUP_DIALOG,
    BIOMETRIC_KEY,
    BIOMETRIC_USER,
    LEGACY_BIOMETRICS_ENROLLMENT_FAILED,
    SHOW_BIOMETRIC_RE_ENROLLMENT,
    SHOW_BIOMETRIC_PROMPT,
    BIOMETRIC_LOGIN,
    BIOMETRIC_VALID,
    BIOMETRIC_ENROLLMENT_PENDING,
    BIOMETRIC_ENROLLMENT_REQUIRED,
    DAON_ENROLLED,
    BIOMETRIC_UNAVAILABLE,
    BIOMETRIC_PENDING_DEREGISTRATION,
    BIOMETRIC_FAILED_ATTEMPTS;

    public static @NotNull
    EnumEntries<BiometricFlag> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getName() {
        return name();
    }

    /**
     * Built from values() in declaration order and handed out by getEntries, so reordering the
     * constants above reorders the entries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
