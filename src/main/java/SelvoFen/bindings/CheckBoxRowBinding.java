package SelvoFen.bindings;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;
import SelvoFen.alerts.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;

/**
 * Typed holder for the views of the check_box_row layout; the root must be a LinearLayout.
 */
public final class CheckBoxRowBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout contentLayout;
    @NonNull2
    public final LinearLayout root;
    @NonNull2
    public final AppCompatCheckBoxA11y checkBox;
    @NonNull2
    public final AppCompatTextView titleView;

    public CheckBoxRowBinding(@NonNull2 LinearLayout root, @NonNull2 AppCompatTextView titleView, @NonNull2 AppCompatCheckBoxA11y checkBox, @NonNull2 LinearLayout contentLayout) {
        this.root = root;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
    }

    @NonNull2
    public static CheckBoxRowBinding bind(@NonNull2 View view) {
        int id = ResourceIds.Ids.rowTitleView;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            // id is updated before the lookup so the error message names the missing view rather
            // than the title.
            id = ResourceIds.Ids.checkBox;
            AppCompatCheckBoxA11y checkBox = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                // The root layout also serves as the content layout.
                LinearLayout linearLayout = (LinearLayout) view;
                return new CheckBoxRowBinding(linearLayout, titleView, checkBox, linearLayout);
            }
        }
        // Reached only after a failed lookup; id holds the resource id of the view that was
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull2
    public static CheckBoxRowBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull2
    public static CheckBoxRowBinding inflateAndAttach(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; addView below attaches it when
        // attachToParent is true.
        View view = layoutInflater.inflate(ResourceIds.Layouts.check_box_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.root;
    }
}
