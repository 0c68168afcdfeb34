/*
 * Binds a layout that is inflated straight into a required parent, so the binding's root is that
 * parent and not a view from the layout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleLandingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final View root;

    public ZelleLandingBinding(@androidx.annotation.NonNull View view) {
        this.root = view;
    }

    @androidx.annotation.NonNull
    public static ZelleLandingBinding bind(@androidx.annotation.NonNull View view) {
        if (view != null) {
            return new ZelleLandingBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @androidx.annotation.NonNull
    public static ZelleLandingBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        // A null parent throws a NullPointerException naming parent; otherwise the two-argument
        // inflate attaches the layout's content to viewGroup, and bind wraps viewGroup itself.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.zelle_landing, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return this.root;
    }
}
