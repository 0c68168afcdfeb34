/*
 * Drives a bottom-sheet tip dialog and keeps a TipController in step with the user's choices. At
 * construction it subscribes to the payment tips stream, posting each tip state, copying tip maps
 * into the observable selections map that the dialog binds to, and disabling tipping when told to.
 * Amounts written to tipAmount pass through TipAmountHandler into the result LiveData.
 * showTipDialog must come before show: it only builds and stores the dialog, and show and dismiss
 * act on that stored dialog.
 */
package SelvoFen.tipdialog;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;
import androidx.appcompat.app.AppCompatDialog;
import SelvoFen.mobileaccept.databinding.ButtonBarBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.mobileaccept.payment.UiState;
import SelvoFen.paymenttips.LoadPaymentTipsUseCase;
import SelvoFen.mobileaccept.tip.TipController;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.List;

public final class TipDialogPresenter implements TipDialogContract, TipDialogHandle {
	@NotNull
	public final LiveData< PaymentState.TipState > state;
	/**
	 * The dialog built by the last showTipDialog; null before that and after each dismiss, and
	 * while null, show does nothing.
	 */
	@Nullable
	public BottomSheetDialog bottomSheetDialog;
	@NotNull
	public final TipController calculator;
	/**
	 * Filled from TipMap states; putAll replaces matching keys and keeps the rest, and a dialog
	 * already built sees updates through the binding.
	 */
	@NotNull
	public final ObservableMap< TipDialogMode , TipSelection.PercentTip > tipSelections = new ObservableArrayMap<>();
	@NotNull
	public final MutableLiveData< PaymentState.TipState > mutableState = new MutableLiveData<>();
	/**
	 * Starts at ZERO; once the mediator has an active observer, this initial value also runs
	 * through TipAmountHandler, so the calculator gets a zero amount and Ready is posted.
	 */
	@NotNull
	public final MutableLiveData< BigDecimal > tipAmount = new MutableLiveData<>( BigDecimal.ZERO );
	@NotNull
	public final LiveData< UiState > result;

	public TipDialogPresenter( @NotNull LoadPaymentTipsUseCase loadPaymentTipsUseCase , @NotNull TipController calculator ) {
		Intrinsics.checkNotNullParameter( loadPaymentTipsUseCase , "loadPaymentTipsUseCase" );
		Intrinsics.checkNotNullParameter( calculator , "calculator" );
		this.calculator = calculator;
		// observeOn sits before doOnNext, so these side effects run on the main thread: the state
		// is posted.
		loadPaymentTipsUseCase.invoke().observeOn( AndroidSchedulers.mainThread() ).doOnNext( new Consumer < PaymentState.TipState >() {
			@Override // io.reactivex.rxjava3.functions.Consumer
			public final void accept( @NotNull PaymentState.TipState it ) {
				Intrinsics.checkNotNullParameter( it , "it" );
				getMutableState().postValue( it );
				// Every state is posted first, so observers of getState see it whatever its kind;
				// only TipMap and TipDisabled change presenter data.
				if ( it instanceof PaymentState.TipState.TipMap ) {
					getTipSelections().putAll( ( ( PaymentState.TipState.TipMap ) it ).getTipMap() );
				}
				if ( it instanceof PaymentState.TipState.TipDisabled ) {
					getCalculator().setTipType( TipController.TipType.DISABLED );
				}
			}
		} ).subscribe();
		this.state = this.mutableState;
		MediatorLiveData< UiState > mediator = new MediatorLiveData<>();
		// The result starts as Empty until TipAmountHandler replaces it with Ready or an error.
		mediator.postValue( UiState.Empty.INSTANCE );
		MutableLiveData< BigDecimal > amount = getTipAmount();
		// The handler gets the mediator, to post results, and this presenter, to reach the
		// calculator.
		mediator.addSource( amount , new FunctionObserver( new TipAmountHandler( mediator , this ) ) );
		this.result = mediator;
	}

	public final TipController getCalculator() {
		return this.calculator;
	}

	public final ObservableMap< TipDialogMode , TipSelection.PercentTip > getTipSelections() {
		return this.tipSelections;
	}

	public final MutableLiveData< PaymentState.TipState > getMutableState() {
		return this.mutableState;
	}

	@Override // MobileAcceptListData.Producer
	@NotNull
	public List< MobileAcceptListData > produce() {
		// Items come from the calculator with only the grand total shown.
		return this.calculator.buildItems( TipController.TotalsDisplay.GRAND_TOTAL_ONLY );
	}

	/**
	 * Paired with onDialogDismissed: showing sets state 3 and dismissing sets state 4 on the same
	 * behavior, so each reopening begins from state 3.
	 */
	public static final void onDialogShown( BottomSheetBehavior bottomSheetBehavior , DialogInterface dialogInterface ) {
		Intrinsics.checkNotNullParameter( bottomSheetBehavior , "$behavior" );
		bottomSheetBehavior.setState( 3 );
	}

	public static final void onDialogDismissed( BottomSheetBehavior bottomSheetBehavior , DialogInterface dialogInterface ) {
		Intrinsics.checkNotNullParameter( bottomSheetBehavior , "$behavior" );
		bottomSheetBehavior.setState( 4 );
	}

