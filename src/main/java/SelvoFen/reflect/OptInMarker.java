package SelvoFen.reflect;

import SelvoFen.iI.c0;
import SelvoFen.iI.g0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retention is CLASS, so this marker is kept in class files but cannot be read through reflection
 * at runtime. It may be placed on types, fields, methods, parameters, constructors, local
 * variables and annotation types.
 */
@SelvoFen.jI.c
@SelvoFen.jI.e(SelvoFen.jI.a.BINARY)
@SelvoFen.jI.f(allowedTargets = {SelvoFen.jI.b.CLASS, SelvoFen.jI.b.ANNOTATION_CLASS,
        SelvoFen.jI.b.PROPERTY, SelvoFen.jI.b.FIELD, SelvoFen.jI.b.LOCAL_VARIABLE,
        SelvoFen.jI.b.VALUE_PARAMETER, SelvoFen.jI.b.CONSTRUCTOR, SelvoFen.jI.b.FUNCTION,
        SelvoFen.jI.b.PROPERTY_GETTER, SelvoFen.jI.b.PROPERTY_SETTER,
        SelvoFen.jI.b.TYPEALIAS})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@c0(level = c0.a.WARNING)
@g0(version = "1.5")
public @interface OptInMarker {
}
