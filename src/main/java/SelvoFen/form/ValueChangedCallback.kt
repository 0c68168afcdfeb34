/*
 * Adapts a plain (T) -> Unit into a data-binding callback that passes the observed
 * ObservableField's current value.
 */
package SelvoFen.form

import androidx.databinding.Observable
import androidx.databinding.ObservableField

internal class ValueChangedCallback<T>(private val callback: (T) -> Unit) : Observable.OnPropertyChangedCallback() {
    /**
     * The property id is ignored, so every change notification delivers the current value.
     */
    override fun onPropertyChanged(observable: Observable?, index: Int) {
        ((observable as ObservableField<*>).get() as T).let(callback)
    }
}
