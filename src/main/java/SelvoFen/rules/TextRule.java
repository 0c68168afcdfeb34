/*
 * A single text rule. Its Converter returns Empty for a String with disallowed characters, Long
 * for a String over 50 characters, and null for any other String or for a non-String; the
 * character check runs first.
 */
package SelvoFen.rules;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.form.FormValue;
import SelvoFen.wirepayee.AllowedCharsValidator;

public interface TextRule extends FormValue {
    @NotNull
    public static final Converter converter = Converter.INSTANCE;

    final class Long implements TextRule {
        @NotNull
        public static final Long INSTANCE = new Long();
    }

    public static final class Converter implements SelvoFen.form.Converter<TextRule> {
        public static final Converter INSTANCE = new Converter();

        @Override
        @Nullable
        public TextRule convert(@Nullable Object obj) {
            String str = obj instanceof String ? (String) obj : null;
            if (str != null) {
                if (AllowedCharsValidator.INSTANCE.hasDisallowedChars(str)) {
                    return Empty.INSTANCE;
                }
                // At the boundary, 50 characters pass and 51 give Long.
                if (str.length() > 50) {
                    return Long.INSTANCE;
                }
                return null;
            }
            return null;
        }
    }

    final class Empty implements TextRule {
        @NotNull
        public static final Empty INSTANCE = new Empty();
    }
}
