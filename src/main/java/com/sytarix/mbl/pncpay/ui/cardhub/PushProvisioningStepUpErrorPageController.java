/*
 * A processing page that shows the push provisioning step-up error layout under the service
 * unavailable title, keeping the toolbar visible. Its OK button runs the navigation engine's
 * pending action.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;

public class PushProvisioningStepUpErrorPageController extends ProcessingPage implements Page
{
	@Override
	public int getLayoutType()
	{
		return 3;
	}

	@Override
	public int getToolbarType()
	{
		return 2;
	}

	@Override
	public void onCreateView( final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState )
	{
		// Inflates without attaching to the parent, then binds the OK click handler to this page.
		pageView = (ViewGroup) inflater.inflate( R.layout.push_provisioning_stepup_error_page, viewGroup, false );
		ButterKnife.bind( this, pageView );
	}

	@Override
	public boolean shouldHideToolbar()
	{
		return false;
	}

	@Override
	public String getTitleText()
	{
		return getContext().getString( R.string.pncpay_app_service_unavailable );
	}

	@OnClick ( R.id.push_prov_stepup_error_ok )
	public void onOK()
	{
		// Executes the action the navigation engine holds as pending, reached through a newly
		// created action.
		NavigationEngine.newAction().getPendingAction().execute();
	}
}
