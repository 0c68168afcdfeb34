/*
 * Checks each tip amount delivered from the presenter's amount LiveData. Amounts above 999.99 post
 * a TooLarge error to the mediator; any other amount is stored in the presenter's TipController
 * and posts Ready.
 */
package SelvoFen.tipdialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import SelvoFen.mobileaccept.payment.UiState;
import SelvoFen.mobileaccept.tip.TipController;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import java.math.BigDecimal;

public final class TipAmountHandler extends Lambda<Unit> implements Function1< BigDecimal , Unit > {
	public final TipDialogPresenter presenter;
	public final MediatorLiveData< UiState > mediator;

	public TipAmountHandler( MediatorLiveData< UiState > mediator , TipDialogPresenter presenter ) {
		super( 1 );
		this.mediator = mediator;
		this.presenter = presenter;
	}

	public final void applyTipAmount( BigDecimal it ) {
		MutableLiveData value = this.mediator;
		UiState uiState;
		// The bound is inclusive: 999.99 compares equal and is accepted, while 1000.00 compares
		// greater and is rejected without touching the calculator.
		if ( it.compareTo( new BigDecimal( "999.99" ) ) > 0 ) {
			uiState = new UiState.ErrorState.AmountLimitError.TooLarge( true , R.string.tip_input_error );
		} else {
			UiState.Ready ready = UiState.Ready.INSTANCE;
			TipController calculator = this.presenter.getCalculator();
			Intrinsics.checkNotNull( it );
			calculator.setCustomTipAmount( it );
			uiState = ready;
		}
		// postValue hands the state to the main thread later; if several amounts arrive before
		// that, only the last state is delivered.
		value.postValue( uiState );
	}

	@Override // Function1
	public Unit invoke( BigDecimal amount ) {
		applyTipAmount( amount );
		return Unit.INSTANCE;
	}
}
