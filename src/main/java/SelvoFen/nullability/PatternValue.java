package SelvoFen.nullability;

import SelvoFen.qualifiers.Nullness;
import javax.annotation.meta.TypeQualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Applies only to CharSequence values.
 */
@TypeQualifier(applicableTo = java.lang.CharSequence.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PatternValue {

    /**
     * Has no default, so every use must name the pattern kind, as RegexString does with "RegEx".
     */
    String value();

    /**
     * Nullability value associated with the annotation. By default, it is {@link Nullness#ALWAYS}
     *
     * @return nullability value.
     */
    Nullness when() default Nullness.ALWAYS;

}
