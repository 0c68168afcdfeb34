/*
 * Draws a filled circle on a 500×500 canvas whose radius and alpha follow a progress value from 0
 * to 1, giving a pulsing indicator. setProgress stores a new value and only then runs
 * updateCircle, which rebuilds the path and alpha, before invalidating. updateCircle flips the
 * growing flag whenever progress reaches exactly 1, so every other pass leaves the circle's path
 * untouched and changes only its alpha.
 */
package SelvoFen.drawables;

import SelvoFen.Helpers.MathUtils;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;

public class ProgressCircleDrawable extends ShapeDrawable implements ColorTarget {
    public float minRadius;
    public float midRadius;
    public float maxRadius;
    public float progress;
    public final RectF innerBounds;
    public boolean growing = true;
    public static final RectF BASE_BOUNDS = new RectF(0.0f, 0.0f, 500.0f, 500.0f);
    public ProgressCircleDrawable() {
        super(new MorphShape(new Path(), ProgressCircleDrawable.BASE_BOUNDS.width(), ProgressCircleDrawable.BASE_BOUNDS.height()));
        this.setIntrinsicWidth((int)ProgressCircleDrawable.BASE_BOUNDS.width());
        this.setIntrinsicHeight((int)ProgressCircleDrawable.BASE_BOUNDS.height());
        this.getPaint().setStyle(Paint.Style.FILL);
        this.getPaint().setColor(-1);
        this.setAlpha(155);
        (this.innerBounds = new RectF(ProgressCircleDrawable.BASE_BOUNDS)).inset(90.0f, 90.0f);
        this.minRadius = this.innerBounds.width() * 0.42f;
        this.maxRadius = this.innerBounds.width() * 0.8f;
        this.midRadius = (this.maxRadius - this.minRadius) / 2.0f + this.minRadius;
        ((MorphShape)this.getShape()).getPath().addCircle(this.innerBounds.centerX(), this.innerBounds.centerY(), this.minRadius, Path.Direction.CW);
        this.invalidateSelf();
    }
    
    private void updateCircle() {
        if (this.growing) {
            ((MorphShape)this.getShape()).getPath().rewind();
            float lerp = MathUtils.lerp(this.progress, this.minRadius, this.maxRadius);
            // Past the midpoint the radius shrinks back, giving a pulse
            if (lerp > this.midRadius) {
                // Mirrors radii above the midpoint back downward; for example, 230 is 34.8 past
                // 195.2, so it becomes 160.4.
                lerp = this.midRadius - (lerp - this.midRadius);
            }
            ((MorphShape)this.getShape()).getPath().addCircle(this.innerBounds.centerX(), this.innerBounds.centerY(), lerp, Path.Direction.CW);
        }
        // While growing, the input is progress; otherwise it is 1 − progress, so the two passes
        // move through the 155–255 alpha range in opposite directions.
        this.setAlpha((int)MathUtils.remap(this.growing ? this.progress : (1.0f - this.progress), 0.0f, 1.0f, 155.0f, 255.0f));
        // This is an exact float comparison, so a run of values that stops short of 1.0, such as
        // 0.99, never flips the direction.
        if (this.progress == 1.0f) {
            this.growing ^= true;
        }
    }
    
    @FloatRange(from = 0.0, to = 1.0)
    public float getProgress() {
        return this.progress;
    }
    
    @Override
    public void setColor(@ColorInt final int color) {
        if (color != this.getPaint().getColor()) {
            this.getPaint().setColor(color);
            this.invalidateSelf();
        }
    }
    
    @Override
    public void setProgress(@FloatRange(from = 0.0, to = 1.0) final float progress) {
        // Equal values return early, so setting 1.0 twice in a row toggles growing only once.
        if (progress != this.getProgress()) {
            this.progress = progress;
            this.updateCircle();
            this.invalidateSelf();
        }
    }
}
