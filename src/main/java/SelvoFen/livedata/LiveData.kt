package SelvoFen.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The same holder typed as read-only LiveData, to hand out while the owner keeps writing it. */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
