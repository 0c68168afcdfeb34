/*
 * Gives typed access to the ListView with id lvList in the select_item_layout layout and to its
 * RelativeLayout root. inflate and inflateAndAttach inflate the layout, optionally add it to a
 * parent, and call bind. bind returns the binding or throws when lvList is absent.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class SelectItemLayoutBinding implements ViewBinding {
    @Nonnull
    public final RelativeLayout rootView;
    @Nonnull
    public final ListView lvList;

    @Nonnull
    public static SelectItemLayoutBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static SelectItemLayoutBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // viewGroup must be non-null whenever attacher is true, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.select_item_layout, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static SelectItemLayoutBinding bind(@Nonnull View rootView) {
        // This is the only lookup, so any failure here reports the lvList id.
        int id = R.id.lvList;
        ListView lvList = rootView.findViewById(id);
        if (lvList != null) {
            // The root must be a RelativeLayout, since the cast throws ClassCastException for
            // other types.
            return new SelectItemLayoutBinding((RelativeLayout) rootView, lvList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SelectItemLayoutBinding(@Nonnull RelativeLayout rootView, @Nonnull ListView lvList) {
        this.rootView = rootView;
        this.lvList = lvList;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
