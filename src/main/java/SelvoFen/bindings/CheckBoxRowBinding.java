/*
 * Gives typed access to the views of the check-box row layout: a title text view, an
 * AppCompatCheckBoxA11y check box and the root LinearLayout, which fills both root and
 * contentLayout. inflate and inflateAndAttach inflate the layout and then call bind, and bind also
 * accepts a view that was inflated elsewhere. bind looks up each required child by id and throws
 * when one is missing, so a binding it returns never holds a null view.
 */
package SelvoFen.bindings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import SelvoFen.alerts.ResourceIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;

public final class CheckBoxRowBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout contentLayout;
    @Nonnull
    public final LinearLayout root;
    @Nonnull
    public final AppCompatCheckBoxA11y checkBox;
    @Nonnull
    public final AppCompatTextView titleView;

    public CheckBoxRowBinding(@Nonnull LinearLayout root, @Nonnull AppCompatTextView titleView, @Nonnull AppCompatCheckBoxA11y checkBox, @Nonnull LinearLayout contentLayout) {
        this.root = root;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
    }

    @Nonnull
    public static CheckBoxRowBinding bind(@Nonnull View view) {
        // id is reassigned before each lookup so the thrown message names the first child that is
        // missing. For example, if the title is present but the check box is not, the message
        // carries the check box's resource name.
        int id = ResourceIds.Ids.rowTitleView;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = ResourceIds.Ids.checkBox;
            AppCompatCheckBoxA11y checkBox = (AppCompatCheckBoxA11y) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                // The root layout also serves as the content layout.
                LinearLayout linearLayout = (LinearLayout) view;
                return new CheckBoxRowBinding(linearLayout, titleView, checkBox, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Nonnull
    public static CheckBoxRowBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @Nonnull
    public static CheckBoxRowBinding inflateAndAttach(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the row itself rather than the
        // parent, while still taking layout parameters from viewGroup. The row is then added by
        // hand, so passing attachToParent as true needs a non-null viewGroup.
        View view = layoutInflater.inflate(ResourceIds.Layouts.check_box_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return this.root;
    }
}
