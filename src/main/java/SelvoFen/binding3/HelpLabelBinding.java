/*
 * Wraps the single TextView of the help_label layout, which is itself the root, so binding needs
 * no child lookups and getRoot returns the same view as rootView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class HelpLabelBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public HelpLabelBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static HelpLabelBinding bind(@NonNull View view) {
        // A null view ends in a NullPointerException naming rootView; a view that is not a
        // TextView fails the cast instead.
        if (view != null) {
            return new HelpLabelBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static HelpLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static HelpLabelBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, so the parent only supplies layout parameters;
        // attachToParent true needs a non-null parent for the addView below.
        View inflate = layoutInflater.inflate(R.layout.help_label, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
