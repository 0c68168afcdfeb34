/*
 * Wraps the xt_real_time_verification_option_row layout, whose root, a CheckedTextView, is also
 * its only bound view. bind performs no id lookups; it casts the root and stores it in both
 * fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class RealTimeVerificationOptionBinding implements ViewBinding {
    @NonNull
    public final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView optionText;

    public RealTimeVerificationOptionBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView optionText) {
        this.rootView = rootView;
        this.optionText = optionText;
    }

    @NonNull
    @Override
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RealTimeVerificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealTimeVerificationOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xt_real_time_verification_option_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RealTimeVerificationOptionBinding bind(@NonNull View rootView) {
        // The explicit check rejects null despite the @NonNull annotation and raises a
        // NullPointerException with the message rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a CheckedTextView; any other root type throws
        // ClassCastException.
        CheckedTextView optionText = (CheckedTextView) rootView;

        // rootView and optionText are the same object, so changes made through either field affect
        // the one view.
        return new RealTimeVerificationOptionBinding(optionText, optionText);
    }
}
