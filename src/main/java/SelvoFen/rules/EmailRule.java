/*
 * Form validation rules that map a field value to an error marker or to null. Each nested rule
 * interface exposes a singleton Converter. Its convert returns one of that rule's singleton error
 * objects, or null when the value passes or is not a String. EmailFormatRule checks address syntax
 * first and then length. ShortTextAlt and ShortTextRule apply the same pair of checks: disallowed
 * characters first, then a minimum length of ten for non-empty text.
 */
package SelvoFen.rules;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.form.FormValue;
import kotlin.text.Regex;
import SelvoFen.wirepayee.AllowedCharsValidator;

public interface EmailRule extends FormValue {

    interface EmailFormatRule extends EmailRule {
        @NotNull
        public static final Converter converter = Converter.INSTANCE;

        public static final class Converter implements SelvoFen.form.Converter<EmailFormatRule> {
            public static final Converter INSTANCE = new Converter();

            @Override
            @Nullable
            public EmailFormatRule convert(@Nullable Object obj) {
                String str = obj instanceof String ? (String) obj : null;
                if (str != null) {
                    if (!new Regex("^([_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*(\\.[a-zA-Z]{1,6}))?$").matches((CharSequence) obj)) {
                        return InvalidFormat.INSTANCE;
                    }
                    // Tested only after the format passes, so a malformed value longer than 320
                    // characters reports InvalidFormat, not TooLong.
                    if (str.length() > 320) {
                        return TooLong.INSTANCE;
                    }
                    return null;
                }
                return null;
            }
        }

        /**
         * Stateless result type; the converter always returns this INSTANCE.
         */
        public static final class InvalidFormat implements EmailFormatRule {
            @NotNull
            public static final InvalidFormat INSTANCE = new InvalidFormat();
        }

        public static final class TooLong implements EmailFormatRule {
            @NotNull
            public static final TooLong INSTANCE = new TooLong();
        }
    }

    interface ShortTextAlt extends EmailRule {
        @NotNull
        public static final Converter converter = Converter.INSTANCE;

        public static final class Converter implements SelvoFen.form.Converter<ShortTextAlt> {
            public static final Converter INSTANCE = new Converter();

            @Override
            @Nullable
            public ShortTextAlt convert(@Nullable Object obj) {
                String str = obj instanceof String ? (String) obj : null;
                if (str != null) {
                    // Disallowed characters are reported before length, so a short value with a
                    // bad character gives DisallowedChars rather than Short.
                    if (AllowedCharsValidator.INSTANCE.hasDisallowedChars(str)) {
                        return DisallowedChars.INSTANCE;
                    }
                    // Only lengths 1 through 9 count as Short: 'abc' gives Short, while '' and a
                    // ten-character value both return null.
                    if (((String) obj).length() > 0 && ((String) obj).length() < 10) {
                        return Short.INSTANCE;
                    }
                    return null;
                }
                return null;
            }
        }

        public static final class DisallowedChars implements ShortTextAlt {
            @NotNull
            public static final DisallowedChars INSTANCE = new DisallowedChars();
        }

        public static final class Short implements ShortTextAlt {
            @NotNull
            public static final Short INSTANCE = new Short();
        }
    }

    /**
     * Same checks, in the same order, as ShortTextAlt, but returning this interface's own
     * singletons.
     */
    interface ShortTextRule extends EmailRule {
        @NotNull
        public static final Converter converter = Converter.INSTANCE;

        public static final class Converter implements SelvoFen.form.Converter<ShortTextRule> {
            public static final Converter INSTANCE = new Converter();

            @Override
            @Nullable
            public ShortTextRule convert(@Nullable Object obj) {
                String str = obj instanceof String ? (String) obj : null;
                if (str != null) {
                    if (AllowedCharsValidator.INSTANCE.hasDisallowedChars(str)) {
                        return DisallowedChars.INSTANCE;
                    }
                    if (((String) obj).length() > 0 && ((String) obj).length() < 10) {
                        return Short.INSTANCE;
                    }
                    return null;
                }
                return null;
            }
        }

        public static final class DisallowedChars implements ShortTextRule {
            @NotNull
            public static final DisallowedChars INSTANCE = new DisallowedChars();
        }

        public static final class Short implements ShortTextRule {
            @NotNull
            public static final Short INSTANCE = new Short();
        }
    }
}
