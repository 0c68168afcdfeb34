/*
 * Contract for putting the image named by a string into an ImageView.
 */
package SelvoFen.carousel;

import org.jetbrains.annotations.NotNull;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(@NotNull ImageView imageView, @NotNull String str);
}
