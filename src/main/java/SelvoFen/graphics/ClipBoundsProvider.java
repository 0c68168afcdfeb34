/*
 * Exposes a readable and writable clipping rectangle, where either the returned or the passed
 * value may be null.
 */
package SelvoFen.graphics;

import androidx.annotation.Nullable;

import android.graphics.Rect;

public interface ClipBoundsProvider {
    @Nullable
    Rect getClipBounds();

    void setClipBounds(@Nullable Rect rect);
}
