/*
 * Carries the button label resource and click listener for a privacy-preferences success page as a
 * PageDataBundle. With the defaults, the button pushes ControlHubProfileFragment as a forward
 * action through NavigationEngine. equals and hashCode are written by hand over the same two
 * constructor values, so they stay consistent. toString resolves the label through the current
 * activity and reports whether the listener's string form names FrontDoorPopupPrivacyPreferences.
 */
package com.sytarix.mbl.functionality.model.profile

import androidx.annotation.StringRes
import SelvoFen.controlhub.ControlHubProfileFragment
import SelvoFen.gs.NavigationEngine
import SelvoFen.navigation.PageDataBundle
import android.view.View
import com.sytarix.ecommerce.mobile.R

data class PrivacyPreferencesSuccessPageData(
    @StringRes
    val buttonTextResourceId: Int = R.string.privacy_optout_back_to,
    val buttonOnClickListener: View.OnClickListener = View.OnClickListener { onBackButtonClick(it) }

) : PageDataBundle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyPreferencesSuccessPageData) return false

        if (buttonTextResourceId != other.buttonTextResourceId) return false
        if (buttonOnClickListener != other.buttonOnClickListener) return false

        return true
    }

    override fun hashCode(): Int {
        // Label id r and listener hash h combine as 31 * r + h.
        var result = buttonTextResourceId
        result = 31 * result + buttonOnClickListener.hashCode()
        return result
    }

    override fun toString(): String {
        // The label text is null when NavigationEngine currently has no activity.
        val buttonText = NavigationEngine.getInstance().activity?.getString(buttonTextResourceId)
        // This check depends only on the listener's toString text containing that name.
        val isFrontDoorPopUp =
            buttonOnClickListener.toString().contains("FrontDoorPopupPrivacyPreferences")

        return "PrivacyPreferencesSuccessPageData(buttonText=$buttonText, frontDoorListener?=$isFrontDoorPopUp)"
    }

    companion object {
        private fun onBackButtonClick(view: View) {
            NavigationEngine
                .newAction()
                .asForward()
                .push(ControlHubProfileFragment::class.java)
                .navigate()
        }
    }

}
