/*
 * Binds LCMSegmentedControlView's layout field and its five segment fields to the views with
 * matching ids under a source view, and clears them on unbind.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.segmentedcontrol;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class LCMSegmentedControlView_ViewBinding implements Unbinder {
    public LCMSegmentedControlView view;

    @UiThread
    public LCMSegmentedControlView_ViewBinding(LCMSegmentedControlView target) {
        // Uses the control itself as the view in which the ids are looked up.
        this(target, target);
    }

    @UiThread
    public LCMSegmentedControlView_ViewBinding(LCMSegmentedControlView target, View source) {
        this.view = target;

        target.segmentControl = Utils.findRequiredViewAsType(source, R.id.lcm_segmented_control_layout, "field 'segmentControl'", LinearLayout.class);
        // Ids lcm_segmented_control_0 to _4 go to firstSegment through fifthSegment, the order in
        // which initialize packs them into the segments array, so this pairing fixes each
        // segment's index.
        target.firstSegment = Utils.findRequiredViewAsType(source, R.id.lcm_segmented_control_0, "field 'firstSegment'", TextView.class);
        target.secondSegment = Utils.findRequiredViewAsType(source, R.id.lcm_segmented_control_1, "field 'secondSegment'", TextView.class);
        target.thirdSegment = Utils.findRequiredViewAsType(source, R.id.lcm_segmented_control_2, "field 'thirdSegment'", TextView.class);
        target.fourthSegment = Utils.findRequiredViewAsType(source, R.id.lcm_segmented_control_3, "field 'fourthSegment'", TextView.class);
        target.fifthSegment = Utils.findRequiredViewAsType(source, R.id.lcm_segmented_control_4, "field 'fifthSegment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LCMSegmentedControlView target = this.view;
        // A second unbind throws, since view is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.view = null;

        // Only the fields are cleared; the segments array that initialize built from them is not
        // touched here.
        target.segmentControl = null;
        target.firstSegment = null;
        target.secondSegment = null;
        target.thirdSegment = null;
        target.fourthSegment = null;
        target.fifthSegment = null;
    }
}
