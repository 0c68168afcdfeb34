/*
 * Heuristic tests of whether a raw int or long bit pattern reads more naturally as a float or
 * double than as an integer. Both methods accept a few known constants outright and reject extreme
 * and NaN patterns. They then format the integer and the floating value with the same scientific
 * DecimalFormat and cut a repeated 000 or 999 tail from the floating text. A pattern counts as
 * clean when that text is shorter.
 */
package com.talratia.otrf.numeric;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatTrimCheck {
    /**
     * Bit patterns of NaN, the maximum value, pi and e, which both checks accept without
     * formatting.
     */
    private static final int FLOAT_NAN_BITS = Float.floatToRawIntBits(Float.NaN);
    private static final int FLOAT_MAX_BITS = Float.floatToRawIntBits(Float.MAX_VALUE);
    private static final int FLOAT_PI_BITS = Float.floatToRawIntBits((float) Math.PI);
    private static final int FLOAT_E_BITS = Float.floatToRawIntBits((float) Math.E);
    private static final long DOUBLE_NAN_BITS = Double.doubleToRawLongBits(Double.NaN);
    private static final long DOUBLE_MAX_BITS = Double.doubleToLongBits(Double.MAX_VALUE);
    private static final long DOUBLE_PI_BITS = Double.doubleToLongBits(Math.PI);
    private static final long DOUBLE_E_BITS = Double.doubleToLongBits(Math.E);
    /**
     * Scientific notation with up to twenty fraction digits, shared by both checks for the integer
     * text and the floating text.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("0.####################E0");

    // True when the bits print shorter as a float than as an integer.
    public static boolean isCleanFloatBits(int bits) {
         if (bits == FLOAT_NAN_BITS || bits == FLOAT_MAX_BITS || bits == FLOAT_PI_BITS || bits == FLOAT_E_BITS) {
             return true;
         }

         // The extreme int patterns are never treated as floats.
         if (bits == 0x7fffffff || bits == 0x80000000) {
             return false;
         }

        int exp = bits >> 24;

        // Patterns with these top-byte values and small lower fields are rejected before any
        // formatting.
        if ((exp == 0x7f || exp == 0x01) && ((bits >> 16) & 0x00ff) < 0x1f && (bits & 0x0000ffff) < 0x0fff) {
            return false;
        }

        float f = Float.intBitsToFloat(bits);

        // Only the canonical NaN pattern passes the first test; any other NaN bits are rejected
        // here.
        if (Float.isNaN(f)) {
            return false;
        }

         NumberFormat frmt = DECIMAL_FORMAT;

         // The int itself is formatted as a number, for example 1065353216 becomes "1.065353216E9"
         // (13 characters), which gives the length to beat.
         String origString = frmt.format(bits);
         String floatString = frmt.format(f);

         int fp = floatString.indexOf('.');
         int ep = floatString.indexOf("E");
         int tp = floatString.indexOf("000");

         // A 000 run between the decimal point and the exponent is cut up to the exponent; failing
         // that, a 999 run is cut, so "1.2999999E3" becomes "1.2E3". A run outside that range is
         // left alone.
         if (tp <= fp || tp >= ep) {
             tp = floatString.indexOf("999");
             if (tp > fp && tp < ep) {
                 floatString = floatString.substring(0, tp) + floatString.substring(ep);
             }
         } else {
             floatString = floatString.substring(0, tp) + floatString.substring(ep);
         }

         return floatString.length() < origString.length();
    }

    // True when the bits print shorter as a double than as an integer.
    public static boolean isCleanDoubleBits(long bits) {
         // Same procedure as isCleanFloatBits for 64-bit patterns, but without its top-byte
         // pre-filter.
         if (bits == DOUBLE_NAN_BITS || bits == DOUBLE_MAX_BITS || bits == DOUBLE_PI_BITS || bits == DOUBLE_E_BITS) {
             return true;
         }

         if (bits == 0x7fffffffffffffffL || bits == 0x8000000000000000L) {
             return false;
         }

        double d = Double.longBitsToDouble(bits);

        if (Double.isNaN(d)) {
            return false;
        }

         NumberFormat frmt = DECIMAL_FORMAT;

         String origString = frmt.format(bits);
         String floatString = frmt.format(d);

         int fp = floatString.indexOf('.');
         int ep = floatString.indexOf("E");
         int tp = floatString.indexOf("000");

         if (tp <= fp || tp >= ep) {
             tp = floatString.indexOf("999");
             if (tp > fp && tp < ep) {
                 floatString = floatString.substring(0, tp) + floatString.substring(ep);
             }
         } else {
             floatString = floatString.substring(0, tp) + floatString.substring(ep);
         }

         return floatString.length() < origString.length();
    }

}
