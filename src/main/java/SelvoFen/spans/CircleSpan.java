package SelvoFen.spans;

import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * {@link CircleSpan} is a span representing a circle to be drawn in a calendar cell.
 */

public class CircleSpan implements LineBackgroundSpan {


  public final int fillColor;
  public final int restoreColor;
  public final int radius;

  /**
   * Both colors are unboxed here, so a null one throws NullPointerException at construction.
   */
  public CircleSpan(final @NonNull Integer fillColor,
                    final @NonNull Integer restoreColor,
                    final int radius) {
    this.fillColor = fillColor;
    this.restoreColor = restoreColor;
    this.radius = radius;
  }

  /**
   * Creates a new {@link CircleSpan} instance.
   * @param fillColor the color for this span to be styled with.
   * @param restoreColor the color set on the paint after drawing.
   */
  public static CircleSpan of(final @NonNull Integer fillColor, final @NonNull Integer restoreColor, final int radius) {
    return new CircleSpan(fillColor, restoreColor, radius);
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


    p.setColor(fillColor);

    // Integer division runs before widening to float: left 0 and right 45 give 22, not 22.5.
    float x = (right + left) / 2;
    // Example: top 0, bottom 60 and radius 10 give y = 30 - 5 = 25 and r = (60 - 10) / 2 = 25.
    float y = (bottom - top) / 2;
    y -= (radius / 2);


    float r = (bottom - radius - top) / 2;



    c.drawCircle(x, y, r, p);

    p.setColor(restoreColor);
  }

}
