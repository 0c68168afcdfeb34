/*
 * Holds a card-payment outcome as twelve immutable values: eleven strings and one boolean. All of
 * them are non-null, and the defaults are the empty string and false. The per-field converters
 * fill it one value at a time through copy$default, whose bit mask chooses which fields keep their
 * current value, so each converted element produces a new instance. Besides the getters for the
 * payment-card interface, it builds a short payment-method label from card type and account, and
 * it copies five of its values into a tracking map. equals and hashCode cover all twelve fields in
 * constructor order.
 */
package SelvoFen.cardresult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.util.Map;

public final class CardPaymentResult implements MobileAcceptApiTaskResultData.Payment.Card {

    /**
     * The fields are final and are set only by the main constructor; any change means building a
     * new instance through copy or copy$default.
     */
    @NotNull
    public final String avsRespText;

    @NotNull
    public final String ccAccount;

    @NotNull
    public final String ccAuthCode;

    @NotNull
    public final String ccAuthRespErrorCode;
    /**
     * This is the only primitive field. It defaults to false and appears in the tracking map as
     * the text true or false.
     */
    public final boolean ccAuthorized;

    @NotNull
    public final String ccAvsResp;

    @NotNull
    public final String ccCardType;

    @NotNull
    public final String ccCardTypeEx;

    @NotNull
    public final String ccExp;

    @NotNull
    public final String ccName;

    @NotNull
    public final String ccNonAuthResp;

    @NotNull
    public final String sanitizedPan;

    /**
     * Mask 4095 sets all twelve default bits, so every string is empty and ccAuthorized is false;
     * the null arguments are never read.
     */
    public CardPaymentResult() {
        this(null, null, null, null, null, null, null, false, null, null, null, null, 4095, null);
    }

    // Each bit set in mask keeps the current value of the matching field.
    public static CardPaymentResult copy$default(CardPaymentResult result, String ccName, String ccAccount, String ccCardType, String ccCardTypeEx, String ccExp, String sanitizedPan, String ccAuthCode, boolean ccAuthorized, String ccAuthRespErrorCode, String ccAvsResp, String avsRespText, String ccNonAuthResp, int mask, Object marker) {
        // The bits follow parameter order: 1 ccName, 2 ccAccount, 4 ccCardType, 8 ccCardTypeEx, 16
        // ccExp, 32 sanitizedPan, 64 ccAuthCode, 128 ccAuthorized, 256 ccAuthRespErrorCode, 512
        // ccAvsResp, 1024 avsRespText, 2048 ccNonAuthResp. For mask 3071, which is 4095 minus
        // 1024, only the avsRespText argument is used and the other eleven values come from
        // result; the marker argument is ignored.
        return result.copy((mask & 1) != 0 ? result.ccName : ccName, (mask & 2) != 0 ? result.ccAccount : ccAccount, (mask & 4) != 0 ? result.ccCardType : ccCardType, (mask & 8) != 0 ? result.ccCardTypeEx : ccCardTypeEx, (mask & 16) != 0 ? result.ccExp : ccExp, (mask & 32) != 0 ? result.sanitizedPan : sanitizedPan, (mask & 64) != 0 ? result.ccAuthCode : ccAuthCode, (mask & 128) != 0 ? result.ccAuthorized : ccAuthorized, (mask & 256) != 0 ? result.ccAuthRespErrorCode : ccAuthRespErrorCode, (mask & 512) != 0 ? result.ccAvsResp : ccAvsResp, (mask & 1024) != 0 ? result.avsRespText : avsRespText, (mask & 2048) != 0 ? result.ccNonAuthResp : ccNonAuthResp);
    }

    /**
     * component1 to component12 return the fields in constructor-parameter order, and component8
     * is the boolean.
     */
    @NotNull
    public final String component1() {
        return this.ccName;
    }

    @NotNull
    public final String component10() {
        return this.ccAvsResp;
    }

