package SelvoFen.spans;

import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.LineBackgroundSpan;
import android.text.style.MetricAffectingSpan;

/**
 * {@link BaselineShiftSpan} is a span coloring a span of text and shifting its baseline by a given amount.
 */

public class BaselineShiftSpan extends MetricAffectingSpan implements LineBackgroundSpan {

  public final int color;
  public final int shift;

  /**
   * Unboxes color, so a null one throws NullPointerException.
   */
  public BaselineShiftSpan(final @NonNull Integer color, final int shift) {
    this.color = color;
    this.shift = shift;
  }

  /**
   * Creates a new {@link BaselineShiftSpan} instance.
   * @param color the color of the text.
   * @param shift the amount the baseline is shifted by.
   */
  public static BaselineShiftSpan of(final @NonNull Integer color, final int shift) {
    return new BaselineShiftSpan(color, shift);
  }

  @Override
  public void drawBackground(Canvas canvas,
                             Paint paint,
                             int left,
                             int right,
                             int top,
                             int baseline,
                             int bottom,
                             CharSequence text,
                             int start,
                             int end,
                             int lineNumber) {
    paint.setColor(color);
  }

  @Override
  public void updateDrawState(TextPaint tp) {
    // Negated so that a positive shift raises the text: a shift of 4 sets baselineShift to -4. It
    // assigns rather than adds, replacing any shift already on the paint.
    tp.baselineShift = -shift;
  }

  @Override
  public void updateMeasureState(TextPaint tp) {
    // Sets the same value as updateDrawState so that measuring and drawing agree.
    tp.baselineShift = -shift;
  }
}
