/*
 * Binds PayDetailPageController's continue button and contextual button area from the source view
 * and copies two strings from resources. unbind clears only the two view fields and throws if
 * called again.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PayDetailPageController_ViewBinding implements Unbinder {
    private PayDetailPageController target;

    public PayDetailPageController_ViewBinding(PayDetailPageController target, View source) {
        this.target = target;

        target.continueButton = Utils.findRequiredViewAsType(source,
            R.id.pay_detail_continue, "field 'continueButton'", RippleButton.class);
        // Any ViewGroup type is accepted here; onCreateView adds the contextual buttons into it.
        target.contextualButtonArea = Utils.findRequiredViewAsType(source,
            R.id.contextual_buttons, "field 'contextualButtonArea'", ViewGroup.class);

        Resources res = source.getContext().getResources();
        target.oneTimeOnlyText = res.getString(R.string.one_time_only);
        target.TITLE = res.getString(R.string.pay_title);
    }

    @Override
    public void unbind() {
        PayDetailPageController target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this.target first makes a repeat unbind fail the check above.
        this.target = null;

        target.continueButton = null;
        target.contextualButtonArea = null;
    }
}
