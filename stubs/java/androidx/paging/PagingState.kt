package androidx.paging

/**
 * Stand-in for androidx.paging's PagingState (paging-common 3.x is not served by the registry
 * here): the pages loaded so far, in order, and the position last read (the anchor).
 */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig
) {
    /** The page holding the item at anchorPosition, or the nearest end page; null with no pages. */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        if (pages.isEmpty()) return null
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return if (anchorPosition < 0) pages.first() else pages.last()
    }

    /** The item at anchorPosition across the loaded pages, or null when outside them. */
    fun closestItemToPosition(anchorPosition: Int): Value? {
        var start = 0
        for (page in pages) {
            if (anchorPosition in start until start + page.data.size) return page.data[anchorPosition - start]
            start += page.data.size
        }
        return null
    }
}
