/*
 * Draws a single view onto a RecyclerView canvas at an offset rectangle, optionally clipped to the
 * parent's padded area. drawDecoration saves the canvas, clips when the layout manager clips to
 * padding, translates to the rectangle's top-left corner, draws the view and restores the canvas.
 * calculateClipBounds builds that clip area from the parent padding. It also trims either the
 * right or the bottom edge by the view's margin, depending on what the StickyHeaderProvider
 * reports as the first visible position.
 */
package SelvoFen.decoration;

import SelvoFen.offsets.RectOffsetHelper;
import SelvoFen.stickyheader.StickyHeaderProvider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header view at a given position, clipped to the parent's padding when the layout
 * manager clips to its padding.
 */
public class ItemClipDecoration {
    public final StickyHeaderProvider orientationHelper;
    public final RectOffsetHelper offsetHelper;
    /**
     * Scratch rectangle that every drawDecoration call reuses and overwrites; it holds no state
     * between draws.
     */
    public final Rect clipBounds = new Rect();

    public ItemClipDecoration( StickyHeaderProvider orientationHelper) {
        this(orientationHelper, new RectOffsetHelper());
    }

    public ItemClipDecoration( StickyHeaderProvider orientationHelper,  RectOffsetHelper offsetHelper) {
        this.orientationHelper = orientationHelper;
        this.offsetHelper = offsetHelper;
    }

    public void drawDecoration( RecyclerView parent,  Canvas canvas,  View view,  Rect rect) {
        // The save/restore pair keeps the clip and translation from affecting anything drawn on
        // this canvas afterwards.
        canvas.save();
        if (parent.getLayoutManager().getClipToPadding()) {
            calculateClipBounds(clipBounds, parent, view);
            canvas.clipRect(clipBounds);
        }
        // Draw the header in its virtual position
        canvas.translate(rect.left, rect.top);
        view.draw(canvas);
        canvas.restore();
    }

    public final void calculateClipBounds( Rect outRect,  RecyclerView parent,  View view) {
        offsetHelper.initMargins(outRect, view);
        if (orientationHelper.findFirstVisiblePosition(parent) == 1) {
            // initMargins has just written the margins into outRect, and the arguments read
            // outRect.right before set overwrites it; e.g. width 1080, right padding 16, right
            // margin 8 gives a right edge of 1056.
            outRect.set(
                    parent.getPaddingLeft(),
                    parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight() - outRect.right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            // Same bounds but trimmed at the bottom by outRect.bottom instead of at the right.
            outRect.set(
                    parent.getPaddingLeft(),
                    parent.getPaddingTop(),
                    parent.getWidth() - parent.getPaddingRight(),
                    parent.getHeight() - parent.getPaddingBottom() - outRect.bottom);
        }
    }
}
