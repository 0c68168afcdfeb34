package SelvoFen.nullability;

import SelvoFen.qualifiers.Marker2;
import SelvoFen.qualifiers.NullabilityChecker;
import SelvoFen.qualifiers.Nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Marks a string as regular expression syntax under the PatternValue kind "RegEx".
 */
@PatternValue("RegEx")
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Marker2
public @interface RegexString {
    /**
     * Nullness value associated with the annotation. By default, it is {@link Nullness#ALWAYS}
     *
     * @return nullness value used
     */
    Nullness when() default Nullness.ALWAYS;

    class RegexSyntaxValidator implements NullabilityChecker<RegexString> {

        /**
         * Checks that the value is a string that compiles as a regular expression.
         *
         * @param annot
         * @param value
         * @return NEVER if the value is not a string or not a valid regular expression
         */
        @Override
        public Nullness check(RegexString annot, Object value) {
            // Null and non-string values are rejected before compiling.
            if (!(value instanceof String)) {
                return Nullness.NEVER;
            }
            try {
                // Only the syntax is checked: the compiled pattern is discarded and when is
                // ignored.
                Pattern.compile((String) value);
            } catch (PatternSyntaxException pse) {
                return Nullness.NEVER;
            }
            return Nullness.ALWAYS;
        }

    }

}
