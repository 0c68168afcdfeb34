/*
 * Clips its children to a rounded rectangle and can stroke a matching border on top. onSizeChanged
 * builds the clip rectangle from the view size, the border inset and the per-side flags, then
 * builds both paths with buildPath. The radius and flag setters call onSizeChanged with the
 * current size, so the paths follow their changes. A side that is not rounded is pushed outward by
 * maxRadius, so its corners fall outside the view and that edge looks square. dispatchDraw draws
 * the children inside the clip and the border after it.
 */
package com.evdedex.infra.ui.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

public class RoundedCornersLayout extends LinearLayout
{
    private Paint borderPaint;
    private Path clipPath;
    private Path borderPath;
    private RectF contentRect;
    private RectF borderRect;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    private float borderWidth;
    /**
     * Distance a non-rounded side is pushed past the bounds. It starts at 50, and clampRadius
     * never makes it smaller than its previous value.
     */
    private float maxRadius;
    /**
     * Half the border width, so a stroke centered on the path stays within the view on rounded
     * sides.
     */
    private float borderInset;
    private float density;
    /**
     * All four flags start false, so until setRoundedCorners is called every side is pushed
     * outside the bounds.
     */
    private boolean roundTop;
    private boolean roundBottom;
    private boolean roundRight;
    private boolean roundLeft;
    private int borderColor;
    private boolean hasBorder;
    /**
     * Save count from dispatchDraw, used to restore the canvas before the border is drawn.
     */
    private int savedLayerCount;

