package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import androidx.viewbinding.ViewBinding;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * The ellipsize account text binding.
 */
public final class EllipsizeAccountTextBinding implements ViewBinding {
    @NonNull
    public final EllipsizeAccountTextView rootView;

    public EllipsizeAccountTextBinding(@NonNull EllipsizeAccountTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EllipsizeAccountTextView getRoot() {
        return rootView;
    }

    /**
     * Binds views to the given {@link View}.
     *
     * @param rootView The root view of the included layout.
     *
     * @return An instance of {@link EllipsizeAccountTextBinding}.
     */
    @NonNull
    public static EllipsizeAccountTextBinding bind(@NonNull View rootView) {
        // A null view fails here with the message "rootView" instead of passing through the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is this one view, and any other view type throws ClassCastException
        // here.
        return new EllipsizeAccountTextBinding((EllipsizeAccountTextView)rootView);
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     *
     * @return An instance of {@link EllipsizeAccountTextBinding}.
     */
    @NonNull
    public static EllipsizeAccountTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent nothing is attached, and the root's layout parameters are not generated.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param parent The parent view for this layout.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent argument.
     *
     * @return An instance of {@link EllipsizeAccountTextBinding}.
     */
    @NonNull
    public static EllipsizeAccountTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand. When attachToParent is true,
        // parent must not be null.
        View containerView = inflater.inflate(R.layout.ellipsize_account_text, parent, false);
        if (attachToParent) {
            parent.addView(containerView);
        }

        return bind(containerView);
    }
}
