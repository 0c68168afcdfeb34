package SelvoFen.nullability;

import SelvoFen.qualifiers.Nullness;
import javax.annotation.meta.TypeQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier holding only a when value, which defaults to ALWAYS. No validator is declared here.
 */
@TypeQualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface NullnessSpecifier {

    /**
     * Nullability value associated with the annotation. By default, it is {@link Nullness#ALWAYS}
     *
     * @return nullability value.
     */
    Nullness when() default Nullness.ALWAYS;

}
