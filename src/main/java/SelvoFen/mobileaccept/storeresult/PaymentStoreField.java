/*
 * Maps each store field of an XML payment result to a tag name and to a function that folds that
 * tag's text into an immutable PaymentStoreXmlResult. Folding works by calling
 * getConvert().invoke(result, text), which returns a new result with one field replaced and every
 * other field carried over. The tag name is the constant name with underscores removed. The
 * converters differ only in which field they replace, and they choose it through the bit mask they
 * pass to PaymentStoreXmlResult.copy. The companion extends XmlTag, typed on this enum and the
 * result class.
 */
package SelvoFen.mobileaccept.storeresult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.xmltag.XmlTag;
import SelvoFen.xmltag.XmlValueType;

public enum PaymentStoreField implements XmlTag.XmlNamed<PaymentStoreField>, XmlTag.ResultConverter<PaymentStoreXmlResult> {
    /**
     * STORE_ADDRESS writes the storeStreet field, and its tag name is STOREADDRESS.
     */
    STORE_NAME(NameConverter.instance),
    STORE_ADDRESS(AddressConverter.instance),
    STORE_CITY(CityConverter.instance),
    STORE_STATE(StateConverter.instance),
    STORE_ZIP(ZipConverter.instance),
    STORE_MID(MidConverter.instance),
    STORE_TID(TidConverter.instance),
    STORE_PHONE(PhoneConverter.instance);
    
    /**
     * Built once from values(), in declaration order. getEntries() returns it so callers do not
     * copy the values() array on each use.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Created through the marker constructor, which only delegates to the no-argument one and
     * never reads the marker.
     */
    @NotNull
    public static final PaymentStoreFieldCompanion Companion = new PaymentStoreFieldCompanion(null);
    
    /**
     * Takes the current result and the tag's raw text and returns a result. The shown converters
     * never change their input; they return either a copy or the input itself.
     */
    @NotNull
    private final Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> convert;
    
    @NotNull
    private final String xmlName;

    public static final class PaymentStoreFieldCompanion extends XmlTag<PaymentStoreField, PaymentStoreXmlResult> {
        public PaymentStoreFieldCompanion() {
        }

        public PaymentStoreFieldCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Every constant passes one of the singleton converters below, so no converter is allocated
     * per constant.
     */
    private PaymentStoreField(Function2<? super PaymentStoreXmlResult, ? super String, PaymentStoreXmlResult> convert) {
        this.convert = (Function2) convert;
        // Replaces every underscore literally, with ignoreCase false. For example, STORE_ZIP
        // becomes STOREZIP and STORE_MID becomes STOREMID.
        this.xmlName = StringsKt.replace(name(), "_", "", false);
    }

    @NotNull
    public static EnumEntries<PaymentStoreField> getEntries() {
        return ENTRIES;
    }

    @Override
    @NotNull
    public Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> getConvert() {
        return this.convert;
    }

    @Override
    @NotNull
    public String getXmlName() {
        return this.xmlName;
    }

    // Falls back to the pass-through converter when bit 0 of mask is set.
    PaymentStoreField(Function2 convert, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 0 the passed converter is kept, while any odd mask such as 1 or 3
        // discards it.
        this((mask & 1) != 0 ? PassthroughConverter.instance : convert);
    }

    /**
     * Returns the result unchanged, so applying it records nothing for the tag; the text is only
     * null-checked.
     */
    public static final class PassthroughConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final PassthroughConverter instance = new PassthroughConverter();

        public PassthroughConverter() {
            // The arity 2 tells the Kotlin Lambda base class that this is a two-argument function.
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            return paymentStoreXmlResult;
        }
    }

    public static final class NameConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final NameConverter instance = new NameConverter();

        public NameConverter() {
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            // Throws an exception naming the parameter if Java code passes null, which enforces
            // the @NotNull contract at runtime.
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            // Mask 254 is 11111110 in binary, so only bit 1 is clear. storeName therefore takes
            // the parsed text, and the other seven fields come from the current result, with the
            // nulls in those positions ignored. The parser's result is cast to String, so a
            // non-String result would throw ClassCastException here.
            return PaymentStoreXmlResult.copy(paymentStoreXmlResult, (String) XmlValueType.StringParser.INSTANCE.convert(value), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 254, (Object) null);
        }
    }

    public static final class AddressConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final AddressConverter instance = new AddressConverter();

        public AddressConverter() {
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            // 253 is 255 minus 2, which clears only the storeStreet bit, so the address tag fills
            // storeStreet and keeps the rest.
            return PaymentStoreXmlResult.copy(paymentStoreXmlResult, (String) null, (String) XmlValueType.StringParser.INSTANCE.convert(value), (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 253, (Object) null);
        }
    }

    public static final class CityConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final CityConverter instance = new CityConverter();

        public CityConverter() {
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            // 251 is 255 minus 4, so only storeCity is replaced.
            return PaymentStoreXmlResult.copy(paymentStoreXmlResult, (String) null, (String) null, (String) XmlValueType.StringParser.INSTANCE.convert(value), (String) null, (String) null, (String) null, (String) null, (String) null, 251, (Object) null);
        }
    }

    public static final class StateConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final StateConverter instance = new StateConverter();

        public StateConverter() {
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            // 247 is 255 minus 8, so only storeState is replaced.
            return PaymentStoreXmlResult.copy(paymentStoreXmlResult, (String) null, (String) null, (String) null, (String) XmlValueType.StringParser.INSTANCE.convert(value), (String) null, (String) null, (String) null, (String) null, 247, (Object) null);
        }
    }

    public static final class ZipConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final ZipConverter instance = new ZipConverter();

        public ZipConverter() {
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            // 239 is 255 minus 16, so only storeZip is replaced.
            return PaymentStoreXmlResult.copy(paymentStoreXmlResult, (String) null, (String) null, (String) null, (String) null, (String) XmlValueType.StringParser.INSTANCE.convert(value), (String) null, (String) null, (String) null, 239, (Object) null);
        }
    }

    public static final class MidConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final MidConverter instance = new MidConverter();

        public MidConverter() {
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            // 223 is 255 minus 32, so only storeMid is replaced.
            return PaymentStoreXmlResult.copy(paymentStoreXmlResult, (String) null, (String) null, (String) null, (String) null, (String) null, (String) XmlValueType.StringParser.INSTANCE.convert(value), (String) null, (String) null, 223, (Object) null);
        }
    }

    public static final class TidConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final TidConverter instance = new TidConverter();

        public TidConverter() {
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            // 191 is 255 minus 64, so only storeTid is replaced.
            return PaymentStoreXmlResult.copy(paymentStoreXmlResult, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) XmlValueType.StringParser.INSTANCE.convert(value), (String) null, 191, (Object) null);
        }
    }

    public static final class PhoneConverter extends Lambda<PaymentStoreXmlResult> implements Function2<PaymentStoreXmlResult, String, PaymentStoreXmlResult> {
        public static final PhoneConverter instance = new PhoneConverter();

        public PhoneConverter() {
            super(2);
        }

        @Override
        @NotNull
        public final PaymentStoreXmlResult invoke(@NotNull PaymentStoreXmlResult paymentStoreXmlResult, @NotNull String value) {
            Intrinsics.checkNotNullParameter(paymentStoreXmlResult, "$this$null");
            Intrinsics.checkNotNullParameter(value, "it");
            // 127 is 255 minus 128, which clears the highest of the eight bits, so only storePhone
            // is replaced.
            return PaymentStoreXmlResult.copy(paymentStoreXmlResult, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) XmlValueType.StringParser.INSTANCE.convert(value), 127, (Object) null);
        }
    }
}
