/*
 * Interpolator that mirrors another one by returning one minus its value, so 0.25 becomes 0.75 and
 * a rising curve falls instead.
 */
package SelvoFen.animation3;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {

   public final Interpolator interpolator;

   public InterpolatorWrapper(Interpolator interpolator) {
      this.interpolator = interpolator;
   }

   @Override
   public float getInterpolation(float input) {
      return 1.0F - this.interpolator.getInterpolation(input);
   }
}
