/*
 * Converts XML text into a typed value through a DataParser and never lets a parse exception
 * escape to the caller.
 */
package SelvoFen.xmltag;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.xmltag.XmlValueType.DataParser;
import timber.log.Timber;

import java.util.function.Supplier;

public final class ValueParsers {

    // Empty input yields the parser's default; a parse failure is reported and also yields the default.
    public static <T> T parseValue(final DataParser<T> parser, @NotNull String xmlString) {
        // A null string is rejected here, before the empty check, so only non-null text reaches
        // the parser.
        Intrinsics.checkNotNullParameter(xmlString, "xmlString");
        T result;
        if (xmlString.length() == 0) {
            result = parser.getDefaultValue();
        } else {
            try {
                result = parser.parse(xmlString);
            } catch (Exception exception) {
                T defaultValue = parser.getDefaultValue();
                // The exception is handed to UndeliverableErrorLogger before the fallback is
                // logged.
                UndeliverableErrorLogger.logUndeliverable(exception);
                // trimIndent drops the blank first and last lines and the shared leading spaces,
                // so each message line starts with "| ".
                Supplier<String> parseErrorMessage = () -> StringsKt.trimIndent(
                        "\n                            | Exception parsing " + xmlString
                                + "\n                            | Returning " + parser.getDefaultValue()
                                + "\n                            ");
                // Priority 6 is the Android ERROR level, and the tag is DataParser's simple class
                // name.
                Timber.tag(Reflection.getOrCreateKotlinClass(DataParser.class).getSimpleName()).log(6, parseErrorMessage.get());
                result = defaultValue;
            }
        }

        return result;
    }
}
