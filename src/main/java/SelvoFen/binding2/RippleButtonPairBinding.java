package SelvoFen.binding2;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * The ripple button pair binding.
 */
public final class RippleButtonPairBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RippleButton firstButton;
    @NonNull
    public final RippleButton secondButton;

    public RippleButtonPairBinding(
            @NonNull View rootView,
            @NonNull RippleButton firstButton,
            @NonNull RippleButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds views to the given {@link View}.
     *
     * @param rootView The root view of the included layout.
     *
     * @return An instance of {@link RippleButtonPairBinding}.
     */
    @NonNull
    public static RippleButtonPairBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress, so a break reports the first missing button by resource
        // name.
        int id;
        // Both buttons are required, and the binding is built only when neither lookup returns
        // null.
        missingId: {
            id = R.id.first_button;
            RippleButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            RippleButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            return new RippleButtonPairBinding(rootView, firstButton, secondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the included layout and binds all views within that layout.
     *
     * @param inflater An instance of {@link LayoutInflater}.
     * @param parent The parent view for this layout.
     *
     * @return An instance of {@link RippleButtonPairBinding}.
     */
    @NonNull
    public static RippleButtonPairBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflated directly into parent, and parent is then bound. That makes parent the root, so
        // it must not be null, and there is no way to leave the view unattached.
        inflater.inflate(R.layout.ripple_button_pair, parent);
        return bind(parent);
    }
}
