package SelvoFen.drawables;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A background that draws its base drawable and, on touch, a circle of the highlight colour
 * growing from the touch point over the bounds, then fading when the touch ends.
 * The colour is the ripple resource when that names a colour, else the theme's
 * colorControlHighlight (a light grey when the theme has none). Clicks are not delayed
 * (getDelay() is 0), so RippleClickListener hands them on at once.
 */
public class TouchRippleDrawable extends Drawable {

    private static final long GROW_MS = 250L;
    private static final long FADE_MS = 200L;
    private static final int DEFAULT_HIGHLIGHT = 0x1F000000;

    @Nullable
    private final Drawable baseDrawable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rippleAlpha;
    private final long delay;

    private float hotspotX;
    private float hotspotY;
    private float radius;
    private float fade = 1f;
    private int alpha = 255;
    @Nullable
    private ValueAnimator animator;

    protected TouchRippleDrawable(@Nullable Drawable baseDrawable, int color, long delay) {
        this.baseDrawable = baseDrawable;
        this.delay = delay;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        this.rippleAlpha = paint.getAlpha();
    }

    /** How long a click waits for the ripple (ms); 0 here. */
    public long getDelay() {
        return delay;
    }

    /** The background this ripple was laid over. */
    @Nullable
    public Drawable getBaseDrawable() {
        return baseDrawable;
    }

    /** Starts the ripple on a press, lets it fade on release or cancel; never consumes the event. */
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hotspotX = event.getX();
                hotspotY = event.getY();
                grow();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fadeOut();
                break;
            default:
                break;
        }
        return false;
    }

    /** Drops any ripple in progress. */
    public void clearState() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        radius = 0f;
        fade = 1f;
        invalidateSelf();
    }

    private float maxRadius() {
        Rect b = getBounds();
        float dx = Math.max(hotspotX - b.left, b.right - hotspotX);
        float dy = Math.max(hotspotY - b.top, b.bottom - hotspotY);
        return (float) Math.hypot(dx, dy);
    }

    private void grow() {
        clearState();
        final float target = maxRadius();
        ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f);
        grow.setDuration(GROW_MS);
        grow.addUpdateListener(a -> {
            radius = target * (float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator = grow;
        grow.start();
    }

    private void fadeOut() {
        if (radius <= 0f && animator == null) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        final float start = radius;
        final float target = maxRadius();
        ValueAnimator out = ValueAnimator.ofFloat(0f, 1f);
        out.setDuration(FADE_MS);
        out.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            radius = start + (target - start) * f;
            fade = 1f - f;
            if (f >= 1f) {
                radius = 0f;
                fade = 1f;
            }
            invalidateSelf();
        });
        animator = out;
        out.start();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (baseDrawable != null) {
            baseDrawable.draw(canvas);
        }
        if (radius > 0f) {
            int a = (int) (rippleAlpha * fade * alpha / 255f);
            paint.setAlpha(a);
            canvas.save();
            canvas.clipRect(getBounds());
            canvas.drawCircle(hotspotX, hotspotY, radius, paint);
            canvas.restore();
            paint.setAlpha(rippleAlpha);
        }
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        if (baseDrawable != null) {
            baseDrawable.setBounds(bounds);
        }
    }

    @Override
    public boolean isStateful() {
        return baseDrawable != null && baseDrawable.isStateful();
    }

    @Override
    protected boolean onStateChange(@NonNull int[] state) {
        return baseDrawable != null && baseDrawable.setState(state);
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return baseDrawable != null ? baseDrawable.getPadding(padding) : super.getPadding(padding);
    }

    @Override
    public int getIntrinsicWidth() {
        return baseDrawable != null ? baseDrawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return baseDrawable != null ? baseDrawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (baseDrawable != null) {
            baseDrawable.setAlpha(alpha);
        }
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (baseDrawable != null) {
            baseDrawable.setColorFilter(colorFilter);
        }
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Builds the ripple from a resource (a colour) or from the theme's highlight colour. */
    public static class Builder {

        private final int color;
        @Nullable
        private Drawable baseBackground;

        public Builder(@NonNull Context context, int rippleResId) {
            int c;
            try {
                c = context.getResources().getColor(rippleResId, context.getTheme());
            } catch (Resources.NotFoundException e) {
                c = themeHighlight(context);
            }
            this.color = c;
        }

        public Builder(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            this.color = themeHighlight(context);
        }

        private static int themeHighlight(Context context) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlHighlight});
            try {
                return a.getColor(0, DEFAULT_HIGHLIGHT);
            } finally {
                a.recycle();
            }
        }

        public Builder setBaseBackground(@Nullable Drawable baseBackground) {
            this.baseBackground = baseBackground;
            return this;
        }

        public TouchRippleDrawable build() {
            return new TouchRippleDrawable(baseBackground, color, 0L);
        }
    }
}
