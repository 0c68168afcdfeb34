/*
 * Copies BasePayFlowEditPage's resource fields from the context's resources: the two margins as
 * pixel sizes and six strings. Since only values are copied, unbind has nothing to release, and
 * the View constructor simply passes on the view's context.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class BasePayFlowEditPage_ViewBinding implements Unbinder {

    public BasePayFlowEditPage_ViewBinding(BasePayFlowEditPage target, Context context) {
        Resources res = context.getResources();

        // getDimensionPixelSize rounds the dimension to whole pixels, for example 16.5 px to 17.
        target.pageVerticalMargin = res.getDimensionPixelSize(R.dimen.page_vertical_margin);
        target.pageHorizontalMargin = res.getDimensionPixelSize(R.dimen.page_horizontal_margin);

        target.oneTimeOnlyText = res.getString(R.string.one_time_only);
        target.reviewCardTitle = res.getString(R.string.pay_review_card_title);
        target.editReviewCardTitle = res.getString(R.string.edit_pay_review_card_title);
        target.reviewPageTitle = res.getString(R.string.pay_review_page_title);
        target.editReviewPageTitle = res.getString(R.string.pay_edit_review_page_title);
        target.cancelButtonText = res.getString(R.string.cancel_payment);
    }
    /**
     * Nothing to release, because only values were copied into the target.
     */
    @Override
    public void unbind() {
    }

    @Deprecated
    public BasePayFlowEditPage_ViewBinding(BasePayFlowEditPage target, View source) {
        this(target, source.getContext());
    }
}
