/*
 * Acts as a line background hook that draws nothing and instead sets the stored color, fake bold
 * and the default bold typeface on the Paint it is handed.
 */
package SelvoFen.spans;

import androidx.annotation.NonNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.LineBackgroundSpan;

/**
 * {@link BoldSpan} is a span requesting a span of text to be boldened.
 */

public class BoldSpan implements LineBackgroundSpan {
  /**
   * This field is a primitive, so the constructor unboxes its Integer argument, and a null
   * argument throws NullPointerException.
   */
  public final int color;

  public BoldSpan(@NonNull Integer color) {
    this.color = color;
  }

  public static BoldSpan of(@NonNull Integer fillColor) {
    return new BoldSpan(fillColor);
  }

  @Override
  public void drawBackground(Canvas canvas,
                             Paint paint,
                             int leftX,
                             int rightX,
                             int top,
                             int baseline,
                             int bottom,
                             CharSequence text,
                             int start,
                             int end,
                             int lineNumber) {
    paint.setColor(color);
    paint.setFakeBoldText(true);
    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
  }
}
