/*
 * Binds a single-field layout whose LinearLayout root contains a SimpleEntryEditText. inflate
 * builds the layout and passes its root to bind; bind finds the edit text by ID and wraps both
 * views, or throws naming the missing ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

/**
 * Binds R.layout.pay_zipcode. The root must be a LinearLayout holding a SimpleEntryEditText with
 * ID zipEntry.
 */
public final class ZipcodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SimpleEntryEditText zipEntry;

    public ZipcodeBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleEntryEditText zipEntry) {
        this.rootView = rootView;
        this.zipEntry = zipEntry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZipcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZipcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the root is added by hand below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_zipcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZipcodeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup uses R.id.zipcodeInput; the field name zipEntry is only the Java name,
            // and the layout must give the edit text this ID.
            id = R.id.zipcodeInput;
            SimpleEntryEditText zipEntry = ViewBindings.findChildViewById(rootView, id);
            if (zipEntry == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here even when the edit
            // text was found.
            return new ZipcodeBinding((LinearLayout) rootView, zipEntry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
