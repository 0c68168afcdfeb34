/*
 * Maps payment schedule kinds to fixed string codes and back. Each constant holds its exact
 * string. fromValue compares the input with each code in declaration order and returns null when
 * nothing matches. The comparison is case-sensitive, so "onetimesameday" is not found.
 */
package SelvoFen.payment;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentScheduleType {
    ONE_TIME("OneTimeSameDay"),
    ONE_TIME_FUTURE_DATED("OneTimeFutureDated"),
    STANDING_ORDER("StandingOrder");

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries<PaymentScheduleType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static final PaymentScheduleTypeLookup Companion = new PaymentScheduleTypeLookup(null);

    private PaymentScheduleType(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<PaymentScheduleType> getEntries() {
        return $ENTRIES;
    }

    @JvmStatic
    @Nullable
    public static final PaymentScheduleType fromType(@NotNull String str) {
        return Companion.fromValue(str);
    }

    public static final class PaymentScheduleTypeLookup {
        public PaymentScheduleTypeLookup() {
        }

        @JvmStatic
        @Nullable
        public final PaymentScheduleType fromValue(@NotNull String str) {
            // A null argument throws here instead of producing a null result.
            Intrinsics.checkNotNullParameter(str, "type");
            if (Intrinsics.areEqual(str, PaymentScheduleType.ONE_TIME.getValue())) {
                return PaymentScheduleType.ONE_TIME;
            }
            if (Intrinsics.areEqual(str, PaymentScheduleType.ONE_TIME_FUTURE_DATED.getValue())) {
                return PaymentScheduleType.ONE_TIME_FUTURE_DATED;
            }
            return Intrinsics.areEqual(str, PaymentScheduleType.STANDING_ORDER.getValue()) ? PaymentScheduleType.STANDING_ORDER : (PaymentScheduleType) null;
        }

        public PaymentScheduleTypeLookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
