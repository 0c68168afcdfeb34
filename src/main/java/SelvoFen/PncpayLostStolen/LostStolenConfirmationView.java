package SelvoFen.PncpayLostStolen;

import javax.annotation.Nonnull;
import SelvoFen.binding3.PncpayCardLostOrStolenCredit3ConfirmationBinding;
import SelvoFen.lostorstolen.LostOrStolenView;

import android.content.Context;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

/**
 * Lost or stolen card, last step: the mailing address a replacement goes to, and the report itself.
 * Submitting sends the report with the chosen area of incident; the presenter then opens the result
 * page. A debit card also shows the replacement fees.
 */
public class LostStolenConfirmationView extends GlobalPage implements PncpayLostStolenContract {

	public PncpayCardLostOrStolenCredit3ConfirmationBinding binding;
	public LostOrStolenView presenter;

	public LostStolenConfirmationView( Context context ) {
		super( context );
		binding = PncpayCardLostOrStolenCredit3ConfirmationBinding.bind( inflate( context, R.layout.pncpay_card_lost_or_stolen_credit3_confirmation, this ) );
		binding.buttonContainer.getNegativeButton().setOnClickListener( v -> onBack() );
		binding.buttonContainer.getPositiveButton().setOnClickListener( this::onSubmitClick );
	}

	@Override
	public void bind( @Nonnull LostOrStolenView presenter ) {
		this.presenter = presenter;
		PncpayPaymentCard card = presenter.getPaymentCard();
		binding.pncpayCardInfoView.setCardInfo( card );
		binding.pncpayCardInfoView.setEnabled( false );
		if( card.address != null ) {
			binding.pncpayCardLostOrStolenAddress.setText( PncpayAddress.getFormattedAddress( card.address ) );
		}
		binding.pncpayCardLostOrStolenFeesDetails.setVisibility( card.isCreditCard() ? GONE : VISIBLE );
	}

	@Override
	public boolean onBack() {
		presenter.goBack();
		return true;
	}

	private void onSubmitClick( View v ) {
		// The processing overlay stays up until the report answers either way.
		presenter.getNavigator().showProcessing();
		presenter.requestLostOrStolen().subscribe( new PncpayBaseSubscriber<PncpayLostORStolenResponse>() {
			@Override
			public void onSuccess( PncpayLostORStolenResponse response ) {
				presenter.getNavigator().hideProcessing();
				// The presenter's read-only flag is set when the report was opened from the card
				// replacement flow, which the result page tells apart.
				presenter.handleResponse( response, presenter.isReadOnly() );
			}

			@Override
			public void onError( Throwable throwable ) {
				presenter.getNavigator().hideProcessing();
				presenter.showFailedPage();
			}
		} );
	}
}
