/*
 * Holds a small chip: an icon and a text inside a LinearLayout root. bind looks up the icon, then
 * the text, and builds the holder only when both exist. Each inflate overload inflates the chip
 * layout and returns bind's result.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleChipBinding implements ViewBinding
{
    @NonNull
    public final ImageView chipRemoveIcon;

    @NonNull
    public final TextView chipText;

    @NonNull
    public final LinearLayout root;

    public ZelleChipBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.chipRemoveIcon = imageView;
        this.chipText = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ZelleChipBinding bind(@NonNull View view) {
        // i is reassigned before the second lookup, so if the icon is missing the error names the
        // icon ID and the text is never looked up.
        int i = R.id.chip_remove_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.chip_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to LinearLayout without a check; any other root type throws
                // ClassCastException.
                return new ZelleChipBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleChipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleChipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used here only for layout params; the view is added to it below when z is
        // true, and the parent must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.zelle_chip_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
