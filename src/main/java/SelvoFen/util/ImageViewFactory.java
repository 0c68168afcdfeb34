/*
 * Builds plain ImageViews in code: tinted icons, icons padded in pixels or dp, and divider images
 * with equal top and bottom padding. Padded icons are made by createTintedImageView and then
 * padded; the dp variant converts each side through AndroidUtil.dpToPixelsTyped before delegating
 * to the pixel variant. createDividerView goes through createDividerViewWithDefaults with mask 4,
 * which gives zero padding.
 */
package SelvoFen.util;

import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewFactory {
    @NotNull
    public static final ImageViewFactory INSTANCE = new ImageViewFactory();

    @NotNull
    public final ImageView createTintedImageView(@NotNull Context context, @ColorRes int tintingColorResId, @DrawableRes int iconResId) {
        Intrinsics.checkNotNullParameter(context, "context");
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(iconResId);
        // The color resource is resolved to a color int by ContextCompat and applied as the
        // image's color filter.
        imageView.setColorFilter(ContextCompat.getColor(context, tintingColorResId));
        return imageView;
    }

    // Bit 4 of the mask defaults the padding to 0
    public static ImageView createDividerViewWithDefaults(ImageViewFactory factory, Context context, Drawable dividerDrawable, int paddingAboveAndBelowInPx, int mask, Object marker) {
        // Only bit 4 is checked. Without it the caller's padding passes through; with it, even a
        // passed 12 becomes 0.
        if ((mask & 4) != 0) {
            paddingAboveAndBelowInPx = 0;
        }

        return factory.createPaddedDividerView(context, dividerDrawable, paddingAboveAndBelowInPx);
    }

    @JvmOverloads
    @NotNull
    public final ImageView createDividerView(@NotNull Context context, @NotNull Drawable dividerDrawable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dividerDrawable, "dividerDrawable");
        return createDividerViewWithDefaults(this, context, dividerDrawable, 0, 4, (Object) null);
    }

    @JvmOverloads
    @NotNull
    public final ImageView createPaddedDividerView(@NotNull Context context, @NotNull Drawable dividerDrawable, int paddingAboveAndBelowInPx) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dividerDrawable, "dividerDrawable");
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(dividerDrawable);
        // Left and right padding stay zero, and top and bottom get the same value. For example, 8
        // gives 8 px above and 8 px below.
        imageView.setPadding(0, paddingAboveAndBelowInPx, 0, paddingAboveAndBelowInPx);
        return imageView;
    }

    @NotNull
    public final ImageView createPaddedImageView(@NotNull Context context, @ColorRes int tintingColorResId, @DrawableRes int iconResId, @Dimension int paddingLeft, @Dimension int paddingTop, @Dimension int paddingRight, @Dimension int paddingBottom) {
        Intrinsics.checkNotNullParameter(context, "context");
        ImageView imageView = createTintedImageView(context, tintingColorResId, iconResId);
        // These values are pixels and are applied as given.
        imageView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        return imageView;
    }

    @NotNull
    public final ImageView createDpPaddedImageView(@NotNull Context context, @ColorRes int tintingColorResId, @DrawableRes int iconResId, float paddingLeftFloat, float paddingTopFloat, float paddingRightFloat, float paddingBottomFloat) {
        Intrinsics.checkNotNullParameter(context, "context");
        AndroidUtil androidUtil = AndroidUtil.INSTANCE;
        // Each converted value is truncated by the int cast, so 10.7 px becomes 10.
        return createPaddedImageView(context, tintingColorResId, iconResId,
                (int) androidUtil.dpToPixelsTyped(context, paddingLeftFloat),
                (int) androidUtil.dpToPixelsTyped(context, paddingTopFloat),
                (int) androidUtil.dpToPixelsTyped(context, paddingRightFloat),
                (int) androidUtil.dpToPixelsTyped(context, paddingBottomFloat));
    }
}
