/*
 * Adapts LinkPreviewFetcher.remap to a raw BiFunction by casting its arguments to String and
 * Integer.
 */
package SelvoFen.auth3;

import java.util.function.BiFunction;

public final class StringIntegerFunction implements BiFunction {
  @Override
  public final Object apply(Object p0, Object p1) {
    return LinkPreviewFetcher.remap((String)p0, (Integer)p1);
  }
}
