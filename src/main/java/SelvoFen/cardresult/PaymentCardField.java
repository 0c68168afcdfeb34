/*
 * Binds each field of CardPaymentResult to an XML element name and to the converter that stores
 * that element's text in the field. The twelve constants follow the order of CardPaymentResult's
 * constructor parameters, and each is paired with its one-field converter singleton. The element
 * name is derived from the constant name when the constant is built, so renaming a constant
 * changes the element it names. The companion is an XmlTag typed over this enum and the result
 * type.
 */
package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.xmltag.XmlTag;

public enum PaymentCardField implements XmlTag.XmlNamed<PaymentCardField>, XmlTag.ResultConverter<CardPaymentResult> {
    CC_NAME(CcNameConverter.INSTANCE),
    CC_ACCOUNT(CcAccountConverter.INSTANCE),
    CC_CARD_TYPE(CcCardTypeConverter.INSTANCE),
    CC_CARD_TYPE_EX(CcCardTypeExConverter.INSTANCE),
    CC_EXP(CcExpConverter.INSTANCE),
    SANITIZED_PAN(SanitizedPanConverter.INSTANCE),
    CC_AUTH_CODE(CcAuthCodeConverter.INSTANCE),
    CC_AUTHORIZED(CcAuthorizedConverter.INSTANCE),
    CC_AUTH_RESP_ERROR_CODE(CcAuthRespErrorCodeConverter.INSTANCE),
    CC_AVS_RESP(CcAvsRespConverter.INSTANCE),
    AVS_RESP_TEXT(AvsRespTextConverter.INSTANCE),
    CC_NON_AUTH_RESP(CcNonAuthRespConverter.INSTANCE);

    @NotNull
    public static final PaymentCardFieldCompanion Companion = new PaymentCardFieldCompanion(null);
    /**
     * Built once from values(), in declaration order.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final Function2<CardPaymentResult, String, CardPaymentResult> convert;

    @NotNull
    private final String xmlName;

    public static final class PaymentCardFieldCompanion extends XmlTag<PaymentCardField, CardPaymentResult> {
        public PaymentCardFieldCompanion() {
        }

        public PaymentCardFieldCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The element name drops every underscore but keeps letter case: CC_AUTH_RESP_ERROR_CODE
     * yields CCAUTHRESPERRORCODE.
     */
    PaymentCardField(Function2<? super CardPaymentResult, ? super String, CardPaymentResult> convert) {
        // Unchecked narrowing of the wildcard type; each converter passed in is declared with
        // exactly these type arguments.
        this.convert = (Function2<CardPaymentResult, String, CardPaymentResult>) convert;
        // The XML element name is the constant name without underscores
        this.xmlName = StringsKt.replace(name(), "_", "", false);
    }

    // Bit 1 of mask falls back to the converter that leaves the result unchanged.
    PaymentCardField(Function2 convert, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? IdentityConverter.INSTANCE : convert);
    }

    @NotNull
    public static kotlin.enums.EnumEntries<PaymentCardField> getEntries() {
        return entries;
    }

    @Override
    @NotNull
    public Function2<CardPaymentResult, String, CardPaymentResult> getConvert() {
        return this.convert;
    }

    @Override
    @NotNull
    public String getXmlName() {
        return this.xmlName;
    }
}
