/*
 * Wraps a layout whose root is itself a single AppCompatTextView, with no child views to look up.
 * Both inflate methods end in bind, which only checks the root for null and casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleContactsHeaderBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    public ZelleContactsHeaderBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    /**
     * Returns a detached header; the caller adds getRoot() to a container.
     */
    @NonNull
    public static ZelleContactsHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleContactsHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zelle_contacts_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleContactsHeaderBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-view path, and casting null would just yield
        // null, so this check makes a null root fail with a named exception instead of producing a
        // binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails this cast with ClassCastException.
        return new ZelleContactsHeaderBinding((AppCompatTextView) rootView);
    }
}
