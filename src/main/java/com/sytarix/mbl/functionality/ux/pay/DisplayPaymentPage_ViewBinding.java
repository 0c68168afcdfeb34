/*
 * Extends the base binding: once the base fields are filled, it sets DisplayPaymentPage's
 * background color, its two card margins as pixel sizes and six label strings from the context's
 * resources. The View constructor passes on the view's context.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;

public class DisplayPaymentPage_ViewBinding extends BasePayFlowEditPage_ViewBinding {

    public DisplayPaymentPage_ViewBinding(DisplayPaymentPage target, Context context) {
        super(target, context);
        Resources res = context.getResources();

        // ContextCompat.getColor resolves the color using the context's theme where the platform
        // supports it.
        target.backgroundColor = ContextCompat.getColor(context, R.color.pnc_grey_light);

        target.horizontalMargin = res.getDimensionPixelSize(R.dimen.cardview_horizontal_margin);
        target.verticalMargin = res.getDimensionPixelSize(R.dimen.cardview_vertical_margin_large);

        target.TITLE = res.getString(R.string.pay_details);
        target.CONFIRMATION = res.getString(R.string.confirmation_pay);
        target.FROM = res.getString(R.string.from_);
        target.AMOUNT = res.getString(R.string.amount);
        target.DATE = res.getString(R.string.date_);
        target.TO = res.getString(R.string.to_);
    }

    @Deprecated
    public DisplayPaymentPage_ViewBinding(DisplayPaymentPage target, View source) {
        this(target, source.getContext());
    }
}
