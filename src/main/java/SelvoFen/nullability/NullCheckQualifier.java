package SelvoFen.nullability;

import SelvoFen.qualifiers.NullabilityChecker;
import SelvoFen.qualifiers.Nullness;
import javax.annotation.meta.TypeQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier whose validator rejects null values.
 */
@TypeQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NullCheckQualifier {

    /**
     * Nullness value associated with the annotation. By default, it is {@link Nullness#ALWAYS}
     *
     * @return nullness value used
     */
    Nullness when() default Nullness.ALWAYS;

    /**
     * custom validator defined to use with the annotation. Strictly null check
     *
     * @see NullCheckQualifier
     */
    class NullCheckValidator implements NullabilityChecker<NullCheckQualifier> {

        @Override
        public Nullness check(NullCheckQualifier annot, Object value) {
            // The annotation's when value is ignored. Only null is rejected, and every non-null
            // value passes.
            if (value == null) {
                return Nullness.NEVER;
            }

            return Nullness.ALWAYS;
        }

    }

}
