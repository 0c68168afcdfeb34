package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import selvofen.mobileproducts.mobilelibrary.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding for select_dialog_item: a LinearLayout row holding one RadioButton, info.
 */
public final class SelectDialogItemBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;
    @NonNull2
    public final RadioButton info;

    @NonNull2
    public static SelectDialogItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static SelectDialogItemBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        View root = inflater.inflate(R.layout.select_dialog_item, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SelectDialogItemBinding bind(@NonNull2 View rootView) {
        int id = R.id.info;
        RadioButton info = rootView.findViewById(id);
        if (info != null) {
            return new SelectDialogItemBinding((LinearLayout) rootView, info);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SelectDialogItemBinding(@NonNull2 LinearLayout rootView, @NonNull2 RadioButton info) {
        this.rootView = rootView;
        this.info = info;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
