/*
 * Connects the terms view's three child views to its fields and releases them again. The
 * two-argument constructor looks up each id under source and throws if an id is missing or its
 * view has a different type. The one-argument form uses the target itself as the source. unbind
 * nulls the fields and can succeed only once.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class QuickBalanceTermsandConditionsView_ViewBinding implements Unbinder {
    private QuickBalanceTermsandConditionsView target;

    public QuickBalanceTermsandConditionsView_ViewBinding(QuickBalanceTermsandConditionsView target) {
        this(target, target);
    }

    public QuickBalanceTermsandConditionsView_ViewBinding(QuickBalanceTermsandConditionsView target, View source) {
        this.target = target;

        target.termsView = Utils.findRequiredViewAsType(source, R.id.fingerprint_terms_web_view, "field 'termsView'", WebView.class);
        target.acceptView = Utils.findRequiredViewAsType(source, R.id.fingerprint_terms_accept, "field 'acceptView'", RippleButton.class);
        target.cancelView = Utils.findRequiredViewAsType(source, R.id.fingerprint_terms_cancel, "field 'cancelView'", RippleButton.class);
    }

    @Override
    public void unbind() {
        QuickBalanceTermsandConditionsView target = this.target;
        // A second unbind fails here rather than quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.termsView = null;
        target.acceptView = null;
        target.cancelView = null;
    }
}
