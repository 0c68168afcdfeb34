package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Binds the GlobalPage in pncpay_card_authorized_users_error.xml to a class that removes the need to use
 * resource ID's.
 */
public final class PncpayCardAuthorizedUsersErrorBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The root view.
     */
    @androidx.annotation.NonNull
    public final GlobalPage rootView;
    /**
     * A reference to the id for com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton.
     */
    @androidx.annotation.NonNull
    public final RippleButton callPncButton;
    /**
     * A reference to the id for com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton.
     */
    @androidx.annotation.NonNull
    public final RippleButton okButton;

    /**
     * Constructor of the PncpayCardAuthorizedUsersErrorBinding to save the views which
     * contain IDs to constructor parameters.
     * This is used for the inflate function to allow access to views after
     * inflate has finished running.
     */
    public PncpayCardAuthorizedUsersErrorBinding(@androidx.annotation.NonNull GlobalPage rootView,
            @androidx.annotation.NonNull RippleButton callPncButton,
            @androidx.annotation.NonNull RippleButton okButton) {
        // Both buttons are RippleButtons, so swapping callPncButton and okButton still compiles
        // but wires each field to the other button.
        this.rootView = rootView;
        this.callPncButton = callPncButton;
        this.okButton = okButton;
    }

    /**
     * Inflates an instance of {@link PncpayCardAuthorizedUsersErrorBinding}.
     *
     * @param inflater The layout inflater to inflate this layout.
     * @return A new instance of the PncpayCardAuthorizedUsersErrorBinding binding.
     */
    @androidx.annotation.NonNull
    public static PncpayCardAuthorizedUsersErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@link PncpayCardAuthorizedUsersErrorBinding} and
     * attaches the inflated view hierarchy to the given view group.
     *
     * @param inflater           The layout inflater to inflate this layout.
     * @param parent             the parent view to attach to.
     * @param attachToSuperParent True if the inflated view hierarchy should be attached to the parent view.
     * @return A new instance of the PncpayCardAuthorizedUsersErrorBinding binding.
     */
    @androidx.annotation.NonNull
    public static PncpayCardAuthorizedUsersErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToSuperParent) {
        // The inflater never attaches, so it returns the GlobalPage root that bind casts. A
        // non-null parent only supplies layout params, and addView throws when attaching to a null
        // parent.
        View inflatedRoot = inflater.inflate(R.layout.pncpay_card_authorized_users_error, parent, false);
        if (attachToSuperParent) {
            parent.addView(inflatedRoot);
        }

        return bind(inflatedRoot);
    }

    /**
     * Creates an instance of this class for the attached layout.
     *
     * @param layout The root view of the layout this class is bound to.
     * @return An instance of this class.
     */
    @androidx.annotation.NonNull
    public static PncpayCardAuthorizedUsersErrorBinding bind(@androidx.annotation.NonNull View layout) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        // The call button is looked up first, so if both buttons are absent the message names
        // pncpay_call_pnc_btn.
        missingId: {
            id = R.id.pncpay_call_pnc_btn;
            RippleButton callPncButton = (RippleButton) ViewBindings.findChildViewById(layout, id);
            if (callPncButton == null) {
                break missingId;
            }

            id = R.id.pncpay_ok_btn;
            RippleButton okButton = (RippleButton) ViewBindings.findChildViewById(layout, id);
            if (okButton == null) {
                break missingId;
            }

            // The GlobalPage cast comes only after both buttons are found, so a wrong root type
            // throws ClassCastException instead of the missing-view error.
            GlobalPage globalPage = (GlobalPage) layout;
            return new PncpayCardAuthorizedUsersErrorBinding(globalPage, callPncButton, okButton);
        }
        // Reached only through a break; id then holds the ID of the first button that came back
        // null.
        String missingId = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root view for this layout.
     *
     * @return The root view for this layout.
     */
    @androidx.annotation.NonNull
    @Override
    public GlobalPage getRoot() {
        return rootView;
    }

}
