/*
 * Binds the arrow ImageView of a PncpayFicoScoreGaugeView and later releases it, in the
 * ButterKnife Unbinder pattern. The constructor finds the required view in the source view and
 * stores it on the target. unbind clears that reference and the target, and throws if it is called
 * a second time.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayFicoScoreGaugeView_ViewBinding implements Unbinder {

    private PncpayFicoScoreGaugeView target;

    public PncpayFicoScoreGaugeView_ViewBinding(PncpayFicoScoreGaugeView target) {
        this(target, target);
    }

    public PncpayFicoScoreGaugeView_ViewBinding(PncpayFicoScoreGaugeView target, View source) {
        this.target = target;

        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        PncpayFicoScoreGaugeView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.arrow = null;
    }
}
