/*
 * Bitmap helpers reached through the INSTANCE singleton. They render drawables into new ARGB_8888
 * bitmaps, decode Base64 image text, rotate landscape bitmaps to portrait, scale, and draw one
 * bitmap over another. The Intrinsics checks throw when a parameter or a library result is null;
 * their message strings are only the text of that error. No method calls another or keeps state
 * between calls.
 */
package SelvoFen.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

public final class BitmapHelper {
    @NotNull
    public static final BitmapHelper INSTANCE = new BitmapHelper();

    @NotNull
    public final Bitmap drawableToBitmapWithPadding(@NotNull Drawable drawable, int width, int height, int padding) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        // A BitmapDrawable that holds a bitmap has that bitmap returned directly. Nothing is
        // drawn, and width, height and padding are ignored.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(drawableBitmap, "bitmap");
            return drawableBitmap;
        }

        Bitmap bitmap;
        // The size is the requested size plus padding on each side, so 24x24 with padding 4 gives
        // 32x32. If either requested dimension is zero, the intrinsic size is used instead. If
        // that is not positive either, as with a drawable reporting -1, the result is 1x1.
        if (width != 0 && height != 0) {
            bitmap = Bitmap.createBitmap(width + 2 * padding, height + 2 * padding, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(
                    bitmap, "{\n            Bitmap.createBitmap(\n" +
                    "                width + 2 * padding,\n" +
                    "                height + 2 * padding,\n" +
                    "                Bitmap.Config.ARGB_8888\n            )" +
                    " // Single color bitmap will be created of 1x1 pixel\n        }");
        } else if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() + 2 * padding, drawable.getIntrinsicHeight() + 2 * padding, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap,
                         "{\n            Bitmap" + ".createBitmap(\n" +
                                 "                intrinsicWidth + 2 * padding,\n" +
                                 "                intrinsicHeight + 2 * padding,\n" +
                                 "                Bitmap.Config.ARGB_8888\n" +
                                 "            )\n        }");
        } else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap,
                         "{\n            Bitmap" +
                                 ".createBitmap(1, 1, Bitmap.Config.ARGB_8888)\n        }");
        }

        Canvas canvas = new Canvas(bitmap);
        // Sets the caller's drawable bounds to the whole canvas, so the drawable is stretched over
        // the full bitmap, padding area included.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Nullable
    public final Bitmap decodeBase64Bitmap(@NotNull String base64) {
        Intrinsics.checkNotNullParameter(base64, "<this>");
        Bitmap result;
        // An empty string returns null without decoding. Otherwise flag 0 is Base64.DEFAULT.
        // decodeByteArray returns null if the bytes are not a decodable image, and malformed
        // Base64 makes decode throw IllegalArgumentException.
        if (TextUtils.isEmpty(base64)) {
            result = null;
        } else {
            byte[] decodedBytes = Base64.decode(base64, 0);
            result = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        }
        return result;
    }

    @NotNull
    public final Bitmap drawableToBitmap(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");
        // Math.max(1, ...) keeps the size valid for drawables with no intrinsic size (-1), which
        // render as 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap,
                     "createBitmap(\n" +
                             "            intrinsicWidth,\n" +
                             "            intrinsicHeight, Bitmap.Config.ARGB_8888\n" +
                             "        )");
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Nullable
    public final Bitmap rotateToPortrait(@NotNull Bitmap source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Bitmap result;
        // Only landscape input (width greater than height) is rotated, 90 degrees clockwise.
        // Square and portrait bitmaps come back unchanged. After a rotation the source is
        // recycled, so the caller must not use it again.
        if (source.getWidth() > source.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            source.recycle();
            result = bitmap;
        } else {
            result = source;
        }

        return result;
    }

    @NotNull
    public final Bitmap scaleBitmap(@NotNull Bitmap source, int width, int height) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Each axis is scaled on its own, so aspect ratio is not kept. For example, 200x100 into
        // 100x100 gives ratioX 0.5 and ratioY 1.0. The source is drawn centred on the target's
        // middle at (-50, 0), and scaling about (50, 50) maps its x span of -50..150 onto 0..100.
        // Paint flag 2 turns on bitmap filtering.
        float ratioX = (float) width / (float) source.getWidth();
        float ratioY = (float) height / (float) source.getHeight();
        float middleX = (float) width / 2.0F;
        float middleY = (float) height / 2.0F;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(source, middleX - (float) source.getWidth() / 2.0F, middleY - (float) source.getHeight() / 2.0F, new Paint(2));
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "scaledBitmap");
        return scaledBitmap;
    }

    @Nullable
    public final Bitmap scaleForDensity(@NotNull Bitmap source, @NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        int width = source.getWidth();
        int height = source.getHeight();
        AndroidUtil androidUtil = AndroidUtil.INSTANCE;
        // Both axes use the value from AndroidUtil.getScaledDensity divided by 4. For example, 2.0
        // gives 0.5, turning 200x100 into 100x50.
        float xScale = (float) androidUtil.getScaledDensity(ctx);
        float yScale = (float) androidUtil.getScaledDensity(ctx);
        Matrix matrix = new Matrix();
        matrix.postScale(xScale / (float) 4, yScale / (float) 4);
        Bitmap bitmap2 = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
        return bitmap2;
    }

    @NotNull
    public final Bitmap overlayBitmap(@NotNull Bitmap base, @NotNull Bitmap bmp, int x, int y) {
        Intrinsics.checkNotNullParameter(base, "<this>");
        Intrinsics.checkNotNullParameter(bmp, "bmp");
        // The result takes base's size and config, and neither input is changed. bmp is drawn with
        // its top-left at (x, y), and anything past base's edges is clipped.
        Bitmap finalBitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), base.getConfig());
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawBitmap(base, new Matrix(), (Paint) null);
        canvas.drawBitmap(bmp, (float) x, (float) y, (Paint) null);
        Bitmap bitmap = finalBitmap;
        Intrinsics.checkNotNullExpressionValue(bitmap, "bmOverlay");
        return bitmap;
    }
}
