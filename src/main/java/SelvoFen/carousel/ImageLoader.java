package SelvoFen.carousel;

import SelvoFen.jetbrains.NotNull;

import android.widget.ImageView;

/**
 * Fills imageView from the given string; each implementation decides how it is fetched.
 */
public interface ImageLoader {
    void loadImage(@NotNull ImageView imageView, @NotNull String str);
}
