/*
 * Adds the savings-rule page title string to the bindings of the base transfer details page.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import androidx.annotation.UiThread;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class SavingsRuleDetailsPageController_ViewBinding extends TransferDetailsPageController_ViewBinding {
    @UiThread
    public SavingsRuleDetailsPageController_ViewBinding( SavingsRuleDetailsPageController target, View source ) {
        // The base binding sets the inherited fields first, so this subclass only adds its own
        // title.
        super( target, source );

        Context context = source.getContext();
        Resources res = context.getResources();

        target.savingsRuleDetails = res.getString( R.string.savings_rule_details );
    }
}
