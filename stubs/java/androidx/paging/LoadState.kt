package androidx.paging

/**
 * Stand-in for androidx.paging's LoadState (paging-common 3.x is not served by the registry here):
 * the state of one kind of load of a paged list: not loading (and whether the end was reached),
 * loading, or ended with an error.
 */
sealed class LoadState(val endOfPaginationReached: Boolean) {

    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)

    object Loading : LoadState(false)

    class Error(val error: Throwable) : LoadState(false)
}
