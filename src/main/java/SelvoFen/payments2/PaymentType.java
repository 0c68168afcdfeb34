/*
 * Lists three payment kinds and turns each into a path string by replacing underscores with
 * hyphens and lowercasing the name. create, current, value and getDefault do not use a constant's
 * own path. They all return the path of whatever transaction type ZelleStateStore holds at call
 * time, so they give the same string. getZelleRequest is the only helper fixed to one constant.
 */
package SelvoFen.payments2;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import SelvoFen.zelle5.ZelleStateStore;

import java.util.Locale;

public enum PaymentType {
    ZELLE_SEND_PAYMENTS,
    ZELLE_REQUEST_PAYMENTS,
    ZELLE_SPLIT_PAYMENTS;

    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntries<PaymentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final PaymentTypeCompanion Companion = new PaymentTypeCompanion(null);

    public static final class PaymentTypeCompanion {
        public PaymentTypeCompanion() {
        }

        @NotNull
        public final String currentPath() {
            // Reads the store's singleton on every call, so the result follows any later change of
            // transaction type.
            return ZelleStateStore.Companion.getInstance().getTransactionType().getPath();
        }

        /** The current path, as the Zelle group and transaction-data callers name it. */
        @NotNull
        public final String value() {
            return currentPath();
        }

        @NotNull
        public final String getDefault() {
            return currentPath();
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public PaymentTypeCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }

    /** The path of the flow current in ZelleStateStore (Kotlin callers: PaymentType.create()/current()). */
    @NotNull
    public static String create() {
        return Companion.currentPath();
    }

    @NotNull
    public static String current() {
        return Companion.currentPath();
    }

    /** The request-payments path ("zelle-request-payments"), which the request limits call uses. */
    @NotNull
    public static String getZelleRequest() {
        return ZELLE_REQUEST_PAYMENTS.getPath();
    }

    private final String getPath() {
        // ZELLE_SPLIT_PAYMENTS becomes "ZELLE-SPLIT-PAYMENTS" here, and then
        // "zelle-split-payments" below.
        String obj = StringsKt.replace(name(), "_", "-", false);
        // Locale.ROOT keeps the lowercasing the same in every device locale, such as Turkish,
        // where "I" would otherwise lowercase differently.
        Locale locale = Locale.ROOT;
        String lowerCase = obj.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
