/*
 * Wraps the vertical context-menu item layout, whose root is itself a TextView, so there are no
 * children to look up. bind only checks that the view is non-null and casts it. inflate creates
 * the view from the layout and passes it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VerticalContextMenuItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public VerticalContextMenuItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static VerticalContextMenuItemBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView. A view that is not
        // a TextView throws ClassCastException on the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new VerticalContextMenuItemBinding(textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static VerticalContextMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attachment, so the TextView carries no parent-derived layout
        // params yet.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VerticalContextMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False makes the inflater return the TextView itself, which bind then casts. An attaching
        // inflate would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.vw_vertical_context_menu_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
