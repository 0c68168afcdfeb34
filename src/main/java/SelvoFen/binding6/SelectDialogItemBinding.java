/*
 * Gives typed access to the single RadioButton, with id info, in the select_dialog_item layout and
 * to its LinearLayout root. inflate and inflateAndAttach inflate the layout, optionally attach it
 * to a parent, and hand it to bind. bind returns the binding or throws if info is absent.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class SelectDialogItemBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;
    @Nonnull
    public final RadioButton info;

    @Nonnull
    public static SelectDialogItemBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static SelectDialogItemBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // When attacher is true, viewGroup must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.select_dialog_item, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static SelectDialogItemBinding bind(@Nonnull View rootView) {
        // There is only one lookup, so a failure here always reports the info id.
        int id = R.id.info;
        RadioButton info = rootView.findViewById(id);
        if (info != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new SelectDialogItemBinding((LinearLayout) rootView, info);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SelectDialogItemBinding(@Nonnull LinearLayout rootView, @Nonnull RadioButton info) {
        this.rootView = rootView;
        this.info = info;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
