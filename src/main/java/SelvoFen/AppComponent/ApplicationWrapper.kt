package SelvoFen.AppComponent

import SelvoFen.deviceinfo.AndroidDeviceInfo
import SelvoFen.crypto2.DeviceInfo2
import android.app.Application
import android.content.Context
import com.sytarix.mbl.android.component.application.ApplicationComponent

internal class ApplicationWrapper(
    applicationContext: Context
) : ApplicationComponent {
    /**
     * Throws ClassCastException when the wrapped context is not an Application instance.
     */
    override val application: Application
        get() = applicationContext as Application

    private val appContext = applicationContext
    override val applicationContext: Context get() = appContext


    /**
     * Built on first access and then reused, so every read of component returns the same
     * AndroidDeviceInfo.
     */
    private val cacheLazy: Lazy<AndroidDeviceInfo> = lazy {
        AndroidDeviceInfo(this.applicationContext)
    }

    override val component: DeviceInfo2
        get() = cacheLazy.value
}
