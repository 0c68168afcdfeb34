/*
 * Wraps a layout whose LinearLayout root holds a FrameLayout for a header and a LinearLayout for
 * product views, both looked up by id in bind. Both inflate overloads create the layout and return
 * the result of bind, which throws if either container is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OpenAccountTemplateScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout headerViewContainer;

    @NonNull
    public final LinearLayout productViewsContainerLayout;

    public OpenAccountTemplateScreenBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout headerViewContainer, @NonNull LinearLayout productViewsContainerLayout) {
        this.rootView = rootView;
        this.headerViewContainer = headerViewContainer;
        this.productViewsContainerLayout = productViewsContainerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenAccountTemplateScreenBinding bind(@NonNull View view) {
        // The header container is found first. If it is absent, the product container is never
        // searched and the exception names header_view_container.
        int id = R.id.header_view_container;
        FrameLayout headerViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (headerViewContainer != null) {
            id = R.id.product_views_container_layout;
            LinearLayout productViewsContainerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (productViewsContainerLayout != null) {
                // The root is cast, not looked up, so it must be a LinearLayout or a
                // ClassCastException follows.
                return new OpenAccountTemplateScreenBinding((LinearLayout) view, headerViewContainer,
                        productViewsContainerLayout);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static OpenAccountTemplateScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenAccountTemplateScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.open_account_template_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
