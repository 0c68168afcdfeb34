/*
 * Draws a horizontal row of icon bitmaps centered across a calendar cell. The vertical position
 * comes from the cell bottom and the span's own stored baseline, not the baseline argument.
 * drawBackground first sums the bitmap widths plus spacing between neighbors. It then places each
 * icon at a shared offset plus its index times spacing plus its own width, lowering ellipsis icons
 * by ELLIPSIS_OFFSET.
 */
package SelvoFen.spans;

import SelvoFen.Calendar.CalendarDecorator;
import SelvoFen.Schedule.Indicator;
import SelvoFen.Schedule.LabeledBitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import java.util.List;

/**
 * Draws a centered row of icons in a calendar cell.
 */
public class IconStripSpan implements LineBackgroundSpan {

    public final List<LabeledBitmap> icons;
    public final int baseline;

    public static final int ELLIPSIS_OFFSET = 10;

    public IconStripSpan(final List<LabeledBitmap> icons,
                         final int baseline) {
        this.icons = icons;
        this.baseline = baseline;
    }

    /**
     * Is the icon at the given index an ellipsis?
     */
    public final boolean isEllipsisAt(final int index) {
        return Indicator.valueOf(icons.get(index).getLabel()) == Indicator.ELLIPSIS;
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


        int totalWidth = 0;
        // Spacing is added only between neighbors. For example, widths 10, 12 and 10 with spacing
        // 4 give 10 + 12 + 4 + 10 + 4 = 40.
        for (int i = 0; i < this.icons.size(); i++) {
            totalWidth += this.icons.get(i).getBitmap().getWidth();
            if (i > 0) {
                totalWidth += CalendarDecorator.dotSpacingPx;
            }
        }

        // With bottom 50, stored baseline 20 and spacing 4, icons are drawn at y = 34.
        int height = (bottom - this.baseline) + CalendarDecorator.dotSpacingPx;

        int offset;
        boolean drawingEllipsis;

        // An empty list skips both loops, so nothing is drawn.
        for(int i = 0; i < this.icons.size(); i++){
            Bitmap bitmap = this.icons.get(i).getBitmap();

            int widthAvailable = (right - left);
            // With more than three icons, dotRadiusPx is removed from the available width, which
            // moves the whole row left by half that amount.
            if(icons.size() > 3){
                widthAvailable -= CalendarDecorator.dotRadiusPx;
            }

            // Example: a cell width of 100 and three 10 px icons with no dot spacing give an
            // offset of (100 - 30) / 2 = 35.
            offset = ((widthAvailable) - totalWidth)/2;

            // Ellipsis icons are drawn with an additional top margin.
            drawingEllipsis = isEllipsisAt(i);

            c.drawBitmap(
                    bitmap,
                    offset + ((CalendarDecorator.dotSpacingPx + bitmap.getWidth()) * i),
                    drawingEllipsis ? height + ELLIPSIS_OFFSET : height,
                    p
            );

        }
    }
}
