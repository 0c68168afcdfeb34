/*
 * Connects a ZelleTermsView to its inflated children. The constructor finds the web view and both
 * buttons by id, checks their types, and stores them in the view's fields. unbind sets those
 * fields back to null and may run only once.
 */
package com.sytarix.mbl.functionality.ux.zelle.terms;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZelleTermsView_ViewBinding implements Unbinder {
    private ZelleTermsView target;

    public ZelleTermsView_ViewBinding(ZelleTermsView target) {
        // The view itself serves as the root that is searched for the child views.
        this(target, target);
    }

    public ZelleTermsView_ViewBinding(ZelleTermsView target, View source) {
        this.target = target;

        target.termsView = Utils.findRequiredViewAsType(source, R.id.zelle_terms_web_view, "field 'termsView'", WebView.class);
        target.acceptView = Utils.findRequiredViewAsType(source, R.id.zelle_terms_accept, "field 'acceptView'", Button.class);
        target.cancelView = Utils.findRequiredViewAsType(source, R.id.zelle_terms_cancel, "field 'cancelView'", Button.class);
    }

    @Override
    public void unbind() {
        ZelleTermsView target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.termsView = null;
        target.acceptView = null;
        target.cancelView = null;
    }
}
