package androidx.paging

/**
 * Stand-in for androidx.paging's PagingConfig (paging-common 3.x is not served by the registry
 * here): how many items a page loads, how far ahead the next page is fetched, how large the first
 * load is, how many items are kept at most, and how far a jump may go before a load restarts there
 * (unset by default). Open for its shortened name in the app's code (SelvoFen.Z4.B0).
 */
open class PagingConfig @JvmOverloads constructor(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val enablePlaceholders: Boolean = true,
    @JvmField val initialLoadSize: Int = pageSize * 3,
    @JvmField val maxSize: Int = Int.MAX_VALUE,
    @JvmField val jumpThreshold: Int = Int.MIN_VALUE
) {
    init {
        require(pageSize > 0) { "Page size must be a positive number" }
        require(maxSize == Int.MAX_VALUE || maxSize >= pageSize + prefetchDistance * 2) {
            "maxSize must be at least pageSize + 2*prefetchDistance"
        }
    }

    override fun toString(): String =
        "PagingConfig(pageSize=$pageSize, prefetchDistance=$prefetchDistance, initialLoadSize=$initialLoadSize, maxSize=$maxSize)"
}
