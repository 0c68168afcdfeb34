/*
 * Sets the amount view's five view fields by id and its five dimension fields as pixel sizes from
 * resources. The one-argument constructor uses the view as its own source, matching
 * ButterKnife.bind(this) in PncpayAmountEntryView.init. unbind clears the view fields and target
 * but leaves the dimension values, and a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;

public class PncpayAmountEntryView_ViewBinding implements Unbinder {

    public PncpayAmountEntryView target;

    @Keep
    public PncpayAmountEntryView_ViewBinding(PncpayAmountEntryView target) {
        this(target, target);
    }

    @Keep
    public PncpayAmountEntryView_ViewBinding(PncpayAmountEntryView target, View source) {
        this.target = target;

        // Each required view must be in the inflated layout, or the lookup throws with the quoted
        // field name.
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.amount, "field 'editText'", EditText.class);
        target.lastUpdated = Utils.findRequiredViewAsType(source, R.id.last_updated_text, "field 'lastUpdated'", TextView.class);
        target.incomeMaskedView = Utils.findRequiredViewAsType(source, R.id.income_masked_view, "field 'incomeMaskedView'", TextView.class);
        target.dotLoadingBar = Utils.findRequiredViewAsType(source, R.id.pncpay_amount_entry_view_loader, "field 'dotLoadingBar'", DotLoadingBar.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize rounds each dimension to whole pixels, and limitsTextSize is later
        // applied with COMPLEX_UNIT_PX.
        target.paddingLeft = res.getDimensionPixelSize(R.dimen.limit_amount_padding_left);
        target.paddingRight = res.getDimensionPixelSize(R.dimen.limit_amount_padding_right);
        target.paddingTop = res.getDimensionPixelSize(R.dimen.no_padding);
        target.paddingBottom = res.getDimensionPixelSize(R.dimen.no_padding);
        target.limitsTextSize = res.getDimensionPixelSize(R.dimen.limits_text_size);
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayAmountEntryView target = this.target;
        // target is null only after a previous unbind, so clearing twice is reported as an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.label = null;
        target.editText = null;
        target.lastUpdated = null;
        target.incomeMaskedView = null;
        target.dotLoadingBar = null;
    }
}
