/*
 * Defines two XML tags for a CVV result. Each pairs an XML name, built from the constant's name,
 * with a function that folds that tag's text into a CardCvvResult. CVV_RESP and CVV_RESP_TEXT pass
 * their converters directly to the one-argument constructor. The nested Companion is an XmlTag
 * typed with this enum and CardCvvResult, which ties the tag set to the result it fills.
 */
package SelvoFen.cardcvv;

import SelvoFen.xmltag.XmlTag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public enum CardCvvField implements XmlTag.XmlNamed<CardCvvField>, XmlTag.ResultConverter<CardCvvResult> {
    CVV_RESP(CvvRespConverter.INSTANCE),
    CVV_RESP_TEXT(CvvRespTextConverter.INSTANCE);

    @NotNull
    private final Function2<CardCvvResult, String, CardCvvResult> convert;
    @NotNull
    public static final Companion Companion;
    @NotNull
    private final String xmlName;
    private static final EnumEntries $ENTRIES;

    static {
        Companion = new Companion(null);
        // Built once from values(), so getEntries lists the constants in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(CardCvvField.values());
    }

    private CardCvvField(Function2<? super CardCvvResult, ? super String, CardCvvResult> convert) {
        // The cast narrows the wildcard-typed function to the exact type stored and returned by
        // getConvert.
        this.convert = (Function2<CardCvvResult, String, CardCvvResult>) convert;
        // The XML name is the constant name without underscores.
        this.xmlName = StringsKt.replace(this.name(), "_", "", false);
    }

    // Bit 1 of the mask selects the converter that leaves the result unchanged.
    CardCvvField(Function2 biValueCallback, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Any mask without the 1 bit keeps the callback that was passed in.
        this((i & 1) != 0 ? CvvIdentityConverter.INSTANCE : biValueCallback);
    }

    @Override
    @NotNull
    public Function2<CardCvvResult, String, CardCvvResult> getConvert() {
        // Returns the per-tag function that takes the current result plus the tag text and yields
        // the next result.
        return this.convert;
    }

    @Override
    @NotNull
    public String getXmlName() {
        // CVV_RESP yields "CVVRESP" and CVV_RESP_TEXT yields "CVVRESPTEXT".
        return this.xmlName;
    }

    @NotNull
    public static EnumEntries<CardCvvField> getEntries() {
        return CardCvvField.$ENTRIES;
    }

    public static final class Companion extends XmlTag<CardCvvField, CardCvvResult> {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
