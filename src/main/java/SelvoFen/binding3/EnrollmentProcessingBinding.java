/*
 * Binds the enrollment processing layout, whose only referenced view is its GlobalPage root. There
 * are no children to look up, so bind just checks and casts the root, and the inflate overloads
 * inflate the layout and pass its root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class EnrollmentProcessingBinding implements ViewBinding {
    @NonNull
    public final GlobalPage root;

    public EnrollmentProcessingBinding(@NonNull GlobalPage globalPage) {
        this.root = globalPage;
    }

    @NonNull
    public static EnrollmentProcessingBinding bind(@NonNull View view) {
        // The null check throws a NullPointerException with the message rootView; a non-null view
        // of another type fails the cast with ClassCastException.
        if (view != null) {
            return new EnrollmentProcessingBinding((GlobalPage) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static EnrollmentProcessingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.root;
    }

    @NonNull
    public static EnrollmentProcessingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_enrollment_processing_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
