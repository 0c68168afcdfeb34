package SelvoFen.binding2;

import SelvoFen.W.O;
import SelvoFen.W.Q;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import SelvoFen.M5.b;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * The ellipsize account text binding.
 */
public final class EllipsizeAccountTextBinding implements b {
    @O
    public final EllipsizeAccountTextView rootView;

    public EllipsizeAccountTextBinding(@O EllipsizeAccountTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @O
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
    @O
    public static EllipsizeAccountTextBinding bind(@O View rootView) {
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
    @O
    public static EllipsizeAccountTextBinding inflate(@O LayoutInflater inflater) {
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
    @O
    public static EllipsizeAccountTextBinding inflate(@O LayoutInflater inflater, @Q ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand. When attachToParent is true,
        // parent must not be null.
        View containerView = inflater.inflate(R.layout.ellipsize_account_text, parent, false);
        if (attachToParent) {
            parent.addView(containerView);
        }

        return bind(containerView);
    }
}
