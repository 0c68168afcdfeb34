/*
 * Wires FingerprintSettingsPageController's fields to its inflated layout: the constructor looks
 * up the text view and switch by id, failing if either is missing or of another type, and loads
 * the title and description strings from the view's resources.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class FingerprintSettingsPageController_ViewBinding implements Unbinder {
    private FingerprintSettingsPageController target;

    public FingerprintSettingsPageController_ViewBinding(FingerprintSettingsPageController target, View source) {
        this.target = target;
        target.htmlTextView = Utils.findRequiredViewAsType(source, R.id.html_textview, "field 'htmlTextView'", TextView.class);
        target.fingerprintSwitch = Utils.findRequiredViewAsType(source, R.id.fingerprint_enable_switch, "field 'fingerprintSwitch'", Switch.class);
        // The strings are taken from the source view's context, so they follow that context's
        // configuration.
        Resources resources = source.getContext().getResources();
        target.titleString = resources.getString(R.string.fingerprint_settings_title);
        target.descriptionString = resources.getString(R.string.fingerprint_description_text);
    }

    @Override
    public void unbind() {
        FingerprintSettingsPageController target = this.target;
        // A null target marks bindings as released, so a second unbind throws; only the two view
        // fields are cleared, not the strings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.htmlTextView = null;
        target.fingerprintSwitch = null;
    }
}
