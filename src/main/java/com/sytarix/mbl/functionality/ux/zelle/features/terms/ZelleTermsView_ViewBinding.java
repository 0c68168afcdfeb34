/*
 * Looks up the three required child views by id and assigns them to the matching fields of a
 * ZelleTermsView. unbind clears those fields and the target reference, and a second unbind throws
 * IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.terms;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ZelleTermsView_ViewBinding implements Unbinder {
    public ZelleTermsView target;

    @Keep
    public ZelleTermsView_ViewBinding(ZelleTermsView target) {
        // Uses the target itself as the root in which the views are searched.
        this(target, target);
    }

    @Keep
    public ZelleTermsView_ViewBinding(ZelleTermsView target, View source) {
        this.target = target;

        // Fails if the id is missing or the view has another type; the description string names
        // the field in that error.
        target.termsView = Utils.findRequiredViewAsType(source, R.id.zelle_terms_web_view, "field 'termsView'", WebView.class);
        target.acceptView = Utils.findRequiredViewAsType(source, R.id.zelle_terms_accept, "field 'acceptView'", Button.class);
        target.cancelView = Utils.findRequiredViewAsType(source, R.id.zelle_terms_cancel, "field 'cancelView'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZelleTermsView target = this.target;
        // The target is nulled below, so this guard detects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.termsView = null;
        target.acceptView = null;
        target.cancelView = null;
    }
}
