package SelvoFen.spans;

import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * {@link ColorSpan} is a span setting the paint color used for a span of text.
 * Note that this will override the current paint colors.
 */

public class ColorSpan implements LineBackgroundSpan {

  public final int color;

  /**
   * Unboxes color, so a null one throws NullPointerException at construction.
   */
  public ColorSpan(final @NonNull Integer color) {
    this.color = color;
  }

  /**
   * Creates a new {@link ColorSpan} instance.
   * @param color the color for the text to be styled with.
   */
  public static ColorSpan of(final @NonNull Integer color) {
    return new ColorSpan(color);
  }

  @Override
  public void drawBackground(Canvas c,
                             Paint p,
                             int left,
                             int right,
                             int top,
                             int baseline,
                             int bottom,
                             CharSequence text,
                             int start,
                             int end,
                             int lnum) {

    // The previous color is not saved, so nothing here can restore it afterwards.
    p.setColor(color);
  }
}
