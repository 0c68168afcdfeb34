/*
 * Lists the three states of the threshold selection. Both the companion and the static method
 * treat the two custom states as one group, separate from the preset state.
 */
package SelvoFen.threshold;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThresholdState {
    PRESET_THRESHOLD_SELECTED,
    CUSTOM_THRESHOLD_SELECTED,
    CUSTOM_THRESHOLD_VALIDATION_ERROR;

    /**
     * Filled once in the static block from values(), in declaration order.
     */
    private static final EnumEntries<ThresholdState> entries;
    @NotNull
    public static final ThresholdStateCompanion Companion = new ThresholdStateCompanion((DefaultConstructorMarker) null);

    public static final class ThresholdStateCompanion {
        public ThresholdStateCompanion() {
        }

        public ThresholdStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns true for CUSTOM_THRESHOLD_SELECTED and for CUSTOM_THRESHOLD_VALIDATION_ERROR,
         * and false for PRESET_THRESHOLD_SELECTED, so a custom value stays custom while it is
         * invalid.
         */
        @JvmStatic
        public final boolean isCustomThresholdState(@NotNull ThresholdState thresholdState) {
            Intrinsics.checkNotNullParameter(thresholdState, "state");
            return thresholdState == ThresholdState.CUSTOM_THRESHOLD_SELECTED || thresholdState == ThresholdState.CUSTOM_THRESHOLD_VALIDATION_ERROR;
        }
    }

    static {
        EnumEntries<ThresholdState> enumEntries = EnumEntriesKt.enumEntries(values());
        entries = enumEntries;
    }

    @NotNull
    public static EnumEntries<ThresholdState> getEntries() {
        return entries;
    }

    /**
     * Static form of the companion check for Java callers; it passes the state straight through
     * and returns the same result.
     */
    @JvmStatic
    public static final boolean isCustomThresholdStateSelected(@NotNull ThresholdState thresholdState) {
        return Companion.isCustomThresholdState(thresholdState);
    }
}
