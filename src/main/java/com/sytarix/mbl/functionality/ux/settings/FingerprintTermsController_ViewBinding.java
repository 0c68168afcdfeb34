/*
 * Connects FingerprintTermsController's WebView and two RippleButton fields to the views with
 * matching ids in the inflated layout, failing if any is missing or of another type. unbind nulls
 * the three fields and drops the target, and a second call throws IllegalStateException because
 * the cleared target marks the bindings as already released.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class FingerprintTermsController_ViewBinding implements Unbinder {
    private FingerprintTermsController target;

    public FingerprintTermsController_ViewBinding(FingerprintTermsController target, View source) {
        this.target = target;
        target.termsView = Utils.findRequiredViewAsType(source, R.id.fingerprint_terms_web_view, "field 'termsView'", WebView.class);
        target.acceptView = Utils.findRequiredViewAsType(source, R.id.fingerprint_terms_accept, "field 'acceptView'", RippleButton.class);
        target.cancelView = Utils.findRequiredViewAsType(source, R.id.fingerprint_terms_cancel, "field 'cancelView'", RippleButton.class);
    }

    @Override
    public void unbind() {
        FingerprintTermsController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.termsView = null;
        target.acceptView = null;
        target.cancelView = null;
    }
}
