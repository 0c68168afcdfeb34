/*
 * Binds the two buttons of the income capture error layout into final fields, together with the
 * GlobalPage root. inflate and inflateWithAttach create the layout and pass its root to bind,
 * which resolves each button by id in order. If either button is missing, bind throws with that
 * button's resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the income capture error UI elements.
 */
public final class IncomeCaptureErrorBinding implements ViewBinding {
    @NonNull
    public final GlobalPage rootView;

    @NonNull
    public final RippleButton easyLockCallPncButton;

    @NonNull
    public final RippleButton easyLockOkButton;

    /**
     * Assigns the arguments without checks. Only bind guarantees they came from the inflated
     * layout.
     */
    public IncomeCaptureErrorBinding(@NonNull GlobalPage rootView,
            @NonNull RippleButton easyLockCallPncButton, @NonNull RippleButton easyLockOkButton) {
        this.rootView = rootView;
        this.easyLockCallPncButton = easyLockCallPncButton;
        this.easyLockOkButton = easyLockOkButton;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomeCaptureErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no parent layout params and remains
        // detached.
        return inflateWithAttach(inflater, null, false);
    }

    @NonNull
    public static IncomeCaptureErrorBinding inflateWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root. The parent only supplies layout
        // params. Attachment, if asked for, follows through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.pncpay_income_capture_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomeCaptureErrorBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups. If the call button is missing, the ok button is never searched for,
        // and id still names the call button when the exception is built.
        missingId: {
            id = R.id.pncpay_easy_lock_call_pnc;
            RippleButton easyLockCallPncButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_easy_lock_call_pnc);
            if (easyLockCallPncButton == null) {
                break missingId;
            }

            id = R.id.pncpay_easy_lock_ok;
            RippleButton easyLockOkButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_easy_lock_ok);
            if (easyLockOkButton == null) {
                break missingId;
            }

            // The root must be a GlobalPage. The cast runs only after both buttons were found.
            return new IncomeCaptureErrorBinding((GlobalPage) rootView, easyLockCallPncButton, easyLockOkButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Both the resource-name lookup and this throw run only after a break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
