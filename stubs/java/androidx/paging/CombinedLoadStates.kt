package androidx.paging

/**
 * Stand-in for androidx.paging's CombinedLoadStates (paging-common 3.x is not served by the
 * registry here): the states of a paged list's first (refresh) load and of its appends. Open for
 * its shortened name in the app's code (SelvoFen.Z4.m).
 */
open class CombinedLoadStates(val refresh: LoadState, val append: LoadState)
