package SelvoFen.B0;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

/** AppCompat's DrawableWrapper under its shortened name: the members the app calls. */
public class c extends DrawableWrapper {
    public c(Drawable drawable) {
        super(drawable);
    }

    /** getWrappedDrawable() */
    public Drawable a() {
        return getWrappedDrawable();
    }
}
