/*
 * Adapts an application Context to ApplicationComponent, exposing it both as a Context and as an
 * Application. A lazily created AndroidDeviceInfo is exposed as the DeviceInfo component.
 */
package SelvoFen.AppComponent

import SelvoFen.deviceinfo.AndroidDeviceInfo
import SelvoFen.deviceinfo.DeviceInfo
import android.app.Application
import android.content.Context
import com.sytarix.mbl.android.component.application.ApplicationComponent

internal class ApplicationWrapper(
    applicationContext: Context
) : ApplicationComponent {
    /**
     * Throws ClassCastException if the stored context is not an Application instance.
     */
    override fun getApplication(): Application = appContext as Application

    private val appContext = applicationContext
    override fun getApplicationContext(): Context = appContext


    /**
     * Built on the first getComponent call and reused on every later call.
     */
    private val cacheLazy: Lazy<AndroidDeviceInfo> = lazy {
        AndroidDeviceInfo(appContext)
    }

    override fun getComponent(): DeviceInfo = cacheLazy.value
}
