/*
 * Connects XTAddAccountNumberView to its layout for ButterKnife. The constructor finds each
 * required view by id in the source and assigns it to the target's fields. It also wires the
 * continue button to addExternalAccountBtnAction and loads a dimension and a string resource.
 * unbind reverses this: it nulls the view fields and removes the click listener, and it may be
 * called only once.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public class XTAddAccountNumberView_ViewBinding implements Unbinder {

	/**
	 * Held until unbind; a null value marks the bindings as already cleared.
	 */
	public XTAddAccountNumberView target;

	/**
	 * Kept so that unbind can remove the click listener.
	 */
	public View clickView;

	@Keep
	public XTAddAccountNumberView_ViewBinding( final XTAddAccountNumberView target ) {
		// Uses the target itself as the source, so views are searched within its own hierarchy.
		this( target, target );
	}

	@Keep
	public XTAddAccountNumberView_ViewBinding( final XTAddAccountNumberView target, final View source ) {
		this.target = target;

		target.xtAddAccountInfo = Utils.findRequiredViewAsType( source, R.id.xt_add_account_info, "field 'xtAddAccountInfo'",
				TitleCardView.class );
		target.xtAddAccountReEnterInfo = Utils.findRequiredViewAsType( source, R.id.xt_add_account_re_enter_info,
				"field 'xtAddAccountReEnterInfo'", TitleCardView.class );
		target.bgView = Utils.findRequiredViewAsType( source, R.id.blue_background, "field 'bgView'", FrameLayout.class );
		target.contentContainer = Utils.findRequiredViewAsType( source, R.id.content_container, "field 'contentContainer'",
				LinearLayout.class );
		target.routingNumberView = Utils.findRequiredViewAsType( source, R.id.routing_number_view, "field 'routingNumberView'",
				SimpleEntryEditText.class );
		target.accountNumberView = Utils.findRequiredViewAsType( source, R.id.account_number_view, "field 'accountNumberView'",
				SimpleEntryEditText.class );
		target.confirmAccountNumberView = Utils.findRequiredViewAsType( source, R.id.confirm_account_number_view,
				"field 'confirmAccountNumberView'", SimpleEntryEditText.class );

		// A single lookup serves both the button field and its click handler.
		View view = Utils.findRequiredView( source, R.id.continue_button, "field 'addExternalButton' and method 'addExternalAccountBtnAction'" );
		target.addExternalButton = Utils.castView( view, R.id.continue_button, "field 'addExternalButton'",
				RippleButton.class );
		clickView = view;
		// The debouncing listener ignores repeated clicks that arrive in quick succession before
		// passing one to the target.
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick( final View p0 ) {
				target.addExternalAccountBtnAction();
			}
		} );

		target.animationView = Utils.findRequiredViewAsType( source, R.id.transfer_confirm_success_animation_view, "field 'animationView'",
				ImageView.class );
		target.accountNumberErrorView = Utils.findRequiredViewAsType( source, R.id.account_number_error_view, "field 'accountNumberErrorView'",
				InlineErrorView.class );
		target.routingNumberErrorView = Utils.findRequiredViewAsType( source, R.id.routing_number_error_view, "field 'routingNumberErrorView'",
				InlineErrorView.class );

		// Resources come from the source's context, and iconSizePx is set here before the target's
		// initViews uses it.
		final Context context = source.getContext();
		final Resources res = context.getResources();
		target.iconSizePx = res.getDimensionPixelSize( R.dimen.full_page_loading_icon_size );

		target.verify = res.getString( R.string.verifying );
	}

	@Override
	@CallSuper
	public void unbind() {
		final XTAddAccountNumberView target = this.target;
		// A second unbind throws instead of silently clearing nothing.
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		}
		// Cleared before the fields, so any later unbind call is detected.
		this.target = null;

		target.xtAddAccountInfo = null;
		target.xtAddAccountReEnterInfo = null;
		target.bgView = null;
		target.contentContainer = null;
		target.routingNumberView = null;
		target.accountNumberView = null;
		target.confirmAccountNumberView = null;
		target.addExternalButton = null;
		target.animationView = null;
		target.accountNumberErrorView = null;
		target.routingNumberErrorView = null;

		// The anonymous listener holds the target, so clearing it removes the button's reference
		// to the view.
		clickView.setOnClickListener( null );
		clickView = null;
	}

}
