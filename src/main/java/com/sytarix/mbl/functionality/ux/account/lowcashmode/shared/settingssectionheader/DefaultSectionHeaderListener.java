/*
 * Supplies a section-header listener whose onHeaderBound callback does nothing, used as the header
 * view's default.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.settingssectionheader;

public class DefaultSectionHeaderListener implements SettingsSectionHeaderCallbacks.SectionHeaderListener {
    @Override
    public void onHeaderBound() {
        // Intentionally blank
    }
}
