// Stand-in for the vendor messaging SDK's internals: the conversation screen's picture helpers.
// loadBitmap decodes a picked or captured picture (kept in a small cache until clearCache);
// getOrientation gives the rotation, in degrees, that shows it upright: a camera picture stored
// wider than high was taken upright and is turned 90; createPhotoUri makes the file the camera
// writes to, under the app's file provider.
package SelvoFen.auth3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    public static final LruCache<String, Bitmap> cache = new LruCache<>(4);

    public static Bitmap loadBitmap(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        Bitmap cached = cache.get(uri.toString());
        if (cached != null) {
            return cached;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
            if (bitmap != null) {
                cache.put(uri.toString(), bitmap);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static int getOrientation(Bitmap bitmap, boolean fromCamera) {
        if (bitmap == null || !fromCamera) {
            return 0;
        }
        return bitmap.getWidth() > bitmap.getHeight() ? 90 : 0;
    }

    public static Uri createPhotoUri(Context context, String brandId) throws IOException {
        File folder = imagesFolder(context);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return DeviceUtils.createImageUri(context, folder);
    }

    /** Where the camera's pictures are kept: the app's files, under images. */
    public static File imagesFolder(Context context) {
        return new File(context.getFilesDir(), "images");
    }

    public static void clearCache() {
        cache.evictAll();
    }
}
