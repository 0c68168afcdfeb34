/*
 * Mutable holder that pairs a text label with a bitmap. Both fields are public and also set
 * through plain setters with no checks, so either may be null.
 */
package SelvoFen.Schedule;

import android.graphics.Bitmap;

@SuppressWarnings("WeakerAccess, unused")
public class LabeledBitmap {

    public String label;

    public Bitmap bitmap;


    public LabeledBitmap(String label, Bitmap bitmap) {
        this.label = label;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getLabel() {
        return label;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
