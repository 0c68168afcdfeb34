/*
 * Nullable get and set access to a Rect of clip bounds.
 */
package SelvoFen.expandable;

import org.jetbrains.annotations.Nullable;

import android.graphics.Rect;

public interface ClipBounded {
    @Nullable
    Rect getClipBounds();

    void setClipBounds(@Nullable Rect rect);
}
