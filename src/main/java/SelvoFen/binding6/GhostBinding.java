/*
 * Wraps the ConstraintLayout root of the ttlibrary_activity_ghost layout and looks up no child
 * views. inflate calls inflateAndAttach with no parent. inflateAndAttach inflates the layout, adds
 * it to a parent when asked, and returns bind's result.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class GhostBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout rootView;

    @Nonnull
    public static GhostBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static GhostBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // viewGroup must be non-null whenever attacher is true, because addView is called on it
        // unchecked.
        View root = inflater.inflate(R.layout.ttlibrary_activity_ghost, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static GhostBinding bind(@Nonnull View rootView) {
        // Without child lookups, this explicit check is the only null guard on the root. The cast
        // then throws ClassCastException for any root that is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new GhostBinding((ConstraintLayout) rootView);
    }

    public GhostBinding(@Nonnull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
