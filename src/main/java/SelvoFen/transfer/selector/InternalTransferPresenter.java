/*
 * Drives the virtual wallet transfer form between the reserve and spend parts of the account
 * cached under the current auth token. buildDestinationItems fills accountDestinations and
 * findCounterpartDestination reads it, so the list must be built before validating or scheduling.
 * Amount checks map validator result strings to enable, disable and error calls on the view.
 * Scheduling builds one of two request types and registers this presenter, so the interactor's
 * success and error callbacks reach the view.
 */
package SelvoFen.transfer.selector;

import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.transfers2.TransferService;
import SelvoFen.helpers.SavingsRuleValidator;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.vwallet.AuthTokenCache;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitRequest;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The presenter of the virtual wallet transfer form.
 */
public class InternalTransferPresenter implements TransferFormContract.TransferCalculator, VWTransferInteractor.OnTransferListener
{
    public final TransferFormContract.TransferFormView view;

    public final VWTransferInteractor transferInteractor;

    /**
     * Chooses which request type and interactor call scheduleTransfer uses.
     */
    public final boolean useOuterTransfer;

    /**
     * Passed only to the outer transfer call.
     */
    public final TransferService transferOptions;

    /**
     * Keyed by account identifier; it is null until buildDestinationItems runs and is replaced on
     * each call.
     */
    public Map<String, TransferDestination> accountDestinations;

    /**
     * Presenter for performing an internal transfer.
     *
     * @param view     the view
     * @param useOuter use outer service to transfer transaction.
     */

    public InternalTransferPresenter( TransferFormContract.TransferFormView view, boolean useOuter,
            TransferService options )
    {
        this.view = view;
        // The interactor comes from the shared network module, not from the caller.
        transferInteractor = VWNetworkModule.getNetworkModule().getVWTransferInteractor();
        useOuterTransfer = useOuter;
        this.transferOptions = options;
    }

    @Override
    public void validateAmount( TransferDestination destination, BigDecimal amount )
    {

        // Tells the view whether the chosen account is the spend wallet, then shows the review
        // with the opposite account.
        view.onAmountChanged( AccountUtils.isSpendWalletType( destination.accountType() ),
                amount );

        view.showReview( findCounterpartDestination( destination ) );
    }

    @Override
    public void updateBalance( BigDecimal amount, BigDecimal balance )
    {

        // Result strings other than these three cases fall through without touching the view.
        switch ( SavingsRuleValidator.validateTransferAmount( amount, balance ) )
        {
            case "AMOUNT_IS_VALID":
                view.enableContinue();
                view.clearAmountError();
                break;
            case "TRANSFERING_AMOUNT_LESS_THAN_MINIMUM":
                view.disableContinueButton();
                view.showMinimumError();
                break;
            case "TRANSFERING_AMOUNT_GREATER_THAN_BALANCE":
                view.disableContinueButton();
                view.showInsufficientFunds();
                break;
        }
    }

    @Override
    public void cancel()
    {
        // A valid cache rebuilds the source list from fresh data and keeps continue disabled until
        // a new choice; otherwise the flow ends and an error is shown.
        if ( AccountsCacheProvider.getAccountsCache().isCacheValid() )
        {
            view.showSourceOptions( buildDestinationItems() );
            view.disableContinue();
        }
        else
        {
            view.onDone();
            final String errorMessage = PNCApplication.getInstance()
                    .getString( R.string.vw_mb_transfer_invalid_cache_account_data_error );
            view.showError( errorMessage );
        }
    }

    @Override
    public void scheduleTransfer( TransferDestination source, BigDecimal amount, OffsetDateTime date )
    {
        // Both paths send the amount from source to its counterpart, with Frequency.MEMO and the
        // date in the numeric format.
        if ( useOuterTransfer )
        {
            TransferDestination counterpartDestination = findCounterpartDestination( source );
            // The outer request also carries the frequency's value and both raw account types,
            // counterpart first.
            final InternalTransferSubmitRequest submitRequest = new InternalTransferSubmitRequest(
                    amount,
                    source.id(),
                    counterpartDestination.id(),
                    Frequency.MEMO.getValue(),
                    DateUtils2.getNumericDateFormatter().format( date ),
                    null,
                    "P", null, counterpartDestination.rawAccountType(), source.rawAccountType() );

            // Registered before the call so the interactor's state callbacks reach this presenter.
            transferInteractor.setTransferDataListener( this );

            transferInteractor.performTransferOuter( submitRequest, transferOptions );


        }
        else
        {
            final String counterDestinationId = findCounterpartDestination( source ).id();
            final SubmitTransferRequest request = SubmitTransferRequest.create(
                    amount,
                    source.id(),
                    counterDestinationId,
                    Frequency.MEMO,
                    DateUtils2.getNumericDateFormatter().format( date ),
                    null,
                    "P",
                    null );

            transferInteractor.setTransferDataListener( this );

            transferInteractor.performTransfer( request );
        }
    }

    public final List<BaseSelectorItem> buildDestinationItems()
    {
        // Only the reserve and spend accounts of the token's account become destinations.
        accountDestinations = ModelViewUtil.buildVirtualWalletDestinations(
                AccountsCacheProvider.getAccountsCache().getAccountWithId( AuthTokenCache.getInstance().getToken() ),
                new ArrayList<>( Arrays.asList(
                        "VIRTUAL_WALLET_RESERVE",
                        "VIRTUAL_WALLET_SPEND" ) ) );

        return WalletUtils.createTransferItems( accountDestinations.values() );
    }


    // fliping the source and destination accountType between reserve and spend here as we do the flipping based on selection of source and destination
    public TransferDestination findCounterpartDestination( TransferDestination destination )
    {
        Account accountWithId = AccountsCacheProvider.getAccountsCache()
                .getAccountWithId( AuthTokenCache.getInstance().getToken() );

        // A spend destination, matched ignoring case, maps to the reserve account and any other
        // type maps to spend; the lookup returns null if that account is not among the built
        // destinations.
        final VirtualWalletAccount virtualWalletAccount = "VIRTUAL_WALLET_SPEND".equalsIgnoreCase( destination.accountType() )
                ? accountWithId.reserve() : accountWithId.spend();

        return accountDestinations.get( virtualWalletAccount.getAccountIdentifier() );
    }


    @Override
    public void onTransferErrorState( VWTransferInteractor.TransferState state )
    {
        // Other states are ignored here.
        if ( state == VWTransferInteractor.TransferState.TRANSFER_ERROR )
        {
            view.showFailure();
        }
    }

    @Override
    public void onTransferSuccessState( VWTransferInteractor.TransferState state )
    {
        // Other states are ignored here.
        if ( state == VWTransferInteractor.TransferState.TRANSFER_SUCCESS )
        {
            view.showSuccess();
        }
    }
}
