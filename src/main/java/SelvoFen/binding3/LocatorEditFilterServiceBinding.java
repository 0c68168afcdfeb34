/*
 * Binds the locator_edit_filter_service layout, whose root is itself the only bound view: a single
 * AppCompatCheckedTextView. Because there are no children to look up, bind only casts the root and
 * stores it in both fields. The inflate methods inflate the layout and then pass its root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class LocatorEditFilterServiceBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckedTextView rootView;

    /**
     * This is the same object as rootView, so changing one changes the other.
     */
    @NonNull
    public final AppCompatCheckedTextView checkedTextView;

    public LocatorEditFilterServiceBinding(@NonNull AppCompatCheckedTextView rootView, @NonNull AppCompatCheckedTextView checkedTextView) {
        this.rootView = rootView;
        this.checkedTextView = checkedTextView;
    }

    @NonNull
    public static LocatorEditFilterServiceBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message "rootView". A root of any
        // other type throws ClassCastException at the cast.
        if (view != null) {
            AppCompatCheckedTextView appCompatCheckedTextView = (AppCompatCheckedTextView)view;
            return new LocatorEditFilterServiceBinding(appCompatCheckedTextView, appCompatCheckedTextView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LocatorEditFilterServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LocatorEditFilterServiceBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LocatorEditFilterServiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by hand after inflating with attachToRoot false, so the value handed
        // to bind is the checked text view and not the parent.
        View view = layoutInflater.inflate(R.layout.locator_edit_filter_service, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return LocatorEditFilterServiceBinding.bind(view);
    }

    @Override
    @NonNull
    public AppCompatCheckedTextView getRoot() {
        return this.rootView;
    }
}
