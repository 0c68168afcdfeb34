package SelvoFen.Helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/** Bitmaps from the server's Base64 images and the app's drawables, and their sizing. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The bytes of a Base64 image. */
    @NonNull
    public static byte[] decode(@NonNull String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }

    @NonNull
    public static byte[] decodeBase64(@NonNull String base64) {
        return decode(base64);
    }

    /** The image in the bytes, or null when they hold none. */
    @Nullable
    public static Bitmap toBitmap(@Nullable byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** The image in a Base64 string. */
    @Nullable
    public static Bitmap toBitmap(@Nullable String base64) {
        return base64 == null ? null : toBitmap(decode(base64));
    }

    @Nullable
    public static Bitmap toBitmap(@NonNull Context context, @Nullable byte[] bytes) {
        return toBitmap(bytes);
    }

    @Nullable
    public static Bitmap decodeBitmap(@NonNull Context context, @Nullable byte[] bytes) {
        return toBitmap(bytes);
    }

    /** The drawable resource drawn at its own size. */
    @Nullable
    public static Bitmap getBitmapFromDrawable(@NonNull Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), 0);
    }

    @Nullable
    public static Bitmap loadBitmap(@NonNull Context context, @DrawableRes int drawableRes) {
        return getBitmapFromDrawable(context, drawableRes);
    }

    /** The drawable drawn over a bitmap of the given size with padding added on every side. */
    @NonNull
    public static Bitmap drawableToBitmap(@NonNull Drawable drawable, int width, int height, int padding) {
        int w = Math.max(1, width + 2 * padding);
        int h = Math.max(1, height + 2 * padding);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The top bitmap drawn over a copy of the base one, its corner at (left, top). */
    @NonNull
    public static Bitmap overlayBitmap(@NonNull Bitmap base, @NonNull Bitmap overlay, int left, int top) {
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, 0f, 0f, null);
        canvas.drawBitmap(overlay, left, top, null);
        return result;
    }

    @NonNull
    public static Bitmap scaleBitmap(@NonNull Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    @NonNull
    public static Bitmap resize(@NonNull Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height);
    }

    /** Scaled to the screen's width, keeping its proportions. */
    @NonNull
    public static Bitmap resize(@NonNull Context context, @NonNull Bitmap bitmap) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = Math.round((float) bitmap.getHeight() * width / Math.max(1, bitmap.getWidth()));
        return scaleBitmap(bitmap, width, height);
    }

    /** A rendered page fitted to the screen's width. */
    @NonNull
    public static Bitmap process(@NonNull Activity activity, @NonNull Bitmap bitmap) {
        return resize(activity, bitmap);
    }
}
