/*
 * Gives typed access to the check box, icon and two text views of the select_list_item layout and
 * to its LinearLayout root. inflate goes through inflateAndAttach, which inflates the layout,
 * optionally adds it to a parent, and calls bind. bind searches for each child by id and builds
 * the binding only when all four exist; otherwise it throws, naming the first id not found.
 */
package SelvoFen.binding6;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;
import androidx.viewbinding.ViewBinding;

public final class SelectListItemBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;
    @Nonnull
    public final CheckBox cbSelected;
    @Nonnull
    public final ImageView icon;
    @Nonnull
    public final TextView subtitle;
    @Nonnull
    public final TextView title;

    @Nonnull
    public static SelectListItemBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @Nonnull
    public static SelectListItemBinding inflateAndAttach(@Nonnull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attacher) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params. viewGroup
        // must be non-null when attacher is true.
        View root = inflater.inflate(R.layout.select_list_item, viewGroup, false);
        if (attacher) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static SelectListItemBinding bind(@Nonnull View rootView) {
        // The order is cbSelected, icon, subtitle, title. id is updated before each lookup, so a
        // layout lacking both subtitle and title reports subtitle.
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
                        // The cast requires a LinearLayout root and throws ClassCastException for
                        // any other root type.
                        return new SelectListItemBinding((LinearLayout) rootView, cbSelected, icon, subtitle, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SelectListItemBinding(@Nonnull LinearLayout rootView, @Nonnull CheckBox cbSelected, @Nonnull ImageView icon, @Nonnull TextView subtitle, @Nonnull TextView title) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
