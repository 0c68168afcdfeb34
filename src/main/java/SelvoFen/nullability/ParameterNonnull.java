/*
 * Marker for parameters. It carries UnknownNullableAnnotation, whose NullCheckQualifier has when
 * set to UNKNOWN, and it is kept at runtime.
 */
package SelvoFen.nullability;

import SelvoFen.qualifiers.TypeQualifierTarget;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@UnknownNullableAnnotation
@TypeQualifierTarget({ ElementType.PARAMETER })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterNonnull {
}
