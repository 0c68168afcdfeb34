/*
 * Binds the CVV screen's three views. The constructor looks each one up by id in the source view
 * and assigns it to the controller's package-visible field. unbind nulls those fields and may be
 * called only once.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayAddAuthorizedUserCVVController_ViewBinding implements Unbinder
{
    private PncpayAddAuthorizedUserCVVController target;

    public PncpayAddAuthorizedUserCVVController_ViewBinding(PncpayAddAuthorizedUserCVVController target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name appears in that error message.
        target.cardInfoSmallCVVView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_cvv_info_view, "field 'cardInfoSmallCVVView'", PncpayCardInfoSmallView.class);
        target.cardCvvEditText = Utils.findRequiredViewAsType(source, R.id.auth_user_cvv, "field 'cardCvvEditText'", EditText.class);
        target.actionButtonBar = Utils.findRequiredViewAsType(source, R.id.add_auth_user_cvv_action_btn_bar, "field 'actionButtonBar'", PncpayHorizontalButtonBar.class);
    }

    @Override
    public void unbind()
    {
        PncpayAddAuthorizedUserCVVController target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so any later unbind sees null and
        // throws.
        this.target = null;

        target.cardInfoSmallCVVView = null;
        target.cardCvvEditText = null;
        target.actionButtonBar = null;
    }
}
