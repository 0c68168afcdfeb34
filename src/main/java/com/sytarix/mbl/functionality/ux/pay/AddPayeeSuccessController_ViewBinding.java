/*
 * ButterKnife binder for AddPayeeSuccessController. It looks up the eight views the controller
 * uses in the inflated layout, then reads the color, icon size, animation time and title from
 * resources. unbind nulls every view field and drops the target, so a second unbind fails; the
 * resource values stay set.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class AddPayeeSuccessController_ViewBinding implements Unbinder {
    private AddPayeeSuccessController target;

    public AddPayeeSuccessController_ViewBinding(AddPayeeSuccessController target, View source) {
        this.target = target;

        // findRequiredView fails if an id is absent, and the AsType lookups also fail when the
        // view is not of the given class. These two layout fields are plain Views because the
        // controller only changes their visibility.
        target.payThisPayeeLoadingViewLayout = Utils.findRequiredView(source, R.id.pay_this_payee_loading_view_layout, "field 'payThisPayeeLoadingViewLayout'");
        target.addPayeeSuccessFieldsLayout = Utils.findRequiredView(source, R.id.add_payee_success_fields_layout, "field 'addPayeeSuccessFieldsLayout'");
        target.successView = Utils.findRequiredViewAsType(source, R.id.successView, "field 'successView'", ImageView.class);
        target.payThisPayee = Utils.findRequiredViewAsType(source, R.id.pay_this_payee, "field 'payThisPayee'", Button.class);
        target.backToPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_back_to_main, "field 'backToPayBtn'", RippleButton.class);
        target.payeeNameLbl = Utils.findRequiredViewAsType(source, R.id.payee_name, "field 'payeeNameLbl'", TextView.class);
        target.paymentTypeMsg = Utils.findRequiredViewAsType(source, R.id.payment_type_msg, "field 'paymentTypeMsg'", TextView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.pay_this_payee_loading_view, "field 'animationView'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        // The color is read through ContextCompat, and the icon size is read as whole pixels
        // through getDimensionPixelSize.
        target.whiteBaseColor = ContextCompat.getColor(context, R.color.pnc_white_background);
        target.loadingIndicatorIconSize = res.getDimensionPixelSize(R.dimen.loadingIndicatorIconSize);
        target.loadingIconTime = res.getInteger(R.integer.loadingIconTime);
        target.TITLE = res.getString(R.string.new_payee_added);
    }

    @Override
    public void unbind() {
        AddPayeeSuccessController target = this.target;
        // Guards against unbinding twice, since the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are released; the color, size, time and title fields keep their
        // values.
        target.payThisPayeeLoadingViewLayout = null;
        target.addPayeeSuccessFieldsLayout = null;
        target.successView = null;
        target.payThisPayee = null;
        target.backToPayBtn = null;
        target.payeeNameLbl = null;
        target.paymentTypeMsg = null;
        target.animationView = null;
    }
}
