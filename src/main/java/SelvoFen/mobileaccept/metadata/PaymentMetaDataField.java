/*
 * Maps each payment-metadata XML tag to the converter that folds that tag's text into a
 * PaymentMetaData. Each constant stores its converter and an XML name derived from the constant's
 * own name, and exposes both through the XmlTag interfaces it implements. The companion is an
 * XmlTag typed over this enum and PaymentMetaData.
 */
package SelvoFen.mobileaccept.metadata;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.xmltag.XmlTag;

public enum PaymentMetaDataField implements XmlTag.XmlNamed<PaymentMetaDataField>,
        XmlTag.ResultConverter<PaymentMetaData> {
    /**
     * Each of the fifteen constants passes its own converter, and each converter replaces a
     * different single copy position; none relies on the identity fallback.
     */
    AUTH_DATE(AuthDateConverter.INSTANCE),
    CC_SALE_TYPE(CcSaleTypeConverter.INSTANCE),
    CC_SYSTEM_CODE(CcSystemCodeConverter.INSTANCE),
    CC_TERMINAL_PROMPT_RESP(CcTerminalPromptRespConverter.INSTANCE),
    ENTRY_MODE(EntryModeConverter.INSTANCE),
    ISSUER_TRAN_ID(IssuerTranIdConverter.INSTANCE),
    PROCESSING_CODE(ProcessingCodeConverter.INSTANCE),
    PROFILE(ProfileConverter.INSTANCE),
    RETRIEVAL_NUM(RetrievalNumConverter.INSTANCE),
    SERVICE_NAME(ServiceNameConverter.INSTANCE),
    STATION_IDENT(StationIdentConverter.INSTANCE),
    SYSTEM_TRACE_NUM(SystemTraceNumConverter.INSTANCE),
    TERMINAL_LANE_IDENT(TerminalLaneIdentConverter.INSTANCE),
    TRAN_IDENT(TranIdentConverter.INSTANCE),
    TRAN_IDENT_GUID(TranIdentGuidConverter.INSTANCE);

    @NotNull
    public final static PaymentMetaDataFieldCompanion Companion = new PaymentMetaDataFieldCompanion(null);
    /**
     * Built once from values(), in declaration order, and returned by getEntries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final Function2<PaymentMetaData, String, PaymentMetaData> convert;

    @NotNull
    private final String xmlName;

    PaymentMetaDataField(
            @NotNull Function2<? super PaymentMetaData, ? super String, PaymentMetaData> biValueCallback) {
        // The cast only drops the wildcard bounds; because generics are erased, it does no check
        // at run time.
        this.convert = (Function2<PaymentMetaData, String, PaymentMetaData>) biValueCallback;
        // Removes every underscore and keeps the case, so AUTH_DATE becomes AUTHDATE and
        // TRAN_IDENT_GUID becomes TRANIDENTGUID.
        this.xmlName = StringsKt.replace(name(), "_", "", false);
    }

    @NotNull
    public static EnumEntries<PaymentMetaDataField> getEntries() {
        return ENTRIES;
    }

    @NotNull
    @Override
    public Function2<PaymentMetaData, String, PaymentMetaData> getConvert() {
        return this.convert;
    }

    @NotNull
    @Override
    public String getXmlName() {
        return this.xmlName;
    }

    // Falls back to the identity converter when no converter is given
    PaymentMetaDataField(Function2 biValueCallback, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of mask is tested: with mask 1 the given callback is ignored even if it is
        // non-null, and with mask 0 it is used as is.
        this((mask & 1) != 0 ? IdentityConverter.INSTANCE : biValueCallback);
    }

    public static final class PaymentMetaDataFieldCompanion extends XmlTag<PaymentMetaDataField,
            PaymentMetaData> {

        public PaymentMetaDataFieldCompanion() {
        }

        /**
         * The marker-taking constructor only delegates to the no-argument one.
         */
        public PaymentMetaDataFieldCompanion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
