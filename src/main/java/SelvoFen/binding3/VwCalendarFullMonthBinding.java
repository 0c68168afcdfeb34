/*
 * Binds a calendar screen rooted in a ConstraintLayout that contains a card, a horizontal day
 * list, a nested scroll view, a return button, an accordion and a calendar view. bind resolves the
 * children one by one in that order and throws on the first that is missing, naming its resource.
 * The root view fills two fields, rootLayout and parentLayout, so both point at the same object,
 * and getRoot returns it through rootLayout. inflate builds the layout detached, optionally
 * attaches it, and then binds it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.dayview.HorizontalRecycleView;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionComponent;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;

public final class VwCalendarFullMonthBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final CardView cardView;

    @androidx.annotation.NonNull
    public final HorizontalRecycleView dayViewParent;

    @androidx.annotation.NonNull
    public final NestedScrollView nestedScrollView;

    @androidx.annotation.NonNull
    public final ConstraintLayout parentLayout;

    @androidx.annotation.NonNull
    public final RippleButton returnToChecklistButton;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final AccordionComponent vwAccountAccordion;

    @androidx.annotation.NonNull
    public final VWMaterialCalendarView vwCalendarView;

    /**
     * The first and fifth arguments are both ConstraintLayouts and are matched to fields only by
     * position; bind passes the same root for each.
     */
    public VwCalendarFullMonthBinding(@androidx.annotation.NonNull ConstraintLayout view, @androidx.annotation.NonNull CardView cardView2, @androidx.annotation.NonNull HorizontalRecycleView horizontalRecycleView, @androidx.annotation.NonNull NestedScrollView nestedScrollView2, @androidx.annotation.NonNull ConstraintLayout constraintLayout2, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull AccordionComponent accordionComponent, @androidx.annotation.NonNull VWMaterialCalendarView vWMaterialCalendarView) {
        this.rootLayout = view;
        this.cardView = cardView2;
        this.dayViewParent = horizontalRecycleView;
        this.nestedScrollView = nestedScrollView2;
        this.parentLayout = constraintLayout2;
        this.returnToChecklistButton = rippleButton;
        this.vwAccountAccordion = accordionComponent;
        this.vwCalendarView = vWMaterialCalendarView;
    }

    @androidx.annotation.NonNull
    public static VwCalendarFullMonthBinding bind(@androidx.annotation.NonNull View view) {
        // id mirrors the constant used in each lookup only so the final exception can name the
        // view that was not found. For example, a missing return_to_checklist_btn after the first
        // three lookups succeed yields a message with that name.
        int id = R.id.card_view;
        CardView findViewById = (CardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (findViewById != null) {
            id = R.id.day_view_parent;
            HorizontalRecycleView findViewById2 = (HorizontalRecycleView) ViewBindings.findChildViewById(view, R.id.day_view_parent);
            if (findViewById2 != null) {
                id = R.id.nested_scrollview;
                NestedScrollView findViewById3 = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested_scrollview);
                if (findViewById3 != null) {
                    // The root is cast here, after three lookups succeed but before the last
                    // three, so a root that is not a ConstraintLayout throws a ClassCastException
                    // at this point even if later children are also missing.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.return_to_checklist_btn;
                    RippleButton findViewById4 = (RippleButton) ViewBindings.findChildViewById(view, R.id.return_to_checklist_btn);
                    if (findViewById4 != null) {
                        id = R.id.vw_account_accordion;
                        AccordionComponent findViewById5 = (AccordionComponent) ViewBindings.findChildViewById(view, R.id.vw_account_accordion);
                        if (findViewById5 != null) {
                            id = R.id.vwCalendarView;
                            VWMaterialCalendarView findViewById6 = (VWMaterialCalendarView) ViewBindings.findChildViewById(view, R.id.vwCalendarView);
                            if (findViewById6 != null) {
                                return new VwCalendarFullMonthBinding(constraintLayout, findViewById, findViewById2, findViewById3, constraintLayout, findViewById4, findViewById5, findViewById6);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static VwCalendarFullMonthBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and z false, so nothing is attached and addView is never
        // reached.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwCalendarFullMonthBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false and added to viewGroup only when z is
        // true; z true with a null viewGroup throws from addView.
        View inflate = layoutInflater.inflate(R.layout.vw_calendar_full_month_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
