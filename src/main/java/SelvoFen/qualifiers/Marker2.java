/*
 * Marker annotation with no elements, usable on annotation types, constructors and methods, and
 * kept only at class-file retention by default.
 */
package SelvoFen.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.ANNOTATION_TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface Marker2 {
}
