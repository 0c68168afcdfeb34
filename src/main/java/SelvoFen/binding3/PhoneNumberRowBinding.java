/*
 * Binds one phone number row: a constraint-layout root holding a text view for the number and an
 * image button for deleting it. inflate builds the row and calls bind, which finds the two
 * children by id and throws a NullPointerException with the resource name of the first missing
 * one. The constructor only stores references, so bind is what ensures both views exist.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PhoneNumberRowBinding implements ViewBinding{

    /**
     * Root of the row; bind obtains it by casting rootView to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * AppCompat text view holding the number; bind finds it before the delete button.
     */
    @NonNull
    public final AppCompatTextView phoneNumber;
    @NonNull
    public final AppCompatImageButton deleteButton;
    public PhoneNumberRowBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView phoneNumber, @NonNull AppCompatImageButton deleteButton) {
        this.root = root;
        this.phoneNumber = phoneNumber;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneNumberRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneNumberRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the attach below happens just when requested and
        // needs a non-null parent then.
        View root = inflater.inflate(R.layout.controlhub_personalinfo_phonenumber_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneNumberRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Number first, then delete button; if both are missing the error names the number
            // view.
            id = R.id.controlhub_personalinfo_phonenumber;
            AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.controlhub_personalinfo_phonenumber_delete_button;
            AppCompatImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, after both
            // lookups succeed.
            return new PhoneNumberRowBinding((ConstraintLayout) rootView, phoneNumber, deleteButton);
        }
        // id still holds whichever lookup failed, giving its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
