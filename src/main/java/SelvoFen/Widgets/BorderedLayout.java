/*
 * A LinearLayout that clips its children to a rounded rectangle and can stroke a border along
 * chosen sides. onSizeChanged builds the clip rectangle, inset by half the border width on
 * bordered sides and pushed out by maxRadius on the others. updateBorderPath then builds the
 * stroke path from that rectangle. dispatchDraw clips the children and draws the stroke
 * afterwards, on top. setBorderSides only stores flags, which are read the next time the paths are
 * rebuilt.
 */
package SelvoFen.Widgets;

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

public class BorderedLayout extends LinearLayout {
    public RectF borderBounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public Path borderPath = new Path();
    public Paint borderPaint = new Paint();
    public boolean bottomBorder;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public RectF clipBounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    public Path clipPath = new Path();
    /**
     * Replaced in the constructor by the context's own density.
     */
    public float density = Resources.getSystem().getDisplayMetrics().density;
    public float halfBorderWidth;
    public boolean hasBorder = false;
    public boolean leftBorder;
    /**
     * Serves both as the starting floor for clampRadius and as the distance unbordered sides are
     * pushed past the view edge.
     */
    public float maxRadius = 50.0f;
    public int saveCount;
    public boolean topBorder;
    public float topLeftRadius;
    public float topRightRadius;
    public boolean rightBorder;
    public int borderColor = Color.parseColor("#000000");
    public float borderWidth;

    public BorderedLayout(Context context) {
        this(context, null);
    }

    public BorderedLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BorderedLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.density = getResources().getDisplayMetrics().density;
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(this.borderColor);
    }

    public final int dpToPx(float dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP with the system display metrics; e.g. 10 dp at
        // density 2.0 gives 20 px.
        return Math.round(
                TypedValue.applyDimension(
                        1, dp, Resources.getSystem().getDisplayMetrics()));
    }

    // Largest of the current maxRadius and the given radii.
    public final float clampRadius(
            float first, float second, float third, float fourth) {
        // Because maxRadius is the starting value, the result can only grow across calls; e.g.
        // radii 10, 20, 30, 40 after the default 50 still give 50.
        float largest = this.maxRadius;
        if (first > largest) {
            largest = first;
        }
        if (!(second > largest)) {
            second = largest;
        }
        if (!(third > second)) {
            third = second;
        }
        return fourth > third ? fourth : third;
    }

    public final Path createRoundedPath(
            RectF rect, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        Path path = new Path();
        // Each corner curve reaches half of its radius along both edges, with the corner point as
        // the quadratic control point; e.g. topLeft 20 starts the top edge 10 px in from the left.
        path.moveTo(rect.left + (topLeft / 2.0f), rect.top);
        path.lineTo(rect.right - (topRight / 2.0f), rect.top);
        path.quadTo(rect.right, rect.top, rect.right, rect.top + (topRight / 2.0f));
        path.lineTo(rect.right, rect.bottom - (bottomRight / 2.0f));
        path.quadTo(rect.right, rect.bottom, rect.right - (bottomRight / 2.0f), rect.bottom);
        path.lineTo(rect.left + (bottomLeft / 2.0f), rect.bottom);
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - (bottomLeft / 2.0f));
        path.lineTo(rect.left, rect.top + (topLeft / 2.0f));
        path.quadTo(rect.left, rect.top, rect.left + (topLeft / 2.0f), rect.top);
        path.close();
        return path;
    }

    public void setBorderSides(boolean bottom, boolean left, boolean top, boolean right) {
        this.bottomBorder = bottom;
        this.leftBorder = left;
        this.topBorder = top;
        this.rightBorder = right;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        this.saveCount = canvas.save();
        // The save and restore limit the clip to the children, so the border stroke drawn
        // afterwards is not clipped.
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(this.saveCount);
        if (this.hasBorder) {
            canvas.drawPath(this.borderPath, this.borderPaint);
        }
    }

    public void setCornerRadii(float bottomLeft, float topLeft, float topRight, float bottomRight) {
        // Radii go to px and are then divided by density / 2.2, so the result is about 2.2 times
        // the dp value at any density; e.g. 10 dp gives 22 px / 1.0 = 22 at density 2.2, and 11 px
        // / 0.5 = 22 at density 1.1.
        float scale = this.density / 2.2f;
        this.bottomLeftRadius = ((float) dpToPx(bottomLeft)) / scale;
        this.topLeftRadius = ((float) dpToPx(topLeft)) / scale;
        this.topRightRadius = ((float) dpToPx(topRight)) / scale;
        float bottomRightPx = ((float) dpToPx(bottomRight)) / scale;
        this.bottomRightRadius = bottomRightPx;
        this.maxRadius = clampRadius(
                this.topLeftRadius, this.topRightRadius, this.bottomLeftRadius, bottomRightPx);
        // Rebuilds both paths at the current size, since onSizeChanged is the only place the clip
        // path is made.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    // Sides without a border are pushed outside the view so their edge is not drawn.
    public final void updateBorderPath() {
        RectF rectF = this.borderBounds;
        // e.g. with maxRadius 50 and no bottom border on a view 100 px tall, the clip bottom is
        // 150 and the border bottom 200.
        rectF.bottom = this.bottomBorder ? this.clipBounds.bottom : this.clipBounds.bottom + this.maxRadius;
        rectF.left = this.leftBorder ? this.clipBounds.left : this.clipBounds.left - this.maxRadius;
        rectF.top = this.topBorder ? this.clipBounds.top : this.clipBounds.top - this.maxRadius;
        rectF.right = this.rightBorder ? this.clipBounds.right : this.clipBounds.right + this.maxRadius;
        this.borderPath.reset();
        // The reset path is replaced by a new object, and dispatchDraw draws that new one.
        this.borderPath = createRoundedPath(
                this.borderBounds,
                this.topLeftRadius,
                this.topRightRadius,
                this.bottomRightRadius,
                this.bottomLeftRadius);
        this.borderPath.close();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        RectF rectF = this.clipBounds;
        // Bordered sides sit halfBorderWidth inside the edge so the centred stroke stays visible;
        // e.g. a width of 4 on a view 100 px tall puts the bottom at 98.
        rectF.bottom = this.bottomBorder ? ((float) height) - this.halfBorderWidth
                : ((float) height) + this.maxRadius;
        rectF.left = this.leftBorder ? this.halfBorderWidth + 0.0f : -this.maxRadius;
        rectF.top = this.topBorder ? this.halfBorderWidth + 0.0f : -this.maxRadius;
        rectF.right = this.rightBorder ? ((float) width) - this.halfBorderWidth : ((float) width) + this.maxRadius;
        this.clipPath.reset();
        this.clipPath = createRoundedPath(
                this.clipBounds,
                this.topLeftRadius,
                this.topRightRadius,
                this.bottomRightRadius,
                this.bottomLeftRadius);
        this.clipPath.close();
        updateBorderPath();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        this.borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width) {
        this.borderWidth = width;
        // A width of zero or less turns the stroke off.
        this.hasBorder = width > 0.0f;
        this.halfBorderWidth = width / 2.0f;
        this.borderPaint.setStrokeWidth(width);
        // Only the border path is rebuilt here; the clip inset from the new halfBorderWidth
        // applies at the next onSizeChanged.
        updateBorderPath();
        invalidate();
    }
}
