/*
 * Wires the step-up error page's OK button to onOK through a debouncing click listener and removes
 * that link on unbind; a missing OK view fails the lookup.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PushProvisioningStepUpErrorPageController_ViewBinding implements Unbinder
{
	public PushProvisioningStepUpErrorPageController target;

	public View okButtonView;

	@UiThread
	public PushProvisioningStepUpErrorPageController_ViewBinding( final PushProvisioningStepUpErrorPageController target, final View source )
	{
		this.target = target;

		okButtonView = Utils.findRequiredView( source, R.id.push_prov_stepup_error_ok, "method 'onOK'" );
		okButtonView.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( final View v )
			{
				target.onOK();
			}
		} );
	}

	@Override
	@CallSuper
	public void unbind()
	{
		// A second unbind throws because target is already null. Removing the listener stops the
		// button from calling the page after unbinding.
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		target = null;

		okButtonView.setOnClickListener( null );
		okButtonView = null;
	}
}
