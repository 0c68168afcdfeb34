/*
 * Lets a coroutine write into a CoroutineLiveData, switching to the main dispatcher for each
 * write. emit drops any source added through emitSource before setting the value; emitSource
 * delegates to the target.
 */
package SelvoFen.u4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import android.annotation.SuppressLint

import androidx.lifecycle.LiveData

/**
 * Internal implementation of [LiveDataScope]
 */
internal class LiveDataScopeImpl<T>(
    var target: CoroutineLiveData<T>,
    context: CoroutineContext
) : LiveDataScope<T> {

    /**
     * Added last, so Dispatchers.Main.immediate replaces any dispatcher in the caller's context.
     */
    private val coroutineContext = context + Dispatchers.Main.immediate

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun emit(value: T) = withContext(coroutineContext) {
        target.clearSource()
        target.value = value
    }

    override suspend fun emitSource(source: LiveData<T>): DisposableHandle =
        withContext(coroutineContext) {
            target.emitSource(source)
        }

    /**
     * Reads the target's current value directly, which is null before anything is emitted.
     */
    override val latestValue: T? get() = target.value
}
