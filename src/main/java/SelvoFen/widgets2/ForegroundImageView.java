/*
 * Draws an optional foreground Drawable over the normal image content. It keeps that Drawable's
 * callback, state and bounds in step with the view: bounds always cover the full measured or
 * resized area, and state follows the view's drawable state. Because the Drawable is registered as
 * this view's callback target and accepted by verifyDrawable, its own invalidations and animations
 * redraw this view.
 */
package SelvoFen.widgets2;

import javax.annotation.Nonnull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.res.Styleables;

/**
 * Extension of {@link AppCompatImageView} with support for foreground Drawables.
 */
public class ForegroundImageView extends AppCompatImageView {

    public Drawable foregroundDrawable;

    public ForegroundImageView(Context context) {
        this(context, null);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the ForegroundImageView styleable holds the foreground Drawable. With null
        // attrs, as from the one-argument constructor, no foreground is set.
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.ForegroundImageView);
        Drawable buttonDrawable = attributes.getDrawable(0);
        if (buttonDrawable != null) {
            // Goes through setForeground, so the XML Drawable gets the same callback and state
            // setup as one set in code.
            setForeground(buttonDrawable);
        }
        attributes.recycle();

    }

    @Override
    public void draw(Canvas canvas) {
        // Drawn after super.draw so the foreground sits on top of the image.
        super.draw(canvas);

        if (foregroundDrawable != null) {
            foregroundDrawable.draw(canvas);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Only stateful Drawables need the view's current state, for example pressed or focused.
        if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
            foregroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foregroundDrawable != null) {
            foregroundDrawable.jumpToCurrentState();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (foregroundDrawable != null) {
            // Bounds are refreshed after every measure so the foreground always spans the whole
            // view.
            foregroundDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, newWidth, newHeight);
            invalidate();
        }
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Setting the same Drawable again returns early, which avoids a needless layout pass.
        if (foregroundDrawable == drawable) {
            return;
        }

        if (foregroundDrawable != null) {
            // The old Drawable is detached and its scheduled frames are cancelled, so it can no
            // longer invalidate or animate this view.
            foregroundDrawable.setCallback(null);
            unscheduleDrawable(foregroundDrawable);
        }

        foregroundDrawable = drawable;

        if (drawable != null) {
            // Makes this view the Drawable's callback, so its invalidate and scheduling requests
            // come here.
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
        }

        requestLayout();
        invalidate();
    }

    @Override
    public boolean verifyDrawable(@Nonnull Drawable drawable) {
        // Accepting the foreground Drawable here lets its invalidation requests actually redraw
        // this view.
        return super.verifyDrawable(drawable) || drawable == foregroundDrawable;
    }
}
