/*
 * Declares the callback a settings section header fires after binding its layout.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.settingssectionheader;

public class SettingsSectionHeaderCallbacks {

    public interface SectionHeaderListener {
        void onHeaderBound();
    }
}
