/*
 * Binds a layout whose root is a single TextView and exposes it as root; the inflate overloads
 * inflate it detached, optionally add it to a parent, and pass it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleWidgetRequestBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView root;

    public ZelleWidgetRequestBinding(@androidx.annotation.NonNull TextView textView) {
        this.root = textView;
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetRequestBinding bind(@androidx.annotation.NonNull View view) {
        // A null view throws a NullPointerException naming rootView; a root that is not a TextView
        // fails the cast.
        if (view != null) {
            return new ZelleWidgetRequestBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetRequestBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleWidgetRequestBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but not attaching keeps the TextView as the returned view; z
        // true needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.zelle_widget_request, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return this.root;
    }
}
