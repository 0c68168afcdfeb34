package SelvoFen.shape;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} which wraps another CornerSize and offsets its value. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetCornerSize implements CornerSize {

  /**
   * Never another OffsetCornerSize, because the constructor unwraps any nesting.
   */
  @NonNull public final CornerSize wrapped;
  public final float adjustment;

  /**
   * Adjusted corner sizes are a nesting of wrapped corner sizes with the result being that the
   * inner-most wrapped corner size is returned but with all adjustments summed and applied.
   */
  public OffsetCornerSize(float adjustment, @NonNull CornerSize wrapped) {
    // Collapse any offset corner sizes that may already be wrapping a corner size.
    while (wrapped instanceof OffsetCornerSize) {
      // Offset 2 around offset 3 around absolute 10 becomes a single offset of 5 around absolute
      // 10.
      adjustment += ((OffsetCornerSize) wrapped).adjustment;
      wrapped = ((OffsetCornerSize) wrapped).wrapped;
    }
    this.wrapped = wrapped;
    this.adjustment = adjustment;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // Clamped at zero so a negative adjustment never yields a negative radius. For example, 4 +
    // (-6) gives 0.
    return Math.max(0, wrapped.getCornerSize(bounds) + adjustment);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OffsetCornerSize)) {
      return false;
    }
    OffsetCornerSize that = (OffsetCornerSize) o;
    // Because nesting is collapsed, offset 2 over offset 3 equals offset 5 over the same wrapped
    // size.
    return wrapped.equals(that.wrapped) && adjustment == that.adjustment;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {wrapped, adjustment});
  }
}
