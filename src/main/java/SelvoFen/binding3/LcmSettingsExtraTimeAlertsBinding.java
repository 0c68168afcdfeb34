/*
 * Binds a settings section with a header and two alert tiles, each carrying a checkbox. The bind
 * method looks up the header, the two checkboxes and the two tiles in that order. The first
 * missing view ends the process with an exception naming it. The LinearLayout root doubles as
 * lcmSettingsExtraTimeAlertsLayout, so that field and rootView are the same object. Both inflate
 * overloads route through bind, so every instance has all of its fields set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.settingssectionheader.LCMSettingsSectionHeaderView;

public final class LcmSettingsExtraTimeAlertsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LCMSettingsSectionHeaderView lcmExtraTimeAlertsHeader;

    @NonNull
    public final CheckBox lcmSettingsExtraTime12hrCheck;

    @NonNull
    public final CheckBox lcmSettingsExtraTime24hrCheck;

    /**
     * The tiles and the checkboxes are resolved separately by id. Whether each checkbox sits
     * inside its tile is decided by the layout, not by this class.
     */
    @NonNull
    public final RelativeLayout lcmSettingsExtraTimeAlerts12hrTile;

    @NonNull
    public final RelativeLayout lcmSettingsExtraTimeAlerts24hrTile;

    // The root layout itself, exposed a second time
    @NonNull
    public final LinearLayout lcmSettingsExtraTimeAlertsLayout;

    public LcmSettingsExtraTimeAlertsBinding(@NonNull LinearLayout linearLayout, @NonNull LCMSettingsSectionHeaderView lCMSettingsSectionHeaderView, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.lcmExtraTimeAlertsHeader = lCMSettingsSectionHeaderView;
        this.lcmSettingsExtraTime12hrCheck = checkBox;
        this.lcmSettingsExtraTime24hrCheck = checkBox2;
        this.lcmSettingsExtraTimeAlerts12hrTile = relativeLayout;
        this.lcmSettingsExtraTimeAlerts24hrTile = relativeLayout2;
        this.lcmSettingsExtraTimeAlertsLayout = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LcmSettingsExtraTimeAlertsBinding bind(@NonNull View view) {
        // The variable i is reassigned before each lookup. It therefore always holds the id of the
        // most recent attempt, which is the one reported if that attempt returns null.
        int i = R.id.lcm_extra_time_alerts_header;
        LCMSettingsSectionHeaderView lCMSettingsSectionHeaderView = (LCMSettingsSectionHeaderView) ViewBindings.findChildViewById(view, i);
        if (lCMSettingsSectionHeaderView != null) {
            i = R.id.lcm_settings_extra_time_12hr_check;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
            if (checkBox != null) {
                i = R.id.lcm_settings_extra_time_24hr_check;
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, i);
                if (checkBox2 != null) {
                    i = R.id.lcm_settings_extra_time_alerts_12hr_tile;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = R.id.lcm_settings_extra_time_alerts_24hr_tile;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout2 != null) {
                            // The root is cast only after all five children were found. If the
                            // root is not a LinearLayout, the cast throws before any object is
                            // built.
                            LinearLayout linearLayout = (LinearLayout) view;
                            // The root goes in both the first and the last argument, which is why
                            // rootView and lcmSettingsExtraTimeAlertsLayout are identical.
                            return new LcmSettingsExtraTimeAlertsBinding(linearLayout, lCMSettingsSectionHeaderView, checkBox, checkBox2, relativeLayout, relativeLayout2, linearLayout);
                        }
                    }
                }
            }
        }
        // For example, if both checkboxes are found but the 12-hour tile is missing, i equals
        // R.id.lcm_settings_extra_time_alerts_12hr_tile, and the message shows that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LcmSettingsExtraTimeAlertsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LcmSettingsExtraTimeAlertsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, only shapes the layout params during inflation. Attaching it
        // with z set to true requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.lcm_settings_extra_time_alerts_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
