/*
 * Finds six required child views inside a root view and assigns them to a VWMaterialCalendarView's
 * fields, then clears those fields on unbind. The target is kept so unbind knows which object to
 * clear, and unbinding a second time throws.
 */
package com.sytarix.mbl.vwallet.ui.view.calendar;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.lib.materialcalendarview.MaterialCalendarView;

public class VWMaterialCalendarView_ViewBinding implements Unbinder {
    private VWMaterialCalendarView target;

    public VWMaterialCalendarView_ViewBinding(
            final VWMaterialCalendarView target) {
        // Uses the calendar view itself as the root to search for the child views.
        this(target, target);
    }

    @UiThread
    public VWMaterialCalendarView_ViewBinding(
            @NonNull final VWMaterialCalendarView target,
            @NonNull final View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with the id is absent or of the wrong type, so a
        // layout missing any of these six ids fails here; the string names the field in that error
        // message.
        target.topBarTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_bar_textview, "field 'topBarTextView'", TextView.class);
        target.backArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.left_image_button, "field 'backArrow'", ImageButton.class);
        target.forwardArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.right_image_button, "field 'forwardArrow'", ImageButton.class);
        target.calendarView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
        target.topBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @UiThread
    public void unbind() {
        // Copied locally so the field can be nulled before the views are released; a second unbind
        // then finds null and throws.
        final VWMaterialCalendarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references means the target no longer holds the views after unbind.
        target.topBarTextView = null;
        target.backArrow = null;
        target.forwardArrow = null;
        target.calendarView = null;
        target.topBarLayout = null;
        target.progressBar = null;
    }
}
