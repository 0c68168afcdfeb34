/*
 * Enum of the cancel-credit lookup tags, each pairing an XML name with a converter that folds one
 * raw string value into a CancelCreditResultData. The XML name is built once in the constructor
 * from the constant's own name. The converter comes from the constructor argument; when none is
 * given, the synthetic constructor falls back to IdentityConverter. The Companion extends XmlTag
 * with this enum and the result type as its type arguments.
 */
package SelvoFen.cancelcredit;

import SelvoFen.xmltag.XmlTag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public enum CancelCreditLookupType implements XmlTag.XmlNamed<CancelCreditLookupType>, XmlTag.ResultConverter<CancelCreditResultData> {
    /**
     * Uses LookupCodeConverter, so a value read under this tag replaces the result's lookup system
     * code.
     */
    CC_LOOK_UP_SYSTEM_CODE(LookupCodeConverter.instance);

    /**
     * Built once from values() when the class is initialized and returned by getEntries().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final Function2<CancelCreditResultData, String, CancelCreditResultData> convert;

    @NotNull
    private final String xmlName;

    CancelCreditLookupType(Function2<? super CancelCreditResultData, ? super String, CancelCreditResultData> convert) {
        // Narrows the wildcard parameter type to the exact function type that getConvert()
        // returns.
        this.convert = (Function2<CancelCreditResultData, String, CancelCreditResultData>) convert;
        // Removes every underscore, matching case exactly: "CC_LOOK_UP_SYSTEM_CODE" becomes
        // "CCLOOKUPSYSTEMCODE".
        this.xmlName = StringsKt.replace(name(), "_", "", false);
    }

    @NotNull
    public static EnumEntries<CancelCreditLookupType> getEntries() {
        return $ENTRIES;
    }

    @Override
    @NotNull
    public Function2<CancelCreditResultData, String, CancelCreditResultData> getConvert() {
        return this.convert;
    }

    @Override
    @NotNull
    public String getXmlName() {
        return this.xmlName;
    }

    // Bit 0 of mask set means no converter was given and the identity converter is used
    CancelCreditLookupType(Function2 convert, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? IdentityConverter.instance : convert);
    }

    public static final class Companion extends XmlTag<CancelCreditLookupType, CancelCreditResultData> {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
