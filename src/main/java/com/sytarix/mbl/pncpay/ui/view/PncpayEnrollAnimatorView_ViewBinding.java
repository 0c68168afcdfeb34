/*
 * Binding class that ButterKnife.bind locates for PncpayEnrollAnimatorView. The constructor looks
 * up the three label TextViews by ID in source and assigns them to the view's package-private
 * fields, and unbind clears them again.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayEnrollAnimatorView_ViewBinding implements Unbinder
{
    public PncpayEnrollAnimatorView target;

    @UiThread
    public PncpayEnrollAnimatorView_ViewBinding(PncpayEnrollAnimatorView target)
    {
        this(target, target);
    }

    @UiThread
    public PncpayEnrollAnimatorView_ViewBinding(PncpayEnrollAnimatorView target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if an ID is absent from the inflated layout or is not a
        // TextView, so the layout must contain all three labels.
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.tv_sendingCardInfo, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.tv_creatingDigitalCardNumber, "field 'textView2'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.tv_securingDigitalCard, "field 'textView3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PncpayEnrollAnimatorView target = this.target;
        // Unbinding is one-shot: target is cleared before the fields, so a second call throws
        // instead of running again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
    }
}
