/*
 * Binds a ConstraintLayout root that holds one FragmentContainerView and exposes it as
 * fragmentContainer. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming fragment_container when that child is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DepositConfirmationControllerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ConstraintLayout rootView;

    public DepositConfirmationControllerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    @NonNull
    public static DepositConfirmationControllerBinding bind(@NonNull View view) {
        // Only one child is required, so no ID-tracking variable is needed; the ID is used
        // directly in the message below.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (fragmentContainerView != null) {
            // The root is cast unchecked, so a root of another type throws ClassCastException.
            return new DepositConfirmationControllerBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragment_container)));
    }

    @NonNull
    public static DepositConfirmationControllerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DepositConfirmationControllerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so viewGroup only supplies layout parameters; the view is added
        // afterwards only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.deposit_confirmation_controller, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
