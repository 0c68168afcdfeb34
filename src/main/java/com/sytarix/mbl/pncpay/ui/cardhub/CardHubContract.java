/*
 * Declares what the card hub screen must support: a view that can show loading, an error or an
 * empty state, and a callback that receives the card the user picked.
 */
package com.sytarix.mbl.pncpay.ui.cardhub;

import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardHubContract
{

	interface CardHubView extends LoadableView<PaymentCardCallback>
	{
		void showLoading( boolean show );

		void showError( @Nullable PncError error );

		void showEmptyState();
	}

	interface PaymentCardCallback
	{
		void onCardSelected( @NotNull PncpayPaymentCard selectedCard );
	}
}
