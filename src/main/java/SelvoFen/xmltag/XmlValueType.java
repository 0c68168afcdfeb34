package SelvoFen.xmltag;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;

/**
 * Base of the value parsers. Each subclass is a singleton that pairs a parse rule with a fallback
 * value used by convert.
 */
public abstract class XmlValueType {

    public XmlValueType() {
    }

    public XmlValueType(DefaultConstructorMarker marker) {
        this();
    }

    public interface Parser<T> {
        T parse(@NotNull String xmlString);
    }

    @SourceDebugExtension({"SMAP\nMobileAcceptSdkXmlTagValueType.kt\nKotlin\n*S Kotlin\n*F\n"
            + "+ 1 MobileAcceptSdkXmlTagValueType.kt\n"
            + "com/sytarix/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagValueType$DataParser\n"
            + "+ 2 TimberExtensions.kt\n"
            + "com/sytarix/mbl/android/lib/timber/TimberExtensionsKt\n"
            + "*L\n"
            + "1#1,77:1\n"
            + "15#2,5:78\n"
            + "*S KotlinDebug\n"
            + "*F\n"
            + "+ 1 MobileAcceptSdkXmlTagValueType.kt\n"
            + "com/sytarix/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/tag/MobileAcceptSdkXmlTagValueType$DataParser\n"
            + "*L\n"
            + "30#1:78,5\n"
            + "*E\n"})
    public interface DataParser<T> extends Parser<T> {
        // Returned by convert for empty text and whenever parse throws. It must stay non-null.
        T getDefaultValue();

        // Goes through ValueParsers.parseValue, so bad or empty input yields getDefaultValue()
        // instead of an exception.
        T convert(@NotNull String xmlString);
    }

    public static final class DecimalParser extends XmlValueType implements DataParser<BigDecimal> {
        public static final XmlValueType.DecimalParser INSTANCE;
        @NotNull
        public static final BigDecimal DEFAULT_VALUE;

        @Override
        @NotNull
        public BigDecimal getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        @NotNull
        public BigDecimal parse(@NotNull String xmlString) {
            Intrinsics.checkNotNullParameter(xmlString, "xmlString");
            // Throws NumberFormatException on text such as "1,000" or " 12.5" with a space. "12.5"
            // gives 12.5. convert catches the failure.
            return new BigDecimal(xmlString);
        }

        @Override
        public BigDecimal convert(String xmlString) {
            return ValueParsers.parseValue(this, xmlString);
        }

        static {
            XmlValueType.DecimalParser parser = new XmlValueType.DecimalParser();
            INSTANCE = parser;
            BigDecimal zero = BigDecimal.ZERO;
            Intrinsics.checkNotNullExpressionValue(zero, "ZERO");
            // A failed or empty amount reads as 0, which cannot be told apart from a real zero.
            DEFAULT_VALUE = zero;
        }
    }

    public static final class BooleanParser extends XmlValueType implements DataParser<Boolean> {
        public static final XmlValueType.BooleanParser INSTANCE;
        public static final boolean DEFAULT_VALUE;

        @Override
        public Boolean getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        @NotNull
        public Boolean parse(@NotNull String xmlString) {
            Intrinsics.checkNotNullParameter(xmlString, "xmlString");
            // Never throws: only "true" in any letter case gives true. "yes" or "1" gives false,
            // so the fallback path is never taken here.
            return Boolean.parseBoolean(xmlString);
        }

        @Override
        public Boolean convert(String xmlString) {
            return ValueParsers.parseValue(this, xmlString);
        }

        static {
            XmlValueType.BooleanParser parser = new XmlValueType.BooleanParser();
            INSTANCE = parser;
            DEFAULT_VALUE = false;
        }
    }

    public static final class LocalDateParser extends XmlValueType implements DataParser<LocalDate> {
        @NotNull
        public static final String DATE_PATTERN = "MM/dd/yyyy";
        public static final XmlValueType.LocalDateParser INSTANCE;
        @NotNull
        public static final LocalDate DEFAULT_VALUE;

        @Override
        @NotNull
        public LocalDate getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        @NotNull
        public LocalDate parse(@NotNull String xmlString) {
            Intrinsics.checkNotNullParameter(xmlString, "xmlString");
            // Two-digit month, then two-digit day, then year, separated by slashes. A one-digit
            // month or another field order fails, and convert then falls back to DEFAULT_VALUE.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy");
            LocalDate date = LocalDate.parse(xmlString, formatter);
            Intrinsics.checkNotNullExpressionValue(date, "parse(...)");
            return date;
        }

        @Override
        public LocalDate convert(String xmlString) {
            return ValueParsers.parseValue(this, xmlString);
        }

        static {
            XmlValueType.LocalDateParser parser = new XmlValueType.LocalDateParser();
            INSTANCE = parser;

            LocalDate min = LocalDate.MIN;
            Intrinsics.checkNotNullExpressionValue(min, "MIN");
            // LocalDate.MIN acts as a "no date" marker. Compare against DEFAULT_VALUE to detect
            // missing or unparseable input.
            DEFAULT_VALUE = min;
        }
    }

