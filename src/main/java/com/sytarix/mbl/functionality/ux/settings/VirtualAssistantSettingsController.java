/*
 * Settings page with one switch for the virtual assistant; the switch shows the inverse of the
 * stored disabled flag. Each toggle records an analytics action, sends a local ENABLED or DISABLED
 * broadcast, and then writes the new flag.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.VirtualAssistantActions;
import com.sytarix.analytics.screens.VirtualAssistantScreens;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.data.local.FeatureFlags;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.functionality.ux.va.VirtualAssistantBroadcasts;

import java.util.Collections;

public class VirtualAssistantSettingsController extends BaseController {

    @BindView(R.id.va_toggle)
    SwitchCompat toggle;

    private ViewGroup rootView;

    @Override
    public int getContentMode() {
        return 2;
    }

    @Override
    public boolean isTopLevel() {
        return false;
    }

    @Override
    public String getTitle() {
        // Read from the page context on each call rather than bound once.
        return getPageContext().getString(R.string.virtual_assistant_settings_screen_title);
    }

    @Override
    public int getToolbarMode() {
        return 2;
    }

    /**
     * enable is the new switch state, and analytics receives its inverse, the same disabled value
     * written at the end. For example, turning the switch off tracks true, sends DISABLED and
     * stores the disabled flag as true.
     */
    private void onAssistantToggled(CompoundButton toggle, boolean enable) {
        AnalyticsTracker.track(VirtualAssistantActions.toggled(!enable, Collections.emptyMap()));
        if (enable) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getPageContext()).sendBroadcast(VirtualAssistantBroadcasts.ENABLED);
        } else {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getPageContext()).sendBroadcast(VirtualAssistantBroadcasts.DISABLED);
        }
        FeatureFlags.setVirtualAssistantDisabled(!enable);
    }

    @Override
    public void onCreateLayout(LayoutInflater layoutInflater, ViewGroup container, Bundle extra) {
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.virtual_assistant_settings, container, false);
        ButterKnife.bind(this, rootView);

        // The checked state is set before the listener is attached, so restoring it does not fire
        // onAssistantToggled or send a broadcast.
        toggle.setChecked(!FeatureFlags.isVirtualAssistantDisabled());
        toggle.setOnCheckedChangeListener(this::onAssistantToggled);

        // The screen view is tracked once per layout creation, not every time the page is shown.
        AnalyticsTracker.track(VirtualAssistantScreens.settingsViewed(Collections.emptyMap()));
    }

    @Override
    public ViewGroup getRootLayout() {
        return rootView;
    }

    @Override
    public ViewGroup getContentLayout() {
        return rootView;
    }

}
