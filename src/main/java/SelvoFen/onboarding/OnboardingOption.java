package SelvoFen.onboarding;

import SelvoFen.gM.l;
import kotlin.enums.EnumEntries;
import SelvoFen.vI.c;

public enum OnboardingOption {
    GET_STARTED,
    EXIT,
    LEARN_MORE,
    ;

    /**
     * Built once from values(), so every getEntries call returns this same object.
     */
    private static final EnumEntries<OnboardingOption> ENTRIES = c.c(values());

    @l
    public static EnumEntries<OnboardingOption> getEntries() {
        return ENTRIES;
    }
}
