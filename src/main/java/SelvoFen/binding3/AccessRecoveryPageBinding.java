/*
 * Wraps the access recovery page layout, whose root is itself a FragmentContainerView, so the
 * binding looks up no children. inflate builds the view tree and hands it to bind, which casts the
 * root and stores it in both fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AccessRecoveryPageBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final FragmentContainerView accessRecoveryFragment;

    public AccessRecoveryPageBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView accessRecoveryFragment) {
        this.rootView = rootView;
        this.accessRecoveryFragment = accessRecoveryFragment;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AccessRecoveryPageBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is just rootView. A
        // root of any other type fails at the cast with a ClassCastException.
        if (rootView != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
            return new AccessRecoveryPageBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static AccessRecoveryPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view gets no layout params from a parent and
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessRecoveryPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater but attachToRoot is false, so the inflater builds
        // layout params from the parent without attaching the view. The view is then added by hand
        // only when attachToParent is true, and it is bound in either case.
        View root = inflater.inflate(R.layout.fragment_layout_access_recovery_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
