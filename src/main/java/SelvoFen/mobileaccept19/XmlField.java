package SelvoFen.mobileaccept19;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import SelvoFen.xmltag.XmlTag;

/**
 * Defines the xml fields needed for this task result and provides the logic to extract and map them to a
 * {@link MobileAcceptTaskStatusXmlResult}.
 */
public enum XmlField implements XmlTag.ResultConverter<MobileAcceptTaskStatusXmlResult>, XmlTag.XmlNamed<XmlField> {
    /**
     * Each tag's text is passed to its converter, which returns a copy of the result with one
     * field set. The tag name comes from the constant name, so TRAN_RESP_MESSAGE reads tag
     * TRANRESPMESSAGE. Renaming a constant changes the tag it matches.
     */
    RESP_TYPE(RespTypeConverter.INSTANCE),
    TRAN_RESP_MESSAGE(TranRespMessageConverter.INSTANCE),
    TRAN_SUCCESS(TranSuccessConverter.INSTANCE),
    SERVER_DATE(ServerDateConverter.INSTANCE),
    SERVER_TIME(ServerTimeConverter.INSTANCE);
    @NotNull
    private final Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult> convert;
    @NotNull
    private final String xmlName;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries<XmlField> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion extends XmlTag<XmlField, MobileAcceptTaskStatusXmlResult> {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    XmlField(Function2<? super MobileAcceptTaskStatusXmlResult, ? super String, MobileAcceptTaskStatusXmlResult> convert) {
        this.convert = (Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult>) convert;
        // the xml name is the constant's name without underscores
        this.xmlName = StringsKt.replace(name(), "_", "", false);
    }

    /**
     * Default-argument constructor. When bit 0 of i is set, no converter was given and
     * IdentityConverter is used. Such a field is still recognised but leaves the result unchanged.
     */
    XmlField(Function2 convert, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? IdentityConverter.INSTANCE : convert);
    }

    @Override
    @NotNull
    public Function2<MobileAcceptTaskStatusXmlResult, String, MobileAcceptTaskStatusXmlResult> getConvert() {
        return this.convert;
    }

    @Override
    @NotNull
    public String getXmlName() {
        return this.xmlName;
    }

    @NotNull
    public static EnumEntries<XmlField> getEntries() {
        return ENTRIES;
    }
}
