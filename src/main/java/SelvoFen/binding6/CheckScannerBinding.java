/*
 * Wraps the FrameLayout root of the fragment_check_scanner layout and looks up no child views, so
 * bind only checks and casts the root. inflate calls inflateAndAttach with no parent.
 * inflateAndAttach inflates the layout, optionally adds it to the given parent, and passes it to
 * bind.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class CheckScannerBinding implements ViewBinding {
    @Nonnull
    public final FrameLayout rootView;

    @Nonnull
    public static CheckScannerBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static CheckScannerBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // viewGroup must be non-null when attacher is true, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.fragment_check_scanner, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static CheckScannerBinding bind(@Nonnull View rootView) {
        // There are no child lookups that would fail first, so the root is checked explicitly. The
        // cast below throws ClassCastException if the root is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CheckScannerBinding((FrameLayout) rootView);
    }

    public CheckScannerBinding(@Nonnull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @Nonnull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
