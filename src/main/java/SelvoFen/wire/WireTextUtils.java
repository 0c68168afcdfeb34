/*
 * Text helpers for the wire pages, kept on a Companion singleton with one static forwarder. They
 * build an AM/PM marker, either plain or in lower-case dotted form. Two input checks also live
 * here: one hands each character to InputValidator, and one searches for a fixed set of
 * punctuation with a regular expression.
 */
package SelvoFen.wire;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.resources4.InputValidator;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.regex.Pattern;

public final class WireTextUtils {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /** The companion's formatAmPm, as the Kotlin pages call it on the class. */
    public static String formatAmPm(boolean z, boolean z2) {
        return Companion.formatAmPm(z, z2);
    }

    public static final class Companion {

        /**
         * A one-argument function that lower-cases each chunk for joinToString. It holds no state,
         * so the one shared INSTANCE is reused.
         */
        public static final class LowerCaseTransform extends Lambda<CharSequence> implements Function1<String, CharSequence> {
            public static final LowerCaseTransform INSTANCE = new LowerCaseTransform();

            public LowerCaseTransform() {
                // The value 1 is the function's arity, matching its single String argument.
                super(1);
            }

            @Override
            @NotNull
            public final CharSequence invoke(@NotNull String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
        }

        public Companion() {
        }

        /**
         * Used by the static Companion field; it only delegates to the plain constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Bit 0 and bit 1 of i mark the flags that take their default value (false).
        public static String formatAmPm$default(Companion companion, boolean z, boolean z2, int i, Object obj) {
            if ((i & 1) != 0) {
                z = false;
            }
            if ((i & 2) != 0) {
                z2 = false;
            }
            return companion.formatAmPm(z, z2);
        }

        @NotNull
        public final String formatAmPm(boolean z, boolean z2) {
            String str;
            if (z) {
                str = "AM";
            } else {
                str = "PM";
            }
            // Each letter becomes its own chunk. The separator and the postfix are both ".", and
            // limit -1 keeps every chunk, so "PM" ends up as "p.m.".
            if (z2) {
                // The lower-case, dot-joined form replaces the plain value: "AM" gives "a.m.".
                str = CollectionsKt.joinToString(StringsKt.chunked(str, 1), ".", "", ".", -1, "...", LowerCaseTransform.INSTANCE);
            }
            return str;
        }

        public final boolean containsInvalidChars(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "input");
            // Stops at the first character InputValidator rejects; an empty string returns false.
            for (char isUnsafeChar : str.toCharArray()) {
                if (InputValidator.isUnsafeChar(isUnsafeChar)) {
                    return true;
                }
            }
            return false;
        }

        public final boolean containsSpecialCharacters(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "input");
            // Flag 2 is Pattern.CASE_INSENSITIVE. The class holds < > backslash % ; ( ) & + = { }
            // [ ] / and a double quote, and find() matches one occurrence anywhere, so "a/b" is
            // true and "" is false.
            return Pattern.compile("[<>\\\\%;()&+={}\\[\\]/\"]", 2).matcher(str).find();
        }
    }
}
