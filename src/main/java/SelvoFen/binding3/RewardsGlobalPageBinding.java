/*
 * Binds a layout whose only bound view is its LinearLayout root, exposing that root both as
 * rootView and as rewardsRootLayout. inflate creates the tree, and bind wraps it without any child
 * lookup, so no missing-view error can arise here.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class RewardsGlobalPageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rewardsRootLayout;

    public RewardsGlobalPageBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout rewardsRootLayout) {
        this.rootView = rootView;
        this.rewardsRootLayout = rewardsRootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RewardsGlobalPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardsGlobalPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.rewards_global_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardsGlobalPageBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView before the
        // cast runs; the @NonNull annotation alone does not stop a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout rewardsRootLayout = (LinearLayout) rootView;

        return new RewardsGlobalPageBinding((LinearLayout) rootView, rewardsRootLayout);
    }
}
