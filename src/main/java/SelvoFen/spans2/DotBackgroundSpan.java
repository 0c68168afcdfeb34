/*
 * Text span that draws a filled circle beneath each line it covers, using the radius and colour
 * given at construction. With a colour of 0 the paint's current colour is used; otherwise the
 * paint is tinted for the draw and restored afterwards.
 */
package SelvoFen.spans2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class DotBackgroundSpan implements LineBackgroundSpan {
   /**
    * Radius in canvas units used by the constructors that take no radius.
    */
   public static final float DEFAULT_RADIUS = 3.0F;
   public final float radius;
   /**
    * 0 means keep the paint's own colour, so a fully transparent colour cannot be chosen
    * explicitly.
    */
   public final int color;

   public DotBackgroundSpan() {
      this.radius = 3.0F;
      this.color = 0;
   }

   public DotBackgroundSpan(float radius) {
      this.radius = radius;
      this.color = 0;
   }

   public DotBackgroundSpan(float radius, int color) {
      this.radius = radius;
      this.color = color;
   }

   public DotBackgroundSpan(int color) {
      this.radius = 3.0F;
      this.color = color;
   }

   /**
    * For left 10, right 111, bottom 40 and radius 3, the centre x is (10 + 111) / 2 = 60 after
    * integer division and the centre y is 43, so the dot's top edge sits exactly on the line's
    * bottom.
    */
   @Override
   public void drawBackground(
      Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum
   ) {
      // The paint is shared with other drawing, so its colour is saved here and put back after the
      // circle is drawn.
      int oldColor = paint.getColor();
      if (this.color != 0) {
         paint.setColor(this.color);
      }

      // Dot centred horizontally, one radius below the line's bottom
      canvas.drawCircle((float)((left + right) / 2), this.radius + (float)bottom, this.radius, paint);
      paint.setColor(oldColor);
   }
}
