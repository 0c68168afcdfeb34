package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import selvofen.mobileproducts.mobilelibrary.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding for select_item_layout: a RelativeLayout root around a single ListView, lvList.
 */
public final class SelectItemLayoutBinding implements ViewBinding {
    @NonNull2
    public final RelativeLayout rootView;
    @NonNull2
    public final ListView lvList;

    @NonNull2
    public static SelectItemLayoutBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static SelectItemLayoutBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        View root = inflater.inflate(R.layout.select_item_layout, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SelectItemLayoutBinding bind(@NonNull2 View rootView) {
        int id = R.id.lvList;
        ListView lvList = rootView.findViewById(id);
        if (lvList != null) {
            return new SelectItemLayoutBinding((RelativeLayout) rootView, lvList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SelectItemLayoutBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ListView lvList) {
        this.rootView = rootView;
        this.lvList = lvList;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
