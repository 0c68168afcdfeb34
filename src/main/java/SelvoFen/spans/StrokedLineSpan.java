package SelvoFen.spans;

import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * {@link StrokedLineSpan} is a span drawing a horizontal line above the text of a calendar cell.
 */

public class StrokedLineSpan implements LineBackgroundSpan {

  public static final int LINE_OFFSET = 15;

  public final int lineColor;

  public final Integer restoreColor;

  public final float strokeWidth;


  /**
   * lineColor is unboxed here, so a null one throws NullPointerException at construction.
   * restoreColor stays boxed until drawing.
   */
  public StrokedLineSpan(final @NonNull Integer lineColor,
                         final @NonNull Integer restoreColor,
                         final float strokeWidth) {
    this.lineColor = lineColor;
    this.restoreColor = restoreColor;
    this.strokeWidth = strokeWidth;
  }

  /**
   * Creates a new {@link StrokedLineSpan} instance.
   * @param lineColor the color for the lines to be styled with.
   * @param restoreColor the color set on the paint after drawing.
   */
  public static StrokedLineSpan of(final @NonNull Integer lineColor,
                                   final @NonNull Integer restoreColor,
                                   final float strokeWidth) {
    return new StrokedLineSpan(lineColor, restoreColor, strokeWidth);
  }

  /**
   * Draw the stroked line in a given span of the calendar cell.
   */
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
                             int lnum)
  {
    p.setColor(lineColor);
    p.setStrokeWidth(strokeWidth);

    // The line sits LINE_OFFSET (15) px above the line's top, so a top of 40 draws at y 25.
    float height = top - LINE_OFFSET;
    c.drawLine(left, height, right, height, p);

    // This unboxes restoreColor, so a null one throws here. Only the color is reset; the new
    // stroke width stays on the paint.
    p.setColor(restoreColor);
  }
}
