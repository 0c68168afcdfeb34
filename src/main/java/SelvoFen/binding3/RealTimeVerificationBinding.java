/*
 * Binds the xt_real_time_verification_message layout, a ConstraintLayout holding a message icon, a
 * message text and a continue button, to typed fields. inflate builds the tree and hands its root
 * to bind. bind finds the three children by id in the order button, icon, text. It returns a
 * binding, or throws a NullPointerException naming the first id not found.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class RealTimeVerificationBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RippleButton continueButton;

    /**
     * Bound from the id imageView3, which does not follow the field name, so look for imageView3
     * in the layout when changing this view.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView messageIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView messageText;

    /**
     * Assigns the three views as given. Callers going through bind get a root already cast to the
     * layout's ConstraintLayout.
     */
    public RealTimeVerificationBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull RippleButton continueButton, @androidx.annotation.NonNull AppCompatImageView messageIcon,
            @androidx.annotation.NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.messageIcon = messageIcon;
        this.messageText = messageText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RealTimeVerificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RealTimeVerificationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then calls addView by hand when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.xt_real_time_verification_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RealTimeVerificationBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.btn_continue;
            RippleButton continueButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.imageView3;
            AppCompatImageView messageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout. Any other root type throws ClassCastException
            // here, after all three lookups have passed.
            return new RealTimeVerificationBinding((ConstraintLayout) rootView, continueButton,
                    messageIcon, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
