/*
 * Page payload holding sectioned account items and a flat list of settings items; both lists are
 * nullable.
 */
package com.sytarix.mbl.functionality.model.bbva

import SelvoFen.navigation.PageData

data class PncpayOnboardingCheckListData (
    var accountItems: ArrayList<PncpayOnboardingSectionData>?,
    var settingsItems: ArrayList<PncpayOnboardingCheckListChildData>?

    ): PageData
