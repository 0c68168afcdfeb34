/*
 * Keeps the alpha, color filter, tint and fill color of a drawable, and recomputes the
 * state-dependent ones when the drawable's state changes. setTintList, setTintMode and
 * setFillColors each store the new value and rerun onStateChange, which picks the fill color and
 * rebuilds the tint filter for the current state. Subclasses apply the resulting color in
 * applyColor, which setColor calls only when the color actually changes. Every setter here does
 * nothing when given its current value.
 */
package SelvoFen.drawables2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public abstract class TintedDrawable extends Drawable implements Tintable {

    @IntRange(from = 0,to = 255)
    public int alpha = 255;
    @Nullable
    public ColorFilter colorFilter;
    @Nullable
    public ColorStateList tintList;
    /**
     * SRC_IN by default. A null mode disables the tint filter.
     */
    @Nullable
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    @Nullable
    public PorterDuffColorFilter tintFilter;
    @Nullable
    public ColorStateList fillColors;
    /**
     * Starts at -1, the same fallback used when fillColors has no entry for the current state.
     */
    @ColorInt
    public int color = -1;

    @IntRange(from = 0,to = 255)
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public boolean onStateChange(@NonNull int[] state) {
        Intrinsics.checkNotNullParameter(state, "state");
        boolean changed = false;
        // The fill color is looked up for the drawable's current getState(), falling back to -1.
        // It goes through setColor, so applyColor runs only on a real change.
        if (this.fillColors != null) {
            this.setColor(this.fillColors.getColorForState(this.getState(), -1));
            changed = true;
        }

        // Returns true whenever fill colors or a tint are present, even if the resulting color or
        // filter is the same as before.
        if (this.tintList != null && tintMode != null) {
            this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
            changed = true;
        }

        return changed;
    }

    public void setAlpha(@IntRange(from = 0,to = 255) int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            // Redraws only on a real change; for example, setting 128 twice invalidates only once.
            invalidateSelf();
        }
    }

    @Nullable
    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (this.colorFilter != colorFilter) {
            this.colorFilter = colorFilter;
            invalidateSelf();
        }
    }

    public void setTintList(@Nullable ColorStateList tintList) {
        if (this.tintList != tintList) {
            this.tintList = tintList;
            // A null list yields a null filter. onStateChange then refreshes the fill color for
            // the current state as well.
            this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
            int[] state = this.getState();
            Intrinsics.checkNotNullExpressionValue(state, "state");
            this.onStateChange(state);
            this.invalidateSelf();
        }

    }

    public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        if (this.tintMode != tintMode) {
            this.tintMode = tintMode;
            this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
            int[] state = this.getState();
            Intrinsics.checkNotNullExpressionValue(state, "state");
            this.onStateChange(state);
            this.invalidateSelf();
        }

    }

    @ColorInt
    public final int getColor() {
        return this.color;
    }

    public final void setColor(@ColorInt int color) {
        if (this.color != color) {
            this.color = color;
            this.applyColor(this.color);
            this.invalidateSelf();
        }

    }

    public abstract void applyColor(@ColorInt int color);

    @Nullable
    public final ColorStateList getFillColors() {
        return this.fillColors;
    }

    /**
     * Does not call invalidateSelf itself. A redraw happens only if setColor, reached through
     * onStateChange, sees a different color.
     */
    public final void setFillColors(@Nullable ColorStateList fillColors) {
        if (this.fillColors != fillColors) {
            this.fillColors = fillColors;
            int[] state = this.getState();
            Intrinsics.checkNotNullExpressionValue(state, "state");
            this.onStateChange(state);
        }

    }

    @Nullable
    public final PorterDuffColorFilter getTintFilter() {
        return this.tintFilter;
    }

    public boolean isStateful() {
        // Counts as stateful when either color list varies by state, so views pass state changes
        // on to this drawable.
        return this.fillColors != null && this.fillColors.isStateful() || this.tintList != null && this.tintList.isStateful();
    }

    public final PorterDuffColorFilter createTintFilter(ColorStateList tintList, PorterDuff.Mode tintMode) {
        // Uses the tint list's color for the current state, or 0 when the list has no matching
        // entry. Returns null if either the list or the mode is null.
        return tintList != null && tintMode != null ? new PorterDuffColorFilter(tintList.getColorForState(this.getState(), 0), tintMode) : (PorterDuffColorFilter) null;
    }

}
