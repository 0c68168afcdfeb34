/*
 * Helpers for transitions: copying a view into an ImageView placed where the view sits in a group,
 * drawing a drawable into a bitmap, and merging animators or transitions while dropping null
 * inputs. Both bitmap helpers shrink their output when width times height exceeds
 * MAX_BITMAP_PIXELS, scaling each side by the same factor.
 */
package SelvoFen.transition2;

import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionSet;
import com.transitionseverywhere.utils.ViewUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Utilities for processing Transitions.
 */
@TargetApi(14)
public class TransitionUtils {

    // Maximum number of pixels in a generated bitmap
    public static int MAX_BITMAP_PIXELS = 1024 * 1024;

    /**
     * Creates an ImageView that has the same contents as the parameter view, laid out at
     * the view's position relative to the group.
     *
     * @param group The ViewGroup whose offset is used to position the copy.
     * @param view The view whose contents are copied.
     * @param parent The View whose scroll offset is applied to the copy.
     * @return The ImageView copy of the view
     */
    public static View createOverlayImage(ViewGroup group, View view, View parent) {
        // Starts with the parent's negative scroll, then maps view coordinates to global ones and
        // from there into the group's coordinates.
        Matrix matrix = new Matrix();
        matrix.setTranslate(-parent.getScrollX(), -parent.getScrollY());
        ViewUtils.transformMatrixToGlobal(view, matrix);
        ViewUtils.transformMatrixToLocal(group, matrix);

        RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
        // These are the view's bounds in group coordinates, and their rounded edges become the
        // copy's layout.
        matrix.mapRect(rect);
        int left = Math.round(rect.left);
        int top = Math.round(rect.top);
        int right = Math.round(rect.right);
        int bottom = Math.round(rect.bottom);

        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // captureViewBitmap adds its own translate and scale to the matrix, so it is called only
        // after rect has been mapped.
        Bitmap bitmap = captureViewBitmap(view, matrix, rect);
        // A null bitmap comes from a zero size or from running out of memory; the ImageView is
        // still sized and laid out, just without an image.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        imageView.layout(left, top, right, bottom);
        return imageView;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width > 0 && height > 0) {
            // Scale is capped at 1 and computed from the area but applied to each side: 2048 by
            // 1024 gives 0.5 and a 1024 by 512 bitmap.
            float scale = Math.min(1.0f, ((float) MAX_BITMAP_PIXELS) / (width * height));
            // An unscaled BitmapDrawable returns its own bitmap instead of drawing a new one.
            if ((drawable instanceof BitmapDrawable) && scale == 1) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            width *= scale;
            height *= scale;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Saves the caller's bounds and restores them after drawing at the bitmap size.
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            drawable.setBounds(0 , 0, width, height);
            drawable.draw(canvas);
            drawable.setBounds(left, top, right, bottom);
            return bitmap;
        } else {
            // A drawable without a positive intrinsic width and height gives null.
            return null;
        }
    }

    public static Bitmap captureViewBitmap(View view, Matrix matrix, RectF bounds) {
        int bitmapWidth = Math.round(bounds.width());
        int bitmapHeight = Math.round(bounds.height());
        Bitmap bitmap = null;
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            float scale = Math.min(1f, ((float) MAX_BITMAP_PIXELS) / (bitmapWidth * bitmapHeight));
            bitmapWidth *= scale;
            bitmapHeight *= scale;
            // Moves the top left corner of the bounds to the origin, then scales by the same
            // factor as the bitmap size.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            // On OutOfMemoryError the bitmap stays null if allocation failed, or is returned as
            // far as it was drawn.
            try {
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            } catch (OutOfMemoryError e) {
                // Not enough memory; continue with the bitmap as it is.
            }
        }
        return bitmap;
    }

    public static Animator mergeAnimators(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator1, animator2);
            return set;
        }
    }

    public static Transition mergeTransitions(Transition... transitions) {

        // Counts the non-null arguments and remembers the index of the last one, so a single
        // remaining transition is returned without a set: (null, t, null) returns t.
        int count = 0, index = -1;
        for (int i = 0; i < transitions.length; i++) {
            if (transitions[i] != null) {
                count++;
                index = i;
            }
        }

        if (count == 0) {
            return null;
        } else if (count == 1) {
            return transitions[index];
        } else {
            // Two or more non-null transitions are added to a new set in argument order; no
            // arguments, or only nulls, return null above.
            TransitionSet set = new TransitionSet();
            for (int i = 0; i < transitions.length; i++) {
                if (transitions[i] != null) {
                    set.addTransition(transitions[i]);
                }
            }
            return set;
        }
    }

}
