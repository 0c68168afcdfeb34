/*
 * Gives typed access to a layout whose root is a LinearLayout holding five TextViews. inflate
 * builds R.layout.lcm_segmented_control_view and hands the root to bind; callers that already have
 * the view tree can call bind directly. bind looks up each child by id and stops at the first one
 * it cannot find, throwing a NullPointerException that names it. If all five are found, it builds
 * a holder whose final fields never change.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LcmSegmentedControlBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView segmentedControl0;

    @NonNull
    public final TextView segmentedControl1;

    @NonNull
    public final TextView segmentedControl2;

    @NonNull
    public final TextView segmentedControl3;

    @NonNull
    public final TextView segmentedControl4;

    /**
     * Same object as rootView: bind casts the root once for each field, so both references point
     * at the root LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public LcmSegmentedControlBinding(@NonNull LinearLayout rootView,
            @NonNull TextView segmentedControl0, @NonNull TextView segmentedControl1,
            @NonNull TextView segmentedControl2, @NonNull TextView segmentedControl3,
            @NonNull TextView segmentedControl4, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.segmentedControl0 = segmentedControl0;
        this.segmentedControl1 = segmentedControl1;
        this.segmentedControl2 = segmentedControl2;
        this.segmentedControl3 = segmentedControl3;
        this.segmentedControl4 = segmentedControl4;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LcmSegmentedControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false even when attaching. LayoutInflater then uses parent only
     * to build layout params and returns the inflated root instead of parent, and addView attaches
     * it afterwards. parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static LcmSegmentedControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lcm_segmented_control_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcmSegmentedControlBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was absent.
        int id;
        // A break leaves this labelled block, skips the return and falls through to the throw
        // below. Only when all five lookups succeed does the method return normally. Example: if
        // segment 2 is missing, segments 0 and 1 are found, id is left at
        // R.id.lcm_segmented_control_2, and that name is reported.
        missingId: {
            id = R.id.lcm_segmented_control_0;
            TextView segmentedControl0 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl0 == null) {
                break missingId;
            }

            id = R.id.lcm_segmented_control_1;
            TextView segmentedControl1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl1 == null) {
                break missingId;
            }

            id = R.id.lcm_segmented_control_2;
            TextView segmentedControl2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl2 == null) {
                break missingId;
            }

            id = R.id.lcm_segmented_control_3;
            TextView segmentedControl3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl3 == null) {
                break missingId;
            }

            id = R.id.lcm_segmented_control_4;
            TextView segmentedControl4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (segmentedControl4 == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            return new LcmSegmentedControlBinding((LinearLayout) rootView, segmentedControl0,
                    segmentedControl1, segmentedControl2, segmentedControl3, segmentedControl4,
                    rootLayout);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message shows
        // the readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
