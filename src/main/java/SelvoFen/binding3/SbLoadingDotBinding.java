/*
 * Wraps a small loading layout: a ConstraintLayout holding one InlineLoadingIndicator. Callers
 * either inflate the layout, optionally attaching it to a parent, or pass an existing view to
 * bind. Both paths end in the same lookup, which throws NullPointerException if the indicator is
 * missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SbLoadingDotBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final InlineLoadingIndicator loadingIndicator;

    public SbLoadingDotBinding(@NonNull final ConstraintLayout rootView, @NonNull final InlineLoadingIndicator loadingIndicator) {
        root = rootView;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SbLoadingDotBinding bind(@NonNull final View rootView) {
        int id;
        final InlineLoadingIndicator loadingIndicator;
        // findChildViewById searches the views under rootView, not rootView itself, so the
        // indicator must be a descendant of the root.
        loadingIndicator = ViewBindings.findChildViewById(rootView, (id = R.id.accounts_summary_account_balance_dot_loading));
        if (loadingIndicator != null) {
            return new SbLoadingDotBinding((ConstraintLayout) rootView, loadingIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SbLoadingDotBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with no parent means the root gets no parent-derived layout params; the
        // three-argument overload supplies a container for them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SbLoadingDotBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.vw_sb_loading_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
