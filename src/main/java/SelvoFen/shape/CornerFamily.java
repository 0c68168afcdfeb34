package SelvoFen.shape;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Corner families define the appearance of the path around corners in shapes.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CornerFamily {

  /** A regular rounded corner, where a portion of a circular path is used around the corner. */
  int ROUNDED = 1;

  /**
   * A cut corner, where the corner is cut off at a specific distance from the corner point,
   * regardless of the size of the specified corner.
   */
  int CUT = 0;
}
