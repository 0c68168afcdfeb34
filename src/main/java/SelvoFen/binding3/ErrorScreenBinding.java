/*
 * Binds the error screen layout, whose root is a GlobalPage, to typed references for its button,
 * icon and message. inflate creates the view hierarchy and passes it to bind. bind resolves each
 * child by id and throws NullPointerException naming the first one it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * View binding for the vw_error_screen layout.
 */
public final class ErrorScreenBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    @NonNull
    public final RippleButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView message;

    public ErrorScreenBinding(@NonNull final GlobalPage rootParameter, @NonNull final RippleButton buttonParameter,
                              @NonNull final ImageView iconParameter, @NonNull final TextView messageParameter) {
        this.root = rootParameter;
        this.button = buttonParameter;
        this.icon = iconParameter;
        this.message = messageParameter;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {

        return root;

    }

    /**
     * Children are resolved in the order button, icon, message. The root is cast to GlobalPage
     * only after all three are found, so a missing child is reported before a wrong root type
     * could raise ClassCastException.
     */
    @NonNull
    public static ErrorScreenBinding bind(@NonNull final View view) {
        @NonNull final String missingId;
        final int id = R.id.vw_error_button;
        RippleButton button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id1 = R.id.vw_error_icon;
        ImageView icon = ViewBindings.findChildViewById(view, id1);
        if (icon == null) {
            missingId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id2 = R.id.vw_error_message;
        TextView message = ViewBindings.findChildViewById(view, id2);
        if (message == null) {
            missingId = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ErrorScreenBinding((GlobalPage) view, button, icon, message);

    }

    /**
     * Passes a null parent and false, so the view gets no layout parameters from a parent and is
     * not attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ErrorScreenBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull
    public static ErrorScreenBinding inflate(@NonNull final LayoutInflater inflaterParameter, @Nullable final ViewGroup parent,
                                             final boolean attachToParent) {
        @NonNull final View view;
        // attachToRoot stays false even when attachToParent is true, so inflate returns the
        // inflated GlobalPage and not parent, which is what bind casts. Attachment happens through
        // addView below.
        view = inflaterParameter.inflate(R.layout.vw_error_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
