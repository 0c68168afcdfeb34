/*
 * Abstract base for WatermarkResponse holding a caption string and a Watermark, both of which must
 * be non-null. The constructor enforces this, so equals and hashCode call the fields directly.
 * Equality of the watermark part depends entirely on Watermark's own equals and hashCode.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.response;

import com.sytarix.mbl.android.module.models.auth.model.legacy.data.Watermark;

abstract class $AutoValue_WatermarkResponse extends WatermarkResponse {
    private final String caption;
    private final Watermark watermark;

    public $AutoValue_WatermarkResponse(
            String caption,
            Watermark watermark) {
        // Caption is checked and assigned before watermark is checked, so if both are null the
        // exception message names caption.
        if (caption == null) {
            throw new NullPointerException("Null caption");
        }
        this.caption = caption;
        if (watermark == null) {
            throw new NullPointerException("Null watermark");
        }
        this.watermark = watermark;
    }

    @Override
    public String caption() {
        return caption;
    }

    @Override
    public Watermark watermark() {
        return watermark;
    }

    @Override
    public String toString() {
        return "WatermarkResponse{"
                + "caption=" + caption + ", "
                + "watermark=" + watermark
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any WatermarkResponse implementation qualifies, and its values are read through
        // accessors.
        if (o instanceof WatermarkResponse) {
            WatermarkResponse that = (WatermarkResponse) o;
            return this.caption.equals(that.caption())
                    && this.watermark.equals(that.watermark());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.caption.hashCode();
        h$ *= 1000003;
        h$ ^= this.watermark.hashCode();
        return h$;
    }

}
