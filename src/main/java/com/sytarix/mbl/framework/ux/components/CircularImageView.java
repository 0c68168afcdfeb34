/*
 * Draws the view's bitmap clipped to a circle, on top of a filled border circle that casts a
 * shadow. init reads the border and shadow settings from attributes and prepares two paints.
 * onMeasure derives innerWidth and innerHeight from the measured size minus the border. onDraw
 * scales the bitmap to the canvas, uses it as a shader, and draws the border circle and the image
 * circle from innerWidth. Only these two circles are drawn, because onDraw does not call the
 * superclass.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.res.Styleables;

public class CircularImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * The defaults below are in pixels and are used when no attribute set is given or an attribute
     * is missing.
     */
    public int borderWidth = 4;
    public int borderColor = Color.WHITE;
    public int shadowColor = Color.TRANSPARENT;

    public float shadowRadius = 4;

    /**
     * Both values are recomputed in each onMeasure, and they are also fed back into the next
     * measure when the size is not exact.
     */
    public int innerWidth;
    public int innerHeight;

    public Paint imagePaint;
    public Paint borderPaint;

    public CircularImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Styleables.CircularImageView);

            // The indices follow the order of Styleables.CircularImageView: 1 is border width, 0
            // is border color, 3 is shadow radius and 2 is shadow color.
            borderWidth = (int) array.getDimension(1, borderWidth);
            borderColor = array.getColor(0, borderColor);
            shadowRadius = array.getDimension(3, shadowRadius);
            shadowColor = array.getColor(2, shadowColor);

            array.recycle();
        }

        this.imagePaint = new Paint();
        imagePaint.setAntiAlias(true);

        this.borderPaint = new Paint();
        // setBorderColor checks borderPaint for null, so it has to run after the paint is created
        // here for the color to take effect.
        setBorderColor(borderColor);
        borderPaint.setAntiAlias(true);
        // A software layer is used so that the shadow layer set next is drawn around the circle
        // shape.
        setLayerType(LAYER_TYPE_SOFTWARE, borderPaint);
        // The shadow is offset down by half its radius, so a radius of 4 gives a vertical offset
        // of 2 and no horizontal offset.
        borderPaint.setShadowLayer(shadowRadius, 0.0f, shadowRadius / 2, shadowColor);
    }

    public final Bitmap getDrawableBitmap() {
        // The drawable has to be a BitmapDrawable, or this cast throws; a null drawable yields a
        // null bitmap, and nothing is then drawn.
        BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        return (drawable != null) ? drawable.getBitmap() : null;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = getDrawableBitmap();
        if (bitmap != null) {
            // The bitmap is rescaled to the full canvas size on every draw, with filtering off, so
            // its aspect ratio follows the view's size.
            Bitmap scaledContents = Bitmap.createScaledBitmap(bitmap, canvas.getWidth(), canvas.getHeight(), false);
            BitmapShader shader = new BitmapShader(scaledContents, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            imagePaint.setShader(shader);

            // Despite its name, diameter holds half of innerWidth. For example, a width of 100
            // with border 4 gives innerWidth 92 and diameter 46. Both circles are then centred at
            // 50, the border circle has radius 46 with shadow radius 4, and the image circle has
            // radius 42.
            int diameter = this.innerWidth / 2;
            canvas.drawCircle(diameter + borderWidth, diameter + borderWidth, diameter + borderWidth - shadowRadius, borderPaint);
            canvas.drawCircle(diameter + borderWidth, diameter + borderWidth, diameter - shadowRadius, imagePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        // innerWidth can go negative when the measured width is smaller than twice the border
        // width.
        this.innerWidth = width - (2 * borderWidth);
        this.innerHeight = height - (2 * borderWidth);

        setMeasuredDimension(width, height);
    }

    public final int measureHeight(int measureSpec) {
        int height;

        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        if (specMode == View.MeasureSpec.EXACTLY) {
            height = specSize;
        } else {
            // When the size is not exact, the previous innerHeight is reused; it starts at 0, so
            // the first such pass measures a height of 2.
            height = this.innerHeight;
        }

        // Two pixels are added to every height, exact or not, so an exact 100 measures as 102,
        // while width gets no such padding.
        return height + 2;
    }

    public final int measureWidth(int measureSpec) {
        int width;

        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        if (specMode == View.MeasureSpec.EXACTLY) {
            width = specSize;
        } else {
            // When the width is not exact, the previous innerWidth is reused, and it starts at 0.
            width = this.innerWidth;
        }

        return width;
    }

    public void setBorderColor(int borderColor) {
        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
        }

        // The view is redrawn even when borderPaint is still null, which is the case when a
        // superclass constructor calls this method.
        this.invalidate();
    }
}
