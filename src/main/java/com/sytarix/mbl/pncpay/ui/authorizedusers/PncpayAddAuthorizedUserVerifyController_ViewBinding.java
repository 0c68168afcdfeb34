/*
 * Binds the verify screen's nine views. The constructor looks each one up by id in the source view
 * and assigns it to the matching package-visible field of the controller. Any missing id or wrong
 * view type fails during construction. unbind nulls all nine fields and drops its target first, so
 * it works once; any further call throws instead of touching the controller.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayAddAuthorizedUserVerifyController_ViewBinding implements Unbinder
{
    private PncpayAddAuthorizedUserVerifyController target;

    public PncpayAddAuthorizedUserVerifyController_ViewBinding(PncpayAddAuthorizedUserVerifyController target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name is used in that message.
        target.cvv = Utils.findRequiredViewAsType(source, R.id.auth_user_card_security_code, "field 'cvv'", TextView.class);
        target.authUserFirstName = Utils.findRequiredViewAsType(source, R.id.auth_user_first_name, "field 'authUserFirstName'", TextView.class);
        target.authUserLastName = Utils.findRequiredViewAsType(source, R.id.auth_user_last_name, "field 'authUserLastName'", TextView.class);
        target.authUserDOB = Utils.findRequiredViewAsType(source, R.id.auth_user_dob, "field 'authUserDOB'", TextView.class);
        target.authUserSSN = Utils.findRequiredViewAsType(source, R.id.auth_user_ssn, "field 'authUserSSN'", TextView.class);
        target.primaryUserAddress = Utils.findRequiredViewAsType(source, R.id.pncpay_card_primary_user_address, "field 'primaryUserAddress'", TextView.class);
        target.notAboveAboveAddressText = Utils.findRequiredViewAsType(source, R.id.not_above_address_text, "field 'notAboveAboveAddressText'", TextView.class);
        target.smallCardInfoView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_verify_info_view, "field 'smallCardInfoView'", PncpayCardInfoSmallView.class);
        target.verifyActionBtnBar = Utils.findRequiredViewAsType(source, R.id.add_auth_user_verify_btn_bar, "field 'verifyActionBtnBar'", PncpayHorizontalButtonBar.class);
    }

    @Override
    public void unbind()
    {
        PncpayAddAuthorizedUserVerifyController target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so views added to one side must
        // be added to the other.
        target.cvv = null;
        target.authUserFirstName = null;
        target.authUserLastName = null;
        target.authUserDOB = null;
        target.authUserSSN = null;
        target.primaryUserAddress = null;
        target.notAboveAboveAddressText = null;
        target.smallCardInfoView = null;
        target.verifyActionBtnBar = null;
    }
}