    @NotNull
    public final String component11() {
        return this.avsRespText;
    }

    @NotNull
    public final String component12() {
        return this.ccNonAuthResp;
    }

    @NotNull
    public final String component2() {
        return this.ccAccount;
    }

    @NotNull
    public final String component3() {
        return this.ccCardType;
    }

    @NotNull
    public final String component4() {
        return this.ccCardTypeEx;
    }

    @NotNull
    public final String component5() {
        return this.ccExp;
    }

    @NotNull
    public final String component6() {
        return this.sanitizedPan;
    }

    @NotNull
    public final String component7() {
        return this.ccAuthCode;
    }

    public final boolean component8() {
        return this.ccAuthorized;
    }

    @NotNull
    public final String component9() {
        return this.ccAuthRespErrorCode;
    }

    /**
     * Runs the same null checks as the constructor, so a null string fails before any instance is
     * built; the receiver stays unchanged and a new object is returned.
     */
    @NotNull
    public final CardPaymentResult copy(@NotNull String ccName, @NotNull String ccAccount, @NotNull String ccCardType, @NotNull String ccCardTypeEx, @NotNull String ccExp, @NotNull String sanitizedPan, @NotNull String ccAuthCode, boolean ccAuthorized, @NotNull String ccAuthRespErrorCode, @NotNull String ccAvsResp, @NotNull String avsRespText, @NotNull String ccNonAuthResp) {
        Intrinsics.checkNotNullParameter(ccName, "ccName");
        Intrinsics.checkNotNullParameter(ccAccount, "ccAccount");
        Intrinsics.checkNotNullParameter(ccCardType, "ccCardType");
        Intrinsics.checkNotNullParameter(ccCardTypeEx, "ccCardTypeEx");
        Intrinsics.checkNotNullParameter(ccExp, "ccExp");
        Intrinsics.checkNotNullParameter(sanitizedPan, "sanitizedPan");
        Intrinsics.checkNotNullParameter(ccAuthCode, "ccAuthCode");
        Intrinsics.checkNotNullParameter(ccAuthRespErrorCode, "ccAuthRespErrorCode");
        Intrinsics.checkNotNullParameter(ccAvsResp, "ccAvsResp");
        Intrinsics.checkNotNullParameter(avsRespText, "avsRespText");
        Intrinsics.checkNotNullParameter(ccNonAuthResp, "ccNonAuthResp");
        return new CardPaymentResult(ccName, ccAccount, ccCardType, ccCardTypeEx, ccExp, sanitizedPan, ccAuthCode, ccAuthorized, ccAuthRespErrorCode, ccAvsResp, avsRespText, ccNonAuthResp);
    }

    /**
     * Two results are equal when all twelve fields match, with strings compared through
     * Intrinsics.areEqual and the boolean with ==; results that differ only in ccAuthorized are
     * therefore unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof CardPaymentResult)) {
            return false;
        }
        CardPaymentResult other = (CardPaymentResult) obj;
        return Intrinsics.areEqual(this.ccName, other.ccName) && Intrinsics.areEqual(this.ccAccount, other.ccAccount) && Intrinsics.areEqual(this.ccCardType, other.ccCardType) && Intrinsics.areEqual(this.ccCardTypeEx, other.ccCardTypeEx) && Intrinsics.areEqual(this.ccExp, other.ccExp) && Intrinsics.areEqual(this.sanitizedPan, other.sanitizedPan) && Intrinsics.areEqual(this.ccAuthCode, other.ccAuthCode) && this.ccAuthorized == other.ccAuthorized && Intrinsics.areEqual(this.ccAuthRespErrorCode, other.ccAuthRespErrorCode) && Intrinsics.areEqual(this.ccAvsResp, other.ccAvsResp) && Intrinsics.areEqual(this.avsRespText, other.avsRespText) && Intrinsics.areEqual(this.ccNonAuthResp, other.ccNonAuthResp);
    }

    /**
     * Builds a new mutable map of five entries on each call, so a caller can add to it without
     * affecting this result.
     */
    @Override
    @NotNull
    public Map<String, Object> generateGlassboxTrackingMap() {
        // CC_AUTHORIZED is stored as the text true or false through String.valueOf.
        // PAYMENT_METHOD_LAST_4 carries the paymentMethod label, so it reads INCOMPLETE when
        // ccAccount is empty.
        return MapsKt.mutableMapOf(TuplesKt.to("CC_AUTH_CODE", getCcAuthCode()), TuplesKt.to("CC_AVS_RESP", getCcAvsResp()), TuplesKt.to("CC_AUTHORIZED", String.valueOf(getCcAuthorized())), TuplesKt.to("AVS_RESP_TEXT", getAvsRespText()), TuplesKt.to("PAYMENT_METHOD_LAST_4", paymentMethod()));
    }

