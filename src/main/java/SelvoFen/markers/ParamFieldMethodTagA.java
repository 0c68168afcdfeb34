/*
 * Marker annotation with no members, usable on parameters, methods and fields, itself tagged
 * ReflectivelyAccessed.
 */
package SelvoFen.markers;

import SelvoFen.meta.ReflectivelyAccessed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@ReflectivelyAccessed
@Target({ ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD })
public @interface ParamFieldMethodTagA {
}
