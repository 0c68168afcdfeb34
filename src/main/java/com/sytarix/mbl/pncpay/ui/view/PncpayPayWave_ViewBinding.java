/*
 * Binding class that ButterKnife.bind locates for PncpayPayWave. The constructor resolves seven
 * views by ID from source into the view's package-private fields, and unbind nulls them. The
 * single-argument constructor uses the view itself as the lookup root.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayPayWave_ViewBinding implements Unbinder
{
    public PncpayPayWave target;

    @UiThread
    public PncpayPayWave_ViewBinding(PncpayPayWave target)
    {
        this(target, target);
    }

    @UiThread
    public PncpayPayWave_ViewBinding(PncpayPayWave target, View source)
    {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type. initAnimations
        // reads waveOne and waveSuccessTick right after binding, so all of them must resolve
        // first.
        target.pncpayIconView = Utils.findRequiredViewAsType(source, R.id.pncpay_icon_imageView, "field 'pncpayIconView'", ImageView.class);
        target.waveSuccessTick = Utils.findRequiredViewAsType(source, R.id.wave_success_tick, "field 'waveSuccessTick'", ImageView.class);
        // The container is looked up as a ConstraintLayout, the type of its field.
        target.payWaveContainer = Utils.findRequiredViewAsType(source, R.id.pay_wave, "field 'payWaveContainer'", ConstraintLayout.class);
        target.waveOne = Utils.findRequiredViewAsType(source, R.id.wave_one, "field 'waveOne'", ImageView.class);
        target.waveTwo = Utils.findRequiredViewAsType(source, R.id.wave_two, "field 'waveTwo'", ImageView.class);
        target.waveThree = Utils.findRequiredViewAsType(source, R.id.wave_three, "field 'waveThree'", ImageView.class);
        target.waveFour = Utils.findRequiredViewAsType(source, R.id.wave_four, "field 'waveFour'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PncpayPayWave target = this.target;
        // target is read and cleared before the fields are nulled, so a repeated unbind throws
        // instead of running again.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pncpayIconView = null;
        target.waveSuccessTick = null;
        target.payWaveContainer = null;
        target.waveOne = null;
        target.waveTwo = null;
        target.waveThree = null;
        target.waveFour = null;
    }
}
