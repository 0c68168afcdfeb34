package SelvoFen.PncpayLostStolen;

import javax.annotation.Nonnull;
import SelvoFen.binding3.CardLostOrStolenLocationBinding;
import SelvoFen.lostorstolen.LostOrStolenView;

import android.content.Context;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;

/**
 * Lost or stolen credit card, step two: where the card was lost. The area is picked on the
 * location selection page; continue stays disabled until one is picked.
 */
public class LostStolenLocationView extends GlobalPage implements PncpayLostStolenContract {

	public CardLostOrStolenLocationBinding binding;
	public LostOrStolenView presenter;

	public LostStolenLocationView( Context context ) {
		super( context );
		binding = CardLostOrStolenLocationBinding.bind( inflate( context, R.layout.pncpay_card_lost_or_stolen_credit2_location, this ) );
		binding.buttonContainer.getNegativeButton().setOnClickListener( v -> onBack() );
		binding.buttonContainer.getPositiveButton().setOnClickListener( this::onContinueClick );
		binding.lostOrStolenLocationPicker.setOnClickListener( this::onPickerClick );
	}

	@Override
	public void bind( @Nonnull LostOrStolenView presenter ) {
		this.presenter = presenter;
		binding.buttonContainer.setButtonTexts( com.qualevik.fidosdklib.R.string.cancel, R.string.continue_button );
		binding.cardInfoView.setCardInfo( presenter.getPaymentCard() );
		binding.cardInfoView.setEnabled( false );
		showLocation( presenter.getLocation() );
	}

	@Override
	public boolean onBack() {
		presenter.goBack();
		return true;
	}

	private void onPickerClick( View v ) {
		presenter.submitAreaOfIncident( location -> {
			presenter.setLocation( location );
			showLocation( location );
		} );
	}

	private void onContinueClick( View v ) {
		// The enabled state already requires a location; this check backs it up.
		if( presenter.getLocation() != null ) {
			presenter.goToNextPage();
		}
	}

	public final void showLocation( PncpayLocation location ) {
		if( location != null ) {
			binding.lostOrStolenLocationPicker.setText( location.getExpandedName() );
		}
		binding.buttonContainer.getPositiveButton().setEnabled( location != null );
	}
}
