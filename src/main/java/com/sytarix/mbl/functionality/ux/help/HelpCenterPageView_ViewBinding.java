/*
 * Fills HelpCenterPageView's bound fields when ButterKnife.bind runs in initView. Each view is
 * fetched by id from the source view and must exist with the expected type, and each string field
 * is read from resources once. unbind nulls the target reference and every view field, while the
 * string fields keep their values. A second unbind call throws.
 */
package com.sytarix.mbl.functionality.ux.help;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;

public class HelpCenterPageView_ViewBinding implements Unbinder {
    private HelpCenterPageView target;

    /**
     * Uses the target as its own lookup root, since the layout was inflated directly into it.
     */
    public HelpCenterPageView_ViewBinding(HelpCenterPageView target) {
        this(target, target);
    }

    public HelpCenterPageView_ViewBinding(HelpCenterPageView target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with the quoted field description when an id is missing or
        // its view has another type, so layout and field types must match.
        target.connectPncContainer = Utils.findRequiredViewAsType(source, R.id.connect_pnc_container, "field 'connectPncContainer'", TitleCardView.class);
        target.generalInfoContainer = Utils.findRequiredViewAsType(source, R.id.general_info_container, "field 'generalInfoContainer'", TitleCardView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.global_scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.generalInfoExpandableView = Utils.findRequiredViewAsType(source, R.id.general_info_root_view, "field 'generalInfoExpandableView'", ExpandableLinearLayout.class);
        target.extendedAppBar = Utils.findRequiredViewAsType(source, R.id.extended_app_bar, "field 'extendedAppBar'", AppBarLayout.class);
        target.ucrRemainderView = Utils.findRequiredViewAsType(source, R.id.remainder_view, "field 'ucrRemainderView'", CardView.class);
        target.lpRemainderView = Utils.findRequiredViewAsType(source, R.id.lp_remainder_view, "field 'lpRemainderView'", CardView.class);
        target.helpSubText = Utils.findRequiredViewAsType(source, R.id.help_sub_text, "field 'helpSubText'", TextView.class);
        target.viewMoreView = Utils.findRequiredViewAsType(source, R.id.view_more_view, "field 'viewMoreView'", Button.class);
        target.privacyPolicyView = Utils.findRequiredViewAsType(source, R.id.privacy_help_card_container, "field 'privacyPolicyView'", CardView.class);

        // The strings are read once from the source context's resources at bind time and stay
        // fixed until the next bind.
        Resources res = source.getContext().getResources();
        target.accounts = res.getString(R.string.accounts);
        target.transfer = res.getString(R.string.transfer);
        target.deposit = res.getString(R.string.deposit);
        target.billpay = res.getString(R.string.bill_pay_);
        target.zelle = res.getString(R.string.zelle_help_formatted_title);
        target.rewards = res.getString(R.string.rewards);
        target.cards = res.getString(R.string.cards);
        target.callPncHelpTextDefault = res.getString(R.string.call_pnc_help_text);
        target.callPncHelpTextBusiness = res.getString(R.string.call_pnc_help_text_business);
    }

    @Override
    public void unbind() {
        HelpCenterPageView target = this.target;
        // The target is cleared first, so a second call hits this check and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only view references are released; the string fields keep their values after unbinding.
        target.connectPncContainer = null;
        target.generalInfoContainer = null;
        target.scrollView = null;
        target.generalInfoExpandableView = null;
        target.extendedAppBar = null;
        target.ucrRemainderView = null;
        target.lpRemainderView = null;
        target.helpSubText = null;
        target.viewMoreView = null;
        target.privacyPolicyView = null;
    }
}
