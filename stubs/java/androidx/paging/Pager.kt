package androidx.paging

/**
 * Stand-in for androidx.paging's Pager (paging-common 3.x is not served by the registry here): the
 * entry point that makes a paged stream from a config, the key of the first load and a factory of
 * sources (a new source for each refresh). Read it through PagingLiveData.getLiveData.
 */
class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>
)
