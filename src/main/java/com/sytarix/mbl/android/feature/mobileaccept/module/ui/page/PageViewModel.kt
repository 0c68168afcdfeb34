package com.sytarix.mbl.android.feature.mobileaccept.module.ui.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The page's view model: it hands the screens' page events to the page, which acts on each once.
 */
class PageViewModel : ViewModel() {

    private val _events = MutableLiveData<MobileAcceptPageEvent?>()

    val events: LiveData<MobileAcceptPageEvent?> = _events

    fun handleEvent(event: MobileAcceptPageEvent) {
        _events.value = event
    }

    /** The page took the event. */
    fun consumed() {
        _events.value = null
    }

    companion object {
        val factory = viewModelFactory { initializer { PageViewModel() } }
    }
}