	/**
	 * Applies a tapped selection to the calculator, then always dismisses and forwards it to the
	 * caller's listener. CLOSE changes nothing; NO_TIP sets type NONE and amount 0; CUSTOM_TIP
	 * sets only the type and leaves the amount as it was; a PercentTip sets PERCENT_BASED and
	 * passes its percent, for example 15, to setCustomTipAmount.
	 */
	public static final void handleSelection( TipDialogPresenter tipDialogPresenter , TipSelection.SelectionListener selectionListener , TipSelection it ) {
		Intrinsics.checkNotNullParameter( tipDialogPresenter , "this$0" );
		Intrinsics.checkNotNullParameter( selectionListener , "$handler" );
		Intrinsics.checkNotNullParameter( it , "it" );
		if ( it != TipSelection.PresetAction.CLOSE ) {
			if ( it == TipSelection.PresetAction.NO_TIP ) {
				tipDialogPresenter.calculator.setTipType( TipController.TipType.NONE );
				TipController tipController = tipDialogPresenter.calculator;
				BigDecimal BIG_DECIMAL_ZERO = BigDecimal.ZERO;
				Intrinsics.checkNotNullExpressionValue( BIG_DECIMAL_ZERO , "ZERO" );
				tipController.setCustomTipAmount( BIG_DECIMAL_ZERO );
			} else if ( it == TipSelection.PresetAction.CUSTOM_TIP ) {
				tipDialogPresenter.calculator.setTipType( TipController.TipType.CUSTOM_AMOUNT );
			} else if ( it instanceof TipSelection.PercentTip ) {
				tipDialogPresenter.calculator.setTipType( TipController.TipType.PERCENT_BASED );
				tipDialogPresenter.calculator.setCustomTipAmount( ( ( TipSelection.PercentTip ) it ).getTipPercent() );
			}
		}
		// Dismiss runs before the listener, so the stored dialog is already cleared if the
		// listener opens a new one.
		tipDialogPresenter.dismiss();
		selectionListener.onSelected( it );
	}

	/**
	 * Wraps the caller's listener so every press goes through handleSelection first.
	 */
	public final TipSelection.SelectionListener wrapHandler( TipSelection.SelectionListener handler ) {
		return new TipSelection.SelectionListener() {
			@Override // TipSelection.SelectionListener
			public final void onSelected( TipSelection tipSelection ) {
				TipDialogPresenter.handleSelection( TipDialogPresenter.this , handler , tipSelection );
			}
		};
	}

	/**
	 * Attaches the show and dismiss listeners and returns the same dialog, so the call can wrap
	 * the constructor.
	 */
	public final BottomSheetDialog attachBehavior( BottomSheetDialog dialog ) {
		// The dialog's own behavior, shared by its show and dismiss listeners.
		final BottomSheetBehavior< ? > bottomSheetBehavior = dialog.getBehavior();
		dialog.setOnShowListener( new DialogInterface.OnShowListener() {
			@Override // android.content.DialogInterface.OnShowListener
			public final void onShow( DialogInterface dialogInterface ) {
				TipDialogPresenter.onDialogShown( bottomSheetBehavior , dialogInterface );
			}
		} );
		dialog.setOnDismissListener( new DialogInterface.OnDismissListener() {
			@Override // android.content.DialogInterface.OnDismissListener
			public final void onDismiss( DialogInterface dialogInterface ) {
				TipDialogPresenter.onDialogDismissed( bottomSheetBehavior , dialogInterface );
			}
		} );
		return dialog;
	}

	@Override // TipDialogHandle
	public void dismiss() {
		// Dismissing fires the dismiss listener set in attachBehavior. The field is cleared even
		// when no dialog was held, so repeated calls do nothing more.
		AppCompatDialog dialog = this.bottomSheetDialog;
		if ( dialog != null ) {
			dialog.dismiss();
		}
		this.bottomSheetDialog = null;
	}

	@Override // TipDialogContract
	public void setTipType( @NotNull TipController.TipType tipType ) {
		Intrinsics.checkNotNullParameter( tipType , "tipType" );
		this.calculator.setTipType( tipType );
	}

	@Override // TipDialogContract
	@NotNull
	public MutableLiveData< BigDecimal > getTipAmount() {
		return this.tipAmount;
	}

	@Override // TipDialogContract
	@NotNull
	public LiveData< PaymentState.TipState > getState() {
		return this.state;
	}

	@Override // TipDialogContract
	@NotNull
	public TipDialogHandle showTipDialog( @NotNull Context context , @NotNull TipSelection.SelectionListener handler ) {
		Intrinsics.checkNotNullParameter( context , "context" );
		Intrinsics.checkNotNullParameter( handler , "handler" );
		// Any earlier dialog is dismissed first, so at most one dialog is held at a time.
		dismiss();
		BottomSheetDialog dialog = attachBehavior( new BottomSheetDialog( context ) );
		ButtonBarBinding buttonBarBinding = ButtonBarBinding.inflate( LayoutInflater.from( context ) );
		// The binding gets the live selections map and the wrapped handler; the dialog is built
		// here but not shown until show is called.
		buttonBarBinding.setSelectionObservable( this.tipSelections );
		buttonBarBinding.setSelectedItem( wrapHandler( handler ) );
		dialog.setContentView( buttonBarBinding.getRoot() );
		this.bottomSheetDialog = dialog;
		// Returns this presenter as the handle, so show and dismiss on it act on the dialog just
		// stored.
		return this;
	}

	@Override // TipDialogHandle
	public void show() {
		Dialog dialog = this.bottomSheetDialog;
		if ( dialog != null ) {
			dialog.show();
		}
	}

	@Override // TipDialogContract
	@NotNull
	public LiveData< UiState > getResult() {
		return this.result;
	}

	@Override // TipDialogContract
	public void resetTipAmount() {
		// setValue delivers synchronously and must run on the main thread; the zero then goes
		// through TipAmountHandler like any other amount, even if the amount was already zero.
		getTipAmount().setValue( BigDecimal.ZERO );
	}

	@Override // TipDialogContract
	public void hideTipDialog() {
		dismiss();
	}
}
