/*
 * Wraps a layout whose root is itself the title text view, so bind does no child lookups. It casts
 * the given view and stores it in both fields. inflate creates that root and passes it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class GenericDialogLightBlueHeaderWithTitleBinding implements ViewBinding {
    @NonNull
    public final EllipsizeAccountTextView rootView;
    /**
     * Same object as rootView, because bind passes the one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final EllipsizeAccountTextView titleText;

    public GenericDialogLightBlueHeaderWithTitleBinding(@NonNull EllipsizeAccountTextView rootView, @NonNull EllipsizeAccountTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    /**
     * Throws NullPointerException with the message rootView for a null view, and
     * ClassCastException if the view is not an EllipsizeAccountTextView.
     */
    @NonNull
    public static GenericDialogLightBlueHeaderWithTitleBinding bind(@NonNull View view) {
        if (view != null) {
            EllipsizeAccountTextView rootView = (EllipsizeAccountTextView) view;
            return new GenericDialogLightBlueHeaderWithTitleBinding(rootView, rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static GenericDialogLightBlueHeaderWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it before
     * bind runs.
     */
    @NonNull
    public static GenericDialogLightBlueHeaderWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.generic_dialog_light_blue_header_with_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public EllipsizeAccountTextView getRoot() {
        return this.rootView;
    }
}
