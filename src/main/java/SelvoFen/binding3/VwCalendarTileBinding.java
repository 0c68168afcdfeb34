package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;

/**
 * Binding for R.layout.vw_calendar_tile. root and calendarFrame always hold the same FrameLayout,
 * which is the inflated root view.
 */
public final class VwCalendarTileBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final FrameLayout root;
    @SelvoFen.W.O
    public final RippleButton addItemTextView;
    /**
     * Same object as root. It is not looked up by ID, so it can never be the view reported as
     * missing.
     */
    @SelvoFen.W.O
    public final FrameLayout calendarFrame;
    @SelvoFen.W.O
    public final LinearLayout calendarLayout;
    @SelvoFen.W.O
    public final TextView     calendarUnavailableLabel;
    @SelvoFen.W.O
    public final LinearLayout itemsActionLayout;
    @SelvoFen.W.O
    public final RippleButton seeAllTextView;
    @SelvoFen.W.O
    public final VWMaterialCalendarView calendarView;

    /**
     * Two RippleButton, two LinearLayout and two FrameLayout parameters sit side by side. Swapping
     * two of the same type still compiles but binds the wrong view.
     */
    public VwCalendarTileBinding(@SelvoFen.W.O
                                  FrameLayout root, @SelvoFen.W.O
                                  RippleButton addItemTextView, @SelvoFen.W.O
                                  FrameLayout calendarFrame, @SelvoFen.W.O
                                  LinearLayout calendarLayout, @SelvoFen.W.O
                                  TextView calendarUnavailableLabel, @SelvoFen.W.O
                                  LinearLayout itemsActionLayout, @SelvoFen.W.O
                                  RippleButton seeAllTextView, @SelvoFen.W.O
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
    @SelvoFen.W.O
    public FrameLayout getRoot() {
        return root;
    }

    @SelvoFen.W.O
    public static VwCalendarTileBinding bind(@SelvoFen.W.O
                                             View view) {
        // id is updated before each lookup so the exception names the first missing ID. The check
        // order follows the ID names: add item, calendar layout, unavailable label, items action,
        // see all, calendar view.
        int id     = R.id.add_item_text_view;
        RippleButton addItemTextView = (RippleButton) SelvoFen.M5.c.a(view, id);
        if (addItemTextView != null) {
            // The root cast runs after the first lookup succeeds. A root that is not a FrameLayout
            // throws ClassCastException before the remaining IDs are checked.
            FrameLayout     calendarFrame            = (FrameLayout) view;
            id = R.id.calendar_layout;
            LinearLayout calendarLayout = (LinearLayout) SelvoFen.M5.c.a(view, id);
            if (calendarLayout != null) {
                id = R.id.calendar_unavailable_label_tv;
                TextView calendarUnavailableLabel = (TextView) SelvoFen.M5.c.a(view, id);
                if (calendarUnavailableLabel != null) {
                    id = R.id.items_action_layout;
                    LinearLayout itemsActionLayout = (LinearLayout) SelvoFen.M5.c.a(view, id);
                    if (itemsActionLayout != null) {
                        id = R.id.see_all_text_view;
                        RippleButton seeAllTextView = (RippleButton) SelvoFen.M5.c.a(view, id);
                        if (seeAllTextView != null) {
                            id = R.id.vwCalendarView;
                            VWMaterialCalendarView calendarView = (VWMaterialCalendarView) SelvoFen.M5.c.a(view, id);
                            if (calendarView != null) {
                                // calendarFrame is passed twice, once as root and once as the
                                // calendarFrame field.
                                return new VwCalendarTileBinding(calendarFrame, addItemTextView, calendarFrame, calendarLayout, calendarUnavailableLabel, itemsActionLayout, seeAllTextView, calendarView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; id holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @SelvoFen.W.O
    public static VwCalendarTileBinding inflate(@SelvoFen.W.O
                                                LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static VwCalendarTileBinding inflate(@SelvoFen.W.O
                                                LayoutInflater layoutInflater, @SelvoFen.W.Q
                                                ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params. Attaching happens through the explicit addView, and
        // a null parent with attachToParent set to true throws NullPointerException there.
        View view = layoutInflater.inflate(R.layout.vw_calendar_tile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
