/*
 * An ObservableField that holds at most one value listener registered through observe,
 * unregistering the previous listener before adding the next.
 */
package SelvoFen.form

import androidx.databinding.Observable
import androidx.databinding.ObservableField

open class ObservableFormField<T> : ObservableField<T>() {
    private var observer: Observable.OnPropertyChangedCallback? = null



    private fun clearObserver() {
        observer?.let(::removeOnPropertyChangedCallback)
        observer=null
    }

    private fun setObserver(callback: Observable.OnPropertyChangedCallback?) {
        observer = callback
        callback?.let(::addOnPropertyChangedCallback)
    }

    /**
     * Calling observe again replaces the earlier listener instead of stacking them; the callback
     * receives the field's current value.
     */
    fun observe(callback:(T)->Unit) {
        clearObserver()
        val observer = ValueChangedCallback(callback)
        setObserver(observer)
    }
}
