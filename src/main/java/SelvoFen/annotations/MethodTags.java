/*
 * Deprecated method marker holding an array of strings, kept in class files but not readable
 * through runtime reflection.
 */
package SelvoFen.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface MethodTags {
    String[] value();
}
