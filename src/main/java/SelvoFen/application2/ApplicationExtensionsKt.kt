/*
 * Reads the Application stored in CreationExtras under the AndroidViewModelFactory APPLICATION_KEY
 * and casts it to PNCApplication. The cast throws if the key is absent or holds another
 * Application type.
 */
package SelvoFen.application2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.sytarix.mbl.framework.android.PNCApplication

val CreationExtras.pncApplication: PNCApplication
    get() = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as PNCApplication
