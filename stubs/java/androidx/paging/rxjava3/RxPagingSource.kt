package androidx.paging.rxjava3

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single

/**
 * Stand-in for androidx.paging:paging-rxjava3's RxPagingSource (not served by the registry here):
 * a PagingSource whose pages come from a Single; an error the Single ends with becomes the page's
 * LoadResult.Error.
 */
abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override fun loadPage(params: LoadParams<Key>, onResult: (LoadResult<Key, Value>) -> Unit) {
        loadSingle(params).subscribe({ onResult(it) }, { onResult(LoadResult.Error(it)) })
    }
}
