/*
 * An annotation with no members, meta-annotated with NullnessQualifier(when = ALWAYS) and Marker2;
 * reflection can find both at runtime.
 */
package SelvoFen.nullability;

import SelvoFen.qualifiers.Marker2;
import SelvoFen.qualifiers.Nullness;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@NullnessQualifier(when = Nullness.ALWAYS)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Marker2
public @interface NonNullAlwaysAnnotation {
}
