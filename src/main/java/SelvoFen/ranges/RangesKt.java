/*
 * Exposes two static helpers, one taking long bounds and one taking int bounds; each passes both
 * bounds unchanged to a static method of its superclass and returns that result.
 */
package SelvoFen.ranges;

import SelvoFen.QI.C;
import SelvoFen.QI.x;
import SelvoFen.iI.V0;
import kotlin.SinceKotlin;

public final class RangesKt extends C {

   @org.jetbrains.annotations.NotNull
   @V0(
      markerClass = {SelvoFen.iI.t.class}
   )
   @SinceKotlin(
      version = "1.5"
   )
   public static ULongRange untilLong(long from, long to) {
      return C.X(from, to);
   }

   @org.jetbrains.annotations.NotNull
   @V0(
      markerClass = {SelvoFen.iI.t.class}
   )
   @SinceKotlin(
      version = "1.5"
   )
   public static x untilInt(int from, int to) {
      return C.V(from, to);
   }
}
