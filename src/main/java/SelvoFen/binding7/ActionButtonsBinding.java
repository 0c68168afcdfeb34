/*
 * Holds typed references to the views of one inflated layout: a linear root, a nested details
 * section wrapped in its own DetailsViewBinding, a title text and two ripple buttons. Callers
 * either inflate the layout with an inflate overload or pass an already inflated root to bind, and
 * both paths end in bind. bind looks up each child by resource id in a fixed order and throws
 * NullPointerException naming the first id it cannot find.
 */
package SelvoFen.binding7;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.uk.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ActionButtonsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Built by DetailsViewBinding.bind from the child found in bind, so the views inside the
     * details section are resolved as part of this binding.
     */
    @NonNull
    public final DetailsViewBinding details;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RippleButton primaryButton;

    @NonNull
    public final RippleButton secondaryButton;

    public ActionButtonsBinding(@NonNull LinearLayoutCompat rootView, @NonNull DetailsViewBinding details, @NonNull AppCompatTextView titleText, @NonNull RippleButton primaryButton, @NonNull RippleButton secondaryButton) {
        this.root = rootView;
        this.details = details;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        View inflatedView = inflater.inflate(ResourceIds.LayoutIds.layoutId4, parent, false);
        if (z) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ActionButtonsBinding bind(@NonNull View view) {
        // Each lookup runs only if the previous one succeeded. On a miss, the failing id is copied
        // outward through i2 and i, so the exception names exactly that id. For example, if the
        // title exists but the primary button does not, i2 takes i3 and then i takes i2.
        int i = ResourceIds.ViewIds.viewId8;
        View view2 = ViewBindings.findChildViewById(view, i);
        if (view2 != null) {
            DetailsViewBinding bind = DetailsViewBinding.bind(view2);
            int i2 = ResourceIds.ViewIds.viewId25;
            View view3 = ViewBindings.findChildViewById(view, i2);
            if (view3 != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) view3;
                int i3 = ResourceIds.ViewIds.viewId27;
                View view4 = ViewBindings.findChildViewById(view, i3);
                if (view4 != null) {
                    RippleButton rippleButton = (RippleButton) view4;
                    int i4 = ResourceIds.ViewIds.viewId28;
                    View view5 = ViewBindings.findChildViewById(view, i4);
                    if (view5 != null) {
                        return new ActionButtonsBinding((LinearLayoutCompat) view, bind, appCompatTextView, rippleButton, (RippleButton) view5);
                    }
                    i2 = i4;
                } else {
                    i2 = i3;
                }
            }
            i = i2;
        }
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(view.getResources().getResourceName(i)));
    }
}
