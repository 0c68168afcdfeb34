/*
 * Copies resource values into TransactionsView's bound fields, giving it two paddings and four
 * strings. The constructor that takes a View and the one-argument constructor both delegate to the
 * Context version, which does all the reading. unbind does nothing, because only resource values
 * are bound and no view references are kept.
 */
package com.sytarix.mbl.functionality.ux.account.transactions;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.qualevik.fidosdklib.R;

public class TransactionsView_ViewBinding implements Unbinder {
    @Override
    @CallSuper
    public void unbind() {}

    @Keep
    public TransactionsView_ViewBinding(final TransactionsView target) {
        this(target, target.getContext());
    }

    @Keep
    public TransactionsView_ViewBinding(final TransactionsView target, final Context context) {
        final Resources resources = context.getResources();
        // Dimensions are read as pixel sizes, rounded to whole pixels, so they can be passed
        // straight to setPadding.
        target.bottomPadding = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin);
        target.leftRightPadding = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        target.pendingTransactionsText = resources.getString(com.sytarix.ecommerce.mobile.R.string.transactions_pending_transactions);
        target.postedTransactionsText = resources.getString(com.sytarix.ecommerce.mobile.R.string.transactions_posted_transactions);
        target.noTransactionsText = resources.getString(com.sytarix.ecommerce.mobile.R.string.transactions_none);
        target.noPendingTransactionString = resources.getString(com.sytarix.ecommerce.mobile.R.string.no_pending_transactions);
    }

    @Deprecated
    @Keep
    public TransactionsView_ViewBinding(final TransactionsView target, final View source) {
        this(target, source.getContext());
    }
}
