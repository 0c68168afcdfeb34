/*
 * Binds the phone number entry layout, whose only required child is a SimpleEntryEditText. Unlike
 * the other bindings, it has no standalone root: inflate puts the layout straight into the given
 * parent and binds the parent itself, so getRoot returns that parent.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

public final class EnterPhoneNumberBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final View rootView;

    @androidx.annotation.NonNull
    public final SimpleEntryEditText enterPhoneNumberEditText;

    public EnterPhoneNumberBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull SimpleEntryEditText enterPhoneNumberEditText) {
        this.rootView = rootView;
        this.enterPhoneNumberEditText = enterPhoneNumberEditText;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EnterPhoneNumberBinding bind(@androidx.annotation.NonNull View rootView) {
        SimpleEntryEditText enterPhoneNumberEditText = (SimpleEntryEditText) ViewBindings.findChildViewById(rootView, R.id.enter_phone_number);
        if (enterPhoneNumberEditText == null) {
            // Converts the numeric id to its resource name so the exception names the view the
            // layout lacks.
            String missingId = rootView.getResources().getResourceName(R.id.enter_phone_number);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new EnterPhoneNumberBinding(rootView, enterPhoneNumberEditText);
    }

    @androidx.annotation.NonNull
    public static EnterPhoneNumberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        // parent is required because the layout is inflated directly into it; null is rejected up
        // front with its name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated views to parent, so the lookup in bind
        // runs against parent's children.
        inflater.inflate(R.layout.ucr_enter_phone_number, parent);
        return bind(parent);
    }
}
