/*
 * Holds typed references to the calendar header's views: a LinearLayout root, a title TextView,
 * and previous and next ImageButtons. The inflate methods build the view tree from
 * R.layout.calendar_header and hand it to bind. bind looks up each child by ID and either returns
 * a filled binding or throws if one is missing. Callers then read the public fields or call
 * getRoot to wire up the header.
 */
package SelvoFen.calendar3;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.lib.materialcalendarview.R;

public final class CalendarHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * This is the same object as root, because bind passes the one LinearLayout for both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final ImageButton nextButton;

    public CalendarHeaderBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView title, @NonNull ImageButton previousButton, @NonNull ImageButton nextButton) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
    }

    @NonNull
    public static CalendarHeaderBinding bind(@NonNull View view) {
        // The cast assumes the view passed in is the header's LinearLayout root; any other view
        // type throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        // id always holds the last ID looked up, so the exception below names the view that was
        // not found. For example, if title is found but previous_button is missing, the message
        // names previous_button.
        int id = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.previous_button;
            ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (previousButton != null) {
                id = R.id.next_button;
                ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (nextButton != null) {
                    return new CalendarHeaderBinding(linearLayout, linearLayout, textView, previousButton, nextButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CalendarHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    @NonNull
    public static CalendarHeaderBinding inflateInto(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout parameters; attaching is
        // done by hand below, so viewGroup must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.calendar_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
