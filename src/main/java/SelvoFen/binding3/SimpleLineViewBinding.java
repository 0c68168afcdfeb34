/*
 * View binding for the vw_simple_line_view_layout layout, which binds only its root view. inflate
 * inflates without attaching, adds the view to the parent when asked, and wraps it through bind.
 * bind rejects a null view with a NullPointerException whose message is "rootView".
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class SimpleLineViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public SimpleLineViewBinding(@NonNull View rootView2) {
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SimpleLineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleLineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned and wrapped.
        View root = inflater.inflate(R.layout.vw_simple_line_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleLineViewBinding bind(@NonNull View rootView2) {
        // No child views are looked up; the only check is that the view is non-null.
        if (rootView2 != null) {
            return new SimpleLineViewBinding(rootView2);
        }
        throw new NullPointerException("rootView");
    }
}
