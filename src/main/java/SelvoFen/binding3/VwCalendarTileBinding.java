/*
 * Binds the vw_calendar_tile layout: a FrameLayout root holding a calendar view, its container, an
 * unavailable label and an action row with two ripple buttons. bind resolves six children by id in
 * a fixed order, stops at the first missing one and reports its resource name. The inflate
 * overloads create the tree and then delegate to bind. The root FrameLayout is stored twice, once
 * as root and once as calendarFrame.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;

public final class VwCalendarTileBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout root;
    @androidx.annotation.NonNull
    public final RippleButton addItemTextView;
    /**
     * Not looked up by id. bind fills it with the same FrameLayout as root, so calendarFrame and
     * root are one object in every binding bind returns.
     */
    @androidx.annotation.NonNull
    public final FrameLayout calendarFrame;
    @androidx.annotation.NonNull
    public final LinearLayout calendarLayout;
    @androidx.annotation.NonNull
    public final TextView     calendarUnavailableLabel;
    @androidx.annotation.NonNull
    public final LinearLayout itemsActionLayout;
    @androidx.annotation.NonNull
    public final RippleButton seeAllTextView;
    @androidx.annotation.NonNull
    public final VWMaterialCalendarView calendarView;

    public VwCalendarTileBinding(@androidx.annotation.NonNull
                                  FrameLayout root, @androidx.annotation.NonNull
                                  RippleButton addItemTextView, @androidx.annotation.NonNull
                                  FrameLayout calendarFrame, @androidx.annotation.NonNull
                                  LinearLayout calendarLayout, @androidx.annotation.NonNull
                                  TextView calendarUnavailableLabel, @androidx.annotation.NonNull
                                  LinearLayout itemsActionLayout, @androidx.annotation.NonNull
                                  RippleButton seeAllTextView, @androidx.annotation.NonNull
                                  VWMaterialCalendarView calendarView) {
        this.root                     = root;
        this.addItemTextView          = addItemTextView;
        this.calendarFrame            = calendarFrame;
        this.calendarLayout           = calendarLayout;
        this.calendarUnavailableLabel = calendarUnavailableLabel;
        this.itemsActionLayout        = itemsActionLayout;
        this.seeAllTextView           = seeAllTextView;
        this.calendarView             = calendarView;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static VwCalendarTileBinding bind(@androidx.annotation.NonNull
                                             View view) {
        // The add-item button is looked up first. If it is missing, id still holds
        // add_item_text_view when the exception is built.
        int id     = R.id.add_item_text_view;
        RippleButton addItemTextView = (RippleButton) ViewBindings.findChildViewById(view, id);
        if (addItemTextView != null) {
            // The cast runs only after the first child is found. A root that is not a FrameLayout
            // therefore fails with ClassCastException rather than the missing-view message, unless
            // the add button is also absent.
            FrameLayout     calendarFrame            = (FrameLayout) view;
            id = R.id.calendar_layout;
            LinearLayout calendarLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (calendarLayout != null) {
                id = R.id.calendar_unavailable_label_tv;
                TextView calendarUnavailableLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (calendarUnavailableLabel != null) {
                    id = R.id.items_action_layout;
                    LinearLayout itemsActionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (itemsActionLayout != null) {
                        id = R.id.see_all_text_view;
                        RippleButton seeAllTextView = (RippleButton) ViewBindings.findChildViewById(view, id);
                        if (seeAllTextView != null) {
                            // The calendar view is the sixth and last lookup. A layout that has
                            // everything except vwCalendarView still runs all six searches before
                            // falling through to the throw.
                            id = R.id.vwCalendarView;
                            VWMaterialCalendarView calendarView = (VWMaterialCalendarView) ViewBindings.findChildViewById(view, id);
                            if (calendarView != null) {
                                // calendarFrame is passed for both the root and the calendarFrame
                                // parameters, which is why the two fields refer to one view.
                                return new VwCalendarTileBinding(calendarFrame, addItemTextView, calendarFrame, calendarLayout, calendarUnavailableLabel, itemsActionLayout, seeAllTextView, calendarView);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. id is not reassigned after that lookup, so the message
        // names exactly the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static VwCalendarTileBinding inflate(@androidx.annotation.NonNull
                                                LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwCalendarTileBinding inflate(@androidx.annotation.NonNull
                                                LayoutInflater layoutInflater, @androidx.annotation.Nullable
                                                ViewGroup parent, boolean attachToParent) {
        // The tile is inflated with parent for layout params but not attached. It is added to
        // parent only when attachToParent is true, and then bound.
        View view = layoutInflater.inflate(R.layout.vw_calendar_tile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