    public static final class LocalDateTimeParser extends XmlValueType implements DataParser<LocalDateTime> {
        @NotNull
        public static final String DATE_TIME_PATTERN = "MM/dd/yyyy HH:mm:ss";
        public static final XmlValueType.LocalDateTimeParser INSTANCE;
        @NotNull
        public static final LocalDateTime DEFAULT_VALUE;

        @Override
        @NotNull
        public LocalDateTime getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        @NotNull
        public LocalDateTime parse(@NotNull String xmlString) {
            Intrinsics.checkNotNullParameter(xmlString, "xmlString");
            // HH is a 24-hour clock and seconds are required. "01/02/2020 13:05" without seconds
            // fails and falls back.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
            LocalDateTime dateTime = LocalDateTime.parse(xmlString, formatter);
            Intrinsics.checkNotNullExpressionValue(dateTime, "parse(...)");
            return dateTime;
        }

        @Override
        public LocalDateTime convert(String xmlString) {
            return ValueParsers.parseValue(this, xmlString);
        }

        static {
            XmlValueType.LocalDateTimeParser parser = new XmlValueType.LocalDateTimeParser();
            INSTANCE = parser;
            LocalDateTime min = LocalDateTime.MIN;
            Intrinsics.checkNotNullExpressionValue(min, "MIN");
            DEFAULT_VALUE = min;
        }
    }

    public static final class LocalTimeParser extends XmlValueType implements DataParser<LocalTime> {
        public static final XmlValueType.LocalTimeParser INSTANCE;
        @NotNull
        public static final LocalTime DEFAULT_VALUE;

        @Override
        @NotNull
        public LocalTime getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        @NotNull
        public LocalTime parse(@NotNull String xmlString) {
            Intrinsics.checkNotNullParameter(xmlString, "xmlString");
            // Uses the ISO local time form, so "14:30" and "14:30:15" parse. This differs from the
            // slash style of the date parsers.
            LocalTime time = LocalTime.parse(xmlString);
            Intrinsics.checkNotNullExpressionValue(time, "parse(...)");
            return time;
        }

        @Override
        public LocalTime convert(String xmlString) {
            return ValueParsers.parseValue(this, xmlString);
        }

        static {
            XmlValueType.LocalTimeParser parser = new XmlValueType.LocalTimeParser();
            INSTANCE = parser;
            LocalTime min = LocalTime.MIN;
            Intrinsics.checkNotNullExpressionValue(min, "MIN");
            DEFAULT_VALUE = min;
        }
    }

    public static final class FloatParser extends XmlValueType implements DataParser<Float> {
        public static final XmlValueType.FloatParser INSTANCE;
        public static final float DEFAULT_VALUE;

        @Override
        @NotNull
        public Float getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        @NotNull
        public Float parse(@NotNull String xmlString) {
            Intrinsics.checkNotNullParameter(xmlString, "xmlString");
            // Surrounding whitespace is trimmed, and "NaN" and "Infinity" are accepted.
            return Float.parseFloat(xmlString);
        }

        @Override
        public Float convert(String xmlString) {
            return ValueParsers.parseValue(this, xmlString);
        }

        static {
            XmlValueType.FloatParser parser = new XmlValueType.FloatParser();
            INSTANCE = parser;
            // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not the most negative
            // one. The fallback is a tiny positive number.
            DEFAULT_VALUE = Float.MIN_VALUE;
        }
    }


    public static final class IntegerParser extends XmlValueType implements DataParser<Integer> {
        public static final XmlValueType.IntegerParser INSTANCE;
        public static final int DEFAULT_VALUE;

        @Override
        @NotNull
        public Integer getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        @NotNull
        public Integer parse(@NotNull String xmlString) {
            Intrinsics.checkNotNullParameter(xmlString, "xmlString");
            // Text with a decimal point, or outside int range such as "2147483648", fails and
            // falls back to Integer.MIN_VALUE.
            return Integer.parseInt(xmlString);
        }

        @Override
        public Integer convert(String xmlString) {
            return ValueParsers.parseValue(this, xmlString);
        }

        static {
            XmlValueType.IntegerParser parser = new XmlValueType.IntegerParser();
            INSTANCE = parser;
            DEFAULT_VALUE = Integer.MIN_VALUE;
        }
    }


    public static final class StringParser extends XmlValueType implements DataParser<String> {
        public static final XmlValueType.StringParser INSTANCE;
        @NotNull
        public static final String DEFAULT_VALUE;

        @Override
        @NotNull
        public String getDefaultValue() {
            return DEFAULT_VALUE;
        }

        @Override
        @NotNull
        public String parse(@NotNull String xmlString) {
            Intrinsics.checkNotNullParameter(xmlString, "xmlString");
            // Returns the text as given and never fails.
            return xmlString;
        }

        @Override
        public String convert(String xmlString) {
            return ValueParsers.parseValue(this, xmlString);
        }

        static {
            XmlValueType.StringParser parser = new XmlValueType.StringParser();
            INSTANCE = parser;
            DEFAULT_VALUE = "";
        }
    }


}
