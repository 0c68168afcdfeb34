/*
 * Binds the privacy preferences view to its own inflated layout. The constructor fills the title,
 * option list and save button fields, hooks a debounced click on save to submitPrivacyPreferences,
 * and reads the tooltip color and two dimension sizes from resources. unbind clears the view
 * fields and the save listener and throws if called twice; the resource values are left as they
 * are.
 */
package com.sytarix.mbl.functionality.ux.settings.privacypreferences;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ControlHubPrivacyPreferencesView_ViewBinding implements Unbinder {
    private ControlHubPrivacyPreferencesView target;

    private View saveClickView;

    /**
     * The view is its own root, so it serves as both target and source.
     */
    public ControlHubPrivacyPreferencesView_ViewBinding(ControlHubPrivacyPreferencesView target) {
        this(target, target);
    }

    public ControlHubPrivacyPreferencesView_ViewBinding(final ControlHubPrivacyPreferencesView target, View source) {
        this.target = target;

        View view;
        target.privacyPreferencesTitle =
                Utils.findRequiredViewAsType(source, R.id.privacy_optout_title, "field 'privacyPreferencesTitle'", TextView.class);
        target.privacyOptionsList =
                Utils.findRequiredViewAsType(source, R.id.privacy_optout_options_list, "field 'privacyOptionsList'", LinearLayout.class);
        // Fetched once as a plain View so the same instance fills saveButton and takes the
        // listener; saveClickView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.privacy_optout_save, "field 'saveButton' and method 'submitPrivacyPreferences'");
        target.saveButton = Utils.castView(view, R.id.privacy_optout_save, "field 'saveButton'", RippleButton.class);
        saveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitPrivacyPreferences();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.toolTipColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        // Dimensions are converted to whole pixel sizes, which are passed to the title's tooltip
        // for its size and font.
        target.toolTipSize = res.getDimensionPixelSize(R.dimen.tooltip_size_danger_day);
        target.toolTipFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_medium_size);
    }

    @Override
    public void unbind() {
        ControlHubPrivacyPreferencesView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.privacyPreferencesTitle = null;
        target.privacyOptionsList = null;
        target.saveButton = null;

        saveClickView.setOnClickListener(null);
        saveClickView = null;
    }
}
