/*
 * Extension helpers for lifecycle CreationExtras: two properties read the Application stored under
 * the AndroidViewModelFactory application key, and copyExtra copies one typed entry from another
 * extras object into this one.
 */
package SelvoFen.application

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import android.app.Application
import androidx.lifecycle.ViewModelProvider

val CreationExtras.application: Application
    get() {
        val application = get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)
        // If no Application is stored under the key, get returns null and this cast fails.
        return application as Application
    }

val MutableCreationExtras.mutableExtrasApplication: Application
    get() {
        val application = get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)
        return application as Application
    }

inline fun <reified T> MutableCreationExtras.copyExtra(
    key: CreationExtras.Key<T>,
    source: CreationExtras
) {
    val entry = source[key] as T
    set(key, entry)
}
