/*
 * Binds a MoneyBarView's four layer layouts and its constraint layout by id, and clears them on
 * unbind. The one-argument constructor passes the view as both target and source, so the lookups
 * search the money bar's own view tree; the two-argument form lets another view be searched.
 */
package com.sytarix.mbl.vwallet.ui.view.money_bar.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class MoneyBarView_ViewBinding implements Unbinder {
    private MoneyBarView target;

    public MoneyBarView_ViewBinding(MoneyBarView target) {
        this(target, target);
    }

    public MoneyBarView_ViewBinding(MoneyBarView target, View source) {
        this.target = target;

        // layer1 to layer4 map in order to the mb_spend_layer, reserve_layer, scheduled_out_layer
        // and savings_list_layer layouts; each must be a LinearLayout or the lookup throws.
        target.layer1 = Utils.findRequiredViewAsType(source, R.id.mb_spend_layer, "field 'layer1'",
                LinearLayout.class);
        target.layer2 = Utils.findRequiredViewAsType(source, R.id.reserve_layer, "field 'layer2'",
                LinearLayout.class);
        target.layer3 = Utils.findRequiredViewAsType(source, R.id.scheduled_out_layer, "field 'layer3'",
                LinearLayout.class);
        target.layer4 = Utils.findRequiredViewAsType(source, R.id.savings_list_layer, "field 'layer4'",
                LinearLayout.class);
        target.moneyBarView = Utils.findRequiredViewAsType(source, R.id.mb_view_constraint_layout, "field 'moneyBarView'",
                ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MoneyBarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layer1 = null;
        target.layer2 = null;
        target.layer3 = null;
        target.layer4 = null;
        target.moneyBarView = null;
    }
}
