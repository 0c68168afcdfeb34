/*
 * Wraps the day cell layout, a LinearLayout root holding one required CheckBox. Both inflate
 * methods end in bind, which is also the way in for a view inflated elsewhere, so both routes run
 * the same lookup.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DayCellViewBinding implements ViewBinding {
    @NonNull
    public final CheckBox dayCellCheckBox;

    @NonNull
    public final LinearLayout rootView;

    public DayCellViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox dayCellCheckBox) {
        this.rootView = rootView;
        this.dayCellCheckBox = dayCellCheckBox;
    }

    @NonNull
    public static DayCellViewBinding bind(@NonNull View view) {
        // The check box is found by R.id.day_cell_view among the root's children. Only then is the
        // root cast to LinearLayout, so a root of another type fails with ClassCastException only
        // when the check box exists.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.day_cell_view);
        if (checkBox != null) {
            return new DayCellViewBinding((LinearLayout) view, checkBox);
        }
        // Reached only when no child carries R.id.day_cell_view; the message gives that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.day_cell_view)));
    }

    @NonNull
    public static DayCellViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static DayCellViewBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attachment is done by hand below, so
        // attachToParent true needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.vw_day_selection_day_cell_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
