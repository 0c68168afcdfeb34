package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import selvofen.mobileproducts.mobilelibrary.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding for fragment_check_scanner, which exposes only its root FrameLayout.
 */
public final class CheckScannerBinding implements ViewBinding {
    @NonNull2
    public final FrameLayout rootView;

    @NonNull2
    public static CheckScannerBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static CheckScannerBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        View root = inflater.inflate(R.layout.fragment_check_scanner, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static CheckScannerBinding bind(@NonNull2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new CheckScannerBinding((FrameLayout) rootView);
    }

    public CheckScannerBinding(@NonNull2 FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
