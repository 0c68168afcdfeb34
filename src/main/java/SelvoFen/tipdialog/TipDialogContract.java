/*
 * Defines what callers see of the tip dialog: an amount they may write, a read-only tip state and
 * validation result, and calls to build, hide and configure the dialog. The nested factory is the
 * way to get an instance, and it always returns a TipDialogPresenter, which also produces the list
 * items.
 */
package SelvoFen.tipdialog;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.mobileaccept.payment.UiState;
import SelvoFen.paymenttips.LoadPaymentTipsUseCase;
import SelvoFen.mobileaccept.tip.TipController;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.list.MobileAcceptListData;

import java.math.BigDecimal;

public interface TipDialogContract extends MobileAcceptListData.Producer {
	@NotNull
	public static final Factory factory = Factory.INSTANCE;

	public static final class Factory {
		@NotNull
		public static final Factory INSTANCE = new Factory();

		@NotNull
		public final TipDialogContract create( @NotNull LoadPaymentTipsUseCase loadPaymentTipsUseCase , @NotNull TipController calculator ) {
			Intrinsics.checkNotNullParameter( loadPaymentTipsUseCase , "loadPaymentTipsUseCase" );
			Intrinsics.checkNotNullParameter( calculator , "calculator" );
			return new TipDialogPresenter( loadPaymentTipsUseCase , calculator );
		}
	}

	@NotNull
	MutableLiveData<BigDecimal> getTipAmount();

	@NotNull
	LiveData<PaymentState.TipState> getState();

	@NotNull
	LiveData<UiState> getResult();

	@NotNull
	TipDialogHandle showTipDialog( @NotNull Context context , @NotNull TipSelection.SelectionListener handler );

	void setTipType( @NotNull TipController.TipType tipType );

	void resetTipAmount();

	void hideTipDialog();
}
