/*
 * Sets ModifyPaymentPage's title from resources after the base binding runs; the View constructor
 * only forwards that view's context.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class ModifyPaymentPage_ViewBinding extends BasePayFlowEditPage_ViewBinding
{
	public ModifyPaymentPage_ViewBinding(ModifyPaymentPage target, Context context)
	{
		super(target, context);

		Resources res = context.getResources();
		target.title = res.getString(R.string.edit_payment);
	}

	@Deprecated
	public ModifyPaymentPage_ViewBinding(ModifyPaymentPage target, View source)
	{
		this(target, source.getContext());
	}
}
