/*
 * Represents phone-detail state with idle, loading, and success cases, success carrying a list of
 * phone details.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.state

import androidx.annotation.Keep
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail

interface PhoneDetailState {
    @Keep
    data class OnSuccess(val phoneDetails: List<UcrPhoneDetail>) : PhoneDetailState
    object Loading : PhoneDetailState
    object Idle : PhoneDetailState
}
