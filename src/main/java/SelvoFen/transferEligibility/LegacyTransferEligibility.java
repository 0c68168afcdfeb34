/*
 * Builds a map from each transfer source account to the accounts it may send to, by combining two
 * legacy API responses: an account summary and a transfer account map. observeDestinations zips
 * both Singles, and once both succeed zipAccountsWithTransfers caches the accounts, indexes them
 * by id, and resolves each from/to id pair into TransferDestination objects. Destination ids that
 * cannot be resolved are logged and skipped, while unresolved source ids are dropped without a
 * log. loadDestinations passes this instance and its callbacks to
 * MdmContractValidator.validateArguments.
 */
package SelvoFen.transferEligibility;

import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.transferdestinations.MdmContractValidator;
import SelvoFen.transferdestinations.TransferDestinationsSource;

import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferAccountMap;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferAccounts;
import com.sytarix.mbl.android.module.models.app.model.transfer.TransferDestinationMap;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class LegacyTransferEligibility implements TransferDestinationsSource
{
    @NotNull
    public final LegacyTransferEligibilityApi legacyApi;

    public LegacyTransferEligibility( @NotNull final LegacyTransferEligibilityApi legacyTransferEligibilityServiceApi ) {
        legacyApi = legacyTransferEligibilityServiceApi;
    }

    // Delegates to the interface's shared implementation.
    @Override
    public void loadDestinations( final String errorMessage,
                                  final Consumer2 onAccountDestinationAvailable,
                                  final Consumer2 onError ) {
        MdmContractValidator.validateArguments( this, errorMessage, onAccountDestinationAvailable, onError );
    }

    @Override
    @NotNull
    public Single<Map<TransferDestination, List<TransferDestination>>> observeDestinations() {
        // Single.zip emits only after both requests succeed, and an error from either one fails
        // the whole Single, so no partial map is ever produced.
        return Single.zip( legacyApi.accountsSummary(), legacyApi.transferAccountMap(), this::zipAccountsWithTransfers );
    }

    @NotNull
    private Map<TransferDestination, List<TransferDestination>> zipAccountsWithTransfers( @NotNull final Accounts accounts,
                                                                                         @NotNull
                                                                                         final TransferAccountMap stringListMap ) {
        // Runs on every successful emission before any mapping, so the cache is refreshed even
        // when the resulting map ends up empty.
        cacheAccounts( accounts.accounts() );

        // Index the summary's accounts by id so the transfer map's account ids can be resolved.
        final Map<String, TransferDestination> destinationsById = ModelViewUtil.buildDestinationsById( accounts.accounts() );

        // A TreeMap with no comparator orders keys by natural ordering, so TransferDestination
        // must be Comparable, and two sources that compare equal collapse into one entry.
        final Map<TransferDestination, List<TransferDestination>> destinationsBySource = new TreeMap<>();

        for ( final TransferAccounts t : stringListMap.transferAccounts() ) {
            final List<TransferDestination> transferDestinations = new ArrayList<>();

            for ( final TransferDestinationMap td : t.toAccounts() ) {
                final TransferDestination destinationDict =
                        destinationsById != null ? destinationsById.get( td.toAccountId() ) : null;

                if ( destinationDict != null ) {
                    transferDestinations.add( destinationDict );
                    // Mutates the shared instance from destinationsById, so an account listed
                    // under several sources keeps the values from the last one iterated: if B
                    // appears under A and then C, B ends with C's date range.
                    destinationDict.transferDateRange = td.recurringStartDatesRange();
                    destinationDict.isEligibleIRAAccount = td.isEligibleIRAAccount();
                } else {
                    final String errorMessage = "Unexpected condition, account not found:" + td;
                    final RuntimeException error = new RuntimeException( errorMessage );
                    // Logged rather than thrown, so one bad id does not fail the whole map.
                    UndeliverableErrorLogger.logUndeliverable( error );
                }
            }

            if ( destinationsById != null ) {
                final TransferDestination sourceDestinationDict = destinationsById.get( t.fromAccountId() );
                // If the source id is unknown, its collected destination list is discarded; if the
                // same source appears twice, the later list replaces the earlier one.
                if ( sourceDestinationDict != null ) {
                    destinationsBySource.put( sourceDestinationDict, transferDestinations );
                }
            }
        }

        return destinationsBySource;
    }

    public final void cacheAccounts( @NotNull final List<? extends Account> accounts ) {
        // Hands the full summary list to the process-wide AccountsCache instance.
        AccountsCache.Companion.getInstance().update( accounts );
    }
}
