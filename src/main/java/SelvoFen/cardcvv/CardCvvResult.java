/*
 * Holds an immutable CVV response code and its text, both non-null strings, in a data-class shape
 * with components, copy, equality over both fields and a readable toString. The converters build
 * results one tag at a time through copyDefaults, which replaces one field and keeps the other.
 * The generateGlassboxTrackingMap method hands the whole object to GlassboxTracking to build its
 * map.
 */
package SelvoFen.cardcvv;

import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardCvvResult implements MobileAcceptApiTaskResultData.Payment.CardCvv {
    @NotNull
    public final String cvvResp;
    @NotNull
    public final String cvvRespText;

    public CardCvvResult() {
        // Mask 3 sets both bits, so a result made this way holds two empty strings, the starting
        // value before any tag is applied.
        this(null, null, 3, null);
    }

    // Bits 1 and 2 of the mask replace the matching argument with an empty string.
    public CardCvvResult(String cvvResp, String cvvRespText, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : cvvResp, (i & 2) != 0 ? "" : cvvRespText);
    }

    public CardCvvResult(@NotNull String cvvResp, @NotNull String cvvRespText) {
        // Null for either string is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(cvvResp, "cvvResp");
        Intrinsics.checkNotNullParameter(cvvRespText, "cvvRespText");
        this.cvvResp = cvvResp;
        this.cvvRespText = cvvRespText;
    }

    /**
     * The 1 bit keeps the current cvvResp and the 2 bit keeps the current cvvRespText; the last
     * argument is not read. For example, with mask 2, a cvvResp of "M" and a current text of "t",
     * the result is ("M", "t").
     */
    public static CardCvvResult copyDefaults(CardCvvResult cardCvvResult, String cvvResp, String cvvRespText, int i, Object object) {
        if ((i & 1) != 0) {
            cvvResp = cardCvvResult.cvvResp;
        }
        if ((i & 2) != 0) {
            cvvRespText = cardCvvResult.cvvRespText;
        }
        return cardCvvResult.copy(cvvResp, cvvRespText);
    }

    @NotNull
    public final String component1() {
        return this.cvvResp;
    }

    @NotNull
    public final String component2() {
        return this.cvvRespText;
    }

    @NotNull
    public final CardCvvResult copy(@NotNull String cvvResp, @NotNull String cvvRespText) {
        Intrinsics.checkNotNullParameter(cvvResp, "cvvResp");
        Intrinsics.checkNotNullParameter(cvvRespText, "cvvRespText");
        // Always a new instance; the receiver is left unchanged.
        return new CardCvvResult(cvvResp, cvvRespText);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // This test also rejects null, and the class is final, so only another CardCvvResult can
        // match.
        if (!(other instanceof CardCvvResult)) {
            return false;
        }
        CardCvvResult result = (CardCvvResult) other;
        if (!Intrinsics.areEqual(this.cvvResp, result.cvvResp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cvvRespText, result.cvvRespText)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String getCvvResp() {
        return this.cvvResp;
    }

    @Override
    @NotNull
    public String getCvvRespText() {
        return this.cvvRespText;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public int hashCode() {
        int v = this.cvvResp.hashCode();
        int v1 = this.cvvRespText.hashCode();
        // This is 31 times the cvvResp hash plus the cvvRespText hash, with int overflow wrapping.
        // It uses the same two fields as equals, so equal results hash alike.
        return v * 0x1F + v1;
    }

    @Override
    @NotNull
    public String toString() {
        return "MobileAcceptSdkPaymentTaskCardCvvXmlResult(cvvResp=" + this.cvvResp + ", cvvRespText=" + this.cvvRespText + ")";
    }
}
