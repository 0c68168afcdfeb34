/*
 * Marker annotation for types, fields, methods and constructors that javadoc lists on annotated
 * elements.
 */
package SelvoFen.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
public @interface DocumentedAnnotation {}
