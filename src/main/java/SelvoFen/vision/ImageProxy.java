package SelvoFen.vision;

import androidx.annotation.RequiresApi;

import android.media.Image;

public final class ImageProxy {
    public final Image image;

    /**
     * Keeps a reference to the given Image without copying it, so changes to that Image show
     * through this proxy.
     */
    public ImageProxy(Image in) {
        image = in;
    }

    /**
     * Return the native {@link Image} object being wrapped.
     */
    public Image getImage() {
        return image;
    }

    /**
     * Return the {@link Image.Plane}s of this image.
     *
     * <p>This method is equivalent to calling {@link Image#getPlanes()} on the wrapped object.
     *
     * @see Image#getPlanes()
     */
    @RequiresApi(19)
    public Image.Plane[] getPlanes() {
        // Throws NullPointerException if the proxy wraps a null Image.
        return image.getPlanes();
    }
}
