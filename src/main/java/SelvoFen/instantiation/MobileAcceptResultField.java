/*
 * Lists the XML fields of an instantiation result and ties each one to a function that folds the
 * element's text into a MobileAcceptInstantiationResult. The Factory companion extends XmlTag with
 * this enum and result type, and getXmlName supplies the tag name each constant matches.
 */
package SelvoFen.instantiation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.xmltag.XmlTag;

public enum MobileAcceptResultField implements XmlTag.ResultConverter<MobileAcceptInstantiationResult>, XmlTag.XmlNamed<MobileAcceptResultField> {
    ACTIVATION_RESULT(ActivationResultConverter.INSTANCE),
    ACTIVATION_RESULT_MSG(ActivationMessageConverter.INSTANCE);
    
    @NotNull
    public static final Factory Companion;
    private static final EnumEntries<MobileAcceptResultField> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final Function2<MobileAcceptInstantiationResult, String, MobileAcceptInstantiationResult> convert;
    @NotNull
    private final String xmlName;

    /**
     * When mask bit 1 is set, PassThroughConverter replaces the given function, so the field
     * leaves the result unchanged.
     */
    MobileAcceptResultField(Function2 convert, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? PassThroughConverter.INSTANCE : convert);
    }

    @NotNull
    public static EnumEntries<MobileAcceptResultField> getEntries() {
        return entries;
    }

    @Override
    @NotNull
    public Function2<MobileAcceptInstantiationResult, String, MobileAcceptInstantiationResult> getConvert() {
        return this.convert;
    }

    @Override
    @NotNull
    public String getXmlName() {
        return this.xmlName;
    }

    public static final class Factory extends XmlTag<MobileAcceptResultField, MobileAcceptInstantiationResult> {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Companion is assigned in the static block, after the enum constants already exist.
        Companion = new Factory(null);
    }

    MobileAcceptResultField(Function2 convert) {
        this.convert = convert;
        // Tag names are the constant names with underscores removed and case kept.
        // ACTIVATION_RESULT matches ACTIVATIONRESULT, and ACTIVATION_RESULT_MSG matches
        // ACTIVATIONRESULTMSG.
        this.xmlName = StringsKt.replace(name(), "_", "", false);
    }
}
