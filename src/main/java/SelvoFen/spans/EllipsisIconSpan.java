package SelvoFen.spans;

import SelvoFen.Calendar.CalendarDecorator;
import SelvoFen.Schedule.LabeledBitmap;
import SelvoFen.Schedule.PastIndicator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import java.util.List;

/**
 * Draws a centered row of icons in a calendar cell, lowering orange and ellipsis indicators.
 */
public class EllipsisIconSpan implements LineBackgroundSpan {

    public final List<LabeledBitmap> icons;
    public final int baseline;

    public static final int ELLIPSIS_OFFSET = 10;

    /**
     * Construct a date span
     *
     * @param icons the pictures to display in this row.
     */
    public EllipsisIconSpan(final List<LabeledBitmap> icons, final int baseline) {
        this.icons = icons;
        this.baseline = baseline;
    }

    /**
     * Draws a series of given icons onto the cell such that they are centered.
     * @param icons the icons to draw.
     * @param canvas the canvas to be drawn to.
     * @param paint the paint object to fill in visual content.
     * @param left the leftmost pixel to begin drawing the cell's content onto.
     * @param right the rightmost pixel to stop drawing the cell's content onto.
     * @param top distance from the top to begin drawing the content from.
     */
    public final void drawIcons(final List<LabeledBitmap> icons,
                                final Canvas canvas,
                                final Paint paint,
                                final int left,
                                final int right,
                                final int top) {

        // A null list draws nothing. An empty list also draws nothing, since both loops are
        // skipped.
        if(icons == null){
            return;
        }

        int totalWidth = 0;
        for (int i = 0; i < icons.size(); i++) {
            totalWidth += icons.get(i).getBitmap().getWidth();
            if (i > 0) {
                totalWidth += CalendarDecorator.dotSpacingPx;
            }
        }

        int offset;
        boolean drawingEllipsis;

        // x positions step by dotSpacingPx plus the current bitmap's width for each index.
        for(int i = 0; i < icons.size(); i++){
            Bitmap bitmap = icons.get(i).getBitmap();

            // With more than three icons, dotRadiusPx is taken off the width before centering.
            int widthAvailable = (right - left);
            if(icons.size() > 3){
                widthAvailable -= CalendarDecorator.dotRadiusPx;
            }

            // Example: a width of 100 and two 12 px icons with no gap give an offset of (100 - 24) / 2 = 38.
            offset = ((widthAvailable) - totalWidth)/2;

            // Orange and ellipsis icons are drawn with an additional top margin.
            drawingEllipsis = isEllipsisAt(i);

            // isEllipsisAt reads this span's own icons field, not the icons argument, so a list
            // passed here must match it index for index.
            canvas.drawBitmap(
                    bitmap,
                    offset + ((CalendarDecorator.dotSpacingPx + bitmap.getWidth()) * i),
                    drawingEllipsis ? top + ELLIPSIS_OFFSET : top,
                    paint
            );

        }
    }

    /**
     * Is the icon at the given index an orange or ellipsis indicator?
     */
    public final boolean isEllipsisAt(final int index) {
        // Each label must match a PastIndicator constant name.
        PastIndicator indicator = PastIndicator.valueOf(
                icons.get(index).getLabel()
        );

        return indicator == PastIndicator.ORANGE || indicator == PastIndicator.ELLIPSIS;
    }

    /**
     * Draws the icons of this span.
     */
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

        // Uses the baseline field, not the baseline parameter. The result is passed to drawIcons
        // as its top.
        int height = (bottom - this.baseline) + CalendarDecorator.dotSpacingPx;

        drawIcons(icons, canvas, paint, left, right, height);
    }
}
