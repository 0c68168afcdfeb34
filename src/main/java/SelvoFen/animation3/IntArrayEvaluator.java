/*
 * Type evaluator for int-array animations that interpolates each element linearly between the
 * start and end arrays, optionally writing every result into one shared array.
 */
package SelvoFen.animation3;

import android.animation.TypeEvaluator;

public final class IntArrayEvaluator implements TypeEvaluator<int[]> {

   /**
    * When set, each evaluate call overwrites and returns this same array, and its length, not the
    * length of startValue, decides how many elements are computed.
    */
   public int[] reuseArray;

   public IntArrayEvaluator() {
   }

   public IntArrayEvaluator(int[] reuseArray) {
      this.reuseArray = reuseArray;
   }

   @Override
   public int[] evaluate(float fraction, int[] startValue, int[] endValue) {
      int[] array = this.reuseArray;
      if (array == null) {
         array = new int[startValue.length];
      }

      // An empty output array gives lastIndex -1, so the loop is skipped and the empty array is
      // returned.
      int lastIndex = array.length - 1;
      if (lastIndex >= 0) {
         int i = 0;

         do {
            int next = i + 1;
            int start = startValue[i];
            // The linear step is truncated toward zero by the cast: start 0, end 3 and fraction
            // 0.5 give 1.5, which is stored as 1.
            array[i] = (int)((float)start + (float)(endValue[i] - start) * fraction);
            if (next > lastIndex) {
               break;
            }

            i = next;
         } while(true);
      }

      return array;
   }
}
