/*
 * Holds the colour, alpha, colour filter and tint state shared by the progress drawables, leaving
 * applyColor for subclasses to turn a colour into paint settings. Colour and tint lists are
 * resolved against the current drawable state in onStateChange, which setColorList, setTintList
 * and setTintMode call after swapping their value. The resolved colour goes through setColor,
 * which calls applyColor and invalidates only on a change. Setters compare with the stored value
 * first, so redundant calls cause no redraw.
 */
package SelvoFen.drawables;

import SelvoFen.progress2.ProgressListener;
import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public abstract class BaseTintedDrawable
extends Drawable
implements ProgressListener {
    public static final String TAG = "d";
    @Nullable
    public ColorStateList colorList;
    @Nullable
    public ColorFilter colorFilter;
    @IntRange(from=0L, to=255L)
    public int alpha = 255;
    @Nullable
    public ColorStateList tintList;
    @Nullable
    public PorterDuffColorFilter tintColorFilter;
    @Nullable
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    @ColorInt
    public int color = -1;

    @Nullable
    public final PorterDuffColorFilter createTintFilter(@Nullable ColorStateList colorStateList, @Nullable PorterDuff.Mode mode) {
        // Needs both a list and a mode, otherwise null. A state with no matching colour in the
        // list falls back to 0.
        if (colorStateList != null && mode != null) {
            int n = colorStateList.getColorForState(this.getState(), 0);
            return new PorterDuffColorFilter(n, mode);
        }
        return null;
    }

    public abstract void applyColor(@ColorInt int color);

    @ColorInt
    public int getColor() {
        return this.color;
    }

    @Nullable
    public ColorStateList getColorList() {
        return this.colorList;
    }

    @Override
    @IntRange(from=0L, to=255L)
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    @Nullable
    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Nullable
    public PorterDuffColorFilter getTintColorFilter() {
        return this.tintColorFilter;
    }

    @Override
    public boolean isStateful() {
        // True when either list has per-state colours, so state changes are delivered to
        // onStateChange.
        return this.colorList != null && this.colorList.isStateful() || this.tintList != null && this.tintList.isStateful();
    }

    public void setColorList(@NonNull ColorStateList colorStateList) {
        // Reference comparison: an equal but different list instance still triggers an update.
        if (this.colorList != colorStateList) {
            this.colorList = colorStateList;
            this.onStateChange(this.getState());
        }
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean changed = false;
        // Reports a change whenever a colour list exists, even if the resolved colour equals the
        // current one.
        if (this.colorList != null) {
            this.setColor(this.colorList.getColorForState(this.getState(), -1));
            changed = true;
        }
        if (this.tintList == null) return changed;
        if (this.tintMode == null) return changed;
        // The tint filter is rebuilt only when both tintList and tintMode are set; otherwise the
        // previous filter stays.
        this.tintColorFilter = this.createTintFilter(this.tintList, this.tintMode);
        return true;
    }

    @Override
    public void setAlpha(@IntRange(from=0L, to=255L) int n) {
        if (this.alpha != n) {
            this.alpha = n;
            this.invalidateSelf();
        }
    }

    public void setColor(@ColorInt int n) {
        if (this.color != n) {
            this.color = n;
            // applyColor runs before invalidateSelf so the redraw already sees the new colour.
            this.applyColor(n);
            this.invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (this.colorFilter != colorFilter) {
            this.colorFilter = colorFilter;
            this.invalidateSelf();
        }
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        if (this.tintList != colorStateList) {
            this.tintList = colorStateList;
            this.tintColorFilter = this.createTintFilter(colorStateList, this.tintMode);
            this.onStateChange(this.getState());
        }
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode mode) {
        if (this.tintMode != mode) {
            this.tintMode = mode;
            this.tintColorFilter = this.createTintFilter(this.tintList, mode);
            this.onStateChange(this.getState());
        }
    }
}
