/*
 * Binds PncpayCardPagerView's pager, indicator and details panel to views in its layout, and
 * routes clicks on the digital card help icon to onDigitalCardHelp. unbind undoes all of it. Each
 * lookup fails if the required view is missing or of the wrong type.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public class PncpayCardPagerView_ViewBinding implements Unbinder
{
	public PncpayCardPagerView target;

	public View digitalCardHelpView;

	@UiThread
	public PncpayCardPagerView_ViewBinding( final PncpayCardPagerView target )
	{
		// The single-argument form searches the target view itself for the bound ids.
		this( target, target );
	}

	@UiThread
	public PncpayCardPagerView_ViewBinding( final PncpayCardPagerView target, final View source )
	{
		this.target = target;

		target.viewPager = Utils.findRequiredViewAsType( source, R.id.view_pager, "field 'viewPager'", ViewPager.class );
		target.pageIndicator = Utils.findRequiredViewAsType( source, R.id.view_page_indicator, "field 'pageIndicator'", PncpayCirclePageIndicator.class );
		target.mCardDetailsView = Utils.findRequiredViewAsType( source, R.id.pncpayCardDetailsView, "field 'mCardDetailsView'", PncpayCardDetailsView.class );

		digitalCardHelpView = Utils.findRequiredView( source, R.id.pncpay_card_digital_card_help_icon, "method 'onDigitalCardHelp'" );
		// Clicks pass through a debouncing listener before reaching the target's handler.
		digitalCardHelpView.setOnClickListener( new DebouncingOnClickListener()
		{
			@Override
			public void doClick( final View v )
			{
				target.onDigitalCardHelp();
			}
		} );
	}

	@Override
	@CallSuper
	public void unbind()
	{
		// Clearing target first makes a second unbind throw instead of passing silently. The
		// target's bound fields and the help icon's click listener are then released.
		final PncpayCardPagerView target = this.target;
		if( target == null )
		{
			throw new IllegalStateException( "Bindings already cleared." );
		}
		this.target = null;

		target.viewPager = null;
		target.pageIndicator = null;
		target.mCardDetailsView = null;

		digitalCardHelpView.setOnClickListener( null );
		digitalCardHelpView = null;
	}
}
