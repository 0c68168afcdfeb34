/*
 * Runtime-visible meta-annotation that may be placed only on annotation types, carrying one
 * class-valued element.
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
public @interface QualifierDeclaration {
    // Reads as Object.class wherever the element is left unset at the use site.
    Class<?> applicableTo() default Object.class;
}
