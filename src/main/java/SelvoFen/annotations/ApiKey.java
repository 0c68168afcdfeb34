/*
 * Tags a field or method with one string value, kept in class files but not readable at runtime.
 */
package SelvoFen.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface ApiKey {
    String value();
}
