/*
 * Inflates or wraps the phone verification screen layout and exposes its confirm button, email
 * header text and phone numbers container as typed final fields. Both inflate overloads end in
 * bind, which finds the three children in a fixed order and stops at the first one that is absent.
 * The message of the thrown NullPointerException names that view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class PhoneVerificationScreenBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RippleButton confirmButton;
    @NonNull
    public final AppCompatTextView emailHeaderText;
    @NonNull
    public final LinearLayout phoneNumbersView;

    public PhoneVerificationScreenBinding(@NonNull LinearLayout rootView, @NonNull RippleButton confirmButton, @NonNull AppCompatTextView emailHeaderText, @NonNull LinearLayout phoneNumbersView) {
        this.root = rootView;
        this.confirmButton = confirmButton;
        this.emailHeaderText = emailHeaderText;
        this.phoneNumbersView = phoneNumbersView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PhoneVerificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return PhoneVerificationScreenBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneVerificationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that the returned view is the layout root
        // rather than parent; it is added to parent only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.xt_phone_verification_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return PhoneVerificationScreenBinding.bind(root);
    }

    @NonNull
    public static PhoneVerificationScreenBinding bind(@NonNull View rootView) {
        String missingId;
        // id is reassigned just before each lookup. When a lookup returns null, the error below
        // therefore names the first missing view. For example, with the confirm button present but
        // no email header, the message names email_header_txt_view and phone_numbers_view is never
        // searched.
        int id = R.id.confirm_btn;
        RippleButton confirmButton = (RippleButton)ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
        if (confirmButton != null) {
            id = R.id.email_header_txt_view;
            AppCompatTextView emailHeaderText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.email_header_txt_view);
            if (emailHeaderText != null) {
                id = R.id.phone_numbers_view;
                LinearLayout phoneNumbersView = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.phone_numbers_view);
                if (phoneNumbersView != null) {
                    // The root cast happens only after all three children are found, so a missing
                    // child is reported before a wrong root type would be.
                    return new PhoneVerificationScreenBinding((LinearLayout)rootView, confirmButton, emailHeaderText, phoneNumbersView);
                }
            }
        }
        // getResourceName gives the full resource name of id, so the message reads "Missing
        // required view with ID: " followed by that name.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
