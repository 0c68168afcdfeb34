/*
 * Loads transaction history pages for the Paging library through Rx, each request keyed by a
 * query-parameter object that the repository hands back as the next key. loadSingle picks the key
 * from the load kind, fetches through the repository and maps its result to a page or an error,
 * while getRefreshKey picks where a refresh restarts. The PagingSize enum supplies default
 * PagingConfig values, and newPagingConfig builds a config in which any argument left out takes
 * that default.
 */
package SelvoFen.paymenthistory

import SelvoFen.MobileAcceptPayment.PaymentItems.PaymentModel
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import SelvoFen.transactionhistory.TransactionHistoryRepository
import SelvoFen.transactionhistory.TransactionHistoryResult

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters

import io.reactivex.rxjava3.core.Single

class TransactionHistoryPagingSource(val transactionHistoryRepository: TransactionHistoryRepository) :
    RxPagingSource<MobileAcceptTransactionHistoryRequestQueryParameters, PaymentModel>() {


    companion object PagingConfigFactory {
        @JvmOverloads
        fun newPagingConfig(
            pageSize: Int =
                PagingSize.getDefaultPagingConfig().pageSize,
            prefetchDistance: Int = PagingSize.getDefaultPagingConfig()
                .prefetchDistance,
            initialLoadSize: Int = PagingSize.getDefaultPagingConfig().initialLoadSize,
            maxSize: Int = PagingSize.getDefaultPagingConfig().maxSize
        ): PagingConfig {
            return PagingConfig(
                pageSize = pageSize,
                prefetchDistance = prefetchDistance,
                initialLoadSize = initialLoadSize,
                maxSize = maxSize
            )
        }
    }

    /**
     * Each constant carries one default PagingConfig value: 44 for page size, prefetch distance
     * and initial load size.
     */
    enum class PagingSize(val defaultConfig: Int) {
        PAGE_SIZE(44),
        PREFETCH_DISTANCE(44),
        LOAD_SIZE(44),
        /**
         * Int.MAX_VALUE is the Paging library's unbounded max size, so loaded pages are never
         * dropped.
         */
        MAX_SIZE(Int.MAX_VALUE);

        companion object {

            /**
             * Built once, when the companion is first used, and shared by every call to
             * getDefaultPagingConfig.
             */
            private val defaultPagingConfig = PagingConfig(
                pageSize = PAGE_SIZE.defaultConfig,
                prefetchDistance = PREFETCH_DISTANCE.defaultConfig,
                initialLoadSize = LOAD_SIZE.defaultConfig,
                maxSize = MAX_SIZE.defaultConfig
            )

            fun getDefaultPagingConfig(): PagingConfig {
                return defaultPagingConfig
            }
        }
    }


    override fun loadSingle(params: LoadParams<MobileAcceptTransactionHistoryRequestQueryParameters>): Single<LoadResult<MobileAcceptTransactionHistoryRequestQueryParameters, PaymentModel>> {
        // A Refresh with no key starts a fresh query built from loadSize; an Append reuses the
        // previous page's nextKey through copy, with loadSize as the first argument.
        val nextPageRequestQueryParameters = when (params) {
            is LoadParams.Refresh -> params.key ?: MobileAcceptTransactionHistoryRequestQueryParameters(params.loadSize)
            is LoadParams.Append -> params.key.copy(params.loadSize)

            // Prepend loads start from new query parameters.
            else -> MobileAcceptTransactionHistoryRequestQueryParameters(0)
        }

        return transactionHistoryRepository.fetchTransactionHistory(
            nextPageRequestQueryParameters
        ).map {
            when (it) {
                is TransactionHistoryResult.Error -> LoadResult.Error(it.error)
                is TransactionHistoryResult.Success -> LoadResult.Page(
                    it.models,
                    prevKey = null,
                    nextKey = it.nextRequestQueryParameters
                )
            }
        }
    }

    /**
     * Example: with three loaded pages and the anchor in the third, the key is the second page's
     * nextKey, so the refresh reloads from the third page.
     */
    override fun getRefreshKey(state: PagingState<MobileAcceptTransactionHistoryRequestQueryParameters, PaymentModel>): MobileAcceptTransactionHistoryRequestQueryParameters? {

        // Refresh restarts from the key of the page nearest the anchor, taken from the nextKey of
        // the page before it. No anchor, no page near it, or the first page gives null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                state.pages.getOrNull(state.pages.indexOf(page) - 1)?.nextKey
            }
        }
    }
}
