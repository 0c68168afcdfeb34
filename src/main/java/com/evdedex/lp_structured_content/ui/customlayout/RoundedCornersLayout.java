package com.evdedex.lp_structured_content.ui.customlayout;

import SelvoFen.structuredcontent.accessibility.UIUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * An extension to LinearLayout that supports rounded corners
 * and corner specific radius.
 */
public class RoundedCornersLayout extends LinearLayout {

    /**
     * Save count from canvas.save(), used to restore the canvas after the children draw.
     */
    public int savedLayerId;

    /**
     * Both paths are replaced with new objects each time they are rebuilt.
     */
    public Path clipPath;
    public Path borderPath;

    public final RectF contentRect;
    public final RectF borderRect;

    // Round corners
    public float cornerRadius = 50;
    public boolean hasBorder = false;
    /**
     * The stroke is centred on the path, so rounded sides are inset by half the width. For
     * example, a width of 4 gives an inset of 2.
     */
    public float borderWidth;
    public float halfBorderWidth;

    // Corner specific radii
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    // Specific corners that should be rounded
    public boolean roundTop;
    /**
     * When a flag is false, that side is pushed out by cornerRadius so its corners fall outside
     * the view.
     */
    public boolean roundLeft;
    public boolean roundBottom;
    public boolean roundRight;

    public RoundedCornersLayout(Context context) {
        this(context, null);
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);

        // Init properties
        clipPath = new Path();
        borderPath = new Path();

        contentRect = new RectF(0f, 0f, 0f, 0f);
        borderRect = new RectF(0f, 0f, 0f, 0f);

