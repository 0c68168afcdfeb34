package SelvoFen.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A marker with no members: the type it stands on is documented as a qualifier of its own, beside
 * the nullability qualifier it carries.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface MarkerAnnotation {
}
