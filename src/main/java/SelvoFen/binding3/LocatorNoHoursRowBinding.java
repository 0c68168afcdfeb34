/*
 * Binds a locator row shown when there are no hours: a constraint-layout root holding a text view
 * and a separator view. inflate builds the row and hands it to bind, which looks up both children
 * by id and throws a NullPointerException with the resource name of the first one missing. Only
 * bind checks presence; the constructor stores what it is given.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * A class to inflate the locator_no_hours_row.xml layout file.
 */
public final class LocatorNoHoursRowBinding implements ViewBinding{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView noHoursView;

    /**
     * Typed as a plain View, so any view class carrying the separator id satisfies the lookup.
     */
    @NonNull
    public final View separatorView;

    public LocatorNoHoursRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView noHoursView,
            @NonNull View separatorView) {
        this.root = root;
        this.noHoursView = noHoursView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LocatorNoHoursRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Produces an unattached row without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatorNoHoursRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent but without attaching gives the row the parent's layout params;
        // a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.locator_no_hours_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LocatorNoHoursRowBinding.bind(root);
    }

    @NonNull
    public static LocatorNoHoursRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.locator_no_hours_view;
            TextView noHoursView = ViewBindings.findChildViewById(rootView, id);
            if (noHoursView == null) {
                break missingId;
            }

            // Looked up by the locator_no_hours_view_seperator id exactly as spelled; a layout
            // using any other id for the separator makes bind throw.
            id = R.id.locator_no_hours_view_seperator;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            return new LocatorNoHoursRowBinding((ConstraintLayout) rootView, noHoursView,
                    separatorView);
        }
        // id still names the lookup that failed, either the text view or the separator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
