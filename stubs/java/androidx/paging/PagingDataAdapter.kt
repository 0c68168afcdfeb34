package androidx.paging

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for androidx.paging:paging-runtime's PagingDataAdapter (not served by the registry
 * here): a RecyclerView adapter that shows the items of the PagingData submitted last, the changes
 * from the list before worked out with the item callback. Reading an item within the prefetch
 * distance of the end asks the PagingData for the next page, which comes as the next PagingData the
 * LiveData delivers. Load-state listeners hear the refresh and append states as they change. Open
 * for its shortened name in the app's code (SelvoFen.Z4.D0).
 */
abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var data: PagingData<T> = PagingData.empty()
    private var items: List<T> = emptyList()
    private var loadStates = CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(false))
    private val listeners = ArrayList<(CombinedLoadStates) -> Unit>()

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        val old = items
        val new = pagingData.snapshot()
        data = pagingData
        items = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                diffCallback.areItemsTheSame(old[oldPosition], new[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                diffCallback.areContentsTheSame(old[oldPosition], new[newPosition])
        }).dispatchUpdatesTo(this)
        val error = pagingData.loadError()
        setLoadStates(
            if (error != null && new.isEmpty()) LoadState.Error(error) else LoadState.NotLoading(false),
            if (error != null && new.isNotEmpty()) LoadState.Error(error) else LoadState.NotLoading(!pagingData.hasMore())
        )
    }

    protected fun getItem(position: Int): T? {
        val pagingData = data
        pagingData.onItemRead(position)
        if (pagingData.isLoading() && loadStates.append !is LoadState.Loading) {
            // a RecyclerView may not be told of changes while it binds: the footer hears it next
            mainHandler.post { if (data === pagingData) setLoadStates(loadStates.refresh, LoadState.Loading) }
        }
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    /** Loads again the page whose load failed. */
    fun retry() = data.retry()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        listener(loadStates)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.remove(listener)
    }

    fun withLoadStateFooter(footer: LoadStateAdapter<*>): ConcatAdapter {
        addLoadStateListener { footer.loadState = it.append }
        return ConcatAdapter(this, footer)
    }

    private fun setLoadStates(refresh: LoadState, append: LoadState) {
        loadStates = CombinedLoadStates(refresh, append)
        listeners.toList().forEach { it(loadStates) }
    }
}
