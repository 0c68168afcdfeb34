package SelvoFen.binding6;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Binding for one select_list_item row: a LinearLayout with a check box, an icon, a title and a
 * subtitle.
 */
public final class SelectListItemBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;
    @NonNull2
    public final CheckBox cbSelected;
    @NonNull2
    public final ImageView icon;
    @NonNull2
    public final TextView subtitle;
    @NonNull2
    public final TextView title;

    @NonNull2
    public static SelectListItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static SelectListItemBinding inflateAndAttach(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup viewGroup, boolean attacher) {
        View root = inflater.inflate(R.layout.select_list_item, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SelectListItemBinding bind(@NonNull2 View rootView) {
        int id = R.id.cbSelected;
        CheckBox cbSelected = rootView.findViewById(id);
        if (cbSelected != null) {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon != null) {
                id = R.id.subtitle;
                TextView subtitle = rootView.findViewById(id);
                if (subtitle != null) {
                    id = R.id.title;
                    TextView title = rootView.findViewById(id);
                    if (title != null) {
                        return new SelectListItemBinding((LinearLayout) rootView, cbSelected, icon, subtitle, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SelectListItemBinding(@NonNull2 LinearLayout rootView, @NonNull2 CheckBox cbSelected, @NonNull2 ImageView icon, @NonNull2 TextView subtitle, @NonNull2 TextView title) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
