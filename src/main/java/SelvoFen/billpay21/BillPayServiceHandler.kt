/*
 * Gives the bill-pay service base class its network APIs and collaborator functions: error
 * parsing, saving eligible accounts, mapping accounts to destinations by id, fetching the accounts
 * summary and building the account list. The list builder pairs each request-for-payment account
 * with its matching sorted destination items. It then subscribes a balance observer for every item
 * whose account type has the free-balance feature. When a balance arrives, the observer rewrites
 * that item's destination balance and detail text in the shared list and hands the list back
 * through the caller's setter.
 */
package SelvoFen.billpay21

import SelvoFen.AccountData.VirtualWalletBalanceCache
import SelvoFen.AccountData.VirtualWalletBalanceObserver
import SelvoFen.Helpers.DateUtils2
import SelvoFen.billpayapi.BillPayApi
import SelvoFen.billpayapi.PayeeApi
import SelvoFen.network6.ApiFactory
import SelvoFen.accordion2.SelectableAccordionItem
import SelvoFen.accountdetail.AccountRepositoryKt
import SelvoFen.accountdetail.AccountUtils
import SelvoFen.accountselector.FreeBalanceDropdownRow
import SelvoFen.api2.ApiClient
import SelvoFen.api2.EligibleAccountsRepository
import SelvoFen.api3.MassMarketApi
import SelvoFen.billpay2.BillPayUtils
import SelvoFen.billpay6.BillPayServiceImpl
import SelvoFen.rxerrors.UndeliverableErrorLogger
import SelvoFen.session.SessionStorage
import SelvoFen.transfers.ui.TransferFormHelper

import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.module.models.account.model.Account
import com.sytarix.mbl.android.module.models.account.model.Accounts
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance
import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP
import com.sytarix.mbl.android.module.models.transfer.TransferDestination
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem as SelectableAccountBase
import com.sytarix.mbl.functionality.model.ModelViewUtil

import io.reactivex.rxjava3.core.Single

/**
 * JvmOverloads gives Java callers a no-argument constructor that falls back to the ApiClient
 * singleton. The same provider builds both APIs and the two provider-bound collaborators.
 */
