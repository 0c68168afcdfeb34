/*
 * Empty interface that carries two annotations and declares no methods.
 */
package SelvoFen.markers3;

import SelvoFen.meta.MarkerAnnotation;
import SelvoFen.nullability.ParameterNullable;

@ParameterNullable
@MarkerAnnotation
public interface AnnotatedMarker {
}
