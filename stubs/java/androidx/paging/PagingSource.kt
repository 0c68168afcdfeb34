package androidx.paging

/**
 * Stand-in for androidx.paging's PagingSource (paging-common 3.x is not served by the registry
 * here): loads one page of items for a key. A refresh starts from a key (or none), an append
 * continues after a page's nextKey, a prepend goes before a page's prevKey; the result is either a
 * page with the keys around it or the error the load ended with. Sources answer through
 * loadPage (RxPagingSource does it from its Single).
 */
abstract class PagingSource<Key : Any, Value : Any> {

    sealed class LoadParams<Key : Any>(
        @JvmField val loadSize: Int,
        @JvmField val placeholdersEnabled: Boolean
    ) {
        abstract val key: Key?

        class Refresh<Key : Any>(override val key: Key?, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)

        class Append<Key : Any>(override val key: Key, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)

        class Prepend<Key : Any>(override val key: Key, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        data class Page<Key : Any, Value : Any>(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?
        ) : LoadResult<Key, Value>()
    }

    /** Whether the source is used up: the pager makes a new one for the next refresh. */
    var invalid: Boolean = false
        private set

    fun invalidate() {
        invalid = true
    }

    /** Loads the page the params ask for and hands the result to onResult (on the loading thread). */
    abstract fun loadPage(params: LoadParams<Key>, onResult: (LoadResult<Key, Value>) -> Unit)

    /** The key a refresh restarts from, given what is loaded; null starts from the beginning. */
    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}
