package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Holds the title, description and icon views of lcm_settings_section_header_view. All three are
 * required.
 */
public final class SettingsSectionHeaderBinding implements b {
    @O
    public final LinearLayout rootView;

    @O
    public final TextView descriptionTextView;

    @O
    public final ImageView iconImageView;

    @O
    public final TextView titleTextView;

    public SettingsSectionHeaderBinding(@O LinearLayout rootView, @O TextView descriptionTextView, @O ImageView iconImageView, @O TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @O
    public static SettingsSectionHeaderBinding bind(@O View view) {
        // i follows the lookup in progress, so a failure reports the first missing id and skips
        // the remaining lookups.
        int i = R.id.lcm_settings_section_header_desc_text;
        TextView descriptionTextView = (TextView) c.a(view, R.id.lcm_settings_section_header_desc_text);
        if (descriptionTextView != null) {
            i = R.id.lcm_settings_section_header_icon;
            ImageView iconImageView = (ImageView) c.a(view, R.id.lcm_settings_section_header_icon);
            if (iconImageView != null) {
                i = R.id.lcm_settings_section_header_title_text;
                TextView titleTextView = (TextView) c.a(view, R.id.lcm_settings_section_header_title_text);
                if (titleTextView != null) {
                    // The view passed in must be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new SettingsSectionHeaderBinding((LinearLayout) view, descriptionTextView, iconImageView, titleTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @O
    public static SettingsSectionHeaderBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O
    public static SettingsSectionHeaderBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the returned root, not the parent, reaches bind.
        View root = layoutInflater.inflate(R.layout.lcm_settings_section_header_view, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if viewGroup is null while attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @O
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
