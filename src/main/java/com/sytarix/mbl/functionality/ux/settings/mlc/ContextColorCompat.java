package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;

/** The mobile location confirmation page's FAQ: why the page asks for the device's location. */
public class ContextColorCompat {

    private final Context context;

    public ContextColorCompat(Context context) {
        this.context = context;
    }

    public void show() {
        new Dialog2.DialogBuilder(context)
                .setTitle(R.string.mlc_location_verification_title)
                .setMessage(R.string.mlc_requires_location_dialog_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
