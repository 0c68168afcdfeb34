/*
 * Marker annotation for methods and constructors, itself carrying the @Inherited meta-annotation.
 */
package SelvoFen.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Inherited
public @interface InheritedMethodAnnotation {}
