/*
 * Binds the reverse_scroll layout into a parent the caller supplies, exposing its reversed-z-order
 * linear container and its scroll view. inflate adds the layout's views straight into parent and
 * then binds with parent as the root. This means root is the caller's ViewGroup and not a view
 * created by the layout. bind looks up the two required views in turn and throws
 * NullPointerException naming the first missing id.
 */
package SelvoFen.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;

public final class ReverseScrollBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final View root;
    
    @androidx.annotation.NonNull
    public final ReverseZOrderLinearLayout layoutContainer;
    
    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    public ReverseScrollBinding(@androidx.annotation.NonNull View rootView,
    @androidx.annotation.NonNull ReverseZOrderLinearLayout layoutContainer,
    @androidx.annotation.NonNull ScrollView scrollView) {
        this.root = rootView;
        this.layoutContainer = layoutContainer;
        this.scrollView = scrollView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ReverseScrollBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
    @androidx.annotation.NonNull ViewGroup parent) {
        // The explicit check raises a clear error for a null parent, because the NonNull
        // annotation is not enforced at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent adds the inflated views to parent.
        inflater.inflate(com.sytarix.mbl.android.module.uicomponents.R.layout.reverse_scroll, parent);
        // Binding from parent is what lets the lookups below find views that now live directly
        // inside it.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static ReverseScrollBinding bind(@androidx.annotation.NonNull View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // id is updated before each lookup, so the error below names the first view not found:
        // layout_container is checked first, then scroll_view.
        missingId: {
            id = com.sytarix.mbl.android.module.uicomponents.R.id.layout_container;
            ReverseZOrderLinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = com.sytarix.mbl.android.module.uicomponents.R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Returned only once both views were found.
            return new ReverseScrollBinding(rootView, layoutContainer, scrollView);
        }
        // Converts the id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
