/*
 * Binds the tab controller's pager, tab button container and score text to their layout views, and
 * nulls them in unbind. The two tab buttons are not bound here, because the controller creates
 * them in setupTabs.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayFicoViewPager;

public class PncpayFicoScoreTabController_ViewBinding implements Unbinder {
    private PncpayFicoScoreTabController target;

    public PncpayFicoScoreTabController_ViewBinding(PncpayFicoScoreTabController target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type. A layout without any of these three views therefore fails at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_pager, "field 'viewPager'", PncpayFicoViewPager.class);
        target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_page_tabs_container, "field 'buttonContainer'", LinearLayout.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.fico_score, "field 'mScore'", TextView.class);
    }

    @Override
    public void unbind() {
        PncpayFicoScoreTabController target = this.target;
        // The first unbind clears target, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.buttonContainer = null;
        target.mScore = null;

    }
}
