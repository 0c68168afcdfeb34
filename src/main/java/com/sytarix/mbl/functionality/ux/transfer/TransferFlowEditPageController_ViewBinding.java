/*
 * Fills the controller's bound dimension and string fields from resources when the controller is
 * bound in createView. The View constructor simply delegates through the view's context. Only
 * resource values are bound, so unbind has nothing to release.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class TransferFlowEditPageController_ViewBinding implements Unbinder {

    public TransferFlowEditPageController_ViewBinding(TransferFlowEditPageController target, Context context) {
        Resources res = context.getResources();
        // Int fields get pixel sizes from getDimensionPixelSize, while the float elevation uses
        // getDimension.
        target.pageVerticalMargin = res.getDimensionPixelSize(R.dimen.page_vertical_margin);
        target.pageHorizontalMargin = res.getDimensionPixelSize(R.dimen.page_horizontal_margin);
        target.cardviewDefaultElevation = res.getDimension(R.dimen.cardview_default_elevation);
        target.transferDetailsText = res.getString(R.string.transfer_review_instruction_text);
        target.pageTitle = res.getString(R.string.transfer);
        target.transferReviewText = res.getString(R.string.transfer_review_title);
        target.transferInformationText = res.getString(R.string.transfer_information);
        target.oneTimeOnlyText = res.getString(R.string.one_time_only);
        target.required = res.getString(R.string.required);
    }

    @Deprecated
    public TransferFlowEditPageController_ViewBinding(TransferFlowEditPageController target, View source) {
        this(target, source.getContext());
    }

    @Override
    public void unbind() {
    }
}
