/*
 * Fills the history controller's tab layout, pager, margins and label strings from the inflated
 * source view and its resources. unbind clears the two view references and rejects a second call.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

public class TransferHistoryPageController_ViewBinding implements Unbinder
{
    private TransferHistoryPageController target;

    public TransferHistoryPageController_ViewBinding(TransferHistoryPageController target, View source)
    {
        this.target = target;

        // A missing view or one of the wrong type makes the lookup throw, naming the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        // Dimensions are read as whole pixel sizes.
        target.tabMargin = resources.getDimensionPixelSize(R.dimen.tab_margin);
        target.verticalMargin = resources.getDimensionPixelSize(R.dimen.page_vertical_margin);

        target.FROM = resources.getString(R.string.from_);
        target.TO = resources.getString(R.string.to);
        target.DATE = resources.getString(R.string.date_);
        target.AMOUNT = resources.getString(R.string.amount);
        target.FREQUENCY = resources.getString(R.string.frequency_);
        target.MEMO = resources.getString(R.string.memo_);
        target.TITLE_PNC_ACCOUNTS = resources.getString(R.string.pnc_accounts_transfer);
        target.TITLE_SCHEDULED = resources.getString(R.string.scheduled_transfers);
    }

    @Override
    public void unbind()
    {
        // The target is cleared before the views, so a second unbind throws instead of running
        // again.
        TransferHistoryPageController target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two view fields are cleared; dimensions and strings stay set on the controller.
        target.tabLayout = null;
        target.viewPager = null;
    }
}
