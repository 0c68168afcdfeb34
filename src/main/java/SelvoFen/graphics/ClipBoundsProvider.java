package SelvoFen.graphics;

import SelvoFen.W.Q;

import android.graphics.Rect;

/**
 * Exposes a clip rectangle that implementers can read back and replace.
 */
public interface ClipBoundsProvider {
    @Q
    Rect getClipBounds();

    void setClipBounds(@Q Rect rect);
}
