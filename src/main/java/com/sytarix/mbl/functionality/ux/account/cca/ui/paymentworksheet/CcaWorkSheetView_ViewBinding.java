/*
 * Fills a CcaWorkSheetView's color and text fields from app resources, using the Butter Knife
 * Unbinder contract. Both shorter constructors hand a Context to the third one, which does every
 * assignment in one pass.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.paymentworksheet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class CcaWorkSheetView_ViewBinding implements Unbinder {
    @UiThread
    public CcaWorkSheetView_ViewBinding( CcaWorkSheetView target ) {
        // Uses the view's own context, so colors and strings resolve against its theme and
        // configuration.
        this( target, target.getContext() );
    }

    @Deprecated
    @UiThread
    public CcaWorkSheetView_ViewBinding( CcaWorkSheetView target, View source ) {
        // Only the source view's context is used; no child views are looked up.
        this( target, source.getContext() );
    }

    @UiThread
    public CcaWorkSheetView_ViewBinding( CcaWorkSheetView target, Context context ) {
        Resources res = context.getResources();
        // ContextCompat returns the color on any API level, not just those with the themed
        // Context.getColor.
        target.pncBlackTextColor = ContextCompat.getColor( context, R.color.pnc_black_text );
        // Each string is read once at bind time, so later locale changes are not reflected until
        // binding runs again.
        target.oneTimeOnly = res.getString( R.string.onetime_only );
        target.recurringPayment = res.getString( R.string.recurring_payment );
        target.minimumPaymentString = res.getString( R.string.minimum_payment_option );
        target.statementBalanceString = res.getString( R.string.statement_balance_option );
        target.currentBalanceString = res.getString( R.string.current_balance_option );
        target.otherAmountString = res.getString( R.string.other_option );
        target.semicolonString = res.getString( R.string.middle_semi_colon );
        target.weekly = res.getString( R.string.weekly );
        target.everyTwoWeeks = res.getString( R.string.every_two_weeks );
        target.monthly = res.getString( R.string.monthly );
        target.everyTwoMonths = res.getString( R.string.every_two_months );
        target.everyThreeMonths = res.getString( R.string.every_three_months );
        target.everySixMonths = res.getString( R.string.every_six_months );
        target.annually = res.getString( R.string.annually );
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
