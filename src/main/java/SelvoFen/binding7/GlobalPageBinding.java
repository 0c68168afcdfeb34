/*
 * Binds a layout whose root is a GlobalPage and exposes its single FragmentContainerView child as
 * contentContainer. Both inflate overloads go through bind, which requires that child to be
 * present.
 */
package SelvoFen.binding7;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.uk.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class GlobalPageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final GlobalPage root;

    @NonNull
    public final FragmentContainerView contentContainer;

    public GlobalPageBinding(@NonNull GlobalPage rootView, @NonNull FragmentContainerView contentContainer) {
        this.root = rootView;
        this.contentContainer = contentContainer;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.root;
    }

    @NonNull
    public static GlobalPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        View inflatedView = inflater.inflate(ResourceIds.LayoutIds.layoutId3, parent, false);
        if (z) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static GlobalPageBinding bind(@NonNull View view) {
        int i = ResourceIds.ViewIds.viewId17;
        View view2 = ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            return new GlobalPageBinding((GlobalPage) view, (FragmentContainerView) view2);
        }
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(view.getResources().getResourceName(i)));
    }
}
