/*
 * A marker annotation with no members, kept at runtime and shown in Javadoc.
 */
package SelvoFen.nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RetainedMarker {
}
