/*
 * Marker for parameters. It carries NullCheckQualifier with its default when of ALWAYS, and it is
 * kept at runtime.
 */
package SelvoFen.nullability;

import SelvoFen.qualifiers.TypeQualifierTarget;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@NullCheckQualifier
@TypeQualifierTarget(ElementType.PARAMETER)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ParameterNullable {
}
