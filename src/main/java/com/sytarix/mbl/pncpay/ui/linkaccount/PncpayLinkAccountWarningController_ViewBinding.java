/*
 * Binds the link-account warning controller's views and resources. The constructor finds four
 * required views in the given source view and writes them into the target's fields. It then loads
 * two drawables and a set of strings from the source view's context. unbind clears only the four
 * view fields and drops its own target reference, so the drawables and strings stay set on the
 * controller. A second unbind throws because the target is already null.
 */
package com.sytarix.mbl.pncpay.ui.linkaccount;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayLinkAccountWarningController_ViewBinding implements Unbinder {
    private PncpayLinkAccountWarningController target;

    public PncpayLinkAccountWarningController_ViewBinding(PncpayLinkAccountWarningController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source
        // or the view is not of the given class, so the inflated layout must contain all four ids.
        target.iconImage = Utils.findRequiredViewAsType(source, R.id.pncpay_link_account_warning_icon, "field 'iconImage'", ImageView.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.pncpay_link_account_warning_header_text, "field 'headerText'", TextView.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.pncpay_link_account_warning_text, "field 'messageText'", TextView.class);
        target.buttonBarButtonBar = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonBarButtonBar'", PncpayHorizontalButtonBar.class);

        // Strings and drawables resolve against the source view's context, so they follow that
        // context's configuration, such as locale and density.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getDrawable applies the context's theme on every API level.
        target.warningIcon = ContextCompat.getDrawable(context, R.drawable.pncpay_card_icon_warning);
        target.doneIcon = ContextCompat.getDrawable(context,R.drawable.pncpay_card_icon_done);
        target.warningTitleText = res.getString(R.string.pncpay_link_account_warning);
        target.allDoneText = res.getString(R.string.pncpay_all_done);
        target.atmOnlyHeader = res.getString(R.string.pncpay_link_account_atm_only_warning_header);
        target.atmOnlyMessage = res.getString(R.string.pncpay_link_account_atm_only_warning_message);
        target.closeCardHeader = res.getString(R.string.pncpay_link_account_card_close_warning_header);
        target.closeCardMessage = res.getString(R.string.pncpay_link_account_card_close_warning_message);
        target.closeVWHeader = res.getString(R.string.pncpay_link_account_vw_close_warning_header);
        target.closeVWMessage = res.getString(R.string.pncpay_link_account_vw_close_warning_message);
        target.closeCampusCardHeader = res.getString(R.string.pncpay_link_account_campus_card_close_warning_header);
        target.closeCampusCardMessage = res.getString(R.string.pncpay_link_account_campus_card_close_warning_message);
        target.closeCampusCardSuccessHeader = res.getString(R.string.pncpay_link_account_campus_card_close_success_header);
        target.callPNCText = res.getString(R.string.pncpay_call_pnc);
        target.submitText = res.getString(R.string.submit);

    }

    @Override
    public void unbind() {
        PncpayLinkAccountWarningController target = this.target;
        // A null target marks a binding that was already cleared, so a repeated unbind fails
        // loudly here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the drawable and string fields keep the values loaded
        // in the constructor.
        target.iconImage = null;
        target.headerText = null;
        target.messageText = null;
        target.buttonBarButtonBar = null;
    }
}
