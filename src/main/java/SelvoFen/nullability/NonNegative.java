package SelvoFen.nullability;

import SelvoFen.qualifiers.NullabilityChecker;
import SelvoFen.qualifiers.Nullness;
import javax.annotation.meta.TypeQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeQualifier(applicableTo = java.lang.Number.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NonNegative {

    /**
     * Negative validator. Returns NEVER for negative numbers and for values that are not numbers.
     *
     * @see java.lang.Number
     */
    class NonNegativeValidator implements NullabilityChecker<NonNegative> {

        @Override
        public Nullness check(NonNegative annot, Object value) {
            // Null and non-numeric values are rejected.
            if (!(value instanceof Number)) {
                return Nullness.NEVER;
            }

            Number number = (Number) value;

            // Long, Double and Float are compared in their own type. NaN and -0.0 pass, because
            // neither compares below zero.
            if (number instanceof Long) {
                return number.longValue() >= 0 ? Nullness.ALWAYS : Nullness.NEVER;
            } else if (number instanceof Double) {
                return number.doubleValue() < 0 ? Nullness.NEVER : Nullness.ALWAYS;
            } else if (number instanceof Float) {
                return number.floatValue() < 0 ? Nullness.NEVER : Nullness.ALWAYS;
            } else {
                // Other types are truncated to int first, so a BigDecimal of -0.5 passes.
                return number.intValue() >= 0 ? Nullness.ALWAYS : Nullness.NEVER;
            }
        }

    }

    /**
     * Nullness value associated with the annotation. By default, it is
     * {@link Nullness#ALWAYS}
     *
     * @return nullness value used
     */
    Nullness when() default Nullness.ALWAYS;
}
