/*
 * Binds a settings section layout whose root is a LinearLayout holding a section header view, a
 * tile RelativeLayout with an icon, a title LinearLayout and a date text. bind finds each required
 * child by id and builds the binding, throwing a NullPointerException that names the first missing
 * id. The inflate overloads inflate the layout and hand the new view to bind. The root view is
 * stored twice, in root and in content.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.settingssectionheader.LCMSettingsSectionHeaderView;

public final class LcmSettingsPaymentControlsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout content;
    @androidx.annotation.NonNull
    public final LinearLayout root;
    @androidx.annotation.NonNull
    public final ImageView paymentControlHistoryPageIcon;
    @androidx.annotation.NonNull
    public final RelativeLayout paymentControlTile;
    @androidx.annotation.NonNull
    public final TextView lastDecisionDateText;
    @androidx.annotation.NonNull
    public final LCMSettingsSectionHeaderView paymentControlsHeader;
    @androidx.annotation.NonNull
    public final LinearLayout titleLayout;

    /**
     * The parameter order differs from the field order: the first LinearLayout is the root, the
     * second is stored as content and the third as titleLayout, so a caller must pass them in
     * those positions.
     */
    public LcmSettingsPaymentControlsBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull LCMSettingsSectionHeaderView lCMSettingsSectionHeaderView, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull LinearLayout linearLayout3) {
        this.root = linearLayout;
        this.lastDecisionDateText = textView;
        this.paymentControlsHeader = lCMSettingsSectionHeaderView;
        this.content = linearLayout2;
        this.paymentControlTile = relativeLayout;
        this.paymentControlHistoryPageIcon = imageView;
        this.titleLayout = linearLayout3;
    }

    @androidx.annotation.NonNull
    public static LcmSettingsPaymentControlsBinding bind(@androidx.annotation.NonNull View view) {
        int i = R.id.last_decision_made_date_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.lcm_payment_controls_header;
            LCMSettingsSectionHeaderView lCMSettingsSectionHeaderView = (LCMSettingsSectionHeaderView) ViewBindings.findChildViewById(view, i);
            if (lCMSettingsSectionHeaderView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.lcm_tile_Payment_control;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.payment_control_history_page_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.title_layout;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            // The same LinearLayout is passed as both root and content, so both
                            // fields refer to one view and a change made through either affects
                            // the same layout.
                            return new LcmSettingsPaymentControlsBinding(linearLayout, textView, lCMSettingsSectionHeaderView, linearLayout, relativeLayout, imageView, linearLayout2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static LcmSettingsPaymentControlsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static LcmSettingsPaymentControlsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lcm_settings_payment_controls_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
