/*
 * Keeps the Application it was built with and returns it cast to whatever subtype the caller asks
 * for.
 */
package SelvoFen.u4

import android.app.Application

/**
 * [ViewModel] that has a [Application] reference.
 */
@Suppress("UNCHECKED_CAST")
open class AndroidViewModel(application: Application): ViewModel() {
    private val application: Application = application
    open fun <T : Application> getApplication(): T {
        return application as T
    }
}
