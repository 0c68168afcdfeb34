/*
 * Loads the transfer flow model and opens scheduled transfer details for an external or an
 * internal transfer. Both actions subscribe to TransferFlows.loadTransferFlow() on the main
 * thread, fill the model from the transfer and a destination map built from account data, set the
 * type to "SCHEDULED", pass the model to the view and hide loading. On failure they hide loading
 * and show a fixed generic error string instead of the throwable's message.
 */
package SelvoFen.virtualwallet.presenter;

import androidx.annotation.NonNull;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.internaltransfers.InternalTransferFactory;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.transferflow.TransferFlows;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class BillPayTransferPresenter implements VirtualWalletContract.BalanceActions.TransferActions {
    public final VirtualWalletContract.VirtualWalletView view;

    public VWBaseSubscriber<List<VWBaseResponse<VWCalendarEventsResponse>>> subscriber;

    public BillPayTransferPresenter( VirtualWalletContract.VirtualWalletView view ) {
        this.view = view;
    }

    @Override
    public void startExternalTransfer( VWExternalTransfer transferResponse ) {
        TransferFlows.loadTransferFlow().observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new LoggingSingleObserver<TransferFlowModel>() {
                    @Override
                    public void onSuccess( @NonNull TransferFlowModel transferFlowModel ) {
                        // Destinations for the external transfer are always built from the
                        // accounts cache.
                        ModelViewUtil.populateTransferModel( ModelViewUtil.buildDestinationsById( AccountsCacheProvider.getAccountsCache()
                                                                    .getAccounts() ), transferResponse,
                        transferFlowModel );
                        transferFlowModel.setType("SCHEDULED");
                        view.openTransferDetails( transferFlowModel );
                        view.hideLoading();
                    }

                    @Override
                    public void onError( Throwable error ) {
                        view.hideLoading();
                        // Shows a fixed resource string; the error's own message is not shown.
                        String errorMessage = PNCApplication.getInstance().getString( R.string.vw_generic_service_error_text );
                        view.showMessage( errorMessage );
                    }
                } );
    }

    @Override
    public void startInternalTransfer( InternalTransferActivityResponse.InternalTransfer transfer ) {
        TransferFlows.loadTransferFlow().observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new LoggingSingleObserver<TransferFlowModel>() {
                    @Override
                    public void onSuccess( @NonNull TransferFlowModel transferFlowModel ) {
                        InternalTransferActivityResponse.InternalTransfer scheduledTransfer = transfer;
                        // One-time transfers have their end date cleared through
                        // updateEndDate(null) before use; every other frequency passes the
                        // original transfer on unchanged.
                        if (Frequency.fromString( scheduledTransfer.getFrequency() ).isOneTime()) {
                            scheduledTransfer = transfer.updateEndDate( null );
                        }
                        // Accounts come from the app session state when new transfers are enabled,
                        // and from the accounts cache otherwise.
                        ModelViewUtil.populateInternalTransferModel(
                                ModelViewUtil.buildDestinationsById(
                                        InternalTransferFactory.isNewTransfersEnabled()
                                                ? AppSessionState.getInstance().getAccounts()
                                                : AccountsCacheProvider.getAccountsCache().getAccounts()
                                ),
                                scheduledTransfer,
                                transferFlowModel
                        );
                        transferFlowModel.setType("SCHEDULED");
                        // The view gets the model together with the transfer actually used, which
                        // has its end date cleared when the transfer is one-time.
                        view.showScheduledTransfer( transferFlowModel, scheduledTransfer );

                        view.hideLoading();
                    }

                    @Override
                    public void onError( Throwable error ) {
                        view.hideLoading();
                        // Same fixed generic error as the external transfer path.
                        String errorMessage = PNCApplication.getInstance().getString( R.string.vw_generic_service_error_text );
                        view.showMessage( errorMessage );
                    }
                } );
    }
}
