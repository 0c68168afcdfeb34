/*
 * Fills the three bound fields of a LargePodOfferView by view id and clears them again on unbind.
 * Each lookup is required, so a layout lacking any of the ids fails during binding.
 */
package com.sytarix.mbl.pncautoloan.ux.largepod;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.cim.CimAdView;

public class LargePodOfferView_ViewBinding implements Unbinder {
    private LargePodOfferView target;

    /**
     * The target itself is searched as the source view, which fits LargePodOfferView inflating its
     * layout into itself.
     */
    public LargePodOfferView_ViewBinding(LargePodOfferView target) {
        this(target, target);
    }

    public LargePodOfferView_ViewBinding(LargePodOfferView target, View source) {
        this.target = target;
        target.heightView = Utils.findRequiredView(source, R.id.height_view, "field 'heightView'");
        target.containerView = Utils.findRequiredViewAsType(source, R.id.ad_banner_view, "field 'containerView'", ViewGroup.class);
        target.cimAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'cimAdView'", CimAdView.class);
    }

    @Override
    public void unbind() {
        // Works once only: the target is nulled before the fields are cleared, so a second call
        // throws IllegalStateException.
        LargePodOfferView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.heightView = null;
        target.containerView = null;
        target.cimAdView = null;
    }
}
