@file:JvmName("PagingLiveData")

package androidx.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for androidx.paging:paging-runtime's PagingLiveData (not served by the registry here):
 * a Pager read as LiveData. The first load starts when the LiveData gets its first active observer;
 * every later state of the list (page appended, retry, refresh) is posted as a new PagingData.
 */
val <Key : Any, Value : Any> Pager<Key, Value>.liveData: LiveData<PagingData<Value>>
    get() = PagerLiveData(this)

/**
 * Keeps the latest PagingData for the view model's life, so observers that come back (a recreated
 * view) get the list as loaded instead of a new first load.
 */
fun <T : Any> LiveData<PagingData<T>>.cachedIn(viewModel: ViewModel): LiveData<PagingData<T>> {
    val cached = MediatorLiveData<PagingData<T>>()
    cached.addSource(this) { cached.value = it }
    return cached
}

private class PagerLiveData<Key : Any, Value : Any>(pager: Pager<Key, Value>) : LiveData<PagingData<Value>>() {
    private val fetcher = PageFetcher(pager) { postValue(it) }
    private var started = false

    override fun onActive() {
        if (!started) {
            started = true
            fetcher.start()
        }
    }
}
