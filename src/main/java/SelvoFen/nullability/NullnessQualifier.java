package SelvoFen.nullability;

import SelvoFen.qualifiers.Nullness;
import javax.annotation.meta.TypeQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds only a when value, which defaults to ALWAYS; no validator is declared here.
 */
@TypeQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NullnessQualifier {

    /**
     * nullability value associated with the annotation. By default, it is {@link Nullness#ALWAYS}
     *
     * @return nullability value.
     */
    Nullness when() default Nullness.ALWAYS;

}