    /**
     * This getter and the ones after it implement the interface by returning the stored field
     * without any conversion.
     */
    @Override
    @NotNull
    public String getAvsRespText() {
        return this.avsRespText;
    }

    @Override
    @NotNull
    public String getCcAccount() {
        return this.ccAccount;
    }

    @Override
    @NotNull
    public String getCcAuthCode() {
        return this.ccAuthCode;
    }

    @Override
    @NotNull
    public String getCcAuthRespErrorCode() {
        return this.ccAuthRespErrorCode;
    }

    @Override
    public boolean getCcAuthorized() {
        return this.ccAuthorized;
    }

    @Override
    @NotNull
    public String getCcAvsResp() {
        return this.ccAvsResp;
    }

    @Override
    @NotNull
    public String getCcCardType() {
        return this.ccCardType;
    }

    @Override
    @NotNull
    public String getCcCardTypeEx() {
        return this.ccCardTypeEx;
    }

    @Override
    @NotNull
    public String getCcExp() {
        return this.ccExp;
    }

    @Override
    @NotNull
    public String getCcName() {
        return this.ccName;
    }

    @Override
    @NotNull
    public String getCcNonAuthResp() {
        return this.ccNonAuthResp;
    }

    @Override
    @NotNull
    public String getSanitizedPan() {
        return this.sanitizedPan;
    }

    @Override
    public int hashCode() {
        // Folds the twelve fields in the same order as equals, with multiplier 31, which keeps it
        // consistent with equals. For a default instance each empty string hashes to 0 and
        // Boolean.hashCode(false) is 1237. That value is then multiplied by 31 once for each of
        // the four fields after it: 1237·31^4 = 1142395477.
        return (((((((((((((((((((((this.ccName.hashCode() * 31) + this.ccAccount.hashCode()) * 31) + this.ccCardType.hashCode()) * 31) + this.ccCardTypeEx.hashCode()) * 31) + this.ccExp.hashCode()) * 31) + this.sanitizedPan.hashCode()) * 31) + this.ccAuthCode.hashCode()) * 31) + Boolean.hashCode(this.ccAuthorized)) * 31) + this.ccAuthRespErrorCode.hashCode()) * 31) + this.ccAvsResp.hashCode()) * 31) + this.avsRespText.hashCode()) * 31) + this.ccNonAuthResp.hashCode();
    }

    // Card type followed by the last four characters of the account
    @Override
    @NotNull
    public String paymentMethod() {
        // An empty account gives INCOMPLETE whatever the card type is. Otherwise takeLast keeps up
        // to four trailing characters: type CARD with account ABCD5678 gives CARD x5678, and a
        // two-character account 12 gives CARD x12.
        return getCcAccount().length() == 0 ? "INCOMPLETE" : getCcCardType() + " x" + StringsKt.takeLast(getCcAccount(), 4);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all twelve fields in constructor order after a fixed label.
        return "MobileAcceptSdkPaymentTaskCardXmlResult(ccName=" + this.ccName + ", ccAccount=" + this.ccAccount + ", ccCardType=" + this.ccCardType + ", ccCardTypeEx=" + this.ccCardTypeEx + ", ccExp=" + this.ccExp + ", sanitizedPan=" + this.sanitizedPan + ", ccAuthCode=" + this.ccAuthCode + ", ccAuthorized=" + this.ccAuthorized + ", ccAuthRespErrorCode=" + this.ccAuthRespErrorCode + ", ccAvsResp=" + this.ccAvsResp + ", avsRespText=" + this.avsRespText + ", ccNonAuthResp=" + this.ccNonAuthResp + ")";
    }

