package SelvoFen.nullability;

import SelvoFen.qualifiers.NullabilityChecker;
import SelvoFen.qualifiers.Nullness;
import javax.annotation.meta.TypeQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

/**
 * Restricts strings to those that fully match value() under the given flags.
 */
@TypeQualifier(applicableTo = java.lang.String.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RegexPattern {

    /**
     * regular expression that matches the annotated value.
     *
     * @return regular expression
     */
    @RegexString String value();

    /**
     * match flags determines if the match is case insensitive, multiline etc.
     *
     * @return match flags
     */
    int flags() default 0;

    /**
     * Regular expression validator. Throws exception for unparseable regexes.
     *
     * @see java.util.regex.Pattern
     */
    class RegexPatternValidator implements NullabilityChecker<RegexPattern> {

        @Override
        public Nullness check(RegexPattern annot, Object value) {
            // The pattern is compiled on every check, and an invalid expression throws
            // PatternSyntaxException here.
            Pattern pattern = Pattern.compile(annot.value(), annot.flags());

            // Whole-string match: "a+" accepts "aaa" but not "aab". A non-string value throws
            // ClassCastException.
            if (pattern.matcher((String) value).matches()) {
                return Nullness.ALWAYS;
            } else {
                return Nullness.NEVER;
            }
        }

    }

}
