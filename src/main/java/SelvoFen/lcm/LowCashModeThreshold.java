/*
 * Lists the threshold choices shown as segments: four presets whose names are numeric amounts, and
 * a custom option. The companion class resolves a stored amount string or a segment index to a
 * constant, with fallbacks, and the static methods forward to it. Declaration order matters,
 * because ordinals double as segment indexes.
 */
package SelvoFen.lcm;

import androidx.annotation.NonNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.threshold.ThresholdState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Preset low cash mode threshold amounts offered as segments, plus a custom amount option.
 */
public enum LowCashModeThreshold {
    ZERO("0"),
    TEN("10"),
    FIFTY("50"),
    HUNDRED("100"),
    CUSTOM("Custom");

    /**
     * For presets this is both the display text and the string parsed into the amount.
     */
    private final @NotNull String segmentName;

    /**
     * Kotlin enum entries built once from values() and returned by getEntries.
     */
    private static final EnumEntries<SelvoFen.lcm.LowCashModeThreshold> entries = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<SelvoFen.lcm.LowCashModeThreshold> getEntries() {
        return entries;
    }

    LowCashModeThreshold(String segmentName) {
        this.segmentName = segmentName;
    }

    public final @NotNull String getSegmentName() {
        return this.segmentName;
    }


    /**
     * Converts the segment name to a {@link BigDecimal} with a scale of 2.
     * <p>
     * Not meant for {@link #CUSTOM CUSTOM}, whose segment name is not a number.
     */
    public final @Nullable BigDecimal toBigDecimal() {

        // A preset name such as "10" gives 10.00; the presenter never calls this for CUSTOM, since
        // "Custom" is not a number and would make the constructor throw NumberFormatException.
        return new BigDecimal(this.segmentName).setScale(2);
    }

    @JvmStatic
    public static final @NotNull List<String> asSegmentValuesFormattedForDisplay() {
        return Companion.asSegmentValuesFormattedForDisplay();
    }

    @JvmStatic
    public static final @NotNull LowCashModeThreshold determineThresholdAmountFrom(@NonNull @NotNull String amountAsString) {
        return Companion.determineThresholdAmountFrom(amountAsString);
    }

    @JvmStatic
    public static final @NotNull LowCashModeThreshold fromSelectedSegmentIndex(int index) {
        return Companion.fromSelectedSegmentIndex(index);
    }

    @JvmStatic
    public static final @NotNull ThresholdState getThresholdSelectedStateAsCustomOrPreset(int selectedIndex) {
        return Companion.getThresholdSelectedStateAsCustomOrPreset(selectedIndex);
    }

    /**
     * Single shared instance used by the static forwarding methods.
     */
    public static final @NotNull Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }


        // amounts without a matching preset segment count as custom
        @JvmStatic

        public final @NotNull LowCashModeThreshold determineThresholdAmountFrom(@NonNull @NotNull String amountAsString) {
            // Matching is exact string equality, so "50" gives FIFTY but "50.00" or "" gives
            // CUSTOM.
            LowCashModeThreshold[] thresholds = LowCashModeThreshold.values();
            int count = thresholds.length;

            Object match = null;
            for (int position = 0; position < count; ++position) {
                Object candidate = thresholds[position];
                if (Intrinsics.areEqual(((LowCashModeThreshold) candidate).getSegmentName(), amountAsString)) {
                    match = candidate;
                    break;
                }
            }

            LowCashModeThreshold found = (LowCashModeThreshold) match;
            return found == null ? SelvoFen.lcm.LowCashModeThreshold.CUSTOM : (LowCashModeThreshold) found;
        }

        // preset amounts are shown with a dollar sign, the custom option as is
        @JvmStatic

        public final @NotNull List<String> asSegmentValuesFormattedForDisplay() {
            LowCashModeThreshold[] thresholds = LowCashModeThreshold.values();
            ArrayList<String> displayValues = new ArrayList<>(thresholds.length);

            for (LowCashModeThreshold threshold : thresholds) {
                int ordinal = threshold.ordinal();
                String segmentName = threshold.getSegmentName();
                // Produces "$0", "$10", "$50", "$100" and then "Custom", in declaration order.
                displayValues.add(ordinal == SelvoFen.lcm.LowCashModeThreshold.CUSTOM.ordinal() ? segmentName : "$" + segmentName);
            }

            return displayValues;
        }

        // an index without a matching segment falls back to zero
        @JvmStatic

        public final @NotNull LowCashModeThreshold fromSelectedSegmentIndex(int index) {

            LowCashModeThreshold[] thresholds = LowCashModeThreshold.values();
            int count = thresholds.length;

            Object match = null;
            for (int position = 0; position < count; ++position) {
                Object candidate = thresholds[position];
                // Index 4 gives CUSTOM, while a negative index or one past the last constant finds
                // nothing and returns ZERO.
                if (((LowCashModeThreshold) candidate).ordinal() == index) {
                    match = candidate;
                    break;
                }
            }

            LowCashModeThreshold found = (LowCashModeThreshold) match;
            return (LowCashModeThreshold) found == null ? SelvoFen.lcm.LowCashModeThreshold.ZERO : (LowCashModeThreshold) found;
        }

        @JvmStatic

        public final @NotNull ThresholdState getThresholdSelectedStateAsCustomOrPreset(int selectedIndex) {
            // Only the custom ordinal, 4, counts as custom; every other index, including out of
            // range ones, counts as a preset.
            return selectedIndex == SelvoFen.lcm.LowCashModeThreshold.CUSTOM.ordinal() ? ThresholdState.CUSTOM_THRESHOLD_SELECTED : ThresholdState.PRESET_THRESHOLD_SELECTED;
        }

    }
}
