/*
 * Binds the layout_otp_submit_sms layout to typed fields. inflate loads the layout and passes its
 * root to bind. bind looks up four children before and one after aliasing the NestedScrollView
 * root as scrollView. It either constructs the holder or throws naming the first id it could not
 * resolve.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;

public final class LayoutOtpSubmitSmsBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    /**
     * Bound from R.id.enter_otp_error_textview; the field name drops the textview suffix.
     */
    @NonNull
    public final TextView enterOtpErrorText;
    @NonNull
    public final ConstraintLayout otpSubmitSmsConstraint;
    @NonNull
    public final OtpEntryEditText otpSubmitSmsEnterTextEntry;
    @NonNull
    public final TextView otpSubmitSmsResendMessage;
    /**
     * Same object as rootView; bind passes the cast root for both parameters.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView otpSubmitSmsTitle;

    /**
     * Arguments are stored as given, in the order of the field declarations.
     */
    public LayoutOtpSubmitSmsBinding(@NonNull NestedScrollView rootView,
                                     @NonNull TextView enterOtpErrorText,
                                     @NonNull ConstraintLayout otpSubmitSmsConstraint,
                                     @NonNull OtpEntryEditText otpSubmitSmsEnterTextEntry,
                                     @NonNull TextView otpSubmitSmsResendMessage,
                                     @NonNull NestedScrollView scrollView,
                                     @NonNull TextView otpSubmitSmsTitle) {
        this.rootView = rootView;
        this.enterOtpErrorText = enterOtpErrorText;
        this.otpSubmitSmsConstraint = otpSubmitSmsConstraint;
        this.otpSubmitSmsEnterTextEntry = otpSubmitSmsEnterTextEntry;
        this.otpSubmitSmsResendMessage = otpSubmitSmsResendMessage;
        this.scrollView = scrollView;
        this.otpSubmitSmsTitle = otpSubmitSmsTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtpSubmitSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout's root rather than parent, which is what
        // bind expects to receive.
        View root = inflater.inflate(R.layout.layout_otp_submit_sms, parent, false);
        // parent must be non-null here; addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOtpSubmitSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOtpSubmitSmsBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment precedes its lookup, so a break leaves id on the first missing view.
        // Since scrollView needs no lookup, the five lookups run as error text, constraint, entry,
        // resend message, title, and the first absent one in that order is reported.
        missingId:
        {
            id = R.id.enter_otp_error_textview;
            TextView enterOtpErrorText = ViewBindings.findChildViewById(rootView, id);
            if (enterOtpErrorText == null) {
                break missingId;
            }

            id = R.id.otp_submit_sms_constraint;
            ConstraintLayout otpSubmitSmsConstraint = ViewBindings.findChildViewById(rootView, id);
            if (otpSubmitSmsConstraint == null) {
                break missingId;
            }

            id = R.id.otp_submit_sms_enter_text_entry;
            // The entry field must resolve to an OtpEntryEditText; a view of another class under
            // this id throws ClassCastException here.
            OtpEntryEditText otpSubmitSmsEnterTextEntry = ViewBindings.findChildViewById(rootView, id);
            if (otpSubmitSmsEnterTextEntry == null) {
                break missingId;
            }

            id = R.id.otp_submit_sms_resend_message;
            TextView otpSubmitSmsResendMessage = ViewBindings.findChildViewById(rootView, id);
            if (otpSubmitSmsResendMessage == null) {
                break missingId;
            }

            // Casting the root rather than searching by id means no missing-id check applies to
            // scrollView; a root of another type throws ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.otp_submit_sms_title;
            TextView otpSubmitSmsTitle = ViewBindings.findChildViewById(rootView, id);
            if (otpSubmitSmsTitle == null) {
                break missingId;
            }

            return new LayoutOtpSubmitSmsBinding((NestedScrollView) rootView, enterOtpErrorText,
                    otpSubmitSmsConstraint, otpSubmitSmsEnterTextEntry, otpSubmitSmsResendMessage,
                    scrollView, otpSubmitSmsTitle);
        }
        // Converts the integer id left by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
