package SelvoFen.resources

import androidx.annotation.StringRes
import com.sytarix.mbl.framework.android.PNCApplication

/**
 * The application's resources, for code that holds no context of its own (the wire initiation
 * presenter's dialog buttons).
 */
object ResourceUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = PNCApplication.getInstance().getString(id)
}
