/*
 * Represents a closed range of 64-bit values ordered as unsigned numbers, with both bounds and a
 * step of 1 handed to the superclass. Membership, emptiness, equality, hashing and text all read
 * the bounds through the inherited u() and z(), which getStart and getEndInclusive return
 * directly. Any range whose u() is unsigned-greater than z() is empty. All empty ranges are equal
 * to each other and hash to -1, which keeps equals and hashCode consistent.
 */
package SelvoFen.ranges;

import SelvoFen.QI.g;
import SelvoFen.QI.r;
import SelvoFen.QI.y;
import SelvoFen.iI.G0;
import SelvoFen.iI.V0;
import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.5"
)
@V0(
   markerClass = {SelvoFen.iI.t.class}
)
public final class ULongRange extends y implements g, r {

   @org.jetbrains.annotations.NotNull
   public static final ULongRange.Companion COMPANION = new ULongRange.Companion(null);
   @org.jetbrains.annotations.NotNull
   public static final ULongRange EMPTY = new ULongRange(-1L, 0L, null);


   public ULongRange(long start, long endInclusive) {
      super(start, endInclusive, 1L, null);
   }


   public ULongRange(long start, long endInclusive, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(start, endInclusive);
   }

   public static final ULongRange getEmpty() {
      return EMPTY;
   }

   // Carries the deprecation annotations of getEndExclusive().
   @kotlin.Deprecated(
      message = "Can throw an exception when it's impossible to represent the value with ULong type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
   )
   @V0(
      markerClass = {SelvoFen.iI.r.class}
   )
   @SinceKotlin(
      version = "1.9"
   )
   public static void warnOverflowRisk() {
   }

   @Override
   public boolean a(Comparable value) {
      // The argument is cast to G0, so any other Comparable type throws ClassCastException.
      return this.contains(((G0)value).s0());
   }

   @Override
   public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if(other instanceof ULongRange) {
         if(this.isEmpty() && ((ULongRange)other).isEmpty() || this.u() == ((ULongRange)other).u() && this.z() == ((ULongRange)other).z()) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public Comparable g() {
      return G0.c(this.getStart());
   }

   @Override
   public int hashCode() {
      return this.isEmpty()?-1:(int)G0.i(this.u() ^ G0.i(this.u() >>> 32)) * 31 + (int)G0.i(this.z() ^ G0.i(this.z() >>> 32));
   }

   public boolean contains(long value) {
      // Order matters here: for a range from 0 to -1, unsigned order makes -1 the largest value,
      // so 7 is contained even though signed comparison would reject it.
      return Long.compareUnsigned(this.u(), value) <= 0 && Long.compareUnsigned(value, this.z()) <= 0;
   }

   public long getEndExclusive() {
      // An inclusive end of -1 is the unsigned maximum, and adding one would wrap to 0, so no
      // exclusive end can be expressed.
      if (this.z() == -1L) {
         throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
      }
      return G0.i(this.z() + G0.i(1 & 0xffffffffL));
   }

   public long getEndInclusive() {
      return this.z();
   }

   public long getStart() {
      return this.u();
   }

   @Override
   public boolean isEmpty() {
      return Long.compareUnsigned(this.u(), this.z()) > 0;
   }

   @Override
   public Comparable n() {
      return G0.c(this.getEndInclusive());
   }

   @Override
   public Comparable r() {
      return G0.c(this.getEndExclusive());
   }

   @Override
   @org.jetbrains.annotations.NotNull
   public String toString() {
      return G0.m0(this.u()) + ".." + G0.m0(this.z());
   }


   public static final class Companion {

      public Companion() {}

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      @org.jetbrains.annotations.NotNull
      public final ULongRange getEMPTY() {
         return ULongRange.getEmpty();
      }
   }
}
