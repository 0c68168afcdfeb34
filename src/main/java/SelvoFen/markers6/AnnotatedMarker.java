/*
 * Empty interface: it declares no members and carries only two annotations.
 */
package SelvoFen.markers6;

import SelvoFen.annotation.Annotation2;
import SelvoFen.nullability.ParameterNullable;

@ParameterNullable
@Annotation2
public interface AnnotatedMarker {
}
