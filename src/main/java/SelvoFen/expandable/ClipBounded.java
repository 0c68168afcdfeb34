package SelvoFen.expandable;

import SelvoFen.gM.m;

import android.graphics.Rect;

/**
 * Lets callers read and replace a clip rectangle without knowing the concrete view type.
 */
public interface ClipBounded {
    @m
    Rect getClipBounds();

    void setClipBounds(@m Rect rect);
}