    public RoundedCornersLayout(Context context)
    {
        this(context, null);
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);

    }

    public RoundedCornersLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.density = Resources.getSystem().getDisplayMetrics().density;
        this.density = getResources().getDisplayMetrics().density;
        this.borderPaint = new Paint();
        this.clipPath = new Path();
        this.borderPath = new Path();
        this.contentRect = new RectF(0, 0, 0, 0);
        this.borderRect = new RectF(0, 0, 0, 0);
        this.borderWidth = 0;
        this.borderInset = 0f;
        this.hasBorder = false;
        this.borderColor = Color.parseColor("#000000");
        this.maxRadius = 50;

        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(this.borderColor);
    }

    private int dpToPx(float dp)
    {
        // Uses the system display metrics rather than this view's resources, rounded to whole
        // pixels.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Traces the rectangle clockwise from the top edge. Each corner is a quadratic curve whose
     * control point is the rectangle's corner, starting and ending half the given radius away from
     * it. A radius of 20 starts the curve 10 px before the corner on both edges, and a radius of 0
     * leaves a sharp corner.
     */
    private Path buildPath(RectF rect, float topLeftCornerRadius, float topRightCornerRadius, float bottomRightCornerRadius, float bottomLeftCornerRadius)
    {
        Path path = new Path();
        path.moveTo(rect.left + topLeftCornerRadius / 2.0f, rect.top);
        path.lineTo(rect.right - topRightCornerRadius / 2.0f, rect.top);
        path.quadTo(rect.right, rect.top, rect.right, rect.top + topRightCornerRadius / 2.0f);
        path.lineTo(rect.right, rect.bottom - bottomRightCornerRadius / 2.0f);
        path.quadTo(rect.right, rect.bottom, rect.right - bottomRightCornerRadius / 2.0f, rect.bottom);
        path.lineTo(rect.left + bottomLeftCornerRadius / 2.0f, rect.bottom);
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - bottomLeftCornerRadius / 2.0f);
        path.lineTo(rect.left, rect.top + topLeftCornerRadius / 2.0f);
        path.quadTo(rect.left, rect.top, rect.left + topLeftCornerRadius / 2.0f, rect.top);
        path.close();
        return path;
    }

    private void updateBorderPath()
    {
        // Rounded sides share the clip rectangle's edge, and other sides go maxRadius further out.
        // Because contentRect already sits maxRadius past the bounds on those sides, the border
        // edge lies 2 × maxRadius beyond the view edge there.
        this.borderRect.bottom = this.roundBottom ? this.contentRect.bottom : this.contentRect.bottom + this.maxRadius;
        this.borderRect.left = this.roundLeft ? this.contentRect.left : this.contentRect.left - this.maxRadius;
        this.borderRect.top = this.roundTop ? this.contentRect.top : this.contentRect.top - this.maxRadius;
        this.borderRect.right = this.roundRight ? this.contentRect.right : this.contentRect.right + this.maxRadius;
        this.borderPath.reset();
        // buildPath returns a new Path, which replaces the one just reset.
        this.borderPath = this.buildPath(this.borderRect, this.topLeftRadius, this.topRightRadius, this.bottomRightRadius, this.bottomLeftRadius);
        this.borderPath.close();
    }

    /**
     * Returns the largest of the four radii and the current maxRadius; with maxRadius 50 and radii
     * 22, 22, 0, 0 it returns 50.
     */
    private float clampRadius(float topLeftCornerRadius, float topRightCornerRadius, float bottomLeftCornerRadius, float bottomRightCornerRadius)
    {
        float mMaxRadius = 0;
        mMaxRadius = (topLeftCornerRadius > this.maxRadius) ? topLeftCornerRadius : this.maxRadius;
        mMaxRadius = (topRightCornerRadius > mMaxRadius) ? topRightCornerRadius : mMaxRadius;
        mMaxRadius = (bottomLeftCornerRadius > mMaxRadius) ? bottomLeftCornerRadius : mMaxRadius;
        mMaxRadius = (bottomRightCornerRadius > mMaxRadius) ? bottomRightCornerRadius : mMaxRadius;
        return mMaxRadius;
    }

    public void setCornerRadii(float bottomLeftCornerRadius, float topLeftCornerRadius, float topRightCornerRadius, float bottomRightCornerRadius)
    {
        // Radii are converted to pixels and then scaled relative to a density of 2.2
        float densityScale = density / 2.2f;
        // When both metrics report density 3.3, 10 dp is 33 px and the scale is 1.5, giving 22; at
        // density 2.2 it is 22 px over 1, also 22.
        this.bottomLeftRadius = this.dpToPx(bottomLeftCornerRadius) / densityScale;
        this.topLeftRadius = this.dpToPx(topLeftCornerRadius) / densityScale;
        this.topRightRadius = this.dpToPx(topRightCornerRadius) / densityScale;
        this.bottomRightRadius = this.dpToPx(bottomRightCornerRadius) / densityScale;

        // Paths are rebuilt for the current size, so new radii show on the next draw.
        this.maxRadius = this.clampRadius(this.topLeftRadius, this.topRightRadius, this.bottomLeftRadius, this.bottomRightRadius);
        this.onSizeChanged(this.getWidth(), this.getHeight(), this.getWidth(), this.getHeight());
        this.invalidate();
    }

    /**
     * Argument order is bottom, left, top, right. The flags take effect at the next draw.
     */
    public void setRoundedCorners(boolean roundCornerBottom, boolean roundCornerLeft, boolean roundCornerTop, boolean roundCornerRight)
    {
        this.roundBottom = roundCornerBottom;
        this.roundLeft = roundCornerLeft;
        this.roundTop = roundCornerTop;
        this.roundRight = roundCornerRight;
        // Passing the current size as both new and old size rebuilds contentRect and both paths
        // from the new flags without a real resize.
        this.onSizeChanged(this.getWidth(), this.getHeight(), this.getWidth(), this.getHeight());
        this.invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // The save and restore pair limits the clip to the children. It is removed before the
        // border is stroked, so the stroke is not cut by the clip path.
        this.savedLayerCount = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(this.savedLayerCount);
        if (this.hasBorder)
        {
            canvas.drawPath(this.borderPath, this.borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int boundsWidth, int boundsHeight, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(boundsWidth, boundsHeight, oldWidth, oldHeight);
        // Rounded sides sit borderInset inside the bounds, and other sides start maxRadius
        // outside. For a 200 × 100 view with only the top rounded, no border and maxRadius 50, the
        // rectangle is -50, 0, 250, 150.
        this.contentRect.left = this.roundLeft ? this.borderInset : -this.maxRadius;
        this.contentRect.top = this.roundTop ? this.borderInset : -this.maxRadius;
        this.contentRect.right = this.roundRight ? (float) boundsWidth - this.borderInset : (float) boundsWidth + this.maxRadius;
        this.contentRect.bottom = this.roundBottom ? (float) boundsHeight - this.borderInset : (float) boundsHeight + this.maxRadius;
        this.clipPath.reset();
        this.clipPath = this.buildPath(this.contentRect, this.topLeftRadius, this.topRightRadius, this.bottomRightRadius, this.bottomLeftRadius);
        this.clipPath.close();
        // The border path is derived from the new contentRect, so it must be rebuilt after the
        // rectangle is set.
        this.updateBorderPath();
    }

    public void setBorderColor(int color)
    {
        this.borderColor = color;
        this.borderPaint.setColor(this.borderColor);
        this.invalidate();
    }

    public void setBorderWidth(float width)
    {
        this.borderWidth = width;
        // A width of 0 or less turns the border off in dispatchDraw.
        this.hasBorder = this.borderWidth > 0f;
        // contentRect picks up the new inset only at the next onSizeChanged; the border path below
        // is rebuilt from the current rectangle.
        this.borderInset = this.borderWidth / 2;
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.updateBorderPath();
        this.invalidate();
    }
}
