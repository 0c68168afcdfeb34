package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import selvofen.mobileproducts.mobilelibrary.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding for ttlibrary_activity_ghost, exposing only its root ConstraintLayout.
 */
public final class GhostBinding implements ViewBinding {
    @NonNull2
    public final ConstraintLayout rootView;

    @NonNull2
    public static GhostBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static GhostBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        View root = inflater.inflate(R.layout.ttlibrary_activity_ghost, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static GhostBinding bind(@NonNull2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new GhostBinding((ConstraintLayout) rootView);
    }

    public GhostBinding(@NonNull2 ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
