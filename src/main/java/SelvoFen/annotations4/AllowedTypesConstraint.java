/*
 * Runtime-visible annotation that can only annotate other annotation types, carrying a list of
 * classes that is empty by default.
 */
package SelvoFen.annotations4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedTypesConstraint {
    Class<?>[] allowedTypes() default {};
}
