/*
 * Contract for drawables that accept a progress value between 0 and 1.
 */
package SelvoFen.animation3;

import androidx.annotation.FloatRange;

public interface ProgressDrawable {

   void setProgress(@FloatRange(
      from = 0.0D,
      to = 1.0D
   ) float progress);
}
