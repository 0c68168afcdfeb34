package SelvoFen.application

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import android.app.Application
import androidx.lifecycle.D

val CreationExtras.application: Application
    get() {
        val application = get(D.a.j)
        // Throws if the entry for this key is absent or is not an Application.
        return application as Application
    }

val MutableCreationExtras.mutableExtrasApplication: Application
    get() {
        val application = get(D.a.j)
        return application as Application
    }

inline fun <reified T> MutableCreationExtras.copyExtra(
    key: CreationExtras.Key<T>,
    source: CreationExtras
) {
    // The reified cast is checked, so a value of the wrong type throws here instead of being
    // stored.
    val entry = source[key] as T
    set(key, entry)
}
