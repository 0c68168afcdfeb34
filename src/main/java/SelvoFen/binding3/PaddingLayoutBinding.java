/*
 * Wraps a layout whose root is a LinearLayout with no child references, giving callers typed
 * access to that root. Both inflate overloads end in bind, which casts the given view to
 * LinearLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public final class PaddingLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    public PaddingLayoutBinding(@androidx.annotation.NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @androidx.annotation.NonNull
    public static PaddingLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // A null view throws a NullPointerException naming rootView; a view that is not a
        // LinearLayout fails the cast with a ClassCastException instead.
        if (view != null) {
            return new PaddingLayoutBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @androidx.annotation.NonNull
    public static PaddingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PaddingLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so bind receives the layout's own root rather than the
        // parent; when z is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.vw_padding_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
