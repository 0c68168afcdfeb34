/*
 * Fills the bound fields of a CustomViewPagerView. It finds four required views by id under the
 * source view, and Utils throws when one is missing or has the wrong type, naming the field in the
 * error. It also resolves one colour and two pixel dimensions from the source's context. unbind
 * can run only once: it clears the four view fields and drops the target, but it leaves the int
 * resource values in place.
 */
package com.sytarix.mbl.framework.ux.components.viewpagerdata;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public class CustomViewPagerView_ViewBinding implements Unbinder {
    public CustomViewPagerView target;

    @Keep
    public CustomViewPagerView_ViewBinding(CustomViewPagerView target) {
        // Uses the target as its own source, so the views are searched among the target's own
        // children.
        this(target, target);
    }

    @Keep
    public CustomViewPagerView_ViewBinding(CustomViewPagerView target, View source) {
        this.target = target;

        target.imagePagerView = Utils.findRequiredViewAsType(source, R.id.image_view_pager,
                "field 'imagePagerView'", ImagePagerView.class);
        target.pncpayCirclePageIndicator = Utils.findRequiredViewAsType(source,
                R.id.view_page_circle_indicator, "field 'pncpayCirclePageIndicator'",
                PncpayCirclePageIndicator.class);
        target.nextActionRippleButton = Utils.findRequiredViewAsType(source,
                R.id.next_action_ripple_button, "field 'nextActionRippleButton'", RippleButton.class);
        target.skipRippleButton = Utils.findRequiredViewAsType(source, R.id.skip_button,
                "field 'skipRippleButton'", RippleButton.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat resolves the colour in a way that works across API levels.
        target.circleIndicatorColor = ContextCompat.getColor(context,
                R.color.pncpay_page_indicator_dark);
        // getDimensionPixelSize converts the dimension to a whole pixel count.
        target.circleIndicatorSize = res.getDimensionPixelSize(R.dimen.dimen_2);
        target.circleSelectedIndicatorSize = res.getDimensionPixelSize(R.dimen.dimen_5);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomViewPagerView target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imagePagerView = null;
        target.pncpayCirclePageIndicator = null;
        target.nextActionRippleButton = null;
        target.skipRippleButton = null;
    }
}
