/*
 * Extends the shared confirmation binding. After the base constructor binds the shared views, it
 * loads the general unavailable error text into the controller from the bound view's resources.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import androidx.annotation.Keep;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.TransferConfirmationPageController_ViewBinding;

public class XTConfirmationPageController_ViewBinding extends TransferConfirmationPageController_ViewBinding {
    @Keep
    public XTConfirmationPageController_ViewBinding(XTConfirmationPageController xTConfirmationPageController, View view) {
        super(xTConfirmationPageController, view);
        xTConfirmationPageController.mitigationErrorMessage = view.getContext().getResources().getString(R.string.general_unavailable_error);
    }
}
