/*
 * Wraps a single view as a ViewBinding with no child fields. inflate adds the header layout's
 * content straight into the given parent and then binds the parent itself. As a result, getRoot
 * returns that parent, not a view created by the inflater.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class WireTransferBankDetailsHeaderBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public WireTransferBankDetailsHeaderBinding(@NonNull final View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WireTransferBankDetailsHeaderBinding bind(@NonNull final View rootView) {
        // The explicit check enforces at run time what the @NonNull annotation only declares.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WireTransferBankDetailsHeaderBinding(rootView);
    }

    @NonNull
    public static WireTransferBankDetailsHeaderBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.wire_transfer_bank_details_header_view, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