        // Paint for the border
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Field initializers and the instance block run before this body whatever their position,
        // so borderPaint and borderColor are already set.
        borderPaint.setColor(borderColor);
    }

    // Border varaibles
    public final Paint borderPaint = new Paint();
    public int borderColor = Color.parseColor("#000000");

    public final float density;

    {
        // Runs after super(), so getResources() is available.
        final Resources resources = getResources();

        density = resources.getDisplayMetrics().density;

    }

    /**
     * Returns the largest of cornerRadius and the four values, never less than the current
     * cornerRadius. For example, with cornerRadius 50 and values 20, 80, 10, 0, it returns 80.
     */
    public final float clampRadius(float topRight, float bottomRight, float topLeft, float bottomLeft) {
        float minRadius = cornerRadius;

        //TODO: Refactor
        if (topRight > minRadius) {
            minRadius = topRight;
        }

        if (bottomRight > minRadius) {
            minRadius = bottomRight;
        }

        if (topLeft > minRadius) {
            minRadius = topLeft;
        }

        if (bottomLeft > minRadius) {
            minRadius = bottomLeft;
        }

        return minRadius;
    }

    /**
     * Creates a path with possible corners that are not rounded.
     *
     * @param rect        - Area where path is drawn.
     * @param topRight    - Radius of the top right corner.
     * @param bottomRight - Radius of the bottom right corner.
     * @param topLeft     - Radius of the top left corner.
     * @param bottomLeft  - Radius of the bottom left corner.
     * @return - A Path forwhich corners aren't always rounded.
     */
    public final Path createRoundedPath(RectF rect, float topRight, float bottomRight, float topLeft, float bottomLeft) {

        // Each corner starts half its radius away from the corner point, with the corner itself as
        // the curve's control point. A radius of 40 starts the curve 20 px out. A radius of 0
        // gives a square corner.
        final Path p = new Path();

        // Starts in left top corner.
        p.moveTo(rect.left + topLeft / 2f, rect.top);

        // Draws the top horizontal line.
        p.lineTo(rect.right - topRight / 2f, rect.top);

        // Draws a rounded or straight corner.
        p.quadTo(rect.right, rect.top, rect.right, rect.top + topRight / 2f);

        // Draws the right vertical line.
        p.lineTo(rect.right, rect.bottom - bottomRight / 2f);

        // Draws a rounded right bottom corner.
        p.quadTo(rect.right, rect.bottom, rect.right - bottomRight / 2f, rect.bottom);

        // Draws the bottom horizontal line.
        p.lineTo(rect.left + bottomLeft / 2f, rect.bottom);

        // Draws a rounded left bottom corner.
        p.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - bottomLeft / 2f);

        // Draws the left vertical line.
        p.lineTo(rect.left, rect.top + topLeft / 2f);

        // Draws a rounded or straight left top corner.
        p.quadTo(rect.left, rect.top, rect.left + topLeft / 2f, rect.top);

        // Marks shape as closed on the end point.
        p.close();

        return p;
    }

    /**
     * Allows you to set specific corners that should be rounded.
     *
     * @param roundTop    - Top side of the layout.
     * @param roundLeft   - Left side of the layout.
     * @param roundBottom - Bottom side of the layout.
     * @param roundRight  - Right side of the layout.
     */
    public void setRoundedCorners(boolean roundTop, boolean roundLeft, boolean roundBottom, boolean roundRight) {
        // The paths are rebuilt for the current size, so the new flags show on the next draw.
        this.roundBottom = roundBottom;
        this.roundLeft = roundLeft;
        this.roundTop = roundTop;
        this.roundRight = roundRight;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }


    /**
     * Sets radius for specific corners.
     * Uses dp for the units of parameters.
     *
     * @param topRight    - Radius in dp of the top right corner.
     * @param bottomRight - Radius in dp of the bottom right corner.
     * @param topLeft     - Radius in dp of the top left corner.
     * @param bottomLeft  - Radius in dp of the bottom left corner.
     */
    public void setCornerRadii(float topRight, float bottomRight, float topLeft, float bottomLeft) {
        // The divisor is 1 at density 2.2. At density 3 it is about 1.36, which shrinks the
        // results by that factor.
        final float baseRadius = (density / 2.2f);

        // Converts to pixels and scales by a factor of the screen density.
        topLeftRadius = UIUtils.dpToPx(topLeft) / baseRadius;
        topRightRadius = UIUtils.dpToPx(topRight) / baseRadius;
        bottomRightRadius = UIUtils.dpToPx(bottomRight) / baseRadius;
        bottomLeftRadius = UIUtils.dpToPx(bottomLeft) / baseRadius;

        // Updates the corner radius as a minimal edge for no corners.
        cornerRadius = clampRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    /**
     * Recreates the border path from the content bounds. Sides that are
     * not rounded are pushed out by cornerRadius, so their corners fall
     * outside the view.
     */
    public final void updatePaths() {
        // Adjusts rounded corners.
        borderRect.bottom = roundBottom ? contentRect.bottom : contentRect.bottom + cornerRadius;
        // Built from contentRect, whose non-rounded sides are already pushed out, so those sides
        // move out twice. contentRect stays zero-sized until the first onSizeChanged.
        borderRect.left = roundLeft ? contentRect.left : contentRect.left - cornerRadius;
        borderRect.top = roundTop ? contentRect.top : contentRect.top - cornerRadius;
        borderRect.right = roundRight ? contentRect.right : contentRect.right + cornerRadius;

        borderPath.reset();

        // Recalculated corner radii
        borderPath = createRoundedPath(borderRect, topRightRadius, bottomRightRadius, topLeftRadius, bottomLeftRadius);

        // Closes the path.
        borderPath.close();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clips the part of the drawable which is inside
        // bounds of the RoundedLayout.
        savedLayerId = canvas.save();
        canvas.clipPath(clipPath);

        // Draws the children inside the clipping path.
        super.dispatchDraw(canvas);

        // Removes clipping path restraints.
        canvas.restoreToCount(savedLayerId);

        // Draws the border path.
        if (hasBorder) {
            // Drawn after the children so it lies on top of them.
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    /**
     * Recalculates the content drawable bounds.
     *
     * @param w    - Current width.
     * @param h    - Current height.
     * @param oldw - Old width.
     * @param oldh - Old Height.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For example, with w = 200, a border width of 4 and cornerRadius 50, right is 198 if
        // rounded and 250 if not.
        contentRect.bottom = roundBottom ? h - halfBorderWidth : h + cornerRadius;
        contentRect.left = roundLeft ? 0f + halfBorderWidth : -cornerRadius;
        contentRect.top = roundTop ? 0f + halfBorderWidth : -cornerRadius;
        contentRect.right = roundRight ? w - halfBorderWidth : w + cornerRadius;

        clipPath.reset();
        // Rebuilt here and not on draw, so the paths change only when the size or corners do.
        clipPath = createRoundedPath(contentRect, topRightRadius, bottomRightRadius, topLeftRadius, bottomLeftRadius);

        // Closes the path.
        clipPath.close();

        // Update border path as well, adjusts border rounded corners.
        updatePaths();
    }


    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;

        // Adjust border paint
        borderPaint.setColor(this.borderColor);

        // Triggers dispatchDraw so the new paint colour shows.
        invalidate();
    }

    /**
     * Sets the border width; a width above zero shows the border.
     *
     * @param borderWidth
     */
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        // A width of zero or less hides the border.
        hasBorder = this.borderWidth > 0f;
        // The new half width reaches contentRect only at the next onSizeChanged. updatePaths()
        // below still uses the current contentRect.
        halfBorderWidth = this.borderWidth / 2f;

        // Adjust border paint
        borderPaint.setStrokeWidth(this.borderWidth);

        // Recreate paths
        updatePaths();

        // Redraw the content.
        invalidate();
    }
}
