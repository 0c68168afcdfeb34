/*
 * Fills the details controller's row container from a given root view and clears that reference
 * again on unbind.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class XTManageAccountDetailsController_ViewBinding implements Unbinder {
    public XTManageAccountDetailsController target;

    @UiThread
    public XTManageAccountDetailsController_ViewBinding(XTManageAccountDetailsController target, View source) {
        this.target = target;

        // Throws if the root has no view with this id or that view is not a LinearLayout.
        // scrollView is not bound here because onCreateView assigns it directly.
        target.accountDetailContainer = Utils.findRequiredViewAsType(source, R.id.xt_account_detail_container, "field 'accountDetailContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XTManageAccountDetailsController target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountDetailContainer = null;
    }
}
