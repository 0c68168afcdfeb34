// Stand-in for the text-recognition SDK's internal result of a recognized block: its text, box, corners and language
// and its parts.
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public final class zzlw {
    private final String text;
    private final Rect box;
    private final List<Point> corners;
    private final String language;
    private final List<zzma> parts;

    public zzlw(String text, Rect box, List<Point> corners, String language, List<zzma> parts) {
        this.text = text;
        this.box = box;
        this.corners = corners;
        this.language = language;
        this.parts = parts;
    }

    public Rect zza() {
        return box;
    }

    public String zzb() {
        return language;
    }

    public String zzc() {
        return text;
    }

    public List<Point> zzd() {
        return corners;
    }

    public List<zzma> zze() {
        return parts;
    }
}
