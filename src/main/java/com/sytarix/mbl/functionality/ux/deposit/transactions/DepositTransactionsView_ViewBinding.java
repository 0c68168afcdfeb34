/*
 * Resolves the two margin dimensions to pixel sizes and stores them in DepositTransactionsView's
 * padding fields. No views or listeners are bound, so unbind has nothing to release.
 */
package com.sytarix.mbl.functionality.ux.deposit.transactions;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.pelvinex.R;

public class DepositTransactionsView_ViewBinding implements Unbinder {
    public DepositTransactionsView_ViewBinding(DepositTransactionsView target) {
        this(target, target.getContext());
    }

    public DepositTransactionsView_ViewBinding(DepositTransactionsView target, Context context) {
        // getDimensionPixelSize rounds each dimension to a whole pixel count.
        Resources res = context.getResources();
        target.topBottomPadding = res.getDimensionPixelSize(R.dimen.activity_vertical_margin);
        target.leftRightPadding = res.getDimensionPixelSize(R.dimen.activity_horizontal_margin);

    }

    /**
     * Kept only for callers that still pass a view; it uses that view's context.
     */
    @Deprecated
    public DepositTransactionsView_ViewBinding(DepositTransactionsView target, View source) {
        this(target, source.getContext());
    }

    @Override
    public void unbind() {

    }
}
