/*
 * A ConstraintLayout that inflates an image binding and configures its icon from styled
 * attributes. For iconType 0, 1 or 2 it uses a preset drawable and description string; for any
 * other value it reads iconDrawable and iconDescription from the attributes. The image is then
 * sized as a square whose side is a fraction of the screen width: 16% for presets, 19% otherwise.
 * The public setters later replace the image, description or tint on the inner image only.
 */
package SelvoFen.badge;

import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.binding5.ImageViewBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmOverloads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.component.ui.R;

public final class SquareIconView extends ConstraintLayout {
    @NotNull
    public final ImageViewBinding binding;

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Share of screen width used as the side length for attribute-supplied icons; SMALL_RATIO
     * covers the three preset types.
     */
    public static final double LARGE_RATIO = 0.19D;
    public static final double SMALL_RATIO = 0.16D;

    @JvmOverloads
    public SquareIconView(@NotNull Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public SquareIconView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached to this view, so the binding's image becomes a child here.
        ImageViewBinding inflated = ImageViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // Must be recycled after the last read, so the drawable and string reads in the default
        // branch happen before the recycle below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SquareIconView);
        Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
        // Types 0, 1 and 2 use preset icons; any other type reads the icon from the attributes
        int type = array.getInt(R.styleable.SquareIconView_iconType, 0);
        switch (type) {
            case 0:
                this.binding.imageView2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.square_icon_type0));
                this.binding.imageView2.setContentDescription(context.getResources().getString(R.string.square_icon_type0_description));
                break;
            case 1:
                this.binding.imageView2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.square_icon_type1));
                this.binding.imageView2.setContentDescription(context.getResources().getString(R.string.square_icon_type1_description));
                break;
            case 2:
                this.binding.imageView2.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.square_icon_type2));
                this.binding.imageView2.setContentDescription(context.getResources().getString(R.string.square_icon_type2_description));
                break;
            default:
                // If iconDrawable or iconDescription is absent from the attributes, the image or
                // its description is set to null.
                this.binding.imageView2.setImageDrawable(array.getDrawable(R.styleable.SquareIconView_iconDrawable));
                this.binding.imageView2.setContentDescription(array.getString(R.styleable.SquareIconView_iconDescription));
        }

        // The size follows the whole screen width, not the parent's, and is computed only here; a
        // later setImage does not change it.
        int size = computeSize(type);
        ViewGroup.LayoutParams layoutParams = this.binding.imageView2.getLayoutParams();
        // The existing params object is edited in place without requestLayout. Because this runs
        // in the constructor, the first layout pass uses it.
        layoutParams.width = size;
        layoutParams.height = size;
        array.recycle();
    }

    // Bridge for the default attrs argument
    public SquareIconView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks attrs as defaulted and replaces it with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * The argument is the iconType value. With widthPixels 1080, types 0 to 2 give 172 (172.8
     * truncated), and any other type gives 205 (205.2 truncated).
     */
    public final int computeSize(int size) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

        int result;
        switch(size) {
            case 0:
            case 1:
            case 2:
                result = (int)((double)metrics.widthPixels * SMALL_RATIO);
                break;
            default:
                result = (int)((double)metrics.widthPixels * LARGE_RATIO);
        }

        return result;
    }

    /**
     * Takes a String, so it overloads rather than overrides View.setContentDescription, and it
     * describes the inner image instead of this view.
     */
    public final void setContentDescription(@NotNull String contentDescription) {
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.binding.imageView2.setContentDescription(contentDescription);
    }

    public final void setImage(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.binding.imageView2.setImageDrawable(drawable);
    }

    /**
     * Null removes any tint from the image.
     */
    public final void setTint(@Nullable ColorStateList tint) {
        this.binding.imageView2.setImageTintList(tint);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
