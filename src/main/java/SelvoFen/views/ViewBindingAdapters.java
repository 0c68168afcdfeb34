/*
 * Holds data-binding adapters. The imageBitmap attribute sets an ImageView's bitmap, and the
 * tooltipText attribute sets a TooltipTextView's text, each passing the bound value on directly.
 */
package SelvoFen.views;

import androidx.databinding.BindingAdapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

public final class ViewBindingAdapters {
    @BindingAdapter("imageBitmap")
    public static void bindImageBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @BindingAdapter("tooltipText")
    public static void bindTooltipText(TooltipTextView tooltipTextView, String str) {
        tooltipTextView.setText(str);
    }
}
