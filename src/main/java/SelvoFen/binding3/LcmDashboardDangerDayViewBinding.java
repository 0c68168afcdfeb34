/*
 * Collects typed references to a dashboard tile layout rooted in a LinearLayout. It holds nested
 * LinearLayouts for the tile and an overdraw description, a message TextView, a header icon and
 * title, and a second ImageView. The inflate methods create the layout and pass its root to bind.
 * bind resolves six children by id and returns a binding only when all are present. The root is
 * stored twice, as rootView and rootLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LcmDashboardDangerDayViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dangerDayOverdrawDescription;

    @NonNull
    public final TextView dangerDayOverdrawDescriptionMessage;

    @NonNull
    public final LinearLayout dangerDayTile;

    @NonNull
    public final ImageView lcmDangerDaySectionHeaderIcon;

    @NonNull
    public final TextView lcmDangerDaySectionHeaderTitleText;

    @NonNull
    public final ImageView lcmDashboardDangerDayCarrot;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Assigns each parameter to the field of the same name. No argument is checked here, so
     * building a binding directly skips the presence check that bind gives.
     */
    public LcmDashboardDangerDayViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dangerDayOverdrawDescription,
            @NonNull TextView dangerDayOverdrawDescriptionMessage, @NonNull LinearLayout dangerDayTile,
            @NonNull ImageView lcmDangerDaySectionHeaderIcon, @NonNull TextView lcmDangerDaySectionHeaderTitleText,
            @NonNull ImageView lcmDashboardDangerDayCarrot, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.dangerDayOverdrawDescription = dangerDayOverdrawDescription;
        this.dangerDayOverdrawDescriptionMessage = dangerDayOverdrawDescriptionMessage;
        this.dangerDayTile = dangerDayTile;
        this.lcmDangerDaySectionHeaderIcon = lcmDangerDaySectionHeaderIcon;
        this.lcmDangerDaySectionHeaderTitleText = lcmDangerDaySectionHeaderTitleText;
        this.lcmDashboardDangerDayCarrot = lcmDashboardDangerDayCarrot;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LcmDashboardDangerDayViewBinding bind(@NonNull View view) {
        // The six lookups follow the order of the fields, each nested inside the previous success.
        // id is reassigned before every lookup. For example, a layout lacking only the header icon
        // reaches the throw with id set to lcm_danger_day_section_header_icon.
        int id = R.id.danger_day_overdraw_description;
        LinearLayout dangerDayOverdrawDescription = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (dangerDayOverdrawDescription != null) {
            id = R.id.danger_day_overdraw_description_message;
            TextView dangerDayOverdrawDescriptionMessage = (TextView) ViewBindings.findChildViewById(view, id);
            if (dangerDayOverdrawDescriptionMessage != null) {
                id = R.id.danger_day_tile;
                LinearLayout dangerDayTile = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (dangerDayTile != null) {
                    id = R.id.lcm_danger_day_section_header_icon;
                    ImageView lcmDangerDaySectionHeaderIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (lcmDangerDaySectionHeaderIcon != null) {
                        id = R.id.lcm_danger_day_section_header_title_text;
                        TextView lcmDangerDaySectionHeaderTitleText = (TextView) ViewBindings.findChildViewById(view,
                                id);
                        if (lcmDangerDaySectionHeaderTitleText != null) {
                            id = R.id.lcm_dashboard_danger_day_carrot;
                            ImageView lcmDashboardDangerDayCarrot = (ImageView) ViewBindings.findChildViewById(view,
                                    id);
                            if (lcmDashboardDangerDayCarrot != null) {
                                // The root itself is not looked up, only cast. The same
                                // LinearLayout is passed as both rootView and rootLayout, and a
                                // root of another type throws ClassCastException here.
                                LinearLayout rootLayout = (LinearLayout) view;
                                return new LcmDashboardDangerDayViewBinding((LinearLayout) view,
                                        dangerDayOverdrawDescription, dangerDayOverdrawDescriptionMessage, dangerDayTile,
                                        lcmDangerDaySectionHeaderIcon, lcmDangerDaySectionHeaderTitleText,
                                        lcmDashboardDangerDayCarrot, rootLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of the first
        // missing id only, not of every missing one.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LcmDashboardDangerDayViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmDashboardDangerDayViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but sets attachToRoot false. Attachment happens through
        // addView only when attachToParent is set, so the binding's root is the layout's own view
        // and never the parent.
        View root = inflater.inflate(R.layout.lcm_dashboard_danger_day_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
