/*
 * Binds a calendar layout with a LinearLayout root holding a MaterialCalendarView, left and right
 * image buttons, a progress bar and a top bar with its text. bind looks up the children in a fixed
 * order and treats the root itself as the linearLayout field. It builds the holder only when every
 * lookup succeeds, and otherwise throws with the missing id's resource name. The inflate overloads
 * only inflate, optionally attach and hand the root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;

public final class VwMaterialCalendarViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final AppCompatImageButton leftImageButton;

    /**
     * When built by bind, this refers to the same object as rootView.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageButton rightImageButton;

    @NonNull
    public final RelativeLayout topBarLayout;

    @NonNull
    public final TextView topBarTextView;

    /**
     * The parameter topBarTextview is stored in the field topBarTextView, and all fields are set
     * without checks.
     */
    public VwMaterialCalendarViewBinding(@NonNull LinearLayout rootView,
                                          @NonNull MaterialCalendarView calendarView,
                                          @NonNull AppCompatImageButton leftImageButton,
                                          @NonNull LinearLayout linearLayout,
                                          @NonNull ProgressBar progressBar,
                                          @NonNull AppCompatImageButton rightImageButton,
                                          @NonNull RelativeLayout topBarLayout,
                                          @NonNull TextView topBarTextview) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.leftImageButton = leftImageButton;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.rightImageButton = rightImageButton;
        this.topBarLayout = topBarLayout;
        this.topBarTextView = topBarTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VwMaterialCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves the root detached and without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VwMaterialCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // addView, not the inflater, does the attaching, so passing attachToParent as true with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.vw_material_calendar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VwMaterialCalendarViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the root itself doubles as the linear layout.
        int id;
        missingId: {
            // A missing calendar view or left button is reported before the root cast below is
            // ever tried.
            id = R.id.calendarView;
            MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.left_image_button;
            AppCompatImageButton leftImageButton = ViewBindings.findChildViewById(rootView, id);
            if (leftImageButton == null) {
                break missingId;
            }

            // Unlike the other children, this one comes from a cast rather than a lookup. A root
            // of another type therefore throws ClassCastException here instead of reaching the
            // missing-id message.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.right_image_button;
            AppCompatImageButton rightImageButton = ViewBindings.findChildViewById(rootView, id);
            if (rightImageButton == null) {
                break missingId;
            }

            id = R.id.top_bar_layout;
            RelativeLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // The id is spelled top_bar_textview while the field is topBarTextView, and the layout
            // must use this exact id spelling.
            id = R.id.top_bar_textview;
            TextView topBarTextview = ViewBindings.findChildViewById(rootView, id);
            if (topBarTextview == null) {
                break missingId;
            }

            // Casts rootView again, which succeeds whenever the earlier cast did, since both cast
            // the same object.
            return new VwMaterialCalendarViewBinding((LinearLayout) rootView, calendarView,
                    leftImageButton, linearLayout, progressBar, rightImageButton, topBarLayout,
                    topBarTextview);
        }
        // id holds the lookup that failed. When the cast fails instead, this line is never
        // reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
