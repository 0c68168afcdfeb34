/*
 * Maps server error-code strings for transfer and payment failures to enum values, with UNKNOWN as
 * the fallback for any code that matches no entry. fromErrorCode hands off to the Companion's
 * findByErrorCode. That method scans values() in declaration order and returns the first entry
 * whose code equals the input. A null input never matches, because every declared code is a
 * non-null string, so it yields UNKNOWN.
 */
package SelvoFen.transfer4;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransferError {
    STEP_UP_PASSWORD_ERROR("mbl.security.0003"),
    CREDIT_CARD_INSUFFICIENT_FUNDS("mbl.transfer.0013"),

    OUTER_CREDIT_CARD_INSUFFICIENT_FUNDS("mobile.fdrpayments.1013"),

    PAST_CUT_OFF_TIME_ERROR("mbl.transfer.0040"),
    PAST_CUT_OFF_TIME_ERROR_EDIT_FLOW("mbl.transfer.0062"),

    MONTHLY_RECURRING_TRANSFER_ALREADY_SCHEDULED("mbl.transfer.0038"),
    TRANSFER_FOR_THIS_AMOUNT_IS_CURRENTLY_PENDING("mbl.transfer.0039"),

    OUTER_TRANSFER_FOR_THIS_AMOUNT_IS_CURRENTLY_PENDING("mobile.fdrpayments.1014"),

    PROCESSING_DATE_IS_TOO_EARLY("mbl.payments.1008"),
    OUTER_PROCESSING_DATE_IS_TOO_EARLY("mobile.fdrpayments.1016"),
    PROCESSING_DATE_IS_TOO_FAR("mbl.payments.1009"),
    OUTER_PROCESSING_DATE_IS_TOO_FAR("mobile.fdrpayments.1015"),

    PARSE_ERROR_CODE_NETWORK_EXCEPTION("UKN010000"),

    AEA_VALIDATION_CHECK_FAILED("mbf.transfers.404"),

    /**
     * UNKNOWN's code is the empty string, so an empty input matches it directly, while null or any
     * unlisted code reaches it through the fallback. If two entries ever share a code, the one
     * declared first wins, because the scan stops at the first match.
     */
    UNKNOWN("");

    /**
     * Built once from values() when the enum initializes and returned by getEntries, so callers
     * share one list instead of getting a fresh copy of the array each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String errorCode;

    TransferError(String str) {
        this.errorCode = str;
    }

    @JvmStatic
    @NotNull
    public static final TransferError fromErrorCode(@Nullable String str) {
        return Companion.findByErrorCode(str);
    }

    @NotNull
    public static EnumEntries<TransferError> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getErrorCode() {
        return this.errorCode;
    }

    @SourceDebugExtension("SMAP\nTransferError.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransferError.kt\ncom/pnc/mbl/android/module/transfer/TransferError$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,29:1\n1#2:30\n*E\n")
    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the entry with the given error code, or {@link TransferError#UNKNOWN} if none matches.
         */
        @JvmStatic
        @NotNull
        public final TransferError findByErrorCode(@Nullable String str) {
            TransferError transferError = null;
            for (TransferError candidate : TransferError.values()) {
                // Intrinsics.areEqual compares without throwing when either side is null. For
                // example, "mbl.transfer.0040" stops the loop at PAST_CUT_OFF_TIME_ERROR.
                if (Intrinsics.areEqual(candidate.getErrorCode(), str)) {
                    transferError = candidate;
                    break;
                }
            }
            return transferError == null ? TransferError.UNKNOWN : transferError;
        }

        public Companion() {
        }
    }
}
