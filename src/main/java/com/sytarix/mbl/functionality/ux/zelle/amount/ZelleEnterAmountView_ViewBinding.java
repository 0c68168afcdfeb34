/*
 * Binds ZelleEnterAmountView's annotated fields to its inflated views and resources;
 * ButterKnife.bind(target) finds this class by its name and constructs it. The constructor looks
 * up each required view by id and copies colours, pixel dimensions and strings into the target's
 * fields. unbind later nulls the view fields. One instance serves one target and can be unbound
 * only once.
 */
package com.sytarix.mbl.functionality.ux.zelle.amount;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class ZelleEnterAmountView_ViewBinding implements Unbinder {
    /**
     * Holds the bound target until unbind; null afterwards marks the binding as cleared.
     */
    private ZelleEnterAmountView target;

    /**
     * Uses the target itself as the root to search, as suits a view that inflated its layout into
     * itself.
     */
    public ZelleEnterAmountView_ViewBinding(ZelleEnterAmountView target) {
        this(target, target);
    }

    public ZelleEnterAmountView_ViewBinding(ZelleEnterAmountView target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing, and
        // the AsType variants also throw when the view has another class, so layout mismatches
        // surface at bind time.
        target.directionView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_direction, "field 'directionView'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_name, "field 'nameView'", TextView.class);
        target.zelleRecipientMembersView = Utils.findRequiredViewAsType(source,
                R.id.zelle_recipient_members_view, "field 'zelleRecipientMembersView'", TextView.class);
        target.zelleRecipientMemberContainerView = Utils.findRequiredViewAsType(source,
                R.id.zelle_recipient_members_container, "field 'zelleRecipientMemberContainerView'", LinearLayout.class);
        target.tokenView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_token, "field 'tokenView'", TextView.class);
        target.currencyView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_currency_symbol, "field 'currencyView'", TextView.class);
        target.valueView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_value, "field 'valueView'", EditText.class);
        target.errorView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_error, "field 'errorView'", TextView.class);
        target.accountView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_account, "field 'accountView'", TextView.class);
        target.balanceView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_balance, "field 'balanceView'", TextView.class);
        target.reviewView = Utils.findRequiredViewAsType(source,
                R.id.zelle_enter_amount_review, "field 'reviewView'", TextView.class);
        // checkMyLimitsView, like amountContainer below, is typed as plain View, so no class check
        // is made for it.
        target.checkMyLimitsView = Utils.findRequiredView(source,
                R.id.check_limits, "field 'checkMyLimitsView'");
        target.checkLimitsQuestionMark = Utils.findRequiredViewAsType(source,
                R.id.check_limits_tooltip, "field 'checkLimitsQuestionMark'", ImageView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source,
                R.id.free_balance_dot_loading, "field 'loadingIndicator'", InlineLoadingIndicator.class);
        target.freeBalanceText = Utils.findRequiredViewAsType(source,
                R.id.freebalance_text, "field 'freeBalanceText'", TextView.class);
        target.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(source,
                R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);
        target.infoContainer = Utils.findRequiredViewAsType(source,
                R.id.info_container, "field 'infoContainer'", LinearLayout.class);
        target.amountContainer = Utils.findRequiredView(source,
                R.id.amount_container, "field 'amountContainer'");
        target.scrollView = Utils.findRequiredViewAsType(source,
                R.id.scroll_view_layout, "field 'scrollView'", ScrollView.class);

        // Values are read once at bind time from the source view's context; later configuration
        // changes do not refresh these copies.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.defaultColor_grey = ContextCompat.getColor(context, R.color.pnc_zelle_grey_text);
        target.defaultColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        target.errorColor = ContextCompat.getColor(context, R.color.pnc_red_base);
        // getDimensionPixelSize converts each dimension to whole pixels, rounding and keeping any
        // nonzero size at least 1 pixel.
        target.paddingMargin10 = res.getDimensionPixelSize(R.dimen.padding_margin_10);
        target.paddingMargin20 = res.getDimensionPixelSize(R.dimen.padding_margin_20);
        target.paddingMargin4 = res.getDimensionPixelSize(R.dimen.padding_margin_4);
        target.eventInitialsDrawableSize = res.getDimensionPixelSize(R.dimen.zelle_activity_circle_drawable_size);
        target.eventCountFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_count_font_size);
        target.basicNameString = res.getString(R.string.zelle_enter_amount_name);
        target.basicNameStringForSend = res.getString(R.string.zelle_enter_amount_name_for_send);
        target.availableBalanceString = res.getString(R.string.zelle_enter_amount_available_balance);
        target.remainingLimitString = res.getString(R.string.zelle_limit_remaining);
        target.you = res.getString(R.string.you);
        target.viewText = res.getString(R.string.zelle_enter_amount_view_text);
        target.hideText = res.getString(R.string.zelle_enter_amount_hide_text);
    }

    @Override
    public void unbind() {
        ZelleEnterAmountView target = this.target;
        // The target field is cleared before the views, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are nulled; colours, sizes and strings stay on the target, and view
        // methods that read these fields afterwards would hit null references.
        target.directionView = null;
        target.nameView = null;
        target.zelleRecipientMembersView = null;
        target.zelleRecipientMemberContainerView = null;
        target.tokenView = null;
        target.currencyView = null;
        target.valueView = null;
        target.errorView = null;
        target.accountView = null;
        target.balanceView = null;
        target.reviewView = null;
        target.checkMyLimitsView = null;
        target.checkLimitsQuestionMark = null;
        target.loadingIndicator = null;
        target.freeBalanceText = null;
        target.accountsHiddenDisclaimerView = null;
        target.infoContainer = null;
        target.amountContainer = null;
        target.scrollView = null;
    }
}
