/*
 * The parent binding runs first on the same controller and view; then four labels are read from
 * the view's resources into the controller's send-on, delivery-date, memo and status fields, each
 * replacing whatever those fields held.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import androidx.annotation.UiThread;

import android.content.res.Resources;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.TransferDetailsPageController_ViewBinding;

public class XTDetailPageController_ViewBinding extends TransferDetailsPageController_ViewBinding {
    @UiThread
    public XTDetailPageController_ViewBinding(XTDetailPageController controller, View view) {
        super(controller, view);
        Resources resources = view.getContext().getResources();
        controller.sendOn = resources.getString(R.string.send_on);
        controller.deliveryDate = resources.getString(R.string.delivery_on);
        controller.memo = resources.getString(R.string.memo_);
        controller.status = resources.getString(R.string.status_);
    }
}
