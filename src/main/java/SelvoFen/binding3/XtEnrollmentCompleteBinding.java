/*
 * Binds the enrollment complete layout, a linear layout holding a ripple button, a success message
 * and a success image. inflate creates the view tree and passes it to bind, which finds the three
 * children by id and wraps them together with the root in a binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * The Enrollment Complete Binding
 *
 */

public final class XtEnrollmentCompleteBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RippleButton btnText;
    @NonNull
    public final AppCompatTextView successText;
    @NonNull
    public final AppCompatImageView successView;

    public XtEnrollmentCompleteBinding(@NonNull LinearLayout root,
                                        @NonNull RippleButton btnText, @NonNull AppCompatTextView successText,
                                        @NonNull AppCompatImageView successView) {
        this.root = root;
        this.btnText = btnText;
        this.successText = successText;
        this.successView = successView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static XtEnrollmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false, so parent only lends layout params; a true attachToParent
     * then adds the root by hand and needs a non-null parent.
     */
    @NonNull
    public static XtEnrollmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xt_enrollment_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XtEnrollmentCompleteBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order button, text, image. A null result breaks out of the block
        // with id set to the view that failed, and only a full set of three reaches the return.
        missingId:
        {
            id = R.id.btn_text;
            RippleButton btnText = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.success_text;
            AppCompatTextView successText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (successText == null) {
                break missingId;
            }

            id = R.id.success_view;
            AppCompatImageView successView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (successView == null) {
                break missingId;
            }

            return new XtEnrollmentCompleteBinding((LinearLayout) rootView, btnText, successText,
                    successView);
        }
        // For example, if success_text is absent, id holds R.id.success_text and the message gives
        // that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
