/*
 * Connects PncpayLinkAccountController's annotated fields to the inflated page. The constructor
 * looks up each required view by id in the source view, casts it to the field's type, and then
 * reads the four strings from the source's resources. unbind clears the view fields and the
 * reference to the controller.
 */
package com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayLinkAccountController_ViewBinding implements Unbinder {
    public PncpayLinkAccountController target;

    @UiThread
    public PncpayLinkAccountController_ViewBinding(PncpayLinkAccountController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the id is absent or
        // the view has another type.
        target.pncpayCardInfoView = Utils.findRequiredViewAsType(source, R.id.pncpay_card_info_view, "field 'pncpayCardInfoView'", PncpayCardInfoView.class);
        target.warningView = Utils.findRequiredViewAsType(source, R.id.pncpay_warning_tile, "field 'warningView'", LinearLayout.class);
        target.linkedAccountContainer = Utils.findRequiredViewAsType(source, R.id.linked_accounts_container, "field 'linkedAccountContainer'", LinearLayout.class);
        target.eligibleAccountContainer = Utils.findRequiredViewAsType(source, R.id.eligible_accounts_container, "field 'eligibleAccountContainer'", LinearLayout.class);
        target.warningText = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningText'", TextView.class);
        target.noEligibleView = Utils.findRequiredViewAsType(source, R.id.no_eligible_account_view, "field 'noEligibleView'", TextView.class);
        Resources res = source.getContext().getResources();
        target.atmOnlyWarning = res.getString(R.string.pncpay_link_account_atm_only_warning);
        target.cardCloseWarning = res.getString(R.string.pncpay_link_account_card_close_warning);
        target.maxLinkCountTitle = res.getString(R.string.pncpay_link_account_max_link_count_title);
        target.maxLinkCountMessage = res.getString(R.string.pncpay_link_account_max_link_count_message);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds the target already null and throws, so each binding can be cleared
        // only once.
        PncpayLinkAccountController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Only the view fields are cleared; the string fields keep their values.
        target.pncpayCardInfoView = null;
        target.warningView = null;
        target.linkedAccountContainer = null;
        target.eligibleAccountContainer = null;
        target.warningText = null;
        target.noEligibleView = null;
    }
}
