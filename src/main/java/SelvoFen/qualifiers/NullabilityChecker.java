/*
 * Contract for a checker that judges an object against a qualifier annotation instance and returns
 * a Nullness verdict.
 */
package SelvoFen.qualifiers;

import SelvoFen.nullability.NullCheckQualifier;

import java.lang.annotation.Annotation;

public interface NullabilityChecker<A extends Annotation> {
    @NullCheckQualifier
    Nullness check(@NullCheckQualifier A nullCheckQualifier, Object object);
}
