/*
 * Lists the nine payment capabilities as XML tags, each tied to the converter that writes its own
 * flag into a capabilities value. The constructor stores the converter and derives the XML name
 * from the constant name. The getters expose both through the XmlTag interfaces, and the companion
 * extends XmlTag for this enum and result type.
 */
package SelvoFen.mobileaccept13;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.xmltag.XmlTag;

public enum PaymentCapability implements XmlTag.XmlNamed<PaymentCapability>, XmlTag.ResultConverter<MobileAcceptPaymentCapabilities> {
    /**
     * Constant order matches the field order of MobileAcceptPaymentCapabilities and its mask bits,
     * from manual key to PIN.
     */
    MANUAL_KEY_CAPABLE(ManualKeyCapableConverter.INSTANCE),
    MSR_CAPABLE(MsrCapableConverter.INSTANCE),
    EMV_CAPABLE(EmvCapableConverter.INSTANCE),
    CLESS_EMV_CAPABLE(ClessEmvCapableConverter.INSTANCE),
    CLESS_MSR_CAPABLE(ClessMsrCapableConverter.INSTANCE),
    BARCODE_CAPABLE(BarcodeCapableConverter.INSTANCE),
    OCR_CAPABLE(OcrCapableConverter.INSTANCE),
    QRCODE_CAPABLE(QrCodeCapableConverter.INSTANCE),
    PIN_CAPABLE(PinCapableConverter.INSTANCE);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final EnumCompanion Companion = new EnumCompanion(null);
    @NotNull
    private final Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> convert;
    @NotNull
    private final String xmlName;

    /**
     * Example: CLESS_EMV_CAPABLE gets the XML name CLESSEMVCAPABLE; the unchecked cast only
     * changes the static type, since generics are erased.
     */
    PaymentCapability(Function2<? super MobileAcceptPaymentCapabilities, ? super String, MobileAcceptPaymentCapabilities> convert) {
        this.convert = (Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities>) convert;
        // XML tag name is the constant name without underscores
        xmlName = StringsKt.replace(name(), "_", "", false);
    }

    // Bit 0 of the mask selects the no-op converter instead of the given one.
    PaymentCapability(Function2 convert, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 1 stores NoOpCapabilityConverter.INSTANCE, so that tag leaves every
        // flag as it was; a mask of 0 keeps the given converter.
        this((mask & 1) != 0 ? NoOpCapabilityConverter.INSTANCE : convert);
    }

    public static final class EnumCompanion extends XmlTag<PaymentCapability, MobileAcceptPaymentCapabilities> {
        public EnumCompanion() {
        }

        public EnumCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @NotNull
    public static kotlin.enums.EnumEntries<PaymentCapability> getEntries() {
        return $ENTRIES;
    }

    @Override
    @NotNull
    public Function2<MobileAcceptPaymentCapabilities, String, MobileAcceptPaymentCapabilities> getConvert() {
        return this.convert;
    }

    @Override
    @NotNull
    public String getXmlName() {
        return this.xmlName;
    }
}
