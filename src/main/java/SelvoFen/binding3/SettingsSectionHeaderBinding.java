/*
 * Binds the settings section header layout, a LinearLayout holding a title, a description and an
 * icon, to typed fields. inflate builds the header from its layout resource and calls bind. bind
 * fetches the three children by ID and throws a NullPointerException naming the first one that is
 * absent.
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

public final class SettingsSectionHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView titleTextView;

    public SettingsSectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static SettingsSectionHeaderBinding bind(@NonNull View view) {
        // Lookup order is description, icon, title. Because i tracks the current ID, a header that
        // lacks only its icon reports lcm_settings_section_header_icon.
        int i = R.id.lcm_settings_section_header_desc_text;
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.lcm_settings_section_header_desc_text);
        if (descriptionTextView != null) {
            i = R.id.lcm_settings_section_header_icon;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.lcm_settings_section_header_icon);
            if (iconImageView != null) {
                i = R.id.lcm_settings_section_header_title_text;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.lcm_settings_section_header_title_text);
                if (titleTextView != null) {
                    // The root view is cast to LinearLayout; a layout with any other root type
                    // throws ClassCastException here.
                    return new SettingsSectionHeaderBinding((LinearLayout) view, descriptionTextView, iconImageView, titleTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SettingsSectionHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SettingsSectionHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; attachment happens below, so the
        // View passed to bind is always the header root.
        View root = layoutInflater.inflate(R.layout.lcm_settings_section_header_view, viewGroup, false);
        if (attachToParent) {
            // addView requires viewGroup to be non-null whenever attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the header's root LinearLayout so callers can add or remove the whole header as
        // one view.
        return this.rootView;
    }
}
