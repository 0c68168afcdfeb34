/*
 * Runtime-visible meta-annotation, placed only on annotation types, that lists a set of element
 * kinds.
 */
package SelvoFen.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE})
public @interface TypeQualifierTarget {
    // Defaults to an empty array, so an unset value reads as zero element kinds rather than null.
    ElementType[] value() default {};
}
