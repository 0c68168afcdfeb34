/*
 * View binding for the linear_layout resource, whose root is itself the check box group. bind
 * casts the root view to LinearLayout and stores the same object in both checkBoxGroup and root.
 * inflate inflates without attaching, adds the view to the parent itself when asked, and then
 * calls bind.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.mbl.android.component.ui.R;

public final class LinearLayoutBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout checkBoxGroup;
    
    @NonNull
    public final LinearLayout root;
    
    public LinearLayoutBinding(@NonNull LinearLayout container, @NonNull LinearLayout root) {
        this.checkBoxGroup = container;
        this.root = root;
    }
    
    @NonNull
    public static LinearLayoutBinding bind(@NonNull View rootView) {
        // A null view fails with the message "rootView", and a root that is not a LinearLayout
        // throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        LinearLayout root = (LinearLayout) rootView;
        return new LinearLayoutBinding(root, root);
    }
    
    @NonNull
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LinearLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout's own root as the result; when attachToParent is
        // true, parent has to be non-null for addView.
        View root = inflater.inflate(R.layout.linear_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
