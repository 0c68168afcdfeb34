/*
 * Wraps a row view that holds a day label and a time label, exposing both as typed final fields
 * next to the root. The inflate overloads build the row from its layout resource and pass the
 * result to bind. bind looks the two children up in order and throws on the first one it cannot
 * find. bind also works on a row that was inflated elsewhere.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocatorHoursMessageRowBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout rootView;

    @Nonnull
    public final AppCompatTextView hoursDay;

    @Nonnull
    public final AppCompatTextView hoursTime;

    public LocatorHoursMessageRowBinding(@Nonnull ConstraintLayout rootView, @Nonnull AppCompatTextView hoursDay, @Nonnull AppCompatTextView hoursTime) {
        this.rootView = rootView;
        this.hoursDay = hoursDay;
        this.hoursTime = hoursTime;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static LocatorHoursMessageRowBinding bind(@Nonnull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.locator_hours_day;
            AppCompatTextView hoursDay = ViewBindings.findChildViewById(rootView, id);
            // If the day view is absent, id stays at the day id, so the exception names the day
            // view even when the time view is missing too.
            if (hoursDay == null) {
                break missingId;
            }

            id = R.id.locator_hours_time;
            AppCompatTextView hoursTime = ViewBindings.findChildViewById(rootView, id);
            if (hoursTime == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException, even after both children were found.
            return new LocatorHoursMessageRowBinding((ConstraintLayout) rootView, hoursDay, hoursTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static LocatorHoursMessageRowBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static LocatorHoursMessageRowBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching stays false here and happens at most once, in the branch below.
        View root = inflater.inflate(R.layout.locator_hours_message_row_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