    /**
     * All eleven string parameters are checked before any field is assigned, so a null fails
     * before anything is stored.
     */
    public CardPaymentResult(@NotNull String ccName, @NotNull String ccAccount, @NotNull String ccCardType, @NotNull String ccCardTypeEx, @NotNull String ccExp, @NotNull String sanitizedPan, @NotNull String ccAuthCode, boolean ccAuthorized, @NotNull String ccAuthRespErrorCode, @NotNull String ccAvsResp, @NotNull String avsRespText, @NotNull String ccNonAuthResp) {
        Intrinsics.checkNotNullParameter(ccName, "ccName");
        Intrinsics.checkNotNullParameter(ccAccount, "ccAccount");
        Intrinsics.checkNotNullParameter(ccCardType, "ccCardType");
        Intrinsics.checkNotNullParameter(ccCardTypeEx, "ccCardTypeEx");
        Intrinsics.checkNotNullParameter(ccExp, "ccExp");
        Intrinsics.checkNotNullParameter(sanitizedPan, "sanitizedPan");
        Intrinsics.checkNotNullParameter(ccAuthCode, "ccAuthCode");
        Intrinsics.checkNotNullParameter(ccAuthRespErrorCode, "ccAuthRespErrorCode");
        Intrinsics.checkNotNullParameter(ccAvsResp, "ccAvsResp");
        Intrinsics.checkNotNullParameter(avsRespText, "avsRespText");
        Intrinsics.checkNotNullParameter(ccNonAuthResp, "ccNonAuthResp");
        this.ccName = ccName;
        this.ccAccount = ccAccount;
        this.ccCardType = ccCardType;
        this.ccCardTypeEx = ccCardTypeEx;
        this.ccExp = ccExp;
        this.sanitizedPan = sanitizedPan;
        this.ccAuthCode = ccAuthCode;
        this.ccAuthorized = ccAuthorized;
        this.ccAuthRespErrorCode = ccAuthRespErrorCode;
        this.ccAvsResp = ccAvsResp;
        this.avsRespText = avsRespText;
        this.ccNonAuthResp = ccNonAuthResp;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CardPaymentResult(String ccName, String ccAccount, String ccCardType, String ccCardTypeEx, String ccExp, String sanitizedPan, String ccAuthCode, boolean ccAuthorized, String ccAuthRespErrorCode, String ccAvsResp, String avsRespText, String ccNonAuthResp, int mask, DefaultConstructorMarker marker) {
        // The mask bits match those of copy$default, but a set bit substitutes the default (an
        // empty string or false) rather than an existing value; mask 4095, passed by the no-arg
        // constructor, defaults all twelve fields.
        this((mask & 1) != 0 ? "" : ccName, (mask & 2) != 0 ? "" : ccAccount, (mask & 4) != 0 ? "" : ccCardType, (mask & 8) != 0 ? "" : ccCardTypeEx, (mask & 16) != 0 ? "" : ccExp, (mask & 32) != 0 ? "" : sanitizedPan, (mask & 64) != 0 ? "" : ccAuthCode, (mask & 128) != 0 ? false : ccAuthorized, (mask & 256) != 0 ? "" : ccAuthRespErrorCode, (mask & 512) != 0 ? "" : ccAvsResp, (mask & 1024) != 0 ? "" : avsRespText, (mask & 2048) != 0 ? "" : ccNonAuthResp);
    }
}
