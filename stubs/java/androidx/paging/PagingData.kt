package androidx.paging

/**
 * Stand-in for androidx.paging's PagingData (paging-common 3.x is not served by the registry
 * here): one generation of a paged list — the items loaded so far, whether more can be appended,
 * and the error of the last load if it failed. loadMore() appends the next page, retry() repeats a
 * failed load, refresh() starts over from the source's refresh key; each change is published as a
 * new PagingData by the LiveData that delivered this one.
 */
class PagingData<T : Any> internal constructor(
    private val items: List<T>,
    private val fetcher: PageFetcher<*, T>?,
    private val endReached: Boolean,
    private val error: Throwable?
) {
    /** The items loaded so far, in order. */
    fun snapshot(): List<T> = items

    val size: Int get() = items.size

    /** Whether a page can still be appended after the loaded ones. */
    fun hasMore(): Boolean = fetcher != null && !endReached

    /** The error the last load ended with, or null. */
    fun loadError(): Throwable? = error

    /** Appends the next page (the item at index is being read; loads once within the prefetch distance). */
    fun onItemRead(index: Int) {
        fetcher?.onItemRead(index)
    }

    /** Whether a load of this list is running (its next state comes as a new PagingData). */
    fun isLoading(): Boolean = fetcher?.isLoading() == true

    fun loadMore() {
        fetcher?.append()
    }

    fun retry() {
        fetcher?.retry()
    }

    fun refresh() {
        fetcher?.refresh()
    }

    companion object {
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = PagingData(emptyList(), null, true, null)

        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(data.toList(), null, true, null)
    }
}

/**
 * Loads a Pager's pages from its sources, one load at a time, and publishes each state as a
 * PagingData: a refresh from the initial (or refresh) key with the config's initialLoadSize, then
 * appends from the last page's nextKey with pageSize, until a page has no nextKey. Items beyond
 * maxSize are dropped from the front.
 */
internal class PageFetcher<Key : Any, Value : Any>(
    private val pager: Pager<Key, Value>,
    private val publish: (PagingData<Value>) -> Unit
) {
    private val lock = Any()
    private var source: PagingSource<Key, Value>? = null
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private var loading = false
    private var failed: PagingSource.LoadParams<Key>? = null
    private var lastRead: Int? = null

    fun start() {
        load(PagingSource.LoadParams.Refresh(pager.initialKey, pager.config.initialLoadSize, pager.config.enablePlaceholders))
    }

    fun refresh() {
        val key = synchronized(lock) {
            val old = source
            val state = PagingState(pages.toList(), lastRead, pager.config)
            old?.invalidate()
            source = null
            pages.clear()
            old?.getRefreshKey(state) ?: pager.initialKey
        }
        load(PagingSource.LoadParams.Refresh(key, pager.config.initialLoadSize, pager.config.enablePlaceholders))
    }

    fun onItemRead(index: Int) {
        val count = synchronized(lock) {
            lastRead = index
            pages.sumOf { it.data.size }
        }
        if (index >= count - pager.config.prefetchDistance) append()
    }

    fun isLoading(): Boolean = synchronized(lock) { loading }

    fun append() {
        val key = synchronized(lock) { pages.lastOrNull()?.nextKey } ?: return
        load(PagingSource.LoadParams.Append(key, pager.config.pageSize, pager.config.enablePlaceholders))
    }

    fun retry() {
        val params = synchronized(lock) { failed } ?: return
        load(params)
    }

    private fun load(params: PagingSource.LoadParams<Key>) {
        val current = synchronized(lock) {
            if (loading) return
            loading = true
            source ?: pager.pagingSourceFactory().also { source = it }
        }
        current.loadPage(params) { result -> onLoaded(current, params, result) }
    }

    private fun onLoaded(from: PagingSource<Key, Value>, params: PagingSource.LoadParams<Key>, result: PagingSource.LoadResult<Key, Value>) {
        val data = synchronized(lock) {
            loading = false
            if (from !== source) return
            var error: Throwable? = null
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    failed = null
                    when (params) {
                        is PagingSource.LoadParams.Prepend -> pages.add(0, result)
                        else -> pages.add(result)
                    }
                    while (pages.size > 1 && pages.sumOf { it.data.size } > pager.config.maxSize) pages.removeAt(0)
                }
                is PagingSource.LoadResult.Error -> {
                    failed = params
                    error = result.throwable
                }
            }
            val endReached = pages.isNotEmpty() && pages.last().nextKey == null
            PagingData(pages.flatMap { it.data }, this, endReached, error)
        }
        publish(data)
    }
}
