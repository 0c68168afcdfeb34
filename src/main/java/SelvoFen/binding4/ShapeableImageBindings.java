/*
 * Lets layouts set a ShapeableImageView's image from a drawable resource id through the
 * drawableRes binding attribute, which passes the id straight to setImageResource.
 */
package SelvoFen.binding4;

import androidx.annotation.DrawableRes;
import org.jetbrains.annotations.NotNull;
import androidx.databinding.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageBindings {
    @BindingAdapter({"drawableRes"})
    public static final void setDrawableRes(@NotNull ShapeableImageView shapeableImageView, @DrawableRes int i) {
        Intrinsics.checkNotNullParameter(shapeableImageView, "<this>");
        shapeableImageView.setImageResource(i);
    }
}
