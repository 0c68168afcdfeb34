/*
 * Lists two one-time transfer frequencies, each with a type string and an identifier string, and
 * maps an identifier back to its type. The static block builds a LinkedHashMap from identifier to
 * constant once, at class load. getTypeByIdentifier and its static alias getValues look up that
 * map and return the constant's type, or an empty string for an unknown identifier.
 */
package SelvoFen.transfer;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;
import java.util.Map;

@SourceDebugExtension({"SMAP\nFrequencyIdentifier.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FrequencyIdentifier.kt\ncom/pnc/mbl/android/module/transfers/external/data/api/v1/canceltransfer/outer/request/FrequencyIdentifier\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,12:1\n8541#2,2:13\n8801#2,4:15\n*S KotlinDebug\n*F\n+ 1 FrequencyIdentifier.kt\ncom/pnc/mbl/android/module/transfers/external/data/api/v1/canceltransfer/outer/request/FrequencyIdentifier\n*L\n8#1:13,2\n8#1:15,4\n*E\n"})
public enum TransferFrequency {
    // Arguments are type first, identifier second: this constant has type SAME_DAY and identifier
    // -1.
    ONE_TIME_SAME_DAY("SAME_DAY", "-1"),
    ONE_TIME_FUTURE("FUTURE", "0");


    @NotNull
    private final String frequencyIdentifier;

    @NotNull
    private final String frequencyType;

    private static final EnumEntries<TransferFrequency> entries;

    // Keyed by identifier, so identifiers must stay unique; a duplicate would replace the earlier
    // constant on put.
    @NotNull
    private static final Map<String, TransferFrequency> map;

    @NotNull
    public static final Companion Companion;
    static{
        TransferFrequency[] transferFrequencies = values();
        entries = EnumEntriesKt.enumEntries(transferFrequencies);
        // The companion's lookup reads map only when called, after this block has finished filling
        // it.
        Companion = new Companion(null);
        // Index the constants by their frequency identifier
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(transferFrequencies.length), 16);
        Map<String, TransferFrequency> identifierMap = new LinkedHashMap<>(capacity);
        for (TransferFrequency frequency : transferFrequencies) {
            identifierMap.put(frequency.frequencyIdentifier, frequency);
        }
        map = identifierMap;
    }
    private TransferFrequency(String frequencyType, String frequencyIdentifier) {
        this.frequencyType = frequencyType;
        this.frequencyIdentifier = frequencyIdentifier;
    }

    @NotNull
    public final String getFrequencyIdentifier() {
        return this.frequencyIdentifier;
    }

    @NotNull
    public final String getFrequencyType() {
        return this.frequencyType;
    }

    @JvmStatic
    @NotNull
    public static final String getValues(@NotNull String frequencyIdentifier) {
        return Companion.getTypeByIdentifier(frequencyIdentifier);
    }

    @NotNull
    public static EnumEntries<TransferFrequency> getEntries() {
        return entries;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final String getTypeByIdentifier(@NotNull String frequencyIdentifier) {
            Intrinsics.checkNotNullParameter(frequencyIdentifier, "frequencyIdentifier");
            // getTypeByIdentifier("0") finds ONE_TIME_FUTURE and returns FUTURE; "5" finds nothing
            // and falls through.
            TransferFrequency frequency = map.get(frequencyIdentifier);
            if (frequency != null) {
                String frequencyType = frequency.getFrequencyType();
                if (frequencyType != null) {
                    return frequencyType;
                }
            }
            // Unknown identifiers yield an empty string instead of null or an exception, so
            // callers must test for it.
            return "";
        }
    }
}
