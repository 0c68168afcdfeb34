/*
 * Fills MoneyBarComponent's bound fields from a root view and its resources, and clears them
 * again. The constructor looks up each view by id with findRequiredViewAsType, which throws when
 * the id is absent or the view has a different type. It then reads the colors, pixel dimensions
 * and title string through the root view's context. unbind nulls only the view fields and leaves
 * the colors, dimensions and string in place. It may run only once per binding.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.component;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.money_bar.view.MoneyBarView;

public class MoneyBarComponent_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind. Null marks the bindings as cleared.
     */
    private MoneyBarComponent target;

    public MoneyBarComponent_ViewBinding(MoneyBarComponent target, View source) {
        this.target = target;

        // Views are looked up only under the given root, so every id must exist in that view
        // hierarchy.
        target.moneyBarContainerLayout = Utils.findRequiredViewAsType(source, R.id.mb_widget_layout, "field 'moneyBarContainerLayout'", ConstraintLayout.class);
        target.scheduledOutTitleTxtView = Utils.findRequiredViewAsType(source, R.id.vw_mb_scheduled_out_title, "field 'scheduledOutTitleTxtView'", TextView.class);
        target.freeBalanceTitleTxtView = Utils.findRequiredViewAsType(source, R.id.vw_mb_free_balance_title, "field 'freeBalanceTitleTxtView'", TextView.class);
        target.savingsListTitleTxtView = Utils.findRequiredViewAsType(source, R.id.vw_mb_savings_list_title, "field 'savingsListTitleTxtView'", TextView.class);
        target.scheduledOutValueTxtView = Utils.findRequiredViewAsType(source, R.id.vw_mb_scheduled_out_value, "field 'scheduledOutValueTxtView'", TextView.class);
        target.freeBalanceValueTxtView = Utils.findRequiredViewAsType(source, R.id.vw_mb_free_balance_value, "field 'freeBalanceValueTxtView'", TextView.class);
        target.savingsListValueTxtView = Utils.findRequiredViewAsType(source, R.id.vw_mb_savings_list_value, "field 'savingsListValueTxtView'", TextView.class);
        target.moneyBarView = Utils.findRequiredViewAsType(source, R.id.vw_money_bar_view, "field 'moneyBarView'", MoneyBarView.class);
        target.moneyBarReviewHintText = Utils.findRequiredViewAsType(source, R.id.vw_money_bar_review_hint_text, "field 'moneyBarReviewHintText'", TextView.class);
        target.moneyBarUnavailableTv = Utils.findRequiredViewAsType(source, R.id.money_bar_unavailable_label_tv, "field 'moneyBarUnavailableTv'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Colors are resolved once, with ContextCompat, against this context.
        target.freeBalanceColor = ContextCompat.getColor(context, R.color.pnc_green_dark);
        target.dangerBalanceColor = ContextCompat.getColor(context, R.color.pnc_warning_red);
        // getDimensionPixelSize rounds each dimension to whole pixels, and both horizontal margins
        // read the same resource.
        target.marginStart = res.getDimensionPixelSize(R.dimen.margin_xxs);
        target.marginEnd = res.getDimensionPixelSize(R.dimen.margin_xxs);
        target.marginTop = res.getDimensionPixelSize(R.dimen.margin_s);
        target.marginTop2 = res.getDimensionPixelSize(R.dimen.mb_bar_margin_xxs);

        target.scheduleOutTitle = res.getString(R.string.mb_scheduled_out);
    }

    @Override
    public void unbind() {
        MoneyBarComponent target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a later call hits the check
        // above.
        this.target = null;

        target.moneyBarContainerLayout = null;
        target.scheduledOutTitleTxtView = null;
        target.freeBalanceTitleTxtView = null;
        target.savingsListTitleTxtView = null;
        target.scheduledOutValueTxtView = null;
        target.freeBalanceValueTxtView = null;
        target.savingsListValueTxtView = null;
        target.moneyBarView = null;
        target.moneyBarReviewHintText = null;
        target.moneyBarUnavailableTv = null;
    }
}
