/*
 * Immutable value holder for a cancel-credit result, carrying one lookup system code that is never
 * null. Converters never modify an instance; they build a new one through copy. Equality and
 * hashing use only that code. generateGlassboxTrackingMap exposes the code under a fixed tracking
 * key.
 */
package SelvoFen.cancelcredit;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelCreditResultData implements MobileAcceptApiTaskResultData.Payment.Cancel.Credit {
    @NotNull
    public final String ccLookupSystemCode;

    public CancelCreditResultData() {
        // Passes mask 1, so the code defaults to an empty string.
        this(null, 1, null);
    }

    public CancelCreditResultData(@NotNull String ccLookupSystemCode) {
        super();
        // A null code throws NullPointerException here, so the field is never null.
        Intrinsics.checkNotNullParameter(ccLookupSystemCode, "ccLookupSystemCode");
        this.ccLookupSystemCode = ccLookupSystemCode;
    }

    // Bit 0 of mask set means the code was omitted and defaults to an empty string
    public CancelCreditResultData(String ccLookupSystemCode, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? "" : ccLookupSystemCode);
    }

    @NotNull
    public final String component1() {
        return this.ccLookupSystemCode;
    }

    // Bit 0 of mask set means the current code is kept
    public static CancelCreditResultData copy$default(CancelCreditResultData cancelCreditResultData, String ccLookupSystemCode, int mask, Object object) {
        if ((mask & 1) != 0) {
            ccLookupSystemCode = cancelCreditResultData.ccLookupSystemCode;
        }
        return cancelCreditResultData.copy(ccLookupSystemCode);
    }

    @Override
    @NotNull
    public Map<String, Object> generateGlassboxTrackingMap() {
        // Returns a single-entry map; for a code "X" it is {"CC_CREDIT_LOOK_UP_SYSTEM_CODE": "X"}.
        return MapsKt.mapOf(TuplesKt.to("CC_CREDIT_LOOK_UP_SYSTEM_CODE", getCcLookupSystemCode()));
    }

    @Override
    @NotNull
    public String getCcLookupSystemCode() {
        return this.ccLookupSystemCode;
    }

    @NotNull
    public final CancelCreditResultData copy(@NotNull String ccLookupSystemCode) {
        Intrinsics.checkNotNullParameter(ccLookupSystemCode, "ccLookupSystemCode");
        // Returns a new instance and leaves this one unchanged.
        return new CancelCreditResultData(ccLookupSystemCode);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelCreditResultData)) {
            return false;
        }
        // Two instances are equal exactly when their codes are equal, which is consistent with
        // hashCode below.
        if (!Intrinsics.areEqual(this.ccLookupSystemCode, ((CancelCreditResultData) other).ccLookupSystemCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field is non-null, so no null guard is needed before hashing.
        return this.ccLookupSystemCode.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "MobileAcceptSdkPaymentCancelCreditResultData(ccLookupSystemCode=" + this.ccLookupSystemCode + ")";
    }
}
