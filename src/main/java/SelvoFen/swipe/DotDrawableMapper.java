package SelvoFen.swipe;

import android.widget.ImageView;

import com.sytarix.mbl.android.module.uicomponents.ux.PinEntryLayout;

import java.util.function.Function;

/** Maps a PIN dot's view to its pulse drawable (PinEntryLayout.getDotDrawable). */
public final class DotDrawableMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        // Any non-ImageView argument throws ClassCastException here.
        return PinEntryLayout.getDotDrawable((ImageView) obj);
    }
}
