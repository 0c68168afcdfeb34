/*
 * Receives progress values annotated to lie between 0.0 and 1.0.
 */
package SelvoFen.progress2;

import androidx.annotation.FloatRange;

public interface ProgressListener {
  void setProgress(@FloatRange(from = 0.0, to = 1.0) final float progress);
}
