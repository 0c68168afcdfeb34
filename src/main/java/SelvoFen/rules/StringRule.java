/*
 * String field rules sharing one convert contract: a singleton Converter maps a String to an error
 * singleton or to null, and any non-String gives null. Both rules test AllowedCharsValidator
 * first, so a value with disallowed characters never reaches the length check.
 */
package SelvoFen.rules;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.form.FormValue;
import SelvoFen.wirepayee.AllowedCharsValidator;

public interface StringRule extends FormValue {

    interface LengthRule extends StringRule {
        @NotNull
        public static final Converter converter = Converter.INSTANCE;

        public static final class Converter implements SelvoFen.form.Converter<LengthRule> {
            public static final Converter INSTANCE = new Converter();

            @Override
            @Nullable
            public LengthRule convert(@Nullable Object obj) {
                String str = obj instanceof String ? (String) obj : null;
                if (str != null) {
                    if (AllowedCharsValidator.INSTANCE.hasDisallowedChars(str)) {
                        // Disallowed characters produce the Valid result; only otherwise is the
                        // length tested.
                        return Valid.INSTANCE;
                    }
                    // Up to 50 characters pass; 51 gives TooLong.
                    if (str.length() > 50) {
                        return TooLong.INSTANCE;
                    }
                    return null;
                }
                return null;
            }
        }

        public static final class Valid implements LengthRule {
            @NotNull
            public static final Valid INSTANCE = new Valid();
        }

        public static final class TooLong implements LengthRule {
            @NotNull
            public static final TooLong INSTANCE = new TooLong();
        }
    }

    interface ShortRule extends StringRule {
        @NotNull
        public static final Converter converter = Converter.INSTANCE;

        public static final class Converter implements SelvoFen.form.Converter<ShortRule> {
            public static final Converter INSTANCE = new Converter();

            @Override
            @Nullable
            public ShortRule convert(@Nullable Object obj) {
                String str = obj instanceof String ? (String) obj : null;
                if (str != null) {
                    if (AllowedCharsValidator.INSTANCE.hasDisallowedChars(str)) {
                        // Disallowed characters produce Empty whatever the length.
                        return Empty.INSTANCE;
                    }
                    // Lengths 1 to 4 give Short: 'abcd' gives Short, while 'abcde' and '' return
                    // null.
                    if (str.length() > 0 && str.length() < 5) {
                        return Short.INSTANCE;
                    }
                    return null;
                }
                return null;
            }
        }

        public static final class Empty implements ShortRule {
            @NotNull
            public static final Empty INSTANCE = new Empty();
        }

        public static final class Short implements ShortRule {
            @NotNull
            public static final Short INSTANCE = new Short();
        }
    }
}
