/*
 * After the parent binding runs, fills the review controller's icon size and verifying title from
 * resources; these are the values that its annotations declare.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import android.content.res.Resources;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController_ViewBinding;

public class XTReviewPageController_ViewBinding extends TransferReviewPageController_ViewBinding {

    public XTReviewPageController_ViewBinding(XTReviewPageController controller, View view) {
        super(controller, view);
        final Resources res = view.getContext().getResources();
        // getDimensionPixelSize turns the dimension into a whole number of pixels.
        controller.iconSizePx = res.getDimensionPixelSize(R.dimen
                .full_page_loading_icon_size);

        controller.TITLE = res.getString(R.string.verifying_transfer);
    }

}
