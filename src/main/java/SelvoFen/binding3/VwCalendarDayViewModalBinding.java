/*
 * Inflates or wraps the calendar day modal layout and exposes its background containers, day list
 * and two buttons as final fields. inflate passes the new tree to bind. bind searches for four
 * children in a fixed order and throws a NullPointerException naming the first missing one. The
 * root LinearLayout fills both root and modalBg, so those two fields refer to the same view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

public final class VwCalendarDayViewModalBinding
implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout modalBg;
    @NonNull
    public final LinearLayout modalBg2;
    @NonNull
    public final RippleButton cancelButton;
    @NonNull
    public final VWCustomRecyclerView dayView;
    @NonNull
    public final RippleButton viewMoreButton;

    /**
     * rootView and modalBg receive the same object from bind. Work done through modalBg, such as
     * setting a background or a listener, therefore applies to the root.
     */
    public VwCalendarDayViewModalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout modalBg, @NonNull LinearLayout modalBg2, @NonNull RippleButton cancelButton, @NonNull VWCustomRecyclerView dayView, @NonNull RippleButton viewMoreButton) {
        this.root = rootView;
        this.modalBg = modalBg;
        this.modalBg2 = modalBg2;
        this.cancelButton = cancelButton;
        this.dayView = dayView;
        this.viewMoreButton = viewMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static VwCalendarDayViewModalBinding inflate(@NonNull LayoutInflater inflater) {
        return VwCalendarDayViewModalBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static VwCalendarDayViewModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the modal's root for bind.
        // Attaching afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.vw_calendar_day_view_modal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return VwCalendarDayViewModalBinding.bind(root);
    }

    @NonNull
    public static VwCalendarDayViewModalBinding bind(@NonNull View rootView) {
        String missingId;
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException even if all four children exist. The cast view is reused for both
        // root and modalBg.
        LinearLayout linearLayout = (LinearLayout)rootView;
        // id follows the lookup in progress, so a null result leaves the missing view's id here.
        // For example, with bg2 and the cancel button found but no day view, the message names
        // vw_calendar_day_view_modal_day_view and the view-more button is not searched.
        int id = R.id.vw_calendar_day_view_modal_bg2;
        LinearLayout modalBg2 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.vw_calendar_day_view_modal_bg2);
        if (modalBg2 != null) {
            id = R.id.vw_calendar_day_view_modal_cancel_button;
            RippleButton cancelButton = (RippleButton)ViewBindings.findChildViewById(rootView, R.id.vw_calendar_day_view_modal_cancel_button);
            if (cancelButton != null) {
                id = R.id.vw_calendar_day_view_modal_day_view;
                VWCustomRecyclerView dayView = (VWCustomRecyclerView)ViewBindings.findChildViewById(rootView, R.id.vw_calendar_day_view_modal_day_view);
                if (dayView != null) {
                    id = R.id.vw_calendar_day_view_modal_view_more_button;
                    RippleButton viewMoreButton = (RippleButton)ViewBindings.findChildViewById(rootView, R.id.vw_calendar_day_view_modal_view_more_button);
                    if (viewMoreButton != null) {
                        // The same linearLayout is passed as both rootView and modalBg, which is
                        // why modalBg has no lookup of its own.
                        return new VwCalendarDayViewModalBinding(linearLayout, linearLayout, modalBg2, cancelButton, dayView, viewMoreButton);
                    }
                }
            }
        }
        // Reached only after a failed lookup; the tracked id is turned into its full resource name
        // for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
