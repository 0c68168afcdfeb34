/*
 * Fills ControlHubPersonalInfoView's bound fields from its inflated layout: four views by id, then
 * a color, pixel dimensions and strings from the source view's resources. ButterKnife.bind(this,
 * rootView) in the view's constructor creates it, so the constructor can use these fields as soon
 * as bind returns. unbind clears only the view fields and leaves the resource values in place.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ControlHubPersonalInfoView_ViewBinding implements Unbinder {

    private ControlHubPersonalInfoView target;

    public ControlHubPersonalInfoView_ViewBinding(ControlHubPersonalInfoView target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the field, if the id is
        // missing from the layout or the view has another type.
        target.verifiedMobileLayout = Utils
                .findRequiredViewAsType(source, R.id.verified_mobile_layout, "field 'verifiedMobileLayout'", LinearLayout.class);
        target.addressLayout = Utils
                .findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
        target.emailLayout = Utils
                .findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", LinearLayout.class);
        target.addMobileNumber = Utils
                .findRequiredViewAsType(source, R.id.add_mobile_number, "field 'addMobileNumber'", RippleButton.class);

        // Resources
        Context context = source.getContext();
        // The resources come from the source view's context, so they follow that context's
        // configuration.
        Resources res = context.getResources();

        // ContextCompat.getColor resolves the color the same way on every API level.
        target.infoIconColor = ContextCompat.getColor(context, R.color.pnc_zelle_dark_blue);
        // getDimensionPixelSize rounds to whole pixels, and any nonzero size comes out as at least
        // one pixel.
        target.infoIconSize = res.getDimensionPixelSize(R.dimen.size_24);
        target.drawablePadding = res.getDimensionPixelSize(R.dimen.padding_margin_12);
        target.infoIconFontSize = res.getDimensionPixelSize(R.dimen.text_size_12);
        target.phPaddingSize = res.getDimensionPixelSize(R.dimen.padding_margin_8);

        // Text
        target.customerAddress = res.getString(R.string.customer_address);
        // These strings are read once, here, and keep the language that was current at bind time.
        target.addMobileNumberText = res.getString(R.string.controlhub_add_mobile_number);
        target.notEnrolled = res.getString(R.string.controlhub_email_not_enrolled);
    }

    @Override
    public void unbind() {
        ControlHubPersonalInfoView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view references are cleared; the ints and strings stay, and click listeners the
        // view set itself are not touched.
        target.verifiedMobileLayout = null;
        target.addressLayout = null;
        target.emailLayout = null;
        target.addMobileNumber = null;

    }

}
