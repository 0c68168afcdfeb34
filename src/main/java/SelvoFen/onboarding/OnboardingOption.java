/*
 * Lists three onboarding choices. ENTRIES wraps values() once, so Kotlin callers share one
 * EnumEntries list in declaration order.
 */
package SelvoFen.onboarding;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnboardingOption {
    GET_STARTED,
    EXIT,
    LEARN_MORE,
    ;

    private static final EnumEntries<OnboardingOption> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OnboardingOption> getEntries() {
        return ENTRIES;
    }
}