internal class BillPayServiceHandler @JvmOverloads constructor(
    apiProvider: ApiFactory = ApiClient.getInstance()
) : BillPayServiceImpl(
    apiProvider.api(BillPayApi::class.java),
    apiProvider.api(PayeeApi::class.java),
    ErrorMapper(apiProvider),
    AccountListSaver(apiProvider),
    TransferDestinationMapper,
    AccountsSummaryFetcher,
    TransferAccountListBuilder,
) {
    /**
     * Each call delegates to the provider's default error parser.
     */
    private class ErrorMapper(private val apiProvider: ApiFactory) : Function1<Throwable, PncError> {
        override fun invoke(error: Throwable): PncError = apiProvider.defaultErrorParser().parse(error)
    }

    /**
     * Serves as the base class's account-list callback and returns nothing.
     */
    private class AccountListSaver(private val apiProvider: ApiFactory) : Function1<List<Account>, Unit> {
        override fun invoke(accounts: List<Account>) {
            saveAccounts(accounts)
        }

        /**
         * Builds a new repository around a fresh MassMarketApi on every save, then updates its
         * cache with the full list.
         */
        private fun saveAccounts(accounts: List<Account>) {
            EligibleAccountsRepository(apiProvider.api(MassMarketApi::class.java))
                .updateAccountsCache(accounts)
        }
    }

    /**
     * Keys each destination by id through ModelViewUtil.
     */
    private object TransferDestinationMapper : Function1<List<Account>, Map<String, TransferDestination>> {
        override fun invoke(accounts: List<Account>): Map<String, TransferDestination> =
            ModelViewUtil.buildDestinationsById(accounts)
    }

    /**
     * Reads the session's token-refreshing flag on every invocation, not at construction, when it
     * creates the repository.
     */
    private object AccountsSummaryFetcher : Function0<Single<Accounts>> {
        override fun invoke(): Single<Accounts> =
            AccountRepositoryKt
                .createAccountRepository(SessionStorage.SHARED.getInstance().isTokenRefreshing())
                .accountsSummary()
    }

    private object TransferAccountListBuilder : Function3<
        Map<AccountForRFP, TransferDestination>,
        Function2<String, String, String>,
        Function1<MutableList<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>, Unit>,
            List<*>
        > {
        /**
         * Output order follows the map's iteration order, and within one entry the matches keep
         * the sorted order. A destination with no equal sorted item adds nothing, and a
         * destination shared by two keys yields one item per key. The free-balance subscriptions
         * are side effects whose results are discarded.
         */
        override fun invoke(
            transferMap: Map<AccountForRFP, TransferDestination>,
            freeBalanceLabel: Function2<String, String, String>,
            setAccountList: Function1<MutableList<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>, Unit>
        ): List<*> {
            // The cast is unchecked, so the element type is not verified here at runtime.
            @Suppress("UNCHECKED_CAST")
            val sortedDestinationItems =
                TransferFormHelper.buildSortedDestinationItemsAll(transferMap.values) { destination, row ->
                    onDestinationSelected(destination, row)
                } as List<SelectableAccountBase<TransferDestination>>

            // Collects into an ArrayList so that the same mutable list can be passed to the
            // free-balance observers and to the setter.
            return transferMap
                .flatMapTo(ArrayList<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>()) { (rfp, destination) ->
                    sortedDestinationItems.filter {
                        // Matches by equality of the wrapped destination, so every equal sorted
                        // item is included.
                        it.getItem() == destination
                    }.map {
                        it.createAccountItem(rfp)
                    }
                }
                .also { accountItems ->
                    accountItems
                        .filter { AccountUtils.isFreeBalanceFeatureEnabled2(it.value.second.accountType()) }
                        .map { item ->
                            FreeBalanceUpdater(freeBalanceLabel, accountItems, setAccountList, item)
                                .let { observer -> VirtualWalletBalanceCache.subscribeBalance(item.value.second.id(), observer) }
                        }
                }
        }

        private fun onDestinationSelected(destination: TransferDestination, row: FreeBalanceDropdownRow<*>) {
            // Selection needs no handling here.
        }

        /**
         * Holds the same mutable list that the builder returns, so its updates act on the caller's
         * list.
         */
        private class FreeBalanceUpdater(
            private val freeBalanceLabel: Function2<String, String, String>,
            private val items: MutableList<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>,
            private val setAccountList: Function1<MutableList<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>, Unit>,
            private val item: SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>
        ) : VirtualWalletBalanceObserver() {

            override fun onBalanceSuccess(balance: VirtualWalletBalance) {
                // The to-free-balance date is formatted as month and day. The caller's label
                // function then combines it with the formatted free balance, date first.
                val formattedDate = balance.toFreeBalanceDate()
                    .let { DateUtils2.getMonthDayFormatter().format(it) }
                val balanceString = freeBalanceLabel.invoke(formattedDate, BillPayUtils.formatCurrency(balance.freeBalance()))
                // Looks the item up by destination id in the shared list instead of using the held
                // item. first returns the earliest match and throws NoSuchElementException when no
                // item has that id.
                items.first { it.value.second.id() == item.value.second.id() }
                    .also { item ->
                        item.value.second.setFreeBalance(balance.freeBalance())
                        item.value.second.setToFreeBalanceDate(balance.toFreeBalanceDate())
                        item.detailText = balanceString
                        // Removing and reinserting at the found index keeps the item in place.
                        // With [A, B] and B updated, B leaves index 1 and returns to index 1, and
                        // then setAccountList receives the same list instance.
                        val itemIndex = items.indexOf(item)
                        items.remove(item)
                        items.add(itemIndex, item)
                        setAccountList(items)
                    }
            }

            /**
             * A failed balance is only logged; the item keeps its earlier text and balance.
             */
            override fun onBalanceFailure(throwable: Throwable) {
                UndeliverableErrorLogger.logUndeliverable(throwable)
            }
        }
    }
}
